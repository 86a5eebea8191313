/*
 * Holds one player's row state and rebuilds it whenever a mutation arrives. reduce first moves the
 * round forward on NextRoundStart, then recomputes the solve summary from every loaded round.
 * transformMutation feeds it the adapter's own mutations plus global RoomPlayerUpdated events
 * passed through OwnerFilter and every NextRoundStart event.
 */
package app.ui.room

import app.cube.model.NextRoundStart
import app.events.RoomPlayerUpdated
import app.events.ViewState
import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.adapter.ItemHolder
import app.core.eventsOf
import io.reactivex.Observable

class PlayerListModel(userId: String, round: Int, solves: Map<Int, ViewState>): ItemHolder<Model>() {
    val player = ItemRoomPlayerModel(userId, round, solves)

    override fun getInitialModel(): Model? = player

    override fun reduce(model: Model, mutation: Mutation): Model {
        val m = model as ItemRoomPlayerModel
        // Only NextRoundStart changes the round; any other mutation just leads to the summary
        // rebuild below.
        when (mutation) {
            is NextRoundStart -> m.round = mutation.round
        }

        // Solves from all rounds count, not just the current one, in the map's iteration order.
        // Example: data [0, 12345, 2, 9000] yields TimeValue(12345) then DnfTime(9000); status 1
        // gives PlusTwoTime and any other status gives EMPTY.
        val times: List<SolveTime> = m.solves.values
                .filterIsInstance(ViewState.Loaded::class.java)
                .map { it.data }
                .flatten()
                .let {
                    // The flat list holds (status, time) pairs
                    val items = ArrayList<SolveTime>()
                    for (i in it.indices step 2) {
                        val status = it[i].toInt()
                        val solveTime = it[i + 1].toLong()
                        items.add(when (status) {
                            0 -> SolveTime.TimeValue("", solveTime)
                            1 -> SolveTime.PlusTwoTime("", solveTime)
                            2 -> SolveTime.DnfTime("", solveTime)
                            else -> SolveTime.EmptyTime.EMPTY
                        })
                    }
                    items
                }

        m.result = SolveSummary(times)
        // Returns the same object it mutated, not a copy.
        return m
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return Observable.merge<Mutation>(mutation, eventsOf(RoomPlayerUpdated::class.java)
                .filter(OwnerFilter(this)),
                eventsOf(NextRoundStart::class.java))
    }
}
