/*
 * An activity for editing the share links of one competition event. Its rows are built from the
 * static shareItems, followed by a trailing "add" row. New shares are inserted through
 * insertShareItem, which pushes a ReplaceData mutation into rowChanges, and DeleteIndex events are
 * mapped into list events. The save menu turns the share rows back into CompetitionItem2 values
 * and sends ShareCompetitionTime only when the list changed and no link is blank. shareItems must
 * be set before the rows are created, and it is emptied when the activity is destroyed.
 */
package com.milerix.app.ui.competition

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.Event
import app.Model
import app.algorithm.group.item.AddGroupItemDelegate
import app.algorithm.group.item.ItemAddGroupViewModel
import app.competition.ShareDialogConsumer
import app.competition.ShareFinishConsumer
import app.competition.ShareItemMapper
import app.competition.ShareMessageFilter
import app.competition.ShareModelMapper
import app.competition.fetch.ShareCompetitionTime
import app.competition.list.ItemShareCompetitionModel
import app.competition.list.ShareItemDelegate
import app.competition.list.ShareItemViewModel
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.events.DeleteIndex
import app.extension.loading
import app.item.ItemAdapter
import app.item.ItemFactory
import app.item.ItemHolder
import app.item.ReplaceData
import app.list.base.BaseRequestAdapter
import app.list.model.item.CompetitionItem2
import app.permission.theme
import app.binding.itemClicks
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.mvi.Mutation
import android.widget.TextView
private val ShareCompetitionActivity.tip: TextView get() = findViewById(R.id.tip)

class ShareCompetitionActivity : BaseNormalListActivity() {
    // Read from the intent extra "Data" on first access; item reads "Data1" the same way.
    private val competitionId: String by lazy {
        intent.getStringExtra("Data")
    }

    private val item: String by lazy {
        intent.getStringExtra("Data1")
    }

    override val layoutId: Int get() {
        return R.layout.activity_share_competition
    }

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemFactory<*> {
        // Every holder that is not a ShareItemViewModel, including the trailing
        // ItemAddGroupViewModel, gets AddGroupItemDelegate.
        return if (viewModel is ShareItemViewModel) ShareItemDelegate() else AddGroupItemDelegate()
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // Click results rejected by ShareMessageFilter never reach ShareDialogConsumer.
        adapter.itemClicks().map(ShareItemMapper(this))
            .filter(ShareMessageFilter.INSTANCE)
            .subscribe(ShareDialogConsumer(this))
            .let { disposables.add(it) }
    }

    override fun emptyHeaderState(): Observable<Event> {
        return DeleteIndex::class.java.toObservable().map(ShareModelMapper.INSTANCE)
            .cast(Event::class.java)
    }

    /** Rows the screen puts in itself (a new share), as mutations of the list. */
    private val rowChanges = PublishSubject.create<Mutation>()

    // Since rowChanges is a PublishSubject, mutations sent before the list subscribes are lost.
    override fun emptyFooterState(): Observable<out Mutation> = rowChanges

    override fun onDestroy() {
        super.onDestroy()
        // Emptying the static list means the next screen starts without these shares unless
        // shareItems is set again.
        shareItems = emptyList()
    }

    override fun createItems(): List<ItemHolder<out Model>> {
        // Example: with two stored shares this gives three rows, the two shares in order and then
        // the add row last.
        return shareItems.map { ShareItemViewModel(it) } + ItemAddGroupViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This collects the current row models in order, skips those that are not share rows, such
        // as the add row, and copies platform, name and url.
        val shareItemList = items.map { it.currentModel() }
            .filterIsInstance(ItemShareCompetitionModel::class.java)
            .map {
                CompetitionItem2(
                    it.platform,
                    it.name,
                    it.url
                )
            }
        // A save request goes out only when the list differs from the starting list.
        if (shareItemList != shareItems) {
            // An empty list skips the link check and is sent as it is.
            if (shareItemList.isNotEmpty()) {
                // Saving is refused when any link is blank after trimming.
                if (!shareItemList.all { it.url.trim().isNotEmpty() }) {
                    dispatchUpdate(ShowFailedToastAction(getResString(R.string.check_all_links)))
                    // Returning here means no request is sent.
                    return super.onOptionsItemSelected(item)
                }
            }
            // loading() wraps the request, and ShareFinishConsumer runs on each emitted result.
            ShareCompetitionTime(competitionId, this.item, shareItemList).request()
                .loading()
                .doOnNext(ShareFinishConsumer(this))
                .subscribe()
                .let { disposables.add(it) }
        }
        // The base result is returned on every path, whichever menu item was chosen.
        return super.onOptionsItemSelected(item)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        theme {
            tip.setTextColor(secondaryTextColor)
        }
    }

    companion object {
        @JvmField
        var shareItems = listOf<CompetitionItem2>()

        /** No activity: a placeholder the Java helpers read (their companion reference). */
        @JvmField
        val NO_INSTANCE: ShareCompetitionActivity? = null

        @JvmStatic
        fun insertShareItem(activity: ShareCompetitionActivity, share: CompetitionItem2) {
            // Insert the new share in front of the trailing "add" entry
            val index = activity.items.indexOfLast { it is ItemAddGroupViewModel }
            if (index >= 0) {
                val shareList = activity.items.subList(0, index) +
                    ShareItemViewModel(share) +
                    activity.items.subList(index, activity.items.size)
                activity.rowChanges
                    .onNext(ReplaceData(shareList))
            }
        }
    }
}
