package app.journal.view

import app.mvi.Model
import app.mvi.list.ItemHolder

class SummaryModel : ItemHolder() {
    /**
     * One instance is created per holder and returned as state every time.
     */
    val summaryData = ItemSummaryModel()
    override val state: Model
        get() = summaryData
}
