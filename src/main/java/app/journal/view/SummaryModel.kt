package app.journal.view

import lib.mvi.Model
import lib.mvi.adapter.ItemHolder

class SummaryModel : ItemHolder() {
    /**
     * One instance is created per holder and returned as state every time.
     */
    val summaryData = ItemSummaryModel()
    override val state: Model
        get() = summaryData
}
