package app.topic.page

import android.view.View
import app.theme.model.Theme
import kotlinx.android.synthetic.main.fragment_production.view.*

class TabThemeApplier(private val view: View) : (Theme) -> Unit {
    override fun invoke(itemTheme: Theme) {
        view.tabLayout.setBackgroundColor(itemTheme.toolbarColor)
        // Unselected tabs use the secondary text color; the selected tab uses the primary one,
        // matching the indicator.
        view.tabLayout.setTabTextColors(
            itemTheme.secondaryTextColor, itemTheme.primaryTextColor
        )
        view.tabLayout.setSelectedTabIndicatorColor(itemTheme.primaryTextColor)
    }
}
