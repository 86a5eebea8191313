/*
 * A bottom sheet fragment that shows a SessionList and turns a row click into a dialog result.
 * Session rows get SessionItemDelegate and all other rows ContentTextItem. Clicks are mapped from
 * index to item by IndexToItemMapper, cast to Model and handed to DialogResultConsumer.
 */
package app.dialog

import android.view.View
import app.base.list.BaseBottomSheetFragment
import app.dialog.rx.ContentTextItem
import app.list.Model
import app.list.adapter.ItemAdapter
import app.list.adapter.ItemDelegate
import app.list.adapter.ItemHolder
import app.permission.addTo
import app.solve.item.SessionItemDelegate
import app.solve.item.SessionViewModel
import app.binding.itemClicks
import io.reactivex.disposables.CompositeDisposable

class SessionListController : BaseBottomSheetFragment<SessionList>() {

    // The subscriptions of the sheet's rows (the new session dialog too), cleared with its view.
    val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Clearing happens before super, so row subscriptions stop while the view still exists.
        // Unlike dispose, clear leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> = when {
        viewModel is SessionViewModel -> SessionItemDelegate()
        else -> ContentTextItem()
    }

    override fun onAdapterReady(view: View, adapter: ItemAdapter) {
        adapter.itemClicks()
            .map(IndexToItemMapper(this))
            .cast(Model::class.java)
            .subscribe(DialogResultConsumer(this))
            .addTo(disposables)
    }

    override fun onDismissed() {
    }

    override fun createViewModel() = SessionList()

    companion object {

        const val DEFAULT_TYPE = 0
    }

}
