/*
 * Selector that reads the flag field from an ItemUserCompetitionModel.
 */
package app.competition.list

object FlagSelector : (ItemUserCompetitionModel) -> Int {
    override fun invoke(model: ItemUserCompetitionModel): Int {
        return model.flag
    }

}
