package app.chat.view.message

import app.chat.message.item.MessageModel
import app.chat.message.item.MessageViewModel
import app.chat.message.item.TimeMessageViewModel
import app.download.PageResult
import app.mvvm.Model
import app.mvvm.Mutation
import app.mvvm.item.ItemHolder
import app.mvvm.item.ItemList
import app.mvvm.item.Transformer
import io.reactivex.Observable
import app.list.model.data.ItemListMutation
import app.list.model.data.ItemMutation

abstract class MessageTransformer : Transformer() {

    val modelStore = ItemList(emptyList(), false, true)

    @JvmField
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
        ).map(HistoryAppendMapper(this)).cast(Mutation::class.java)
    }



    override fun initialModel(): ItemList = modelStore

    fun sendTextMessage(content: String) {
    }

    /** Messages come from [observeMessages], merged in transformMutation; a load adds none. */
    override fun loadData(refresh: Boolean): Observable<Mutation> = Observable.empty()

    /** New messages, each after its time tip, go to the end of the list. */
    override fun reduce(model: ItemList, mutation: Mutation): ItemList = when (mutation) {
        is ItemMutation -> model.copy(items = model.items + mutation.item.filterIsInstance<ItemHolder<out Model>>())
        is ItemListMutation -> model.copy(items = model.items + mutation.items.filterIsInstance<ItemHolder<out Model>>())
        else -> super.reduce(model, mutation)
    }

    /** [addTimeTip] for the Java mappers, which hand over untyped lists of messages. */
    fun addTimeTip2(messages: List<*>, lastSystemMessage: MessageViewModel<*, *>?): List<ItemHolder<out Model>> =
            addTimeTip(messages.filterIsInstance<MessageViewModel<*, *>>(), lastSystemMessage)

    companion object {
        /** Read by the Java mappers; the chat has one source of messages. */
        const val sourceId = 0
    }
}
