/*
 * Lets the user pick a sort option and a remark filter for solves, shown as ContentTextItem rows
 * from a StatisticsSection seeded with SolveFilter(1, null, "", false). On save, the first
 * SortOptionItem and RemarkOptionItem values from the section's state become a new SolveFilter.
 * That filter is dispatched as SolveFilterChanged, and then the screen finishes.
 */
package com.milerix.app.ui.base.solve

import android.view.Menu
import android.view.MenuItem
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.iterator
import app.core.dispatchUpdate
import app.core.getResString
import app.theme.model.ThemeManager
import app.events.SolveFilterChanged
import app.statistics2.SolveFilter
import app.dialog.rx.ContentTextItem
import app.session.solvelist.RemarkOptionItem
import app.session.solvelist.SortOptionItem
import app.session.solvelist.StatisticsSection
import app.list.adapter.ItemHolder
import app.mvi.Model
import app.mvi.list.ItemDelegate
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R

class SolveFilterActivity : BaseListActivity() {

    private val layoutRes = R.layout.activity_base_list_no_refresh
    var pageTitle = getResString(R.string.filter)

    //***************************************************************************
    override val layoutId = layoutRes
    override var toolbarTitle: String? = pageTitle

    /**
     * Every row uses the same delegate whatever its model type.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = ContentTextItem(true)

    override fun createModel() = StatisticsSection(SolveFilter(1, null, "", false))

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        menu?.run {
            // Every inflated item's title is replaced by the save string in the theme's primary
            // text colour.
            iterator().forEach {
                it.title =
                        buildSpannedString {
                            color(ThemeManager.currentTheme().primaryTextColor) {
                                append(getResString(R.string.save))
                            }
                        }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // This cast holds only while createModel returns a StatisticsSection. first() throws
            // if either option row is absent.
            val m = recyclerViewModel as StatisticsSection
            // The sort value must be an Int and the remark value a String. The second and fourth
            // arguments stay null and false, as in the seeded filter.
            val solveFilter =
                    SolveFilter(
                            (m.state().items.filterIsInstance<SortOptionItem>().first().state().value as Int),
                            null,
                            (m.state().items.filterIsInstance<RemarkOptionItem>().first().state().value as String),
                            false
                    )
            // The filter is dispatched before finish, so listeners get it while this screen is
            // still closing.
            dispatchUpdate(SolveFilterChanged(solveFilter))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
