/*
 * Hosts a two-tab notifications screen, mentions and likes, in a dialog-styled window.
 * restoreState reads the unread counts from AccountManager's user settings and themes the tab bar.
 * It then attaches TabPagerAdapter, so the tab titles are built with those counts. A
 * ClearUnreadTask is started only when either count is above zero. setupData forwards each
 * distinct page selection to TabSwitchConsumer.
 */
package com.milerix.app.ui.person.inbox

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.milerix.app.ui.base.EmptyBaseActivity
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.lastcube.app.R
import androidx.fragment.app.FragmentStatePagerAdapter
import app.algorithm.sync.AccountManager
import app.account.data.ClearUnreadTask
import app.feed.rx.NotificationDelegate
import app.feed.rx.NotificationLikeDelegate
import app.feed.rx.TabSwitchConsumer
import app.core.getResString
import app.permission.ThemeDisplay

class NotificationActivity : EmptyBaseActivity() {

    override val layoutId: Int
        get() = R.layout.activity_notification

    override val usesDialogTheme: Boolean get() {
        return true
    }

    /**
     * These fragment instances are reused by TabPagerAdapter. Index 0 is mentions and index 1 is
     * likes, matching the title order in getPageTitle.
     */
    val pages = listOf(
            NotificationDelegate(),
            NotificationLikeDelegate()
    )

    inner class TabPagerAdapter : FragmentStatePagerAdapter(
            supportFragmentManager,
            // behavior: only the current fragment is resumed
            1) {

        override fun getItem(position: Int): Fragment {
            return pages[position]
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Builds both titles and returns the one at position. A count of zero or less shows
            // the bare label, while a likeUnread of 4 gives the likes label followed by (4).
            return listOf(
                    if (mentionUnread <= 0) {
                        getResString(R.string.mentions)
                    } else {
                        "${getResString(R.string.mentions)}(${mentionUnread})"
                    },
                    if (likeUnread <= 0) {
                        getResString(R.string.likes)
                    } else {
                        "${getResString(R.string.likes)}(${likeUnread})"
                    }
            )[position]
        }

    }

    /**
     * Both counts are set in restoreState before the adapter is attached and are not changed
     * afterwards here, so the titles keep the counts read at that time.
     */
    var mentionUnread = 0
    var likeUnread = 0

    override fun setupData() {
        val observable = findViewById<ViewPager>(R.id.viewPager).pageSelections()
        // distinctUntilChanged drops a repeated selection of the same page. The subscription is
        // held in disposables with the other subscriptions.
        observable.distinctUntilChanged().subscribe(TabSwitchConsumer(this)).apply {
            disposables.add(this)
        }
    }



    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        mentionUnread = AccountManager.userSettings?.mentionUnread ?: 0
        likeUnread = AccountManager.userSettings?.likeUnread ?: 0
        val title = getResString(R.string.notifications)
        setToolbarTitle(title)
        app.permission.observeTheme {
            findViewById<TabLayout>(R.id.tabLayout).setBackgroundColor(it.toolbarColor)
            findViewById<TabLayout>(R.id.tabLayout).setTabTextColors(it.secondaryTextColor, it.primaryTextColor)
            findViewById<TabLayout>(R.id.tabLayout).setSelectedTabIndicatorColor(it.primaryTextColor)
        }

        findViewById<ViewPager>(R.id.viewPager).adapter = TabPagerAdapter()
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        // The clear request is skipped when nothing is unread. Its subscription is also held in
        // disposables.
        if (mentionUnread > 0 || likeUnread > 0) {
            ClearUnreadTask().request().subscribe().apply {
                disposables.add(this)
            }
        }
    }

    companion object {
        const val defaultTab = 0
    }
}
