/*
 * Shows one user's profile, identified by the id passed in the "Data" extra: a cover and avatar
 * header, follow counts, an edit or report button, and a pager of three list fragments that all
 * receive the same id. restoreState sizes the header from the screen width, builds the fragments
 * before the pager adapter reads them, and wires theme colours and click handlers. It then fills
 * the header from the stored profile. setupData subscribes to the user cache, a profile request
 * and cover or user-change events, all kept in disposables. Most results pass to callback objects
 * that hold this activity and write back through initProfile and initFollow.
 */
package com.milerix.app.ui.base.user

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

import app.cube.model.UserChangedEvent
import app.theme.model.Theme
import app.theme.model.ThemeManager
import app.permission.handleErrors
import app.theme.model.ThemeManager.isDarkMode as nightMode
import app.permission.ThemeDisplay.observeTheme
import app.permission.screenWidth
import app.permission.statusBarHeight
import app.core.createDrawable
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.colorOf as resColor
import app.core.getResString as resString
import app.core.tintImage
import app.core.toObservable
import app.data.model2.ProfileModel
import app.data.model2.SimpleUserModel
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.account.data.ProfileRequest
import app.events.CoverChanged
import app.events.KeyedValue
import app.image.loadThumbnail
import app.profile.callbacks.AvatarClickListener2
import app.profile.callbacks.BackClickListener
import app.profile.callbacks.DataListFragment
import app.profile.callbacks.DisplayCutoutListener
import app.profile.callbacks.EditProfileClickListener2
import app.profile.callbacks.ItemListFragment
import app.profile.callbacks.ProfileCoverConsumer
import app.profile.callbacks.ProfileDataConsumer
import app.profile.callbacks.ProfileRefreshConsumer
import app.profile.callbacks.ReportDialogConsumer
import app.profile.callbacks.SecondaryCoverClickListener
import app.profile.callbacks.SimpleListFragment
import app.profile.callbacks.ToolbarConsumer

import com.milerix.app.ui.base.EmptyBaseActivity
import com.lastcube.app.R
import com.gyf.immersionbar.ImmersionBar
import androidx.fragment.app.FragmentStatePagerAdapter
import org.jetbrains.anko.internals.AnkoInternals
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import com.jakewharton.rxbinding2.view.clicks

class UserProfileActivity2 : EmptyBaseActivity() {
    /**
     * Returns the private constant enabled, which is true.
     */
    override val usesDialogTheme: Boolean get() = enabled

    override val layoutId = R.layout.activity_user_profile2

    /**
     * Read from the intent on first access under the same "Data" key that start2 writes and that
     * each fragment receives.
     */
    val userId: String by lazy {
        intent.getStringExtra("Data")
    }

    @JvmField
    var profileCache: SimpleUserModel? = null

    fun layoutRes(): Int {
        return layoutId
    }

    /**
     * The profile last passed to initProfile; null when nothing was stored or loaded.
     */
    @JvmField
    var profile: ProfileModel? = null

    /**
     * Each subscription is added to disposables, so its lifetime follows whatever the base
     * activity does with that container.
     */
    override fun setupData() {
        UserCache.observeUser(userId, true).subscribe(
            ToolbarConsumer(
                this
            ))
            .let { disposables.add(it) }

        UserCache.bindUser(userId, userInfoView, avatar, false, false).let { disposables.add(it) }

        // The loaded profile goes to ProfileDataConsumer, which can call back into initProfile2
        // with the new data.
        ProfileRequest(userId, true).request().handleErrors(false)
            .subscribe(ProfileDataConsumer(this))
            .let { disposables.add(it) }

        // Cover-change and user-change events are global event classes turned into streams, so
        // they arrive from anywhere in the app, not only from this profile.
        CoverChanged::class.java.toObservable()
            .subscribe(ProfileCoverConsumer(this))
            .let { disposables.add(it) }
        UserChangedEvent::class.java.toObservable()
            .subscribe(ProfileRefreshConsumer(this))
            .let { disposables.add(it) }
    }

