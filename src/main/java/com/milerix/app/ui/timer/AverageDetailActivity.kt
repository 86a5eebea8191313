/*
 * Shows one average in a two-page pager and copies a text summary of it to the clipboard from the
 * options menu. The extras "Data", "Data1" and "Data2" that start() puts on the intent are read
 * lazily and passed into both fragments' arguments. The second fragment gets the two indexes under
 * shifted keys. restoreState builds the fragment list, and both the pager adapter and the copy
 * action read it, so the menu action relies on restoreState having run first.
 */
package com.milerix.app.ui.timer

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.algorithm.sync.AccountManager
import app.box.solves.SessionChartRequest
import app.core.copyToClipboard
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.SuccessMessage
import app.permission.theme
import app.list.base.BaseRequestAdapter
import app.solve.ui.AverageDetailFragment
import app.solve.ui.AverageUpgradeFragment
import com.milerix.app.ui.base.EmptyBaseActivity
import com.google.android.material.tabs.TabLayout
import com.lastcube.app.R
import androidx.fragment.app.FragmentPagerAdapter
import org.jetbrains.anko.startActivity

class AverageDetailActivity : EmptyBaseActivity() {
  override val layoutId: Int = R.layout.activity_avg_detail

  private val idArg: String by lazy { intent.getStringExtra("Data") }
  /**
   * When the extra is absent, this index defaults to 5 and the next one defaults to 0.
   */
  private val index1Arg: Int by lazy { intent.getIntExtra("Data1", 5) }
  private val index2Arg: Int by lazy { intent.getIntExtra("Data2", 0) }

  private var fragments: List<Fragment> = listOf()

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.copy, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The copy action takes its numbers from the first fragment's adapter. That adapter must be a
    // BaseRequestAdapter whose request is a SessionChartRequest, or one of these casts throws.
    val adapter = (fragments[0] as AverageDetailFragment).getAdapter() as BaseRequestAdapter<*>
    val chartAdapter = (adapter.request as SessionChartRequest)
      .chartAdapter
    val timeText = StringBuilder()
    // An average of -1 is written as DNF, and any other value goes through the timer setting's
    // formatter.
    timeText.append(getResString(R.string.avg))
      .append(": ")
      .append(
        if (chartAdapter.average == -1L) "DNF"
        else
          AccountManager.getTimerSetting()
            .formatTime(chartAdapter.average)
      )
      .append("\n")
    // Best and worst are appended as the chart adapter holds them, with no time formatting.
    timeText.append(getResString(R.string.best))
      .append(": ")
      .append(
        chartAdapter.best,
      )
      .append("\n")
    timeText.append(getResString(R.string.worst))
      .append(": ")
      .append(
        chartAdapter.worst,
      )
      .append("\n")
    timeText.append(getResString(R.string.times))
      .append(": ")
      .append(chartAdapter)
    copyToClipboard(timeText.toString())
    // After the copy, a SuccessMessage with the copy_success text is dispatched.
    dispatchUpdate(
      SuccessMessage(
        getResString(R.string.copy_success),
      ),
    )
    return super.onOptionsItemSelected(item)
  }

  override fun restoreState(savedInstanceState: Bundle?) {
    super.restoreState(savedInstanceState)
    theme {
      findViewById<TabLayout>(R.id.tabLayout)
        .setTabTextColors(secondaryTextColor, primaryTextColor)
      findViewById<TabLayout>(R.id.tabLayout)
        .setSelectedTabIndicatorColor(primaryTextColor)
    }

    // Order matters here: index 0 is the fragment the copy action casts, and the order must match
    // the two page titles in getPageTitle.
    fragments = listOf(
      AverageDetailFragment().apply {
        arguments = Bundle().apply {
          putString("Data", idArg)
          putInt("Data1", index1Arg)
          putInt("Data2", index2Arg)
        }
      },
      AverageUpgradeFragment().apply {
        // This fragment gets "Data1" fixed at 0, and the two indexes move to "Data2" and "Data3".
        arguments = Bundle().apply {
          putString("Data", idArg)
          putInt("Data1", 0)
          putInt("Data2", index1Arg)
          putInt("Data3", index2Arg)
        }
      },
    )
    findViewById<ViewPager>(R.id.viewPager)
      .adapter = SolvesPagerAdapter()
    // This runs after the adapter is set, so the tabs take their labels from getPageTitle.
    findViewById<TabLayout>(R.id.tabLayout)
      .setupWithViewPager(findViewById(R.id.viewPager))
  }

  /**
   * Behavior 1 makes the pager resume only the page currently shown.
   */
  inner class SolvesPagerAdapter :
    FragmentPagerAdapter(supportFragmentManager, 1) {
    override fun getCount(): Int = fragments.size

    /**
     * There are only two titles, so a position above 1 would throw; this matches the two
     * fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = listOf(
      getResString(R.string.solves),
      getResString(R.string.chart),
    )[position]

    override fun getItem(position: Int) = fragments[position]
  }

  companion object {

    @JvmStatic
    fun start(context: Context, id: String, index1: Int, index2: Int) {
      // The keys here are the ones read by the lazy properties at the top of the class.
      context.startActivity<AverageDetailActivity>("Data" to id, "Data1" to index1, "Data2" to index2)
    }
  }
}
