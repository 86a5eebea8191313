/*
 * Shows rooms loaded through LatestRoomRequest, wrapping each RoomModel in a RoomViewModel. A
 * Placeholder event becomes a Refresh action. Rows of type StringContentModel get a
 * ContentTextItem delegate, and every other row gets a RoomAdapterDelegate. Item clicks are mapped
 * by SelectedItemMapper and passed to RoomClickConsumer.
 */
package app.algorithm.actions

import android.view.View
import app.cube.model.Placeholder
import app.room.model.RoomModel
import app.core.toObservable
import app.list.base.BaseRequestListFragment as BaseListFragment
import app.box.sync.LatestRoomRequest
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.ui.room.RoomAdapterDelegate
import app.ui.room.RoomViewModel
import app.binding.itemClicks
import io.reactivex.Observable
import recycler.Action
import recycler.ItemState
import recycler.Refresh
import recycler.adapter.ItemAdapter
import recycler.adapter.ItemDelegate
import recycler.adapter.ItemViewModel
import app.algorithm.actions.SelectedItemMapper as RoomItemFunction

class RoomListFragment : BaseListFragment<RoomModel>() {

    /**
     * Each room becomes a one-item observable; the position is not used.
     */
    override fun createItem(position: Int, model: RoomModel) = Observable.just<ItemViewModel<out ItemState>>(RoomViewModel(model))

    override fun transformEvent(): Observable<Action> = Placeholder::class.java.toObservable().map { Refresh }

    override fun createItemAdapter(viewModel: ItemViewModel<out ItemState>): ItemDelegate<*> =
        if (viewModel is StringContentModel) ContentTextItem(false, true) else RoomAdapterDelegate()

    /**
     * The click subscription is added to disposables, so it is cleared with the fragment's other
     * subscriptions.
     */
    override fun onAdapterReady(view: View, adapter: ItemAdapter) {
        adapter
            .itemClicks()
            .map(RoomItemFunction(this@RoomListFragment))
            .subscribe(RoomClickConsumer(this@RoomListFragment))
            .also(disposables::add)
    }

    override fun createSource() = LatestRoomRequest()

    companion object {
        const val DEFAULT_TYPE = 0

        /** Read by the Java listeners of the list. */
        const val TYPE = 0
    }

}
