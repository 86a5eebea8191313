/*
 * Lists journal entries, with JournalPageSource as the data model, and opens a day when its row is
 * tapped. Each click is mapped through JournalItemMapper, and only results that are DayState reach
 * DayJournalOpenConsumer.
 */
package com.milerix.app.ui.person.journal

import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import ext.rx.itemClicks
import shared.list.adapter.ItemAdapter
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import shared.list.adapter.ListModel
import app.ui.calendar.GithubRecyclerItem
import app.journal.view.DayDataDelegate
import app.journal.view.DayJournalViewModel
import app.journal.view.DayState
import app.journal.view.SummaryDelegate
import app.journal.view.SummaryModel
import app.journal.DayJournalOpenConsumer
import app.journal.JournalItemMapper
import app.journal.JournalPageSource
import shared.main.common.getResString

class DataActivity : BaseListActivity() {
    companion object {
        const val initialIndex = 0
    }

    override val layoutId: Int
        get() = R.layout.activity_base_list_no_refresh

    private var titleText = getResString(R.string.journal)

    override val currentTitle: String? get() = titleText

    /**
     * Day rows and summary rows get their own delegates; every other row is drawn by
     * GithubRecyclerItem.
     */
    override fun createDelegate(viewModel: ItemHolder<*>): ItemDelegate<*> {
        return when (viewModel) {
            is DayJournalViewModel -> DayDataDelegate()
            is SummaryModel -> SummaryDelegate()
            else -> GithubRecyclerItem()
        }
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // ofType drops clicks that map to anything other than DayState, so those rows open
        // nothing. The subscription is held in disposables.
        adapter.itemClicks()
            .map(JournalItemMapper(this))
            .ofType(DayState::class.java)
            .subscribe(DayJournalOpenConsumer(this))
            .apply {
                disposables.add(this)
            }
    }

    override fun createModel(): ListModel {
        return JournalPageSource()
    }
}
