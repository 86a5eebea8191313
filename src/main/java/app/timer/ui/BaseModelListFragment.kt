package app.timer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.ActionSubject
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel
import app.mvi.list.SetData
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A list screen whose rows are all built at once by [getModels]: they are built on each
 * UnitResult sent to [model] (the screen sends the first) and on each event of
 * [createObservable]. The layout [layoutId] holds the list as R.id.recyclerView; rows are shown
 * with the delegate that [createItemAdapter] picks. A deferred screen gives the list its adapter
 * on its first resume, as a page that is not shown yet needs none.
 */
abstract class BaseModelListFragment : Fragment() {

    lateinit var disposables: CompositeDisposable

    abstract val layoutId: Int

    open val isDeferred: Boolean = false

    /** Whether the screen shows no loading state while it loads. */
    open val isLoadingDisabled: Boolean = false

    /** The store of the rows; [ModelList.request] takes the events that load them. */
    inner class ModelList : RecyclerViewModel() {

        val request: ActionSubject get() = action

        /** The same as [request]. */
        val actionSubject: ActionSubject get() = action

        override fun loadData(refresh: Boolean): Observable<Mutation> =
            Observable.fromCallable<Mutation> { SetData(getModels()) }

        override fun onEvents(event: Observable<Event>): Observable<Event> =
            Observable.merge(event, getEventTransform())
    }

    val model: ModelList by lazy { ModelList() }

    protected lateinit var recyclerView: RecyclerView

    private var adapterSet = false

    /** Events that make the rows be built again; each is turned into UnitResult by the screen. */
    open fun createObservable(): Observable<Event> = Observable.empty()

    /** The same as [createObservable], under the name other screens override. */
    open fun getEventTransform(): Observable<out Event> = createObservable()

    abstract fun getModels(): List<ItemHolder<out Model>>

    /** The rows shown now. */
    val items: List<ItemHolder<out Model>>
        get() = model.currentModel().items

    abstract fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*>

    /** Sets up the view before the observers; nothing by default. */
    open fun View.setupViews() {}

    /** Sets up the view's listeners after the observers; nothing by default. */
    open fun View.setupListeners() {}

    /** Called once the list has its adapter. */
    open fun View.onAdapterReady(adapter: ItemAdapter) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposables = CompositeDisposable()
        adapterSet = false
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        view.setupViews()
        setupObservers(view)
        view.setupListeners()
        if (!isDeferred) setAdapter(view)
    }

    override fun onResume() {
        super.onResume()
        view?.let { setAdapter(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /** Runs when the view is made, before the list has its adapter. */
    open fun setupObservers(view: View) {}

    /** Space kept free above the list, in pixels. */
    fun setTopPadding(top: Int) {
        view?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
    }

    private fun setAdapter(view: View) {
        if (adapterSet) return
        adapterSet = true
        val adapter = ItemAdapter(model) { createItemAdapter(it) }
        recyclerView.adapter = adapter
        view.onAdapterReady(adapter)
    }
}
