package app.session.solvelist

import app.mvi.Model
import app.mvi.list.BaseSection
import app.mvi.list.ItemList
import app.statistics2.SolveFilter

class StatisticsSection(filter: SolveFilter) : BaseSection() {

    /**
     * Sort comes first, then remark. Both values are taken from the filter once, when the section
     * is created.
     */
    private val root = ItemList(listOf(SortOptionItem(filter.sort), RemarkOptionItem(filter.remark)), false, false)

    override fun getModel(): Model {
        return root
    }

}
