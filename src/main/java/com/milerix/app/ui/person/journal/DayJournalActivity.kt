/*
 * Shows the solves recorded on one day in a three-column grid, with header rows spanning the full
 * width. The day comes as an int date in the Data intent extra. A tap goes through
 * SingleJournalMapper to SolveSelectConsumer. Idle and Action events drive SelectionModeConsumer
 * with true and false. Pressing back while the delete bar is visible dispatches an Action instead
 * of leaving. restoreState titles the toolbar with the day and themes the delete bar.
 */
package com.milerix.app.ui.person.journal

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import ext.rx.itemClicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.list.adapter.ItemAdapter
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import shared.list.adapter.ListModel
import app.events.Action
import app.events.Idle
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import app.journal.view.DayJournalDelegate
import app.journal.view.JournalDayModel
import app.solve.item.SolveItemAdapter
import app.solve.item.SolveViewModel
import app.journal.AlwaysFalseMapper
import app.journal.AlwaysTrueMapper
import app.journal.DayJournalSolveSource
import app.journal.DeleteClickListener
import app.journal.SelectionModeConsumer
import app.journal.SingleJournalMapper
import app.journal.SolveSelectConsumer
import shared.main.app.util.dateToInt
import shared.main.app.util.parseDate
import shared.main.common.dispatchUpdate
import shared.main.common.formatDayMonth
import shared.main.common.tintImage
import shared.main.common.toObservable
import app.permission.ThemeDisplay
import java.util.Date

class DayJournalActivity : BaseListActivity() {
    override val layoutId: Int
        get() = R.layout.activity_day_journal

    companion object {
        const val initialIndex = 0
    }

    /**
     * An alias for selectMode; reading or writing either one uses the same field.
     */
    var isSelectModel: Boolean
        get() = selectMode
        set(value) { selectMode = value }

    /** Whether a tap selects a solve rather than opening it (SelectionModeConsumer sets it, SolveSelectConsumer reads it). */
    @JvmField
    var selectMode: Boolean = false

    /** The rows of the list that are selected solves. */
    fun selectedItems(): List<SolveViewModel> =
        getItems().filterIsInstance<SolveViewModel>().filter { it.currentModel().isSelected }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // For example, a header followed by four solves lays out as the header alone on row one,
        // three solves on row two and the fourth solve on row three.
        val layoutManager = GridLayoutManager(this, 3)
        // solves share a row three at a time, every other item spans the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions past the end of getItems get the full width rather than indexing out
                // of range.
                return if (position < getItems().size && getItems()[position] is SolveViewModel) {
                    1
                } else {
                    3
                }
            }
        }
        return layoutManager
    }

    /**
     * Day headers and title rows have their own delegates; everything else, solves included, uses
     * SolveItemAdapter.
     */
    override fun createDelegate(viewModel: ItemHolder<*>): ItemDelegate<*> {
        return when (viewModel) {
            is JournalDayModel -> DayJournalDelegate()
            is TitleItem -> TitleDelegate()
            else -> SolveItemAdapter()
        }
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // Only clicks that SingleJournalMapper turns into a SolveViewModel reach
        // SolveSelectConsumer. The subscription is held in disposables.
        adapter.itemClicks()
            .map(SingleJournalMapper(this))
            .ofType(SolveViewModel::class.java)
            .subscribe(SolveSelectConsumer(this))
            .apply {
                disposables.add(this)
            }
    }

    override fun createModel(): ListModel {
        // Falls back to today's date, converted by dateToInt, when the intent carries no Data
        // extra.
        return DayJournalSolveSource(intent.getIntExtra("Data", dateToInt(Date())))
    }

    override fun onBackPressed() {
        val delete = findViewById<LinearLayout>(R.id.deleteLayout)
        // While the delete bar is visible, back dispatches an Action instead of closing the
        // screen. Action is the event type that setupData maps to false for SelectionModeConsumer.
        if (delete.visibility == View.VISIBLE) {
            dispatchUpdate(Action.instance)
        } else {
            super.onBackPressed()
        }
    }

    override fun setupData() {
        super.setupData()
        findViewById<ImageView>(R.id.delete).setOnClickListener(
            DeleteClickListener(this)
        )
        // Idle maps to true and Action maps to false. The merged stream is observed on the main
        // thread, so SelectionModeConsumer runs on the UI thread whichever thread dispatched the
        // event.
        Observable.merge(Idle::class.java.toObservable()
            .map(AlwaysTrueMapper.instance),
            Action::class.java.toObservable()
                .map(AlwaysFalseMapper.instance)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelectionModeConsumer(this))
            .apply {
                disposables.add(this)
            }
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // The cast relies on createModel returning a DayJournalSolveSource. Its int date is parsed
        // back and shown as day and month.
        setToolbarTitle((recyclerViewModel as DayJournalSolveSource).date.parseDate().formatDayMonth())

        val transfer = findViewById<ImageView>(R.id.transfer)
        transfer.visibility = View.GONE
        // Colors the delete bar, its two icons, the selection count and the divider line from the
        // current theme.
        ThemeDisplay.observeTheme { val theme = this
            findViewById<LinearLayout>(R.id.deleteLayout).setBackgroundColor(theme.toolbarColor)
            val backView = findViewById<ImageView>(R.id.back)
            backView.tintImage(theme.primaryTextColor)
            findViewById<TextView>(R.id.selectCount).setTextColor(theme.primaryTextColor)
            val deleteView = findViewById<ImageView>(R.id.delete)
            deleteView.tintImage(theme.primaryTextColor)
            findViewById<View>(R.id.deleteLine)
                .setBackgroundColor(theme.accentColor)
        }
    }
}
