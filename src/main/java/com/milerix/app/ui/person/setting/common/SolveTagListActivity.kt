/*
 * Lists the solve tags and keeps the list in step with tag events. Rows come from TagListQuery,
 * each wrapped in ItemSettingTag and drawn by SolveTagItemBinder. A SaveEvent becomes a Refresh
 * event, and a SolveTagDeleted event goes through RemoveTagMapper to remove the matching rows. The
 * menu opens CreateSolveTagActivity with an empty id.
 */
package com.milerix.app.ui.person.setting.common

import android.view.Menu
import android.view.MenuItem
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import app.core.getResString
import app.core.toObservable
import app.box.solves.TagListQuery
import app.events.SaveEvent
import app.events.SolveTagDeleted
import app.settings.color.ItemSettingTag
import app.mvi.list.ItemDelegate
import app.settings.color.SolveTagItemBinder
import shared.mvi.Event
import shared.mvi.Model
import shared.mvi.Mutation
import shared.mvi.Refresh
import shared.mvi.list.ItemAdapter
import shared.mvi.list.ItemHolder

class SolveTagListActivity : BaseNormalListActivity() {

    private val tagStore = TagListQuery()

    override fun createItems(): List<ItemHolder<out Model>> {
        // The rows are read once per call, in the order tags() returns them.
        return tagStore.tags()
                .map(::ItemSettingTag)
    }

    /**
     * Every row gets a new SolveTagItemBinder, whatever its model.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> = SolveTagItemBinder()

    override fun emptyHeaderState(): Observable<Event> = SaveEvent::class.java.toObservable().map { Refresh }

    /**
     * The mapper gets this screen's viewModel, so it looks up rows in the list shown here.
     */
    override fun emptyFooterState(): Observable<Mutation> = SolveTagDeleted::class.java
            .toObservable()
            .flatMap(RemoveTagMapper(viewModel))

    override val pageTitle: String = getResString(R.string.tags)


    override val hasToolbar: Boolean
        get() = true

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item opens the tag editor with an empty id, which the editor passes to
        // SolveTagSync.get.
        CreateSolveTagActivity.start(this, "")
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** The constant that the screen's Java handlers read before they run. */
        const val defaultIndex = 0
    }
}
