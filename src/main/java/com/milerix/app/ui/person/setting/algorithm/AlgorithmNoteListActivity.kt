/*
 * Lists the algorithm notes that ListNotesRequest loads and turns each note into one
 * title-and-description row, with a 1dp decoration for rows of that layout. A click goes through
 * NoteListItemIdMapper and is kept only when the result is an ItemTitleDescriptionModel, and then
 * it reaches NoteOptionsDialogConsumer. NoteAlgorithmAdded events feed emptyHeaderState through
 * NoteListUnitMapper. NoteAlgorithmDeleted events feed emptyFooterState through RemoveIndexMapper,
 * which works on this screen's model. The add menu item opens AddAlgorithmDialog through
 * startIfLoggedIn.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.view.Menu
import android.view.MenuItem
import app.algorithm.request.ListNotesRequest
import app.algorithm.setting.NoteListItemIdMapper
import app.algorithm.setting.NoteListUnitMapper
import app.algorithm.setting.NoteOptionsDialogConsumer
import app.base.list.BaseRecyclerViewModel
import app.binding.itemClicks
import app.core.dpToPx
import app.core.getResString
import app.core.toObservable
import app.dialog.AddAlgorithmDialog
import app.events.NoteAlgorithmAdded
import app.events.NoteAlgorithmDeleted
import app.image.startIfLoggedIn
import app.mvi.IModel
import app.mvi.list.ItemViewModel
import app.mvi.list.RecyclerAdapter
import app.ui.itemtitledescription.ItemTitleDescriptionModel
import app.ui.itemtitledescription.TitleDescriptionDelegate
import app.ui.itemtitledescription.TitleDescriptionItem
import com.milerix.app.box.AlgorithmNote
import com.milerix.middleware.ui.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable

class AlgorithmNoteListActivity : BaseRequestListActivity<AlgorithmNote>() {
    override fun isEnabled(): Boolean {
        return false
    }

    override fun getDecorations() = mapOf(
        R.layout.item_title_description to dpToPx(1)
    )

    override fun createDelegate(viewModel: ItemViewModel<out IModel>) = TitleDescriptionDelegate()

    override fun onAdapterCreated(adapter: RecyclerAdapter) {
        // ofType drops any click whose mapped value is not an ItemTitleDescriptionModel, so the
        // consumer only sees note rows. The subscription is kept in disposables instead of being
        // dropped.
        val disposable = adapter.itemClicks().map(NoteListItemIdMapper(this)).ofType(ItemTitleDescriptionModel::class.java)
            .subscribe(NoteOptionsDialogConsumer(this))
        disposables.add(disposable)
    }

    override fun createSource() = ListNotesRequest()

    /**
     * Each note becomes exactly one row, built from its sid, note and description.
     */
    override fun fetchPage(pageIndex: Int, model: AlgorithmNote) = run {
        model as AlgorithmNote
        Observable.just(
            TitleDescriptionItem(model.sid, model.note, model.description, true)
        )
    }

    override val layoutId = R.layout.activity_base_list_no_refresh
    private val enabled2 = true
    override val usesDialogTheme: Boolean get() = enabled2

    override fun emptyHeaderState() = NoteAlgorithmAdded::class.java.toObservable()
        .map(NoteListUnitMapper.INSTANCE)

    // Removes the items of a deleted note from the list
    override fun emptyFooterState() = NoteAlgorithmDeleted::class.java.toObservable()
        .flatMap(RemoveIndexMapper(model as BaseRecyclerViewModel<*>))
    /**
     * This is read from resources once, when the activity object is created, and currentTitle
     * returns it on every call.
     */
    private var title: String = getResString(R.string.algorithm_prefix_suffix)
    override val currentTitle: String get() = title

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog is built inside the block given to startIfLoggedIn, and the base class result
        // is returned either way.
        startIfLoggedIn {
            AddAlgorithmDialog(this).show()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
