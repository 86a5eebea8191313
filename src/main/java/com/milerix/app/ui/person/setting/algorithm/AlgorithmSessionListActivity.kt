/*
 * Lists the sessions that the current user has published, which PublishedSessionsAction loads for
 * AccountManager.userId. Each session is wrapped in an AlgorithmSessionViewModel and drawn by
 * AlgorithmSessionDelegate. A click passes through SessionListItemIdMapper and is kept only when
 * the result is an ItemAlgorithmsModel. It then goes through catchError(true) and ends in
 * SessionOpenOrUpgradeConsumer. The add menu item opens a puzzle picker, and SessionClickHandler
 * resolves the choice against the same index list that built the labels.
 */
package com.milerix.app.ui.person.setting.algorithm

import android.view.Menu
import android.view.MenuItem
import app.algorithm.request.PublishedSessionsAction
import app.algorithm.setting.SessionClickHandler
import app.algorithm.setting.SessionListItemIdMapper
import app.algorithm.setting.SessionListUnitMapper
import app.algorithm.setting.SessionOpenOrUpgradeConsumer
import app.algorithm.sync.AccountManager
import app.algorithm.ui.AlgorithmSessionDelegate
import app.algorithm.ui.AlgorithmSessionViewModel
import app.algorithm.ui.ItemAlgorithmsModel
import app.binding.itemClicks
import app.core.getResString
import app.core.toObservable
import app.data.model.AlgorithmSessionModel
import app.events.AlgorithmSessionAdded
import app.events.RemoteAlgorithmSessionDeleted
import app.list.model2.BaseRequest
import app.mvi.IModel
import app.mvi.list.ItemViewModel
import app.mvi.list.RecyclerAdapter
import app.permission.catchError
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import com.milerix.app.ui.base.BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable

class AlgorithmSessionListActivity : BaseRequestListActivity<AlgorithmSessionModel>() {
    override fun createDelegate(viewModel: ItemViewModel<out IModel>) = AlgorithmSessionDelegate(true)

    override fun onAdapterCreated(adapter: RecyclerAdapter) {
        val disposable = adapter.itemClicks().map(SessionListItemIdMapper(this)).ofType(ItemAlgorithmsModel::class.java)
            .catchError(true).subscribe(SessionOpenOrUpgradeConsumer(this))
        disposables.add(disposable)
    }

    override fun createSource(): BaseRequest<AlgorithmSessionModel> {
        // userId must be set before this runs, because the !! throws a NullPointerException when
        // it is null.
        return PublishedSessionsAction(AccountManager.userId!!)
    }

    override fun fetchPage(pageIndex: Int, model: AlgorithmSessionModel) = Observable.just(AlgorithmSessionViewModel(model as AlgorithmSessionModel))

    /**
     * Added sessions and remotely deleted sessions are merged into one stream, so either event
     * produces the same value from SessionListUnitMapper.
     */
    override fun emptyHeaderState() = Observable.merge(AlgorithmSessionAdded::class.java.toObservable(),
        RemoteAlgorithmSessionDeleted::class.java.toObservable())
        .map(SessionListUnitMapper.INSTANCE)
    private var title: String = getResString(R.string.algorithm)
    override val currentTitle: String get() = title

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item opens the picker, but every item, add included, still reaches the base
        // class at the end.
        if (item.itemId == R.id.add) {
            // Puzzle indices in menu order. SessionClickHandler gets this same list, so the names
            // shown and the indices it resolves stay in step: the fourth entry, Beltadex, is index
            // 6.
            val puzzles = listOf(0, 1, 2, 6, 9, 8, 7)
            // ModalDialog gives the library's centered modal dialog rather than a bottom sheet.
            val dialog = MaterialDialog(this, ModalDialog)
            dialog.title(R.string.puzzle)
            // Each index in puzzles is turned into its label, so the fifth entry shows Skewb
            // because puzzles[4] is 9. Labels for 3, 4, 5 and 10 exist but never show with this
            // list, and an index with no branch would appear as an empty string.
            dialog.listItems(items = puzzles.map {
                when (it) {
                    0 -> "2x2x2"
                    1 -> "3x3x3"
                    2 -> "4x4x4"
                    3 -> "5x5x5"
                    4 -> "6x6x6"
                    5 -> "7x7x7"
                    6 -> "Beltadex"
                    7 -> "Megaminx"
                    8 -> "Square-1"
                    9 -> "Skewb"
                    10 -> "Clock"
                    else -> ""
                }
            }, selection = SessionClickHandler(this, puzzles))
            dialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INT = 0
    }


}
