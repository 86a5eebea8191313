package com.milerix.app.ui.base

import app.list.model2.ActionRequest
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import app.mvi.list.ItemHolder
import app.mvi.Model
import io.reactivex.Observable

abstract class BaseNormalListActivity : BaseRequestListActivity<ItemHolder<*>>() {
    override val layoutId = R.layout.activity_base_list_no_refresh

    open fun getModels() : List<ItemHolder<*>> = createItems()

    /** The rows of the screen, built once when the list loads. */
    abstract fun createItems(): List<ItemHolder<out Model>>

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
}
