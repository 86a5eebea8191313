/*
 * A one-row settings list whose row leads to tag settings. Adapter clicks are mapped through
 * SolvesItemLookup, and SolvesTagOpener consumes the result.
 */
package com.milerix.app.ui.person.setting.solves

import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import app.ui.setting.solves.SolvesItemLookup
import app.ui.setting.solves.SolvesTagOpener
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.core.getResString
import core.list.Model
import core.list.adapter.ItemAdapter
import core.list.adapter.ItemHolder
import core.list.adapter.RecyclerAdapter
import app.mvi.list.ItemDelegate
import app.binding.itemClicks

class SolvesSettingActivity : BaseNormalListActivity() {

    /**
     * The row is labelled with the tags string. Being an inner class, it holds a reference to this
     * activity.
     */
    inner class TagsSettingItem : StringContentModel(getResString(R.string.tags), 1)

    override fun createItems(): List<ItemHolder<out Model>> = listOf(TagsSettingItem())

    override val pageTitle: String = getResString(R.string.solve_setting)

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = ContentTextItem()

    override fun setupAdapter(adapter: RecyclerAdapter) {
        /**
         * The click subscription is stored in disposables with the activity's other subscriptions.
         */
        val disposable = adapter.itemClicks().map(SolvesItemLookup(this)).subscribe(
                SolvesTagOpener(this)
        )
        disposables.add(disposable)
    }
}
