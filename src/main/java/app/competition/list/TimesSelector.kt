/*
 * Reads the preformatted times text from a CompetitionItemModel for the signature view.
 */
package app.competition.list

internal object TimesSelector: (Any) -> String {
    override operator fun invoke(source: Any): String = (source as CompetitionItemModel).timesText
}
