package app.chat.view.message

import app.chat.message.item.MessageModel
import app.chat.message.item.MessageViewModel
import app.chat.message.item.TimeMessageViewModel
import app.download.PageResult
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList
import app.mvvm.item.Transformer
import io.reactivex.Observable

abstract class MessageTransformer : Transformer() {

    val modelStore = ItemList(null, false, true, 3)

    val sentTexts = HashSet<String>()

    abstract fun observeMessages(): Observable<List<PageResult<app.message.MessageModel>>>

    /**
     * Returns the messages in order, each preceded by a time tip when one is due.
     */
    fun addTimeTip(
            messages: List<MessageViewModel<*, *>>,
            lastSystemMessage: MessageViewModel<*, *>?
    ): List<ItemHolder<out Model>> {
        val items = arrayListOf<ItemHolder<out Model>>()
        messages.forEachIndexed {
            i, message ->
            val lastMessage = if (i == 0) {
                // The first message is compared with lastSystemMessage; null forces a tip.
                lastSystemMessage
            } else {
                messages[i - 1]
            }
            val messageTimeStamp = (message.getModel() as MessageModel).timestamp
            // Both models must be MessageModel, or the cast throws.
            val lastMessageTimeStamp = (lastMessage?.getModel() as MessageModel?)?.timestamp
            // A time tip goes before the first message and after gaps of more than five minutes
            if (lastMessage == null ||
            messageTimeStamp - lastMessageTimeStamp!! > 5 * 60 * 1000L) {
                // Example: stamps 0 and 300000 differ by exactly five minutes, so no tip; 300001
                // gets one.
                items.add(TimeMessageViewModel(messageTimeStamp))
            }

            items.add(message)
        }
        return items
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        // Message lists are filtered and mapped to items, then merged with other mutations before
        // HistoryAppendMapper.
        return Observable.merge(
                mutation,
                observeMessages()
                        .map(NewMessageFilter(this))
                        .map(MessageToItemMapper.instance)
        ).map(HistoryAppendMapper(this))
    }



    override fun getModel(): Model = modelStore

    fun sendTextMessage(content: String) {
    }
}
