/*
 * Shows eleven color settings, one row for each entry of AppConfig.algorithmColors, from first to
 * eleventh. createItems builds the rows in that fixed order, and createDelegate draws every row
 * with ContentColorItemDelegate whatever its type. The dialog theme follows showTitle, which is
 * set to true.
 */
package com.milerix.app.ui.person.setting.algorithm

import app.core.AppConfig
import app.dialog.rx.ContentColorItemDelegate
import app.dialog.rx.FingerColorSettingItem
import app.mvi.IModel
import app.mvi.list.ItemViewModel
import com.milerix.app.ui.base.BaseNormalListActivity

class AlgorithmColorActivity : BaseNormalListActivity() {
    override val usesDialogTheme: Boolean get() = showTitle

    /**
     * Each nested class passes one entry of AppConfig.algorithmColors to FingerColorSettingItem,
     * and the eleven classes differ only in which entry they bind.
     */
    class FirstColorItem : FingerColorSettingItem(AppConfig.algorithmColors.first)

    class SecondColorItem : FingerColorSettingItem(AppConfig.algorithmColors.second)

    class ThirdColorItem : FingerColorSettingItem(AppConfig.algorithmColors.third)

    class FourthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.fourth)

    class FifthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.fifth)

    class SixthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.sixth)

    class SeventhColorItem : FingerColorSettingItem(AppConfig.algorithmColors.seventh)

    class EighthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.eighth)

    class NinthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.ninth)

    class TenthColorItem : FingerColorSettingItem(AppConfig.algorithmColors.tenth)

    class EleventhColorItem : FingerColorSettingItem(AppConfig.algorithmColors.eleventh)
    override fun createDelegate(viewModel: ItemViewModel<out IModel>) = ContentColorItemDelegate()

    /**
     * The position in this list is the display order, so the first color is the top row and the
     * eleventh is the last.
     */
    override fun createItems() = listOf(FirstColorItem(), SecondColorItem(), ThirdColorItem(), FourthColorItem(), FifthColorItem(),
        SixthColorItem(), SeventhColorItem(), EighthColorItem(), NinthColorItem(), TenthColorItem(), EleventhColorItem())
    val showTitle = true

}
