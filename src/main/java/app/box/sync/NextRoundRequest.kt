/*
 * Starts a room's next round: it loads a fresh scramble, sends it to the server with the room id,
 * and discards the reply.
 */
package app.box.sync

import app.api.apiService
import app.room.model.NextRoundModel
import app.sync.store.ScrambleModel
import app.sync.store.ScrambleRepository
import io.reactivex.Observable

class NextRoundRequest(private val id: String, private val round: Int) : RoomRequest<Unit>() {

    override val attempts = 2

    override fun action3(): Observable<Unit> {
        return ScrambleRepository.loadScramble(round, null)
            .flatMap {
                // A loaded item that is not a ScrambleModel fails the stream with a
                // ClassCastException.
                apiService.nextRound(NextRoundModel(id, (it as ScrambleModel).scramble)).map { }
            }
    }

}
