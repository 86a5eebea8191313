/*
 * Abstract chat screen that lists messages and sends typed text. Subclasses supply the pages of
 * messages, which a MessageDataProvider built as the view model serves, and each item gets a
 * delegate chosen by its type. Sending reads, clears and sends the text field, then scrolls to the
 * end; the bindings and the click subscription go into the shared disposables.
 */
package app.chat.view.message

import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.list.BaseListFragment
import app.chat.message.item.RoomTimeMessageDelegate
import app.chat.message.item.RoomTimeMessageViewModel
import app.chat.message.item.TextMessageDelegate
import app.chat.message.item.TimeMessageDelegate
import app.chat.message.item.TimeMessageViewModel
import app.chat.message.item.TipMessageDelegate
import app.chat.message.item.TipMessageViewModel
import app.core.createDrawable
import app.core.dpToPx
import app.core.tintImage
import app.download.PageResult
import app.message.MessageModel
import app.mvvm.BaseViewModel
import app.mvvm.Model
import app.mvi.list.RecyclerViewModel
import app.binding.toBind
import app.mvi.list.ItemDelegate
import app.mvvm.item.ItemHolder
import app.permission.ThemeDisplay
import com.jakewharton.rxbinding2.view.clicks
import com.lastcube.app.R
import io.reactivex.Observable
import androidx.recyclerview.widget.RecyclerView
import app.base.list.BaseListReducer

abstract class MessageListFragment : BaseListFragment() {
    override fun getLayoutId() = layoutRes

    val layoutRes: Int = R.layout.fragment_message

    /**
     * Time, tip and room time view models get their own delegates; any other item falls to the
     * text delegate.
     */
    override fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> =
            when (viewModel) {
                is TimeMessageViewModel -> TimeMessageDelegate()
                is TipMessageViewModel -> TipMessageDelegate()
                is RoomTimeMessageViewModel -> RoomTimeMessageDelegate()
                else -> TextMessageDelegate()
            }

    /**
     * The provider calls observeMessages while it is built, so a subclass must be able to return
     * the stream by then.
     */
    override fun createViewModel() = MessageDataProvider(this)

    abstract fun observeMessages(): Observable<List<PageResult<MessageModel>>>

    override fun setupBindings(layout: View) {
        super.setupBindings(layout)

        // Registers the item count from ItemCountSelector, the 100 ms scroll and the
        // NearEndPredicate filter together on the list store.
        toBind(recyclerViewModel, disposables) {
            add(ItemCountSelector,
                    ScrollToBottomAction(this@MessageListFragment),
                    VisibleItemFilter(this@MessageListFragment))
        }
    }

    override fun View.setupListeners() {
        // The text is read before the field is cleared: typing "hi" sends "hi" and empties the
        // field, while an empty field is dropped, so nothing is cleared, sent or scrolled.
        val d = view?.findViewById<View>(R.id.send)!!
                .clicks()
                .map {
                    view?.findViewById<EditText>(R.id.editText)!!.text.toString()
                }
                .filter {
                    it.isNotEmpty()
                }
                .doOnNext {
                    view?.findViewById<EditText>(R.id.editText)!!.setText("")
                }
                .doOnNext { text ->
                    sendTextMessage(text)
                }
                .doOnNext {
                    // Scrolls after 250 ms, later than the 100 ms used by ScrollToBottomAction.
                    scrollToBottom2(250)
                }
                .subscribe()
        disposables.add(d)
    }

    fun scrollToBottom2(delay: Long){
        // The count is read when the post runs, not when it is posted: with 5 items the list goes
        // to position 4, and with none it stays put.
        Handler().postDelayed({
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 0) recyclerView.scrollToPosition(count - 1)
        }, delay)

    }
    open fun sendTextMessage(text: String) {
        (viewModel.transformer as MessageTransformer).sendTextMessage(text)
    }

    override fun setupObservers(layout: View) {
        super.setupObservers(layout)

        val manager =  LinearLayoutManager(context)
        recyclerView.layoutManager = manager

        // Colours come from the current theme: the send icon and the text use the primary text
        // colour, and the field's background is built from the divider colour and 4 dp in pixels.
        ThemeDisplay.theme {
            view?.findViewById<ImageView>(R.id.send)!!.tintImage(primaryTextColor)
                view?.findViewById<EditText>(R.id.editText)!!.setBackground(
                        createDrawable(dividerColor, dpToPx(4)))
            view?.findViewById<EditText>(R.id.editText)!!.setTextColor(primaryTextColor)
        }
        // Each layout change of the list is passed to a LayoutChangeScrollListener that holds this
        // fragment.
        recyclerView.addOnLayoutChangeListener(LayoutChangeScrollListener(this))
    }

    /** The store of the list, as the bindings and the Java listeners read it. */
    val recyclerViewModel: RecyclerViewModel
        get() = model

    /** The list of messages, as the Java listeners read it. */
    val messageList: RecyclerView
        get() = recyclerView

    /** The store that sends the messages (the list's store). */
    val BaseListReducer<RecyclerViewModel>.transformer: RecyclerViewModel
        get() = reducer

    companion object {
        /** Read by the Java listeners; a plain text message has type 0. */
        const val messageType = 0
    }
}
