/*
 * Decides how to join a room for a given session id. An open room, or one the session already
 * plays in, goes straight to the session picker with a JoinRoomHandler. Otherwise the user is
 * asked for a password, and each entry goes to PasswordCheckConsumer together with the room's
 * stored password, id and puzzle.
 */
package app.algorithm.actions

import app.core.getResString
import app.events.InputRange
import app.events.SessionCache
import app.extension.inputText
import com.lastcube.app.R
import app.algorithm.actions.PasswordCheckConsumer as JoinRoomWithPassword

class JoinRoomAction(
    private val password: String,
    private val players: List<String>,
    private val fragment: RoomListFragment,
    private val roomId: Int,
    private val puzzle: String
) : (String) -> Unit {

    override fun invoke(sessionId: String) {
        // Only rooms with a password ask for it, and only if the user is not already one of the players.
        if (password.isEmpty() || sessionId in players) {
            SessionCache
                .showSessionPicker(fragment.requireContext(), roomId, JoinRoomHandler(fragment, puzzle, ""))

            return
        }

        // With no attached activity the safe calls skip the prompt. The input's range has the
        // bounds 1 and Int.MAX_VALUE, and the subscription joins fragment.disposables so it ends
        // with the fragment's other subscriptions.
        fragment.activity
            ?.inputText(
                getResString(R.string.password),
                "",
                true,
                InputRange(getResString(R.string.password), 1, Int.MAX_VALUE)
            )
            ?.doOnNext(JoinRoomWithPassword(password, fragment, roomId, puzzle))
            ?.subscribe()
            ?.also(fragment.disposables::add)
    }
}
