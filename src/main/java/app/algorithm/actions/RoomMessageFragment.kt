/*
 * Shows and sends chat messages for the room held in SessionCache.currentRoom. Incoming updates
 * merge three event streams: pause signals, locally added messages and received messages. Sending
 * builds a MessageModel, stores it in SessionCache.messagesById and dispatches a LocalMessageAdded
 * update. It then runs a MessageRequest whose emissions go to MapKeyRemover with the same id. The
 * input container's top margin follows the screen orientation.
 */
package app.algorithm.actions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.view.message.MessageListFragment
import app.download.PageResult
import app.core.dispatchUpdate
import app.core.dpToPx
import app.cube.model.Clock
import app.message.MessageModel
import app.core.toObservable
import app.events.EmptyCompletableMapper
import app.events.EventToItemsMapper
import app.events.LocalMessageAdded
import app.events.MapKeyRemover
import app.events.MessageReceived
import app.events.BackgroundManager as OrientationApplier
import app.events.PauseSignal
import app.events.RoomEventProcessor
import app.events.SessionCache
import app.events.SubscriptionCanceller
import app.events.ValueExtractor
import app.algorithm.sync.AccountManager
import app.service.request.room.MessageRequest
import com.lastcube.app.R
import io.reactivex.Observable

class RoomMessageFragment : MessageListFragment() {

    override fun getLayoutId() = R.layout.fragment_room_message

    override fun setupBindings(layout: View) {
        super.setupBindings(layout)
        // The callback sets the input container's top margin to 96 dp in landscape and 56 dp in
        // portrait.
        OrientationApplier.bindPaddingToOrientation(inputContainer, disposables) { isLandscape: Boolean ->
            val view = inputContainer
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dpToPx(if (isLandscape) 96 else 56)
            // Assigning layoutParams again makes the view request a new layout; changing the
            // margin field alone would not.
            view.layoutParams = params
        }

    }

    override fun observeMessages(): Observable<List<PageResult<MessageModel>>> {
        // With no current room the list gets an empty stream and receives no message updates.
        return SessionCache.currentRoom?.id?.let {
            Observable.merge(
                PauseSignal::class.java.toObservable()
                    .doOnNext(SubscriptionCanceller(it))
                    .flatMap(EmptyCompletableMapper.INSTANCE),

                LocalMessageAdded::class.java.toObservable().map(ValueExtractor.INSTANCE),

                MessageReceived::class.java.toObservable()
                    .map(EventToItemsMapper.INSTANCE)
                    .doOnNext(RoomEventProcessor.INSTANCE)
            )
        } ?: Observable.empty()
    }

    override fun sendTextMessage(text: String) {
        // With no current room nothing is stored, dispatched or sent.
        SessionCache.currentRoom?.also { room ->
            val messageId = Clock.nextId()
            val message = MessageModel(
                messageId,
                room.id,
                text,
                AccountManager.userId!!,
                0,
                System.currentTimeMillis(),
                room.players,
                ""
            )

            // The message is stored under its id before the request runs, and MapKeyRemover later
            // receives that same id.
            SessionCache.messagesById[messageId] = message

            // The local update is dispatched before the network request, so the message can appear
            // without waiting for it.
            dispatchUpdate(LocalMessageAdded(PageResult(message, 1, true)))

            MessageRequest(message)
                .execute()
                .doOnNext(MapKeyRemover(messageId))
                .subscribe()
        }
    }
}
