/*
 * Lists the algorithm sets of one puzzle type, taken from the "Data" int extra, in a dialog-themed
 * list screen with no search. The request from createSource loads AlgorithmSession rows for that
 * type, and wrapItem wraps each one in an AlgorithmSessionViewModel. Tapping a row whose model is
 * an ItemAlgorithmsModel opens that session's cases. Publish, download and add events reload the
 * whole list, while a delete event removes only the rows that show the deleted session.
 */
package com.milerix.app.ui.algorithm

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.core.common.toObservable
import app.core.common.util.rx.catchError
import app.algorithm.request.SessionListAction
import app.events.AlgorithmDownload
import app.events.AlgorithmSessionAdded
import app.events.AlgorithmSessionDeleted
import app.events.SessionPublished
import app.core.cube.model.account.startIfLoggedIn
import algorithm.ui.AlgorithmListRetryAction
import app.algorithm.ui.AlgorithmSessionDelegate
import app.algorithm.ui.AlgorithmSessionViewModel
import app.core.cube.view.item.ItemAlgorithmsModel
import app.list.model2.BaseRequest
import app.list.IMutation
import app.list.ListAction
import app.list.adapter.ItemAdapter
import com.milerix.app.ui.algorithm.SessionItemDelegate as ItemDelegate
import com.milerix.app.ui.algorithm.SessionItemHolder as ItemViewModel
import app.list.adapter.Refresh
import app.list.adapter.RemoveData
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.ui.algorithm.session.ImportSessionListActivity
import com.milerix.app.ui.algorithm.SessionRequestListActivity as BaseRequestListActivity
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import lib.adapter.rx.itemClicks
import org.jetbrains.anko.startActivity

class AlgorithmListActivity : BaseRequestListActivity() {

  override fun createDelegate(viewModel: ItemViewModel): ItemDelegate = AlgorithmSessionDelegate(true)

  override val layoutId: Int = R.layout.activity_base_list_no_refresh_ad

  override val isSearchEnabled: Boolean = false

  override val usesDialogTheme: Boolean = true

  override fun onAdapterCreated(adapter: ItemAdapter) {
    // The click position is used as an index into items, and ofType drops taps on rows whose
    // current model is not an ItemAlgorithmsModel.
    adapter
        .itemClicks()
        .map { items[it].currentModel() }
        .ofType(ItemAlgorithmsModel::class.java)
        .catchError(true)
        .subscribe {
          // CaseListActivity.start opens the case list only for some type indexes and shows a
          // toast for the others.
          CaseListActivity.start(this, it.sessionId, it.type)
        }
        .addTo(disposables)
  }

  override fun createSource(): BaseRequest<AlgorithmSession> {
    return SessionListAction(typeIndex)
  }

  override fun wrapItem(
    position: Int,
    model: AlgorithmSession
  ): Observable<Any> = Observable.just(AlgorithmSessionViewModel(model))

  /**
   * The intent is read lazily on first use, after the activity has its intent; a missing extra
   * gives 1, which the title maps to "3x3x3".
   */
  private val typeIndexLazy by lazy {
    intent.getIntExtra("Data", 1)
  }

  val typeIndex get() = typeIndexLazy

  /** The puzzle type of the list, which a new set takes. */
  fun currentIndex(): Int = typeIndex

  companion object {
    const val NO_FLAG = 0
  }

  /**
   * Each of the three events maps to its own Refresh, so a burst of events causes one reload per
   * event.
   */
  override fun refreshEvents(): Observable<ListAction> = Observable.merge(
      SessionPublished::class.java.toObservable(),
      AlgorithmDownload::class.java.toObservable(),
      AlgorithmSessionAdded::class.java.toObservable()
  ).map { Refresh }

  override fun removalMutations(): Observable<IMutation> {
    val recyclerViewModel = viewModel
    return AlgorithmSessionDeleted::class.java.toObservable()
        .flatMap<IMutation> { sessionDeleted ->
          // Positions of the list items that show the deleted session
          val index = recyclerViewModel.currentState().items
              .map { it.currentModel() }
              .mapIndexed { position, model ->
                position to (model is ItemAlgorithmsModel && model.sessionId == sessionDeleted.id)
              }
              .filter { it.second }
              .map { it.first }
          // If no shown row holds the deleted session, nothing is emitted, so the list is left
          // untouched. For example, rows [A, x, x] with deleted id x give RemoveData([1, 2]).
          if (index.isEmpty()) {
            Observable.empty()
          } else {
            Observable.just(RemoveData(index))
          }
        }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.algorithm_list, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.custom -> {
        // The menu item hands AlgorithmListRetryAction to startIfLoggedIn.
        startIfLoggedIn(AlgorithmListRetryAction(this))
      }
      R.id.download -> {
        startActivity<ImportSessionListActivity>()
      }
    }
    // Every item, handled here or not, still goes on to the base class.
    return super.onOptionsItemSelected(item)
  }

  override fun restoreState(savedInstanceState: Bundle?) {
    super.restoreState(savedInstanceState)
    // The title is set after the base restore, and any index outside 0 to 10 gives an empty title.
    setToolbarTitle(
        when (typeIndex) {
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
    )

  }
}
