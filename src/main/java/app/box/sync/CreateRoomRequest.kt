/*
 * Creates a room. It first loads a scramble for the chosen puzzle, then sends the room settings
 * and that scramble to the server and emits the created RoomModel.
 */
package app.box.sync

import app.api.apiService
import app.list.model2.CachedRequest
import app.room.model.CreateRoomModel
import app.room.model.RoomModel
import app.sync.store.ScrambleModel
import app.sync.store.ScrambleRepository
import io.reactivex.Observable

class CreateRoomRequest(
    private val title: String,
    private val puzzle: Int,
    private val interval: Int,
    private val duration: Int,
    private val password: String
) : CachedRequest<RoomModel>() {

    override fun isCacheOnly(): Boolean = true

    override val limit: Int = 2

    override fun action(): Observable<RoomModel> {
        return ScrambleRepository.loadScramble(puzzle, null)
            .flatMap {
                // The loaded item is cast to ScrambleModel; any other type fails the stream with a
                // ClassCastException.
                apiService.createRoom(CreateRoomModel(title, puzzle, interval, duration, password, (it as ScrambleModel).scramble))
            }
    }

}
