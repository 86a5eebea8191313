/*
 * Keeps the room state for the whole process in one object: room, session, connection flag, the
 * user's pending solve, and per-user round states. setRoom handles every room change: it signals
 * new rounds, reports players who are gone, and either wipes the cache or reconnects the socket.
 * postSolve stores the confirmed solve as currentSolve, which updateSolvePenalty later adjusts and
 * resends. The fields are plain mutable fields with no locking.
 */
package app.events

import kotlin.Unit

import android.content.Context
import app.algorithm.sync.AccountManager
import app.box.sync.ConfirmSolveTimeRequest
import app.box.sync.ConfirmTimeRequest
import app.core.dispatchUpdate
import app.cube.model.EmptyState
import app.cube.model.IndexComparator
import app.cube.model.NextRoundStart
import app.cube.model.Placeholder
import app.dialog.AddSessionDialog
import app.message.MessageModel
import app.page.action.SocketManager
import app.room.model.RoomModel
import app.sync.store.SessionRepository
import com.milerix.app.box.Session
import com.lastcube.app.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

/** The room solves' per-round states, under the name the room code gives them. */
typealias PageEntry = ViewState

/** Callers that name the cache SessionStore. */
typealias SessionStore = SessionCache

object SessionCache {
    /**
     * Maps each user id to that user's states, keyed by round number. setRoom clears it when
     * leaving the room.
     */
    @JvmField
    val solvesByUser = mutableMapOf<String, MutableMap<Int, PageEntry>>()
    @JvmField
    val messagesById = mutableMapOf<String, MessageModel>()

    @JvmField
    var room: RoomModel? = null
    @JvmField
    var session: Session? = null
    @JvmField
    var isConnected = false
    @JvmField
    var currentSolve: RoomSolve? = null
    @JvmField
    var lastSolveTime: Long? = null
    @JvmField
    var currentRound: Int? = null

    @JvmStatic
    fun getUserSolves(userId: String): MutableMap<Int, PageEntry> {
        val map = solvesByUser[userId] ?: mutableMapOf()
        solvesByUser[userId] = map
        return map
    }

    /**
     * The non-null check stops a missing room from matching a null account id.
     */
    fun isRoomOwner() = SessionCache.room?.userId == AccountManager.userId && SessionCache.room != null

    @JvmStatic
    fun postSolve(time: Long, penalty: Int) {
        val roomId = room?.id ?: return
        val round = currentRound ?: return
        dispatchUpdate(EmptyState)
        ConfirmTimeRequest(roomId, round, time, penalty).observeList()
            .doOnNext { currentSolve = RoomSolve(it, round, time, penalty) }
            .subscribe()
    }

    @JvmStatic
    fun updateSolvePenalty(penalty: Int) {
        currentSolve?.let {
            if (it.penalty != penalty) {
                val time = when(penalty) {
                    0 -> {
                        if (it.penalty == 1) it.time - 2000
                        else it.time
                    }
                    1 -> {
                        if (it.penalty != 1) it.time + 2000
                        else it.time
                    }
                    2 -> {
                        if (it.penalty == 1) it.time - 2000
                        else it.time
                    }
                    else -> it.time
                }
                it.time = time
                it.penalty = penalty
                // Resends the adjusted time under the stored message id and round.
                ConfirmSolveTimeRequest(room!!.id, it.messageId, it.round, time, penalty).observeList().subscribe()
            }
        }
    }

    @JvmStatic
    fun setRoom(room: RoomModel?) {
        val oldRound = SessionCache.room?.round
        SessionCache.room = room
        room?.let {
            // A null old round (no previous room) also counts as a new round.
            if (oldRound == null || it.round != oldRound) {
                dispatchUpdate(
                    NextRoundStart(it.round, it.scramble)
                )
            }
        }
        // A null room, or a room whose players lack the signed-in user, means the user has left
        // it.
        val shouldLeaveRoom = room == null || !room.players.contains(AccountManager.userId)
        room?.let {
            // Every cached user missing from the players list goes out together in one
            // IndexComparator update.
            val missingUsers = solvesByUser.keys.filter { userId ->
                !it.players.contains(userId)
            }
            if (missingUsers.any()) {
                dispatchUpdate(IndexComparator(missingUsers))
            }
        }
        // On leaving, clears the session, the connection flag, the pending solve and all per-user
        // states, then dispatches Placeholder.
        if (shouldLeaveRoom) {
            SessionCache.session = null
            isConnected = false
            currentSolve = null
            solvesByUser.clear()
            dispatchUpdate(Placeholder)
        } else {
            // Connects only when SocketManager reports no connection, so an existing link is kept.
            if (!SocketManager.isConnected()) {
                SocketManager.connect()
                SocketManager.socket?.let { it.connect() }
            }
        }
    }

    /** The room is gone (not found on the server): it is dropped as a type 15 message drops it. */
    fun destroyRoom() = setRoom(null)

    @JvmStatic
    fun showSessionPicker(context: Context, puzzle: Int, action: (Session) -> Unit) {
        val sessions = SessionRepository.findByPuzzle(puzzle)
        if (sessions.isNotEmpty()) {
            val dialog = MaterialDialog(context)
            dialog.title(R.string.sessions)
            // Because waitForPositiveButton is false, action runs as soon as an item is tapped.
            dialog.listItems(items = sessions.map { it.title }, waitForPositiveButton = false) { _, index, _ ->
                action(sessions[index])
            }
            dialog.show()
        } else {
            AddSessionDialog(context, "", puzzle).requestSession()
                .doOnNext { action(it) }
                .subscribe()
        }
    }

    /**
     * time and penalty are vars so that updateSolvePenalty can change them in place.
     */
    data class RoomSolve(
        val messageId: String,
        val round: Int,
        var time: Long,
        var penalty: Int
    )
}
