/*
 * Picks and hosts one of two child screens for a session inside contentLayout. setupListeners
 * reads the session id from the "Data" argument, shows either the case chart or the statistics
 * list, and then re-applies the stored top padding. Each child screen gets the same session id and
 * a fixed "Data1" of 0.
 */
package app.solve.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import app.timer.ui.BaseTimerFragment2
import app.events.PaddingBinder
import app.session.solvelist.SolveCaseChartFragment
import app.session.solvelist.StatisticsFragment
import app.sync.store.SessionRepository

import com.lastcube.app.R

class SolveContainerFragment : BaseTimerFragment2() {

    var sessionId: String = ""
    /**
     * Exposed as a plain Java field; showSolveChart sets it before committing and showSolveList
     * clears it, so it reflects the last request even if the commit later fails.
     */
    @JvmField
    var chartVisible = false
    /**
     * Remembered so setupListeners can put the padding back on a freshly created view.
     */
    var contentTopPadding = 0

    override fun getLayoutId(): Int = R.layout.fragment_solve_chart

    override fun View.setupListeners() {
        // A missing bundle or key yields an empty id, which then drives the choice in
        // showContentForSession.
        sessionId = arguments?.getString("Data", "") ?: ""

        PaddingBinder.bindPaddingToOrientation(this, disposables, null)

        showContentForSession()
        applyTopPadding(contentTopPadding)
    }

    fun applyTopPadding(top: Int) {
        val contentLayout = view?.findViewById<View>(R.id.contentLayout)
        // With no view, the -1 fallback differs from any real padding, so the value is still
        // stored and applied on the next setupListeners. For example, top=24 before the view
        // exists stores 24 and sets nothing yet.
        if ((contentLayout?.paddingTop ?: -1) != top) {
            contentTopPadding = top
            contentLayout?.setPadding(0, top, 0, 0)
        }
    }

    fun showSolveChart() {
        chartVisible = true
        // commit can throw once the host state is saved; the retry uses allowStateLoss, so the
        // swap still happens but may not survive a state restore.
        try {
            childFragmentManager.commit {
                val fragment = SolveCaseChartFragment()
                val args = Bundle()
                args.putString("Data", sessionId)
                args.putInt("Data1", 0)
                fragment.arguments = args
                replace(R.id.contentLayout, fragment)
            }
        } catch (e: Exception) {
            childFragmentManager.commit(allowStateLoss = true) {
                val fragment = SolveCaseChartFragment()
                val args = Bundle()
                args.putString("Data", sessionId)
                args.putInt("Data1", 0)
                fragment.arguments = args
                replace(R.id.contentLayout, fragment)
            }
        }
    }

    fun showSolveList() {
        chartVisible = false
        try {
            childFragmentManager.commit {
                val fragment = StatisticsFragment()
                val args = Bundle()
                args.putString("Data", sessionId)
                args.putInt("Data1", 0)
                fragment.arguments = args
                replace(R.id.contentLayout, fragment)
            }
        } catch (e: Exception) {
            childFragmentManager.commit(allowStateLoss = true) {
                val fragment = StatisticsFragment()
                val args = Bundle()
                args.putString("Data", sessionId)
                args.putInt("Data1", 0)
                fragment.arguments = args
                replace(R.id.contentLayout, fragment)
            }
        }
    }

    fun showContentForSession() {
        val session = SessionRepository[sessionId]

        // A null session, or one with an empty algorithmSessionId, shows the statistics list.
        if (session != null && session.algorithmSessionId.isNotEmpty()) {
            showSolveChart()
        } else {
            showSolveList()
        }
    }
}
