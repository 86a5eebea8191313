package com.milerix.app.ui.person.journal

import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import app.binding.itemClicks
import app.mvi.list.ItemAdapter
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.ItemList as ListModel
import app.ui.calendar.GithubRecyclerItem
import app.journal.view.DayDataDelegate
import app.journal.view.DayJournalViewModel
import app.journal.view.DayState
import app.journal.view.SummaryDelegate
import app.journal.view.SummaryModel
import app.journal.DayJournalOpenConsumer
import app.journal.JournalItemMapper
import app.journal.JournalPageSource
import app.core.getResString

class DataActivity : BaseListActivity() {
    companion object {
        const val initialIndex = 0
    }

    override val layoutId: Int
        get() = R.layout.activity_base_list_no_refresh

    private var titleText = getResString(R.string.journal)

    override fun getCurrentTitle() = titleText

    override fun createDelegate(viewModel: ItemHolder): ItemDelegate {
        return when (viewModel) {
            is DayJournalViewModel -> DayDataDelegate()
            is SummaryModel -> SummaryDelegate()
            else -> GithubRecyclerItem()
        }
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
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