    /**
     * Ignores the theme argument and reads ThemeManager.theme and ThemeManager.isDarkMode
     * directly.
     */
    override fun applyTheme(theme: Theme) {
        toolbar.apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        // System bar styling
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            transparentNavigationBar()
            navigationBarColorInt(ThemeManager.theme.backgroundColor)
            navigationBarEnable(true)
            navigationBarDarkIcon(false, 0.2f)
            // Dark status-bar text is requested only when the app is not in dark mode, so the
            // icons stay readable on light themes.
            statusBarDarkFont(!ThemeManager.isDarkMode, 0.2f)
            keyboardEnable(true)
            setOnBarListener(DisplayCutoutListener(this@UserProfileActivity2))
            // init applies everything configured above, so it must stay the last call in the
            // block.
            init()
        }
    }

    /**
     * Inside with, this is userId: the signed-in user's own profile shows an edit button and hides
     * more, while any other user's profile hides follow and shows more.
     */
    fun initFollow() = with(userId) {
        if (this == AccountManager.userId) {
            follow.visibility = View.VISIBLE
            follow.text = resString(R.string.edit_profile)
            follow.setOnClickListener(
                EditProfileClickListener2(
                    this@UserProfileActivity2
                )
            )
            more.visibility = View.GONE
        } else {
            follow.visibility = View.GONE
            more.visibility = View.VISIBLE
        }
    }

    // Under the names the profile callbacks call.
    fun initProfile2(profile: ProfileModel?) = initProfile(profile)
    fun initFollow2() = initFollow()

    /**
     * Stores the profile and repaints the cover and counts; a null profile is accepted and shows a
     * plain header.
     */
    fun initProfile(profile: ProfileModel?) {
        this.profile = profile

        val coverUrl = profile?.cover

        // A null profile and an empty cover URL both fall back to a flat drawable in the theme's
        // divider colour.
        if (coverUrl.isNullOrEmpty()) {
            cover.setImageDrawable(createDrawable(ThemeManager.theme.dividerColor, 0))
        } else {
            cover.loadThumbnail(coverUrl)
        }

        // isInvisible keeps the layout's space while hidden, so the header does not shift once a
        // profile arrives.
        followLayout.isInvisible = profile == null

        // Missing counts show as "0".
        followerCount.text = (profile?.followerCount ?: 0).toString()
        followingCount.text = (profile?.followingCount ?: 0).toString()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        // For a 1080 px wide screen the unit is 0.1555555555 × 1080 = 168 px, so the bottom margin
        // is 2 × 168 / 3 = 112 px.
        space.apply {
            val height = 0.1555555555 * screenWidth()
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = (2 * height / 3).toInt()
            layoutParams = params
        }

        avatar.apply {
            // Same unit as above: the avatar becomes a 168 × 168 px square with 112 px left and
            // start margins on a 1080 px screen, matching the space's margin.
            val height = 0.1555555555 * screenWidth()
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.width = height.toInt()
            params.height = params.width
            val padding = 2 * height / 3
            params.leftMargin = padding.toInt()
            params.marginStart = padding.toInt()
            layoutParams = params
        }

        // The order here must match the titles in ProfilePagerAdapter, because both are indexed by
        // position.
        fragments = listOf(SimpleListFragment().apply {
            arguments = Bundle().apply { putString("Data", userId) }
        }, ItemListFragment().apply {
            arguments = Bundle().apply { putString("Data", userId) }
        }, DataListFragment().apply {
            arguments = Bundle().apply { putString("Data", userId) }
        })

        // Adds the status bar height to a 56 dp bar, because applyTheme makes the status bar
        // transparent and the toolbar content would otherwise sit under it.
        toolbar.updateLayoutParams {
            height = statusBarHeight + 56.dpToPx()
        }
        viewPager.adapter = ProfilePagerAdapter()
        tabLayout.setupWithViewPager(viewPager)
        observeTheme {
            // Moves the navigation icon onto the back image and clears it from the toolbar; on a
            // later theme change the icon is already null, so back keeps the earlier drawable.
            toolbar.navigationIcon?.let { back.setImageDrawable(it) }
            toolbar.navigationIcon = null
            // These three use a fixed day divider colour whatever theme is active.
            back.tintImage(resColor(R.color.dividerColor_Day))
            more.tintImage(resColor(R.color.dividerColor_Day))
            toolbarUsername.setTextColor(resColor(R.color.dividerColor_Day))

            appbarLayout.setBackgroundColor(backgroundColor)
            tabLayout.setBackgroundColor(Color.TRANSPARENT)
            follow.background = primaryTextColor.createRoundedDrawable(2.dpToPx())
            follow.setTextColor(primaryTextColor)
            followingCount.setTextColor(primaryTextColor)
            following.setTextColor(primaryTextColor)
            followerCount.setTextColor(primaryTextColor)
            follower.setTextColor(primaryTextColor)

            // The collapsed toolbar scrim uses the background colour at night and the accent
            // colour by day.
            if (nightMode) {
                toolbarLayout.contentScrim = ColorDrawable(backgroundColor)
            } else {
                toolbarLayout.contentScrim = ColorDrawable(accentColor)
            }

            // Unselected tabs use the secondary text colour and the selected tab uses the primary
            // one.
            tabLayout.setTabTextColors(secondaryTextColor, primaryTextColor)
            tabLayout.setSelectedTabIndicatorColor(primaryTextColor)
        }

        UserCache.bindUserInfo(userInfoView, detailed = true)

        initFollow()
        // Loads the profile stored under "profiles" for this user, or null when none is stored, so
        // the header is filled before any request result arrives.
        initProfile(KeyedValue<ProfileModel>("profiles", userId, ProfileModel::class.java).get())

        // With three pages, a limit of 2 keeps every page alive from any position.
        viewPager.offscreenPageLimit = 2

        avatar.setOnClickListener(AvatarClickListener2(this))
        cover.setOnClickListener(SecondaryCoverClickListener(this))

        // Clicks on the "more" button open the report dialog
        more.clicks()
            .subscribe(ReportDialogConsumer(this))
            .let { disposables.add(it) }
        back.setOnClickListener(BackClickListener(this))

        // The same 300 ms is reused as the duration of the toolbar info fade below.
        toolbarLayout.scrimAnimationDuration = 300L

        // Fade the toolbar user info in and out with the scrim
        toolbarLayout.setAction {
            // The action receives true when the scrim shows, which fades the info in, and false,
            // which fades it out.
            toolbarUserInfoLayout.animate().alpha(if (it) 1f else 0f).setDuration(toolbarLayout.scrimAnimationDuration).start()
        }

        // Both layouts are hidden on every restore, whatever the profile holds.
        followerLayout.visibility = View.GONE
        leaderLayout.visibility = View.GONE
    }

    /**
     * Empty until restoreState fills it; the adapter reads its size and items directly.
     */
    var fragments: List<Fragment> = emptyList()

    /**
     * Behavior 1 is the androidx constant that moves only the current page's fragment to the
     * resumed state.
     */
    inner class ProfilePagerAdapter : FragmentStatePagerAdapter(supportFragmentManager, 1) {
        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are positional, so a fragment list longer than three would make this lookup
            // throw.
            val titles = listOf(
                resString(R.string.feed),
                resString(R.string.competition),
                resString(R.string.algorithms)
            )
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        // The profile as the callers open it.
        @JvmStatic
        fun start(context: Context, id: String) = start2(context, id)

        /**
         * Puts the id under "Data", the key userId reads back.
         */
        fun start2(context: Context, id: String) {
            AnkoInternals.internalStartActivity(context, UserProfileActivity2::class.java, arrayOf("Data" to id))
        }

        private const val enabled = true
    }
}

