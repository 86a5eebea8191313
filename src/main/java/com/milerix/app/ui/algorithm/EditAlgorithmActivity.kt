/*
 * Shows the algorithms of one case as a list and saves the chosen one when the screen closes. The
 * case sid comes from the "Data" extra and a selected index from "Data2"; both go into a
 * CaseItemController that backs the list. Item clicks are mapped to EditAlgorithmModel and passed
 * to CaseSelectedPoster. On finish, the first selected item is compared with the stored
 * AlgorithmCase, and CaseStatusSelectAction runs only when they differ. The add menu item opens
 * CreateAlgorithmActivity for the same case.
 */
package com.milerix.app.ui.algorithm

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import binding.ktx.itemClicks
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity
import com.milerix.base.ui.BaseListActivity
import com.lastcube.app.R
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.rxkotlin.addTo
import lib.app.core.getResString
import lib.app.core.list.ListModel
import app.box.entity.StoreManager
import app.algorithm.request.CaseStatusSelectAction
import app.box.entity.AlgorithmCaseEntityInfo
import lib.app.main.ext.getCaseDataSid
import app.algorithm.ui.EditAlgorithmItemDelegate
import app.algorithm.ui.EditAlgorithmModel
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmSessionDao
import algorithm.ui.CaseItemController
import lib.app.main.ui.algorithm.CaseSelectedPoster
import lib.app.main.ui.algorithm.ItemModelMapper
import lib.mvi.list.ActionCreator
import lib.mvi.list.Adapter
import lib.mvi.list.AdapterDelegate
import lib.mvi.list.AdapterModel
import lib.mvi.list.AdapterState
import org.jetbrains.anko.startActivity

class EditAlgorithmActivity : BaseListActivity() {

  override val layoutId: Int
    get() = R.layout.activity_base_list_no_refresh

  override var toolbarTitle: String? = getResString(R.string.algorithms)
  override val showBackButton = true

  /**
   * Read lazily so the intent is only touched after the activity exists; the !! throws if the
   * "Data" extra is missing.
   */
  private val caseIdLazy = lazy { intent.getStringExtra("Data")!! }

  private val caseId: String
    get() = caseIdLazy.value

  override fun createDelegate(viewModel: AdapterModel): AdapterDelegate<*> {
    return EditAlgorithmItemDelegate()
  }

  override fun onAdapterCreated(adapter: Adapter) {
    // ofType drops any mapped click that is not an EditAlgorithmModel, and the subscription is
    // disposed together with the activity's disposables.
    adapter.itemClicks().map(ItemModelMapper(this)).ofType(EditAlgorithmModel::class.java)
      .doOnNext(CaseSelectedPoster)
      .subscribe()
      .addTo(disposables)
  }

  override fun createModel(): ActionCreator {
    // "Data2" defaults to 1 when the extra is absent.
    return CaseItemController(caseId, intent.getIntExtra("Data2", 1))
  }

  override fun finish() {
    // Takes the first selected item, or null when nothing is selected; null goes straight to
    // super.finish().
    val model = ((listModel as ListModel).currentState() as AdapterState).items
      .map { it.currentModel() }.filterIsInstance(EditAlgorithmModel::class.java)
      .filter { it.selected }.firstOrNull()
    val caseId = (viewModel.recyclerViewModel as CaseItemController).id
    // Finds the stored case whose sid equals the controller id; null when the store has no such
    // case.
    val case = StoreManager.boxStore.boxFor<AlgorithmCase>()
      .query { equal(AlgorithmCaseEntityInfo.sidProperty, caseId) }.findFirst()
    when {
      model != null && case != null -> {
        // Store the newly selected algorithm before closing the screen
        if (case.getCaseDataSid() != model.id) {
          CaseStatusSelectAction(
            (viewModel.recyclerViewModel as CaseItemController).id, model.id
          )
            .asObservable().doOnNext { super.finish() }
            .subscribe()
            .addTo(StoreManager.disposables)
        }
        else {
          super.finish()
        }
      }
      else -> super.finish()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.add, menu)
    return super.onCreateOptionsMenu(menu)
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.add -> {
        // Both the case and its session must be found; otherwise the tap opens nothing.
        val case = AlgorithmCaseSyncer.findUniqueCase(caseId)
        if (case != null) {
          val session = AlgorithmSessionDao.findById(case.sessionId)
          if (session != null) {
            CreateAlgorithmActivity.start(
              this,
              session.puzzle,
              caseId,
              case.serialization,
              isSpecial = true,
              isAlgorithmEditorVisible = true,
              isButtonContainerVisible = true,
              folderIsVisible = false,
              isToolbarVisible = true
            )
          }
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    /** The flag the Java listeners of this screen read; no flag set. */
    const val NO_FLAG = 0

    @JvmStatic
    fun start(context: Context, id: String, selectedIndex: Int) {
      // These keys are the ones read back by caseIdLazy and createModel.
      context.startActivity<EditAlgorithmActivity>("Data" to id, "Data2" to selectedIndex)
    }
  }

}
