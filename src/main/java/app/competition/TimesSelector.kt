/*
 * Returns the model's times list, typed as Any?.
 */
package app.competition

internal object TimesSelector : Function1<CompetitionModel, Any?> {
    override fun invoke(model: CompetitionModel): Any? {
        return model.times
    }
}
