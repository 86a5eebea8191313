/*
 * Lists the algorithms of one tag: the id from the "Data" string extra feeds
 * AlgorithmTagFilterPage, and each row is drawn by an AlgorithmTagAdapter.
 */
package com.milerix.app.ui.person.setting.algorithm

import app.algorithm.setting.AlgorithmTagFilterPage
import app.zendenor.ui.AlgorithmTagAdapter
import app.mvi.list.AbstractListPageModel
import app.mvi.list.ItemHolder
import com.milerix.base.ui.BaseListActivity

class TagDetailActivity : BaseListActivity() {
    private val idLazy = lazy {
        this.intent.getStringExtra("Data")
    }
    private val id by idLazy

    override fun createDelegate(viewModel: ItemHolder<*>) = AlgorithmTagAdapter()

    override fun createModel(): AbstractListPageModel = AlgorithmTagFilterPage(id)
}
