/*
 * Keeps a room player's list state through an MVI reducer that mutates one RoomPlayerState in
 * place. SetRound stores the round count, and SetRound and SetViewPagerScroll both clear selected.
 * SetIntValue stores the sort order. transformMutation merges the normal mutation stream with
 * NextRoundStart events that pass a filter built on this reducer, each mapped through
 * ScoreWrapMapper.
 */
package app.algorithm.actions

import app.core.BaseEventSource
import app.core.observeEvent
import app.cube.model.NextRoundStart
import app.events.SessionCache as SessionStore
import app.events.SetIntValue
import app.events.SetRound
import app.events.SetViewPagerScroll
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable
import app.mvi.Model as r
import app.mvi.Mutation as s
import app.algorithm.actions.OtherPlayerFilter as NextRoundFilter

class RoomStateReducer: BaseEventSource() {
    private val initialModel = RoomPlayerState()

    override fun initialModel(): r = initialModel

    override fun reduce(model: r, mutation: s): r = (model as RoomPlayerState).apply {
        if (mutation is SetRound) {
            totalRounds = mutation.round
            // the player count is read but not kept
            SessionStore.room?.players?.size
            selected = false
        } else if (mutation is SetViewPagerScroll) {
            selected = false
        } else if (mutation is SetIntValue) {
            sortOrder = mutation.value
            // Once set, selected stays true for values of 0 or less, and only the two other
            // mutations clear it: 3 sets it, then -1 keeps it true.
            selected = sortOrder > 0 || selected
        }
    }

    override fun transformMutation(mutation: Observable<s>): Observable<s> = Observable.merge(
        mutation,
        NextRoundStart::class.java.observeEvent()
            .filter(NextRoundFilter(this))
            .map(ScoreWrapMapper.INSTANCE))
}
