/*
 * Lists the user's sessions from SessionListStore in a dialog-themed screen and opens
 * SessionActivity for the session that is tapped.
 */
package com.milerix.app.ui.person.sessions

import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import shared.list.Model
import shared.list.adapter.ItemAdapter
import shared.list.adapter.ItemDelegate
import shared.list.adapter.ItemHolder
import shared.list.adapter.ListModel
import app.ui.feed.session.ContentAdapterDelegate
import app.session.SessionListStore
import app.core.getResString
import app.binding.itemClicks
import app.solve.item.ItemSessionModel
import app.solve.item.SessionViewModel
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class SessionListActivity : BaseListActivity() {

  override val layoutId = R.layout.activity_base_list_no_refresh

  /**
   * Every row uses the same delegate, whatever its holder type.
   */
  override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
    return ContentAdapterDelegate()
  }

  /**
   * Click positions index into adapter.items, and ofType drops any row that is not a
   * SessionViewModel.
   */
  override fun onAdapterCreated(adapter: ItemAdapter) {
    // A row's tap opens its session, the id in the "Data" extra (its menu is on a long tap).
    adapter.itemClicks().map { adapter.items[it] }.ofType(SessionViewModel::class.java)
      .subscribe { startActivity<SessionActivity>("Data" to (it.currentModel() as ItemSessionModel).id) }
      .addTo(disposables)
  }

  /**
   * Each call builds a fresh SessionListStore as the list's model.
   */
  override fun createModel(): ListModel = SessionListStore()

  override val useDialogTheme: Boolean = true

  override val currentTitle: String
    get() = title

  /**
   * Read once when the activity instance is constructed; currentTitle returns this stored string.
   */
  private val title = getResString(R.string.sessions)

}
