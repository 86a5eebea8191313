package com.milerix.app.ui.person.setting.timer

import android.content.Context
import android.content.Intent
import app.binding.itemClicks
import app.core.getResString
import app.core.string
import app.dialog.rx.BooleanContentModel
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.events.ConfigHolder
import app.events.SetValue
import app.mvi.Mutation
import app.mvi.list.ItemAdapter
import app.permission.addTo
import io.reactivex.Observable
import app.dialog.rx.ContentSwitchItem
import app.dialog.rx.SwitchableItemModel
import app.algorithm.sync.AccountManager
import app.events.GenerateScrambleChanged
import app.events.Setting
import app.events.ShowQuickButtonsChanged
import app.events.ShowScrambleChanged
import app.events.TimerFormatter
import app.mvi.Model
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.session.flow.OpenTimerHandler
import app.session.flow.TimerSettingItems
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R

/**
 * The timer's settings, opened from the settings and "me" rows: one switch per stored timer
 * setting; a tap stores the flipped value (SwitchableItemModel), which the timer reads. The size and
 * opacity rows (TimerSettingItems) open their slider sheets. Where the
 * remote config supports the Bluetooth timer, a row opens its device list (BlueDeviceListActivity); the
 * backup row asks before it backs up the account's solves (OpenTimerHandler, BackupRequest), and the
 * last row opens the import of solves (ImportSolvesActivity), where the backup is restored.
 */
class TimerSettingActivity : BaseNormalListActivity() {

    override val pageTitle: String = getResString(R.string.timer_setting)

    override fun createItems(): List<ItemHolder<out Model>> = listOfNotNull(
        TimerSwitchItem(R.string.wca_inspection, Setting.WcaInspection),
        TimerSwitchItem(R.string.hide_time_while_solving, Setting.HideTimeWhileSolving),
        TimerSwitchItem(R.string.back_cancel_solve, Setting.BackCancelSolve),
        TimerSwitchItem(R.string.generate_scramble, Setting.GenerateScramble),
        TimerSwitchItem(R.string.show_scramble_image, Setting.ShowScrambleImage),
        TimerSwitchItem(R.string.show_session_statistics, Setting.ShowSessionStatistics),
        TimerSwitchItem(R.string.show_quick_action_buttons, Setting.ShowQuickActionButtons),
        TimerModeItem(),
        TimerSettingItems.TimerTextSize(),
        TimerSettingItems.ScrambleTextSize(),
        TimerSettingItems.StatisticsTextSize(),
        TimerSettingItems.ScrambleImageSize(),
        TimerSettingItems.TimerBarAlpha(),
        if (ConfigHolder.isEnabledTertiary()) BluetoothTimerItem else null,
        BackupItem,
        ImportSolvesItem)

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> =
        if (viewModel is BluetoothTimerItem || viewModel is BackupItem || viewModel is ImportSolvesItem) ContentTextItem(false, true)
        else if (viewModel is TimerSettingItems.IntValueItem) TimerSettingItems.IntValueDelegate() else ContentSwitchItem()

    override fun setupAdapter(adapter: ItemAdapter) {
        adapter.itemClicks().filter { items.getOrNull(it) is BluetoothTimerItem }
            .subscribe { startActivity(Intent(this, BlueDeviceListActivity::class.java)) }
            .addTo(disposables)
        adapter.itemClicks().filter { items.getOrNull(it) is BackupItem }
            .subscribe {
                MaterialDialog(this).show {
                    message(R.string.sure_to_backup)
                    positiveButton(click = OpenTimerHandler(this@TimerSettingActivity))
                    negativeButton(R.string.cancel)
                }
            }
            .addTo(disposables)
        adapter.itemClicks().filter { items.getOrNull(it) is ImportSolvesItem }
            .subscribe { startActivity(Intent(this, ImportSolvesActivity::class.java)) }
            .addTo(disposables)
    }

    object BluetoothTimerItem : StringContentModel(getResString(R.string.bluetooth_timer), 1)

    /** Backs up the account's sessions, solves and tags, once its dialog is confirmed. */
    object BackupItem : StringContentModel(getResString(R.string.backup_data), 1)

    /** The last row: imports solves from another timer app's file or the account's backup. */
    object ImportSolvesItem : StringContentModel(getResString(R.string.import_solves), 1)

    /**
     * A switch row: the stored value is read again into the timer's settings, and the switches that
     * the timer page follows while it shows post their change.
     */
    class TimerSwitchItem(nameRes: Int, private val setting: Setting<Boolean>) : SwitchableItemModel(nameRes, setting) {
        override fun items(): List<Any> {
            AccountManager.timerSetting = TimerFormatter()
            val on = setting.read()
            return listOfNotNull(when (setting) {
                Setting.GenerateScramble -> GenerateScrambleChanged(on)
                Setting.ShowScrambleImage -> ShowScrambleChanged(on)
                Setting.ShowQuickActionButtons -> ShowQuickButtonsChanged(on)
                else -> null
            })
        }
    }

    /**
     * How times are taken (TimerFormatter.mode): on, they are typed on the timer page's keypad
     * (mode 1); off, they are timed by touch (mode 0).
     */
    class TimerModeItem : BooleanContentModel(R.string.type_in_times.string, Setting.ModeIndex.read() != 0) {
        override fun emptyEvents(context: Context): Observable<Mutation> {
            val typed = !(currentModel().value as Boolean)
            Setting.ModeIndex.putValue(if (typed) 1 else 0)
            return Observable.just(SetValue(typed))
        }
    }
}
