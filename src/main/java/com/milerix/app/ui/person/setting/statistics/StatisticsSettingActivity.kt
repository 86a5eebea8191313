/*
 * Lists three integer statistics settings, and each opens its own dialog that emits list
 * mutations. The grid-count row offers a choice dialog of 1 to 5. The two line-chart rows use
 * their own dialog sources. When the screen is destroyed, the selected session's statistics key is
 * registered with StatisticsRepository.
 */
package com.milerix.app.ui.person.setting.statistics

import android.content.Context
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import app.events.Setting
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsRepository
import app.ui.setting.statistics.CountIncrementConsumer
import app.ui.setting.statistics.IntegerToCountMapper
import app.ui.setting.statistics.StatisticsAltDialogOnSubscribe
import app.ui.setting.statistics.StatisticsDialogOnSubscribe
import app.dialog.rx.ContentTextItem
import app.dialog.rx.IntegerSettingItem
import app.core.createChoiceDialog
import app.core.getResString
import app.mvi.list.ItemDelegate
import core.list.Model
import core.list.Mutation
import core.list.adapter.ItemAdapter
import core.list.adapter.ItemHolder
import io.reactivex.Observable

class StatisticsSettingActivity : BaseNormalListActivity() {
    override fun createItems(): List<ItemHolder<out Model>> {
        return listOf(
                GridNumberItem(),
                LineChartAo1Item(),
                LineChartAo2Item()
        )
    }

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return ContentTextItem(true)
    }

    /**
     * Starts from the stored grid number, or 3 when none is saved.
     */
    inner class GridNumberItem : IntegerSettingItem(
            getResString(R.string.grid_number),
            Setting.SolveGridNumber.pref.get(3),
            0
    ) {
        override fun createDialog(context: Context): Observable<Mutation> {
            // Each choice passes through CountIncrementConsumer as a side effect before
            // IntegerToCountMapper turns it into the emitted value. The unchecked cast depends on
            // that mapper producing Mutation objects.
            return createChoiceDialog(
                    context,
                    R.string.grid_number,
                    (1..5).map { it.toString() }
            ).doOnNext(CountIncrementConsumer.INSTANCE).map(IntegerToCountMapper.INSTANCE) as Observable<Mutation>
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selected session id is read at destroy time, so changes made on this screen come
        // before the registration.
        StatisticsRepository.register(SessionStatisticsKey(Setting.SelectedSessionId.pref.read()))
    }

    inner class LineChartAo1Item : IntegerSettingItem(
            "Line chart Ao",
            Setting.StatisticsAo1Number.pref.get(0),
            0
    ) {
        override fun createDialog(context: Context): Observable<Mutation> {
            // The dialog source receives this item together with the context.
            return Observable.create(StatisticsDialogOnSubscribe(context, this)) as Observable<Mutation>
        }

        /**
         * Values of 2 or less show "--". For example, 0 gives "--" and 5 gives "5".
         */
        override fun formatValue(v: Int): String = if (v > 2) v.toString() else "--"
    }

    inner class LineChartAo2Item : IntegerSettingItem(
            "Line chart Ao",
            Setting.StatisticsAo2Number.pref.get(0),
            0
    ) {
        override fun createDialog(context: Context): Observable<Mutation> {
            // Works like the first line-chart row, but uses the alternate dialog source and the
            // second Ao preference.
            return Observable.create(StatisticsAltDialogOnSubscribe(context, this)) as Observable<Mutation>
        }

        override fun formatValue(v: Int): String = if (v > 2) v.toString() else "--"
    }
}
