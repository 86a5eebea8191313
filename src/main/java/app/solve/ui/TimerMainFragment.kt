package app.solve.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.core.toObservable
import app.dialog.SessionListController
import app.events.EmptySingleton
import app.events.SelectedSessionChanged
import app.events.SessionChanged
import app.events.Setting
import app.events.TimerAnimStatusChanged
import app.events.TimerStatusChanged
import app.session.solvelist.SolveListFragment
import app.solve.select.SelectionToolbar
import app.sync.store.SessionRepository
import com.google.android.material.appbar.AppBarLayout
import com.lastcube.app.R
import com.milerix.app.widget.ScrollViewPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The timer tab: a toolbar with the selected session's name and the page's buttons over a pager
 * of three pages for that session, the timer (SolveFragment), its solves (SolveListFragment) and
 * its statistics or case chart (SolveContainerFragment). Paging is locked while the timer runs,
 * and the toolbar slides away while the timer is in use.
 */
class TimerMainFragment : Fragment() {

    companion object {
        /** The timer page. */
        const val DEFAULT_PAGE_INDEX = 0
        const val defaultPageIndex = DEFAULT_PAGE_INDEX
    }

    /** The session the pages show; "" when there is none. */
    @JvmField
    var sessionId: String = Setting.SelectedSessionId.get()

    /** The selection bar of the solves page (multi-select delete); null before the view exists. */
    @JvmField
    var helper: SelectionToolbar? = null

    private var disposables = CompositeDisposable()

    /** The pages, in pager order, for the current session. */
    var pages: List<Fragment> = emptyList()
        private set

    val timerFragment: SolveFragment?
        get() = pages.getOrNull(0) as? SolveFragment

    val solvesFragment: SolveListFragment?
        get() = pages.getOrNull(1) as? SolveListFragment

    val chartFragment: SolveContainerFragment?
        get() = pages.getOrNull(2) as? SolveContainerFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposables = CompositeDisposable()
        return inflater.inflate(R.layout.fragment_timer_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.initBindLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private fun View.initBindLayout() {
        helper = SelectionToolbar(findViewById<LinearLayout>(R.id.deleteLayout), false).also {
            it.idsProvider = { solvesFragment?.getSelectedSolveIds() ?: emptyList() }
            // The delete looks the session up by this id (DeleteSolvesClick).
            it.textProvider = { sessionId }
        }

        findViewById<TextView>(R.id.session).setOnClickListener(RetryClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.previousScramble).setOnClickListener(ConfirmClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.nextScramble).setOnClickListener(FragmentClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.cross).setOnClickListener(ClosePanelClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.timeToggle).setOnClickListener(ToggleFlagClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.filter).setOnClickListener(DialogClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.chartSetting).setOnClickListener(OpenChartClickListener(this@TimerMainFragment))
        findViewById<View>(R.id.playImage).setOnClickListener(PlaybackToggleClickListener(this@TimerMainFragment))
        // Clicks on the bar itself must not reach the timer's touch area below it.
        findViewById<View>(R.id.toolbar).setOnClickListener(NoOpClickListener.INSTANCE)
        ToolbarColorConsumer(this, findViewById<AppBarLayout>(R.id.toolbarLayout).stateListAnimator).accept(255)

        val viewPager = findViewById<ScrollViewPager>(R.id.viewPager)
        viewPager.setScroll(app.algorithm.sync.AccountManager.timerSetting.scrollEnabled)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                IndexConsumer(this@TimerMainFragment).accept(position)
                FlagConsumer(this@TimerMainFragment).accept(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                ViewPagerConsumer(this@initBindLayout, this@TimerMainFragment).accept(state)
            }
        })
        showSession(sessionId)

        disposables.addAll(
            // Shows, counts and hides the selection bar as the solves page selects.
            helper!!.observeActions().subscribe(),
            SelectedSessionChanged::class.java.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { SessionLoadFunction(this@TimerMainFragment).apply(it) as Observable<*> }
                .subscribe(SessionCallback(this@TimerMainFragment)),
            SessionChanged::class.java.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(SessionFilter(this@TimerMainFragment))
                .subscribe(SessionTextConsumer(this)),
            EmptySingleton::class.java.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { ContextMapper(this@TimerMainFragment).apply(it) as Observable<*> }
                .subscribe(),
            TimerStatusChanged::class.java.toObservable()
                .map(ValueExtractor.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(VisibleFilter(this))
                .subscribe(ScrollLockConsumer(this)),
            TimerAnimStatusChanged::class.java.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(VisibleFilter2(this))
                .map(VisibleStateMapper.instance)
                .distinctUntilChanged()
                .subscribe(ToolbarAnimationConsumer(this@TimerMainFragment, this))
        )
    }

    /** Builds the three pages for sid and shows its name; the timer page comes first. */
    private fun View.showSession(sid: String) {
        findViewById<TextView>(R.id.session).text = SessionRepository.get(sid)?.title ?: ""
        val args = Bundle().apply { putString("Data", sid) }
        pages = listOf<Fragment>(
            SolveFragment.newInstance(sid),
            SolveListFragment.newInstance(sid),
            SolveContainerFragment().apply { arguments = Bundle(args) }
        )
        val viewPager = findViewById<ScrollViewPager>(R.id.viewPager)
        // A state adapter removes the previous session's pages when the new adapter replaces it.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]
        }
        viewPager.offscreenPageLimit = pages.size
        // The bar lies over the pages; the chart page keeps its content below it.
        val toolbarLayout = findViewById<AppBarLayout>(R.id.toolbarLayout)
        toolbarLayout.post { chartFragment?.applyTopPadding(toolbarLayout.height) }
        viewPager.currentItem = DEFAULT_PAGE_INDEX
        updateSectionVisibility(DEFAULT_PAGE_INDEX)
    }

    /** Shows sid's pages if it is another session than the shown one, and keeps it as selected. */
    fun selectSession(sid: String) {
        if (sid == sessionId) return
        sessionId = sid
        Setting.SelectedSessionId.setValue(sid)
        view?.showSession(sid)
    }

    /** The bottom sheet listing the sessions; choosing one posts SelectedSessionChanged. */
    fun openSessionPicker() {
        SessionListController().show(childFragmentManager, "sessions")
    }

    /** Shows the toolbar buttons of the page at index: scramble and timer buttons on the timer page, the filter on the solves, the chart ones on the statistics. */
    fun updateSectionVisibility(index: Int?) {
        val layout = view ?: return
        val timerPage = if (index == 0) View.VISIBLE else View.GONE
        layout.findViewById<View>(R.id.previousScramble).visibility = timerPage
        layout.findViewById<View>(R.id.nextScramble).visibility = timerPage
        layout.findViewById<View>(R.id.cross).visibility = timerPage
        layout.findViewById<View>(R.id.timeToggle).visibility = timerPage
        layout.findViewById<View>(R.id.filter).visibility = if (index == 1) View.VISIBLE else View.GONE
        val chartPage = if (index == 2) View.VISIBLE else View.GONE
        layout.findViewById<View>(R.id.chartSetting).visibility = chartPage
        layout.findViewById<View>(R.id.playImage).visibility = chartPage
    }
}
