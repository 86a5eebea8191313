/*
 * Shows one session as two swipeable tabs, a solve list and a chart, for the session id passed in
 * the "Data" extra. restoreState looks the session up for the toolbar title, installs
 * SessionPagerAdapter and builds the selection toolbar. setupData then subscribes to that toolbar,
 * so restoreState must run first, because the toolbar field is lateinit. The options menu and the
 * toolbar's id provider reach the solve list through fragments[0] of the pager adapter. That
 * adapter reuses fragments the fragment manager restored, so the slot points at the page actually
 * on screen.
 */
package com.milerix.app.ui.person.sessions

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.milerix.app.box.Session
import com.milerix.app.ui.base.EmptyBaseActivity
import com.milerix.app.ui.base.solve.SolveFilterActivity
import com.google.android.material.tabs.TabLayout
import com.lastcube.app.R
import androidx.fragment.app.FragmentPagerAdapter
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity
import shared.list.Model
import app.algorithm.sync.AccountManager
import app.events.Action
import app.solve.select.SelectionToolbar
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsRepository
import shared.main.app.store.Session_
import app.box.entity.StoreManager
import app.session.solvelist.SolveListFragment
import shared.main.app.ui.session.detail.SolveListViewModel
import shared.main.app.ui.session.detail.StatisticsFragment
import app.core.BaseFragment
import shared.main.common.BaseViewModel
import app.theme.model.ThemeManager
import app.core.dispatchUpdate
import app.core.getResString
import app.core.tintMenuItems

class SessionActivity : EmptyBaseActivity() {

  override val layoutId = R.layout.activity_session

  /**
   * Stays empty until restoreState reads the extra; an empty id skips both the session lookup and
   * the pager setup.
   */
  var sessionId: String = ""

  lateinit var deleteBarHelper: SelectionToolbar

  /**
   * While the selection toolbar is shown, back dispatches Action instead of closing the screen.
   */
  override fun onBackPressed() {
    if (deleteBarHelper.isVisible) {
      dispatchUpdate(Action)
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.filter, menu)
    // Tinting is skipped when the framework passes a null menu.
    menu?.run {
      tintMenuItems(this, ThemeManager.currentTheme().primaryTextColor)
    }
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * The item's id is not checked, so any selection opens the filter screen with the solve list's
   * current sessionState under "Data".
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val adapter = findViewById<ViewPager>(R.id.viewPager).adapter as SessionPagerAdapter
    val sessionState = ((adapter.fragments[0] as SolveListFragment).recyclerViewModel as SolveListViewModel)
        .sessionState
    startActivity<SolveFilterActivity>("Data" to sessionState)
    return super.onOptionsItemSelected(item)
  }

  override fun setupData() {
    deleteBarHelper.observeActions()
        .subscribe()
        .addTo(disposables)
  }

  override fun restoreState(bundle: Bundle?) {
    sessionId = intent.getStringExtra("Data") ?: ""
    if (sessionId.isNotEmpty()) {
      val session: Session? = StoreManager.getStore(AccountManager.userId, true).boxFor<Session>()
          .query {
            equal(Session_.sid, sessionId)
            equal(Session_.deleted, false)
          }
          .findFirst()
      setToolbarTitle(session?.title)

      findViewById<ViewPager>(R.id.viewPager).adapter = SessionPagerAdapter(sessionId)
      findViewById<TabLayout>(R.id.tabLayout)
          .setupWithViewPager(findViewById(R.id.viewPager))
    }

    // Built even when the id is empty, so the lateinit field is set before setupData subscribes to
    // it.
    deleteBarHelper = SelectionToolbar(findViewById<LinearLayout>(R.id.deleteLayout), true)
    // Ids of the solves selected on the solve list page
    deleteBarHelper.idsProvider = {
      val adapter = findViewById<ViewPager>(R.id.viewPager).adapter as SessionPagerAdapter
      when (val fragment = adapter.fragments[0]) {
        is SolveListFragment -> fragment.selectedSolveIds
        else -> emptyList()
      }
    }
    deleteBarHelper.textProvider = { sessionId }
  }

  /**
   * Behavior flag 1 keeps only the current page resumed; the page not shown is held at STARTED.
   */
  inner class SessionPagerAdapter(sessionId: String) : FragmentPagerAdapter(supportFragmentManager, 1) {

    val fragments: List<BaseFragment<out BaseViewModel<out Model>, out Model>> =
      listOf(findRestored(0) as? SolveListFragment ?: SolveListFragment.newInstance(sessionId),
        findRestored(1) as? StatisticsFragment ?: StatisticsFragment.newInstance(sessionId))

    /**
     * Matches the tag FragmentPagerAdapter gives its pages, e.g. position 1 looks up
     * "android:switcher:<viewPager id>:1". After recreation this returns the old fragment rather
     * than null, so no second copy is made.
     */
    private fun findRestored(position: Int): Fragment? =
      supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")

    /**
     * Each new adapter registers this session's statistics key with the repository.
     */
    init {
      StatisticsRepository.register(SessionStatisticsKey(sessionId))
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Titles are indexed in the same order as fragments: 0 is the solve list, 1 the chart.
     */
    override fun getPageTitle(position: Int): CharSequence {
      val titles = listOf(getResString(R.string.solves),
        getResString(R.string.chart))
      return titles[position]
    }
  }
}
