package app.list.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.list.BaseListReducer
import app.core.BaseFragment
import app.list.model2.BaseRequest
import app.mvi.Model
import app.mvi.list.ItemDelegateMarker
import app.mvi.list.RecyclerViewModel
import app.mvi.list.UnitResult
import app.profile.LoadMoreItem
import app.recycler.list.ItemAdapter
import app.recycler.list.ItemDelegate
import app.recycler.list.ItemHolder
import com.lastcube.app.R
import io.reactivex.Observable
import app.mvi.list.ItemHolder as RecyclerItemViewModel

/**
 * A list page that pages through [createSource] (the cached page first, then the network), as the
 * inbox pages write it: [createItem] turns each loaded model into its row, [createItemAdapter]
 * picks each row's delegate; the loading row at the end is LoadMoreItem. Laid out in
 * fragment_base_list.
 */
abstract class BaseListFragment : BaseFragment<BaseListReducer<RecyclerViewModel>, Model>() {

    protected lateinit var recyclerView: RecyclerView

    /** The rows of one loaded model, one at a time. */
    abstract fun createItem(viewType: Int, model: Any): Observable<*>

    abstract fun createSource(): BaseRequest<*>

    abstract fun createItemAdapter(viewModel: ItemHolder): ItemDelegate

    /** Called once the list has its adapter. */
    open fun View.onAdapterReady(adapter: ItemAdapter) {}

    /** The store of the rows, paging through [createSource]. */
    private inner class RequestList(request: BaseRequest<Any>) : BaseRequestAdapter<Any>(request, true, false) {
        @Suppress("UNCHECKED_CAST")
        override fun createItem(index: Int, model: Any): Observable<out RecyclerItemViewModel<out Model>> =
            this@BaseListFragment.createItem(index, model) as Observable<RecyclerItemViewModel<out Model>>
    }

    private val viewModelLazy: BaseListReducer<RecyclerViewModel> by lazy {
        object : BaseListReducer<RecyclerViewModel>() {
            @Suppress("UNCHECKED_CAST")
            override val reducer: RecyclerViewModel = RequestList(createSource() as BaseRequest<Any>)
        }
    }

    override val viewModel: BaseListReducer<RecyclerViewModel>
        get() = viewModelLazy

    /** The store of the rows, as the click mappers read them. */
    val model: BaseRequestAdapter<*>
        get() = viewModel.reducer as BaseRequestAdapter<*>

    override fun getLayoutId(): Int = R.layout.fragment_base_list

    override fun setupObservers(layout: View) {
        recyclerView = layout.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun setupBindings(layout: View) {
        val adapter = ItemAdapter(viewModel.reducer) {
            if (it is ItemDelegateMarker) LoadMoreItem() else createItemAdapter(it)
        }
        recyclerView.adapter = adapter
        disposables.add(viewModel.model.subscribe())
        layout.onAdapterReady(adapter)
        // The first page is asked for once the rows are bound.
        viewModel.reducer.action.accept(UnitResult)
    }
}
