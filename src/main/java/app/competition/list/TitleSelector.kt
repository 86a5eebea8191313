package app.competition.list

/**
 * Selector that reads the title field from an ItemUserCompetitionModel.
 */
object TitleSelector : (ItemUserCompetitionModel) -> String {
    override fun invoke(model: ItemUserCompetitionModel): String {
        return model.title
    }
}
