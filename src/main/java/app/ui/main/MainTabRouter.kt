package app.ui.main

import com.milerix.app.ui.main.MainActivity

class MainTabRouter(private val activity: MainActivity) : Function1<Int, Unit> {

    override fun invoke(itemId: Int) {
        // Only ids 1 to 5 show a fragment; any other value is ignored, leaving the current
        // fragment displayed.
        when (itemId) {
            1 -> activity.showFragment(activity.getHomeFragment())
            2 -> activity.showFragment(activity.primaryFactoryProvider.value)
            3 -> activity.showFragment(activity.secondaryFactoryProvider.value)
            4 -> activity.showFragment(activity.timerFactoryProvider.value)
            5 -> activity.showFragment(activity.sessionFactoryProvider.value)
        }
    }
}
