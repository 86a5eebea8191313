/*
 * A list screen built on BaseNormalListActivity whose page title is read from the data_export
 * string resource when the activity object is constructed.
 */
package com.milerix.app.ui.person.setting.data

import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import core.kit.common.getResString
import core.list.Model
import core.list.adapter.ItemAdapter
import core.list.adapter.ItemHolder
import app.mvi.list.ItemDelegate

class ExportActivity : BaseNormalListActivity() {

    override fun createItems(): List<ItemHolder<out Model>> = TODO("not implemented")

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = TODO("not implemented")

    override val pageTitle: String = getResString(R.string.data_export)
}
