/*
 * Shows the cases of one algorithm session, whose id comes from the "Data" string extra, on a
 * pager that holds a single CaseListFragment. On restore it starts background fetches of the
 * session's algorithms and case statuses and looks the session up in the local ObjectBox store. It
 * finishes if the session is not there, and otherwise builds the fragment, the tabs and the title.
 * The title counts cases at full progress and is recomputed on every SetCaseProficiency event. The
 * filter menu edits the group selection held in the fragment's CaseListStore and pushes Refresh
 * when that selection changes.
 */
package com.milerix.app.ui.algorithm

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.dispatchUpdate
import app.core.getResString
import app.core.toObservable
import app.cube.model.ShowFailedToastAction
import app.permission.observeTheme
import app.algorithm.sync.AccountManager
import app.core.cube.data.remote.algorithm.FetchAlgorithmsRequest
import app.core.cube.data.remote.algorithm.FetchCaseStatusRequest
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.box.entity.AlgorithmSessionEntityInfo
import app.events.SetCaseProficiency
import app.events.Setting
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmGroupDao
import algorithm.ui.CaseListFragment
import algorithm.ui.CaseListStore
import algorithm.ui.GroupSelection
import app.list.adapter.Refresh
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.milerix.app.box.AlgorithmGroup
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.ui.base.EmptyBaseActivity
import com.google.android.material.tabs.TabLayout
import com.lastcube.app.R
import androidx.fragment.app.FragmentPagerAdapter
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

class CaseListActivity : EmptyBaseActivity() {

  override val layoutId = R.layout.activity_case_list

  /**
   * Assigned only in restoreState once the session is found, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var fragments: List<CaseListFragment>

  private val sessionIdLazy by lazy {
    // start puts the session id under "Data", and the !! makes a missing extra throw on first
    // read.
    intent.getStringExtra("Data")!!
  }

  /**
   * Total case count from the session row; while it is 0, the title shows only the name.
   */
  var caseCount = 0

  var sessionName = ""

  val sessionId: String get() = sessionIdLazy

  override fun restoreState(savedInstanceState: Bundle?) {
    super.restoreState(savedInstanceState)
    // These subscriptions go into AccountManager.disposables, not this activity's, so they are not
    // disposed along with the activity.
    FetchCaseStatusRequest(sessionId, true).request().subscribe()
        .addTo(AccountManager.disposables)
    FetchAlgorithmsRequest(sessionId, true).request().subscribe()
        .addTo(AccountManager.disposables)
    val session = AccountManager.boxStore.boxFor<AlgorithmSession>().query {
      equal(AlgorithmSessionEntityInfo.sid, sessionId)
    }.findFirst()
    disposables.observeTheme {
      findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(toolbarColor)
      findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(secondaryTextColor, primaryTextColor)
      findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicatorColor(primaryTextColor)
    }
    if (session == null) {
      finish()
    } else {
      sessionName = session.name
      caseCount = session.count
      updateTitle()
      // After recreation, the fragment manager may already hold page 0 under
      // FragmentPagerAdapter's "android:switcher:<pager id>:0" tag. That fragment is reused;
      // otherwise a new one gets the session id and the showSolution setting as arguments.
      this.fragments = listOf(supportFragmentManager.findFragmentByTag(
          "android:switcher:${R.id.viewPager}:0") as? CaseListFragment ?: CaseListFragment().apply {
        arguments = Bundle().apply {
          putString("Data", sessionId)
          putBoolean("Data1", Setting.showSolution)
        }
      })
      findViewById<ViewPager>(R.id.viewPager).adapter = TabPagerAdapter()
      // With the single fragment built above, the tab row is always hidden.
      if (fragments.size <= 1) {
        findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
      } else {
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
      }
      // The hint is shown once, and the flag is set as soon as the dialog opens, not when it is
      // dismissed.
      if (!Setting.longPressHintSeen) {
        MaterialDialog(this, ModalDialog).show {
          title(R.string.hint)
          message(R.string.long_press_algorithm_case)
          positiveButton { }
        }
        Setting.longPressHintSeen = true
      }
      SetCaseProficiency::class.java.toObservable().subscribe { updateTitle() }
          .addTo(disposables)
    }
  }

