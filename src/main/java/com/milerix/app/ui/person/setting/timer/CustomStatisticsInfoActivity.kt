/*
 * Edits the list of statistics shown in a statistics bar, in one of two modes chosen by the
 * boolean "Data" extra: timer mode, which is the default, or the default-ranges mode. On opening,
 * resetItems loads the stored list for the mode into updateItems. updateItems replaces
 * statisticItems and signals the adapter to rebuild its rows from createViewModels. The options
 * menu adds entries: Mo and Ao go through an input dialog handled by CustomStatisticsConsumer, and
 * the other choices are appended directly. Tapping a row goes to DeleteConfirmConsumer, and
 * onDestroy writes a changed list back to the matching Setting ranges.
 */
package com.milerix.app.ui.person.setting.timer

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.app.core.dispatchUpdate
import app.cube.model.ShowFailedToastAction
import com.app.core.getResString
import app.events.Cleared
import app.events.InputRange
import app.events.Setting
import app.statistics2.StatisticsType
import app.statistics2.StatisticsType.ModeStat
import app.statistics2.StatisticsType.PercentileStat
import com.app.main.extensions.inputText
import app.session.flow.CustomStatisticsConsumer
import app.session.flow.DeleteConfirmConsumer
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import com.milerix.app.ui.base.BaseNormalListActivity
import com.itemkit.Model
import com.itemkit.adapter.ItemAdapter
import com.itemkit.adapter.ItemHolder
import com.itemkit.adapter.UnitResult
import com.itemkit.adapter.ViewDelegate
import com.lastcube.app.R
import listext.rx.itemClicks
import org.jetbrains.anko.startActivity

class CustomStatisticsInfoActivity : BaseNormalListActivity() {

    companion object {
        const val INITIAL_VALUE = 0;

        fun start(context: Context, from: Boolean) {
            context.startActivity<CustomStatisticsInfoActivity>("Data" to from)
        }

        /**
         * isO picks "Ao" or "Mo" as the default input text and is passed on with it to
         * CustomStatisticsConsumer. The subscription is added to the activity's disposables.
         */
        fun showAddStatisticDialog(activity: CustomStatisticsInfoActivity, isO: Boolean) {
            val defaultText = if (isO) "Ao" else "Mo"
            val inputObservable = inputText(activity, defaultText, "", true,
                    InputRange(defaultText, 1, 5))
            val disposable = inputObservable.subscribe(CustomStatisticsConsumer(activity, isO))
            activity.disposables.add(disposable)
        }
    }

    /**
     * Reads the intent only on first use; when the extra is absent the result is true, so the
     * screen opens in timer mode.
     */
    private val fromTimerLazy = lazy { intent.getBooleanExtra("Data", true) }

    private val enabled = true

    @JvmField
    var statisticItems: List<StatisticsType> = emptyList()

    override fun isNavigable(): Boolean {
        return enabled
    }

    override fun createAdapter(viewModel: ItemHolder<out Model>): ViewDelegate<*, *>
            = ContentTextItem()

    override fun createDelegate(viewModel: ItemHolder<out Model>) = createAdapter(viewModel)

    override fun setupAdapter(adapter: ItemAdapter) = setupItemClicks(adapter)

    override fun setupItemClicks(adapter: ItemAdapter) {
        val disposable = adapter.itemClicks()
            .subscribe(DeleteConfirmConsumer(this))
        disposables.add(disposable)
    }

    override fun createItems() = createViewModels()

    /** The stored list of the screen's mode is shown when it opens. */
    override fun loadCaseData() = resetItems()

    override fun createViewModels(): List<ItemHolder<out Model>> {
        // Timer mode shows every entry, while the other mode keeps only PercentileStat and
        // ModeStat. For example, [ModeStat, MeanStat] outside timer mode gives one row. Percentile
        // and mode rows show their value, and all other types show "--".
        return statisticItems
                .filter { isFromTimer || it is PercentileStat || it is ModeStat }
                .map {
                    when(it){
                        is PercentileStat -> StringContentModel(it.label, it.value.toString())
                        is ModeStat -> StringContentModel(it.label, it.value.toString())
                        else -> StringContentModel(it.label, "--")
                    }
                }
    }

    val isFromTimer: Boolean
            get() = fromTimerLazy.value

    fun updateItems(items: List<StatisticsType>) {
        // Assigned before the signal below, so the rebuild triggered through requestSubject reads
        // the new list.
        statisticItems = items
        listController.adapter.requestSubject.onNext(UnitResult)
    }

    override fun onBackPressed() {
        if (!isFromTimer) {
            // Outside timer mode, a list with exactly one ModeStat and one PercentileStat gives
            // aoLen 2 and may close. With 1 or 3 such entries, a toast is shown and super is
            // skipped, so the screen stays open.
            val aoLen = statisticItems.filter { value: StatisticsType?  ->
                value is PercentileStat || value is ModeStat
            }.size

            if (aoLen != 2) {
                dispatchUpdate(ShowFailedToastAction(getResString(R.string.have_to_set_two_value)))
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same mode choice as resetItems. The write and the Cleared dispatch happen only
        // when the list differs from the stored ranges.
        val ranges = if (isFromTimer) {
            Setting.StatisticsBarRanges.CustomBarRanges
        } else {
            Setting.StatisticsBarRanges.DefaultBarRanges
        }
        if (statisticItems != ranges.barRanges) {
            ranges.setRanges(statisticItems)
            dispatchUpdate(Cleared)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // In the default mode the dialog appears only while there are fewer than 4 entries, and
        // its list holds only Mo and Ao. Indices 2 to 5 are therefore reachable only in timer
        // mode.
        if (isFromTimer || statisticItems.size < 4) {
            val items = if (isFromTimer) listOf(
                "Mo", "Ao", "Mean", "Best", "Worst", "Count")
            else listOf("Mo", "Ao")

            MaterialDialog(this).show {
                listItems(items = items) { _, index, _ ->
                    when (index) {
                        // Index 0 is "Mo", so it passes isO = false, and index 1 ("Ao") passes
                        // true.
                        0 -> {
                            showAddStatisticDialog(this@CustomStatisticsInfoActivity, false)
                        }
                        1 -> {
                            showAddStatisticDialog(this@CustomStatisticsInfoActivity, true)
                        }
                        // Each choice builds a new list with the entry appended, so adding the
                        // same type twice keeps both entries.
                        2 -> updateItems(statisticItems + listOf(StatisticsType.MeanStat))
                        3 -> updateItems(statisticItems + listOf(StatisticsType.BestStat))
                        4 -> updateItems(statisticItems + listOf(StatisticsType.WorstStat))
                        5 -> updateItems(statisticItems + listOf(StatisticsType.CountStat))
                    }
                }
            }

        }
        // Any menu item opens the dialog while the condition holds, and the base result is
        // returned in both cases.
        return super.onOptionsItemSelected(item)
    }

    override fun resetItems() {
        updateItems(
            (if (isFromTimer) {
                Setting.StatisticsBarRanges.CustomBarRanges
            } else {
                Setting.StatisticsBarRanges.DefaultBarRanges
            }).barRanges
        )
    }

}
