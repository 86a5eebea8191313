package app.timer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.Refresh
import app.mvi.list.RecyclerViewModel
import app.mvi.list.SetData
import app.mvi.list.UnitResult
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A list screen whose rows are built in one go by [getModels]: the list is (re)built on the first
 * load and on every event of [getEventTransform]; [createItemAdapter] gives each row's delegate.
 * The layout ([layoutId]) holds a RecyclerView with the id recyclerView and, optionally, a
 * SwipeRefreshLayout with the id refreshLayout.
 */
abstract class BaseModelListFragment : Fragment() {

    abstract val layoutId: Int

    /** Deferred fragments build their list on their first onResume instead of at creation. */
    open val isDeferred: Boolean = false

    /** Turns off pull to refresh. */
    open val isLoadingDisabled: Boolean = false

    lateinit var disposables: CompositeDisposable

    private var subscribed = false

    private var refreshLayout: SwipeRefreshLayout? = null

    /** The list's store: each load sets the rows that getModels gives. */
    val model: RecyclerViewModel by lazy {
        object : RecyclerViewModel() {
            override fun loadData(refresh: Boolean): Observable<Mutation> =
                Observable.fromCallable { SetData(getModels()) }
        }
    }

    abstract fun getModels(): List<ItemHolder<out Model>>

    /** The rows shown now. */
    val items: List<ItemHolder<out Model>>
        get() = model.currentModel().items

    abstract fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*>

    /** Events that reload the list; by default those of [createObservable]. */
    open fun getEventTransform(): Observable<Event> = createObservable()

    open fun createObservable(): Observable<Event> = Observable.empty()

    open fun View.setupViews() {}

    open fun View.setupListeners() {}

    open fun setupObservers(view: View) {}

    open fun View.onAdapterReady(adapter: ItemAdapter) {}

    fun setTopPadding(top: Int) {
        view?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposables = CompositeDisposable()
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let { view ->
            view.setupListeners()
            setupObservers(view)
        }
        if (!isDeferred) subscribeModel()
    }

    override fun onResume() {
        super.onResume()
        subscribeModel()
    }

    private fun subscribeModel() {
        if (subscribed) return
        val view = view ?: return
        subscribed = true
        view.setupViews()

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ItemAdapter(model) { createItemAdapter(it) }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        disposables.add(model.model.subscribe())
        view.onAdapterReady(adapter)

        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout?.run {
            isEnabled = !isLoadingDisabled
            setOnRefreshListener {
                isRefreshing = false
                model.action.accept(Refresh)
            }
        }

        disposables.add(getEventTransform().subscribe(model.action::accept))
        model.action.accept(UnitResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::disposables.isInitialized) disposables.clear()
        subscribed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::disposables.isInitialized) disposables.dispose()
    }
}
