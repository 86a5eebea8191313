/*
 * Serves the owning fragment's pages of messages as its own stream, fetched once at construction
 * and returned unchanged on each request.
 */
package app.chat.view.message

import app.download.PageResult
import app.message.MessageModel
import io.reactivex.Observable

class MessageDataProvider(private val owner: MessageListFragment):MessageTransformer() {
    override fun observeMessages(): Observable<List<PageResult<MessageModel>>> {
        return messages
    }

    private val messages: Observable<List<PageResult<MessageModel>>>

    init {
        messages = owner.observeMessages()
    }
}
