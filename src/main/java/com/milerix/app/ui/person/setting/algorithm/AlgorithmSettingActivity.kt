/*
 * Shows the settings page that AlgorithmSettingPage builds and picks a row delegate from each
 * item's type, using the no-refresh list layout with the dialog theme on.
 */
package com.milerix.app.ui.person.setting.algorithm

import app.algorithm.setting.AlgorithmSettingPage
import app.core.getResString
import app.dialog.rx.BooleanContentModel
import app.dialog.rx.ColorSettingItem
import app.dialog.rx.ContentColorItemDelegate
import app.dialog.rx.ContentSwitchItem
import app.dialog.rx.ContentTextItem
import app.mvi.IModel
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemViewModel
import app.mvi.list.ListViewModel
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R

class AlgorithmSettingActivity : BaseListActivity() {
    override fun createModel(): ListViewModel = AlgorithmSettingPage()

    /**
     * The checks run in order: a color item gets the color delegate, a boolean item gets a switch,
     * and anything else gets a text row. So an item that is both a ColorSettingItem and a
     * BooleanContentModel is drawn as a color.
     */
    override fun createDelegate(viewModel: ItemViewModel<out IModel>): ItemDelegate<*> = when (viewModel) {
        is ColorSettingItem -> ContentColorItemDelegate()
        is BooleanContentModel -> ContentSwitchItem()
        else -> ContentTextItem(true)
    }
    private var title: String = getResString(R.string.algorithm)
    override val currentTitle: String get() = title

    override val usesDialogTheme: Boolean get() = enabled
    private val enabled = true
    override val layoutId: Int = R.layout.activity_base_list_no_refresh

}
