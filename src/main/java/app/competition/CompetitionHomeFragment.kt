/*
 * Hosts a two-page pager under a themed toolbar: a competition page titled with the current week's
 * date range, and a rooms page. setupViews builds the title text, the page list and the adapter.
 * The adapter reads the fragments and dateText fields directly. Theme and orientation callbacks
 * restyle the toolbar, the tabs and the add button. setupBindings sends competition model change
 * events to TabTitleConsumer on the main thread.
 */
package app.competition

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.algorithm.actions.RoomListFragment
import app.core.dpToPx
import app.core.getResString
import app.core.getResStringArray
import app.core.tintImage
import app.core.tintToolbar
import app.core.toObservable
import app.events.BackgroundManager
import app.events.CompetitionModelChanged
import app.permission.observeTheme
import app.permission.isTablet
import app.theme.model.Theme
import app.timer.ui.BaseTimerFragment2
import com.google.android.material.tabs.TabLayout
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.Calendar

class CompetitionHomeFragment : BaseTimerFragment2() {

    override fun getLayoutId(): Int = R.layout.fragment_competition_home

    /**
     * Filled in setupViews. Its size sets the page count, and its order must match the titles in
     * getPageTitle.
     */
    private var fragments: List<Fragment> = emptyList()

    /**
     * Title of page 0, read by getPageTitle. It stays empty until setupViews runs.
     */
    @JvmField
    var dateText = ""

    override fun View.setupViews() {
        val view = this
        // Indexed by Calendar.MONTH, which is zero-based, so the array needs twelve names starting
        // with January.
        val months = getResStringArray(R.array.months)
        val calendar = Calendar.getInstance()
        // Title of the first tab: this week's Monday to the Monday after
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // Calendar picks the Monday using its locale's first day of week. DecimalFormat pads the
        // day, so 3 becomes "03".
        val weekStart = "${months[calendar.get(Calendar.MONTH)]} ${DecimalFormat("00").format(calendar[Calendar.DAY_OF_MONTH])}"
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        dateText = "$weekStart - ${months[calendar.get(Calendar.MONTH)]} ${DecimalFormat("00").format(calendar[Calendar.DAY_OF_MONTH])}"

        observeTheme(disposables, ThemeApplier(view, this@CompetitionHomeFragment))

        fragments = listOf<Fragment>(
                CompetitionFragment(),
                RoomListFragment()
        )

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = CompetitionPagerAdapter()
        // The tab strip takes its labels from the adapter's page titles.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))

        BackgroundManager.bindPaddingToOrientation(view, disposables) { isPortrait ->
            requireView().findViewById<View>(R.id.paddingView).visibility = if (isPortrait) View.VISIBLE else View.GONE
            val tabLayout = requireView().findViewById<View>(R.id.tabLayout)
            val layoutParams = tabLayout.layoutParams
            // In portrait the tabs are 40dp high, full width and fixed, with the padding view
            // shown. Otherwise they are 56dp, wrap content and auto mode, with the padding view
            // gone.
            layoutParams.height = (if (isPortrait) 40 else 56).dpToPx()
            layoutParams.width = if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the params back is what requests a new layout. Editing the object alone
            // does not.
            tabLayout.layoutParams = layoutParams
            requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = if (isPortrait) TabLayout.MODE_FIXED else TabLayout.MODE_AUTO
        }

        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.title = getResString(R.string.algorithms)
        // Lets this fragment add to the options menu of the toolbar set above. The cast requires
        // an AppCompatActivity host.
        setHasOptionsMenu(true)

        requireView().findViewById<ImageView>(R.id.add).setOnClickListener(ViewContextClickListener(view))
    }

    override fun setupBindings(layout: View) {
        super.setupBindings(layout)

        // Added to disposables so it is released with the other subscriptions. observeOn moves
        // handling to the main thread for view work.
        disposables.add(CompetitionModelChanged::class.java.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(TabTitleConsumer(this)))
    }

    /**
     * Looks the views up again on every theme emission, and requireView throws if the fragment has
     * no view at that moment. Unselected tabs get the secondary text color and the selected tab
     * gets the primary one.
     */
    private class ThemeApplier(private val view: View, private val fragment: CompetitionHomeFragment) : Function1<Theme, Unit> {

        override fun invoke(theme: Theme) {
            view.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(theme.toolbarColor)
            view.findViewById<Toolbar>(R.id.toolbar).tintToolbar(theme.primaryTextColor)

            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(theme.toolbarColor)
            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(theme.secondaryTextColor, theme.primaryTextColor)
            fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicatorColor(theme.primaryTextColor)

            fragment.requireView().findViewById<ImageView>(R.id.add).tintImage(theme.primaryTextColor)
        }

    }

    /**
     * Uses childFragmentManager because the pages are nested in this fragment. Only the visible
     * page is resumed.
     */
    inner class CompetitionPagerAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Holds two fixed titles indexed by position, so a count above two would throw here.
            return listOf<CharSequence>(dateText, getResString(R.string.rooms))[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
