package com.milerix.app.ui.person.setting.data

import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import app.core.getResString
import app.mvi.Model
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemHolder

class ExportActivity : BaseNormalListActivity() {

    override fun createItems(): List<ItemHolder<out Model>> = TODO("not implemented")

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemAdapter<*, *> = TODO("not implemented")

    /**
     * Resolved once, when the activity instance is constructed.
     */
    override val pageTitle: String = getResString(R.string.data_export)
}
