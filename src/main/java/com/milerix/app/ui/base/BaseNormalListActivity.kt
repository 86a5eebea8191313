package com.milerix.app.ui.base

import app.list.model2.ActionRequest
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import com.mvvm.list.ItemHolder
import app.mvi.Model
import io.reactivex.Observable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.mvi.Event
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.permission.ThemeDisplay

abstract class BaseNormalListActivity : BaseRequestListActivity<ItemHolder<*>>() {
    override val layoutId = R.layout.activity_base_list_no_refresh

    open fun getModels() : List<ItemHolder<*>> = createItems()

    /** The rows of the screen, built once when the list loads. */
    abstract fun createItems(): List<ItemHolder<out Model>>

    /** The rows of a screen that builds them under this name (its [createItems] returns them); none by default. */
    open fun buildItems(): List<ItemHolder<out Model>> = emptyList()

    /** The layout of a screen that gives it as a call (its [layoutId] reads it); [layoutId] by default. */
    open fun getLayoutResId(): Int = layoutId

    /** Loads what the rows show; runs in [setupData] before the rows are first asked for. */
    open fun loadCaseData() {}

    /** Subscribes to the app events that the screen follows; runs at the end of [setupData]. */
    open fun subscribeToEvents() {}

    /**
     * The whole list comes from one getModels call.
     */
    override fun createSource() = ActionRequest { getModels() }

    override fun initViews() { super.initViews() }

    /**
     * The page number is ignored, and each request comes back as a single-item stream.
     */
    override fun fetchPage(page: Int, request: ItemHolder<*>) =
        wrapModel(request)

    fun wrapModel(model: ItemHolder<*>): Observable<ItemHolder<*>>
            = Observable.just(model)

    override fun isEnabled() = false
    /** Events that load the rows again (a change made elsewhere that the rows show). */
    open fun refreshEvents(): Observable<Event> = Observable.empty()

    override fun transformEvent(): Observable<out Event> = Observable.merge(super.transformEvent(), refreshEvents())

    /** Parts the rows by a 1 px line in the theme's divider colour. */
    open val showDivider: Boolean = false

    /** The screen takes the dialog theme, as [usesDialogTheme]. */
    open val useDialogTheme: Boolean = false

    override val usesDialogTheme: Boolean
        get() = useDialogTheme

    /** Whether the screen shows its toolbar. */
    open val hasToolbar: Boolean = true

    override fun setupData() {
        loadCaseData()
        super.setupData()
        if (!hasToolbar) findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        if (showDivider) {
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            ThemeDisplay.theme(disposables) {
                divider.setDrawable(GradientDrawable().apply {
                    setColor(dividerColor)
                    setSize(0, 1)
                })
                recyclerView.invalidateItemDecorations()
            }
            recyclerView.addItemDecoration(divider)
        }
        subscribeToEvents()
    }
    /** The title of the screen; the toolbar shows it unless [currentTitle] is given. */
    open val pageTitle: String? = null

    override val currentTitle: String?
        get() = pageTitle ?: super.currentTitle

    /** Called once the list has its adapter, as [onAdapterCreated]. */
    open fun setupAdapter(adapter: ItemAdapter) {}

    override fun onAdapterCreated(adapter: ItemAdapter) = setupAdapter(adapter)

    /** The rows of a screen that builds them under this name (its [createItems] returns them); none by default. */
    open fun createViewModels(): List<ItemHolder<out Model>> = emptyList()


    /** Puts back the rows' stored values, dropping the changes not yet saved (a screen that keeps such changes). */
    open fun resetItems() {}

    /** Whether the toolbar shows the back arrow, as a call ([isBackNavigationEnabled] reads it). */
    open fun isNavigable(): Boolean = true

    override val isBackNavigationEnabled: Boolean
        get() = isNavigable()
}
