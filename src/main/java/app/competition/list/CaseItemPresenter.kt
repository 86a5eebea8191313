/*
 * Drives one case row's model as an ItemHolder. transformMutation widens the row's own mutation
 * stream with app-wide events, and reduce applies each resulting mutation to the model. PuzzleItem
 * mutations set the rank. SolveIds mutations replace both the raw time list and its decoded
 * SolveSummary. reduce changes the previous model in place and returns that same instance rather
 * than a copy.
 */
package app.competition.list

import app.events.PuzzleItem
import app.events.SolveIds
import app.mvvm.adapter.ItemHolder
import app.mvvm.Mutation
import app.mvvm.Model
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.events.UserCompetitionChanged
import app.events.Utility
import app.core.observeEvents as observeEvent
import io.reactivex.Observable

class CaseItemPresenter(private val initModel: CaseItemModel) : ItemHolder<CaseItemModel>() {

    override fun initialModel(): CaseItemModel {
        return initModel
    }

    /**
     * Any mutation other than PuzzleItem or SolveIds returns the model unchanged.
     */
    override fun reduce(prev: CaseItemModel, mutation: Mutation): CaseItemModel {
        prev as CaseItemModel
        when(mutation) {
            is PuzzleItem -> {
                prev.rank = mutation.count
            }
            is SolveIds -> {
                val list = mutation.solveIds
                // Both fields are reassigned because CaseItemModel decodes solveList only at
                // construction. The same pair decoding applies: [0, 950, 2, 0] yields a 950 time
                // and a DNF, and a null list clears both fields.
                prev.timeList = list
                prev.solveList = if (list != null) {
                    val solves = ArrayList<SolveTime>()
                    // times are stored as (type, value) pairs
                    for (i in 0 until list.size step 2) {
                        val type = list[i].toInt()
                        val value = list[i + 1]
                        solves.add(when (type) {
                            0 -> SolveTime.TimeValue("", value)
                            1 -> SolveTime.PlusTwoTime("", value)
                            2 -> SolveTime.DnfTime("", value)
                            else -> SolveTime.EmptyTime.EMPTY
                        })
                    }
                    SolveSummary(solves)
                } else {
                    null
                }
            }
        }
        return prev
    }

    /**
     * Merges the row's own mutations with three event streams. UserCompetitionChanged events pass
     * a predicate built from this presenter and are mapped to a ranking. Utility events go through
     * EmptyRankingMapper. PuzzleItem events pass a predicate built from this presenter. The cast
     * lets all four streams flow as Mutation.
     */
    override fun transformMutation(stream: Observable<Mutation>): Observable<Mutation> {
        return Observable.merge(
            stream,
            observeEvent<UserCompetitionChanged>().filter(ViewModelCompetitionPredicate(this)).map(ViewModelRankingMapper(this)),
            observeEvent<Utility>().map(EmptyRankingMapper.instance),
            observeEvent<PuzzleItem>().filter(ViewModelSessionPredicate(this))
        )
            .cast(Mutation::class.java)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
