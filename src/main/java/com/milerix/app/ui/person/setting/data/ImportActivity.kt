/*
 * A list screen built on BaseNormalListActivity that supplies its items and per-item delegate
 * through the two factory overrides.
 */
package com.milerix.app.ui.person.setting.data

import com.milerix.app.ui.base.BaseNormalListActivity
import core.list.Model
import core.list.adapter.ItemAdapter
import core.list.adapter.ItemHolder
import app.mvi.list.ItemDelegate

class ImportActivity : BaseNormalListActivity() {

    override fun createItems(): List<ItemHolder<out Model>> = TODO("not implemented")

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = TODO("not implemented")
}
