/*
 * Shows a list of algorithms, without pull-to-refresh, filtered through AlgorithmNameFilterPage by
 * the int "Data" extra (1 if absent) and the "Data2" string. Each row is drawn by an
 * AlgorithmTagAdapter. All extras are read lazily from the launching intent.
 */
package com.milerix.app.ui.person.setting.algorithm

import app.algorithm.setting.AlgorithmNameFilterPage
import app.zendenor.ui.AlgorithmTagAdapter
import app.mvi.list.AbstractListPageModel
import app.mvi.list.ItemHolder
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R

class TagAlgorithmListActivity : BaseListActivity() {
    private val typeLazy = lazy {
        this.intent.getIntExtra("Data", 1)
    }
    private val titleLazy = lazy {
        this.intent.getStringExtra("Data1")
    }
    private val title by titleLazy
    private val algorithmLazy = lazy {
        this.intent.getStringExtra("Data2")
    }
    private val algorithm by algorithmLazy
    private val tagLazy = lazy {
        this.intent.getStringExtra("Data3")
    }
    private val tag by tagLazy

    /**
     * A new adapter is returned whatever holder is passed in.
     */
    override fun createDelegate(viewModel: ItemHolder<*>) = AlgorithmTagAdapter()

    /**
     * algorithm is null when "Data2" is missing, since getStringExtra returns null then.
     */
    override fun createModel(): AbstractListPageModel = AlgorithmNameFilterPage(type, algorithm)
    override val layoutId = R.layout.activity_base_list_no_refresh
    /**
     * Declared after createModel uses it, but it only delegates to typeLazy, which is initialized
     * earlier and reads the intent on first access.
     */
    private val type by typeLazy
}