// The views of activity_user_profile2, looked up by id.
private val UserProfileActivity2.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * Each of these getters runs findViewById on every access, so nothing is cached between uses.
 */
private val UserProfileActivity2.appbarLayout: AppBarLayout get() = findViewById(R.id.appbarLayout)
private val UserProfileActivity2.toolbarLayout: ScrimToolbarLayout get() = findViewById(R.id.toolbarLayout)
private val UserProfileActivity2.toolbarUserInfoLayout: View get() = findViewById(R.id.toolbarUserInfoLayout)
private val UserProfileActivity2.toolbarUsername: TextView get() = findViewById(R.id.toolbarUsername)
private val UserProfileActivity2.back: ImageView get() = findViewById(R.id.back)
private val UserProfileActivity2.more: ImageView get() = findViewById(R.id.more)
private val UserProfileActivity2.cover: ImageView get() = findViewById(R.id.cover)
private val UserProfileActivity2.space: View get() = findViewById(R.id.space)
private val UserProfileActivity2.avatar: ImageView get() = findViewById(R.id.avatar)
private val UserProfileActivity2.userInfoView: View get() = findViewById(R.id.userInfoView)
private val UserProfileActivity2.follow: TextView get() = findViewById(R.id.follow)
private val UserProfileActivity2.followLayout: View get() = findViewById(R.id.followLayout)
private val UserProfileActivity2.followerLayout: View get() = findViewById(R.id.followerLayout)
private val UserProfileActivity2.leaderLayout: View get() = findViewById(R.id.leaderLayout)
private val UserProfileActivity2.followerCount: TextView get() = findViewById(R.id.followerCount)
private val UserProfileActivity2.followingCount: TextView get() = findViewById(R.id.followingCount)
private val UserProfileActivity2.follower: TextView get() = findViewById(R.id.follower)
private val UserProfileActivity2.following: TextView get() = findViewById(R.id.following)
private val UserProfileActivity2.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
private val UserProfileActivity2.viewPager: ViewPager get() = findViewById(R.id.viewPager)

// The stored value, or null when nothing is stored.
private fun <T> KeyedValue<T>.get(): T? = load()

// The header's user info: the name, badges and signature coloured by the theme, with the role
// shown on the detailed header.
private fun UserCache.bindUserInfo(view: View, detailed: Boolean) = applyTextSizes(view, showRole = detailed)