  inner class TabPagerAdapter : FragmentPagerAdapter(supportFragmentManager, 1) {
    override fun getCount() = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    /**
     * Titles come by position from a two-entry list, so only pages 0 and 1 can have a title.
     */
    override fun getPageTitle(position: Int): CharSequence =
      listOf(getResString(R.string.training), getResString(R.string.completed))[position]
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // The filter menu appears only when the session has groups, and the store is queried each time
    // the menu is built.
    if (AlgorithmGroupDao.findBySessionId(sessionId).isNotEmpty()) {
      menuInflater.inflate(R.menu.cases, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.filter -> {
        fragments.getOrNull(0)?.let { oldFragment ->
          val groups = AlgorithmGroupDao.findBySessionId(sessionId).sortedWith(CaseFilterSort())
          // An Items selection is turned into dialog positions. For example, sorted groups [a, b,
          // c] with selected ids {c} give [2]. Any other selection kind checks every group.
          val indices = when (val groupSelected = (oldFragment.state as CaseListStore).groupSelected) {
            is GroupSelection.Items -> {
              groups.mapIndexedNotNull { index, group ->
                if (groupSelected.ids.contains(group.sid)) index else null
              }
            }
            else -> {
              groups.indices.toList()
            }
          }
          MaterialDialog(this, ModalDialog).show {
            listItemsMultiChoice(
                items = groups.map { it.name },
                initialSelection = indices.toIntArray()
            ) { _, indexes, _ ->
              val state = oldFragment.state as CaseListStore
              // Even when every group is checked, the selection becomes an Items list with all ids
              // rather than the other selection kind.
              val newState = GroupSelection.Items(indexes.map { groups[it].sid })
              // The != check compares against the previous selection so that Refresh is sent only
              // on a real change.
              val changed = state.groupSelected != newState
              state.groupSelected = newState
              if (changed) {
                state.actions.onNext(Refresh)
              }
            }
            positiveButton { }
          }
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // The screen is kept awake only while this activity is resumed.
    findViewById<TabLayout>(R.id.tabLayout).keepScreenOn = false
  }

  override fun onResume() {
    super.onResume()
    findViewById<TabLayout>(R.id.tabLayout).keepScreenOn = true
  }

  fun updateTitle() {
    // Cases of this session with full proficiency
    val learnedCaseCount = AlgorithmCaseStatusDao.box.query {
      equal(AlgorithmCaseStatusEntityInfo.sessionId, sessionId)
      equal(AlgorithmCaseStatusEntityInfo.deleted, false)
      equal(AlgorithmCaseStatusEntityInfo.progress, 100L)
    }.count().toInt()
    setToolbarTitle(
        if (learnedCaseCount > 0 && caseCount > 0) {
          "$sessionName($learnedCaseCount / $caseCount)"
        } else {
          sessionName
        }
    )
  }

  /**
   * Sorts groups ascending by their sort value with compareValues, which puts nulls first.
   */
  private class CaseFilterSort : Comparator<AlgorithmGroup> {
    override fun compare(
      o1: AlgorithmGroup,
      o2: AlgorithmGroup
    ): Int {
      return compareValues(o1.sort, o2.sort)
    }
  }

  companion object {
    const val NO_FLAG = 0

    @JvmStatic
    fun start(
      context: Context,
      sessionId: String,
      typeIndex: Int
    ) {
      // Only type indexes 0, 1, 2, 6, 7, 8 and 9 open the list. Others, such as 3, which
      // AlgorithmListActivity titles "5x5x5", show a toast instead.
      if ((typeIndex in listOf(0, 1, 2, 6, 9, 8, 7))
      ) {
        context.startActivity<CaseListActivity>("Data" to sessionId)
      } else {
        ShowFailedToastAction(getResString(R.string.install_latest_version_app)).dispatchUpdate()
      }
    }
  }
}
