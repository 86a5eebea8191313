/*
 * Builds item rows for the running competition. The network path lists processing competitions,
 * passes them through ioToMain and flat-maps each response through CompetitionSyncMapper, which
 * gets this request and may invoke selection. The cached path reads the stored current competition
 * and, unless it has ended, reports it through the callback. It then builds one CaseItemModel per
 * item from CompetitionSync data.
 */
package app.competition.fetch

import app.api.ApiProvider
import app.competition.list.CaseItemModel
import app.competition.model.CompetitionItem
import app.events.KeyedValue
import app.list.model2.BaseRequest
import app.permission.ioToMain
import app.sync.store.CompetitionSync

class CompetitionListFetch(
        private val onItemSelected: (CompetitionItem) -> Unit
) : BaseRequest<CaseItemModel>() {

    /** The callback, as CompetitionSyncMapper calls it for a running competition. */
    @JvmField
    val selection = onItemSelected

    override fun action2() = ApiProvider.apiService.listProcessingCompetitions()
            .ioToMain()
            .flatMap(CompetitionSyncMapper(this), false, Int.MAX_VALUE)

    override fun getCachedData(): List<CaseItemModel> {
        val competitions = KeyedValue<CompetitionItem>("competitions", "current", CompetitionItem::class.java)
                .readList()

        val competition = competitions
                ?.firstOrNull()

        return if (competition != null) {
            // An ended competition yields an empty list, and the callback is not invoked for it.
            // With no stored competition, the base class decides the cached data.
            if (System.currentTimeMillis() > competition.end) {
                emptyList()
            } else {
                onItemSelected(competition)

                val entry = CompetitionSync.getById(competition.id)
                val model = CompetitionSync.readModel(entry)

                competition.items.map {
                    CaseItemModel(
                            competition.id,
                            it,
                            competition.count(it) ?: 0,
                            CompetitionSync.getEventValue(entry, it),
                            model?.getTimes(it))
                }
            }
        } else {
            super.getCachedData()
        }
    }
}
