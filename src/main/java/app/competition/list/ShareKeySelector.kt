/*
 * Builds a "platform,name" key, for example "1,abc", from an ItemShareCompetitionModel.
 */
package app.competition.list

internal object ShareKeySelector: (Any) -> Any {
    override operator fun invoke(source: Any): Any {
        val model = source as ItemShareCompetitionModel
        return "${model.platform},${model.name}"
    }
}
