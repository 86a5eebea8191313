package app.competition.list

import app.core.data.model.competition.UserCompetitionItem
import app.core.observeEvents
import app.events.CompetitionItemRemoved
import app.events.CompetitionShareChanged
import app.mvi.Mutation
import app.mvi.State
import app.mvi.list.ItemHolder as ItemViewModel
import app.model.result.SolveSummary
import app.model.result.SolveTime
import io.reactivex.Observable

class CompetitionViewModel(userId: String, competitionId: String, model: UserCompetitionItem) : ItemViewModel() {
    val model: CompetitionModel

    init {
        val items = ArrayList<CompetitionItemModel>()
        for (id in listOf(
            "cube2",
            "cube3",
            "cube4",
            "cube5",
            "cube6",
            "cube7",
            "",
            "",
            "",
            "clock",
            "megaminx",
            "beltadex",
            "",
            "",
            "",
            "",
            ""
        )) {
            val times = model.getTimes(id)
            if (times != null && times.isNotEmpty()) {
                // The list holds (penalty, millis) pairs
                val solves = ArrayList<SolveTime>()
                for (idx in 0..times.size - 1 step 2) {
                    val penalty = times[idx].toInt()
                    val millis = times[idx + 1]
                    solves.add(
                        when (penalty) {
                            0 -> SolveTime.TimeValue("", millis)
                            1 -> SolveTime.PlusTwoTime("", millis)
                            2 -> SolveTime.DnfTime("", millis)
                            else -> SolveTime.EmptyTime
                        }
                    )
                }
                val best = SolveSummary(solves)

                items.add(
                    CompetitionItemModel(
                        id,
                        best.toString(),
                        if ("" == id) best.best.let { _b ->
                            when (_b) {
                                is SolveTime.TimeValue -> _b.millis
                                is SolveTime.PlusTwoTime -> _b.millis
                                else -> -1L
                            }
                        } else best.mean,
                        model.getShares(id) ?: emptyList()
                    )
                )
            }
        }
        this.model = CompetitionModel(
            userId,
            competitionId,
            model.getName(),
            items
        )
    }

    override fun reduce(state: State, mutation: Mutation): State {
        val current = state as CompetitionModel
        when (mutation) {
            is CompetitionItemRemoved -> {
                current.items = current.items.filter { it.item != mutation.item }
            }
            is CompetitionShareChanged -> current.items.indexOfFirst { it.item == mutation.item }.let { index ->
                when {
                    index >= 0 -> current.items[index].let {
                        it.shares = mutation.shares
                        current.items =
                                current.items.subList(0, index) + listOf(it) + current.items.subList(
                                    index + 1,
                                    current.items.size
                                )
                        current.version = current.version + 1
                    }
                }
            }
        }
        return current
    }

    override fun initialState(): State = model

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        val deleted = CompetitionItemRemoved::class.java.observeEvents().t(ItemRemovedOperator(this))
        val share = CompetitionShareChanged::class.java.observeEvents().t(ShareChangedOperator(this))
        return Observable.merge(deleted, mutation, share)
    }
}
