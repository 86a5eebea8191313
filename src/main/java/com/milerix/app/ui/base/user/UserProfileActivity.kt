/*
 * Shows one user's profile: a header with cover, avatar, counts and a follow or edit button, above
 * a list of that user's items. restoreState sizes and themes the header, shows any cached profile,
 * wires the click listeners and registers ProfileLayoutListener on the cover layout. setupData is
 * left empty, so nothing loads until that listener sees the cover measured. It then records the
 * cover height, starts the list load and profile request, binds the user, and subscribes to change
 * events and scroll offsets. Every subscription goes into the shared disposables.
 */
package com.milerix.app.ui.base.user

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import app.cube.model.UserChangedEvent
import app.theme.model.Theme
import app.theme.model.ThemeManager
import app.permission.handleErrors
import app.permission.ThemeDisplay.observeTheme
import app.permission.screenWidth
import app.permission.statusBarHeight
import app.core.createDrawable
import app.core.createRoundedDrawable
import app.core.dpToPx
import app.core.getResString
import app.core.getThemeColor as themeColor
import app.core.tintImage
import app.core.tintToolbar
import app.core.toObservable
import app.cube.core.model.list.error.ViewModelErrors
import app.data.model2.ProfileModel
import app.data.model2.SimpleUserModel
import app.profile.ProfileEmptyItem
import app.profile.ProfileEmptyViewModel
import app.algorithm.sync.AccountManager
import app.algorithm.sync.UserCache
import app.account.data.ProfileRequest
import app.events.CoverChanged
import app.cube.main.data.LocalCache
import app.sync.store.FollowingSync
import app.image.loadThumbnail
import app.cube.main.feed.post.item.ItemNormalPostViewModel
import app.cube.main.feed.post.item.NormalPostDelegate
import app.algorithm.ui.ImportSessionDelegate
import app.cube.main.feed.session.ItemImportSessionViewModel
import app.profile.callbacks.AvatarClickListener
import app.cube.main.ui.user.profile.CoverChangedConsumer
import app.profile.callbacks.CoverClickListener
import app.profile.callbacks.EditProfileClickListener
import app.profile.callbacks.FeedItemClickConsumer
import app.cube.main.ui.user.profile.FollowClickListener
import app.profile.callbacks.FollowerListClickListener
import app.profile.callbacks.FollowingListClickListener
import app.profile.callbacks.ItemAtPositionFunction
import app.profile.callbacks.ProfileLoadedConsumer
import app.profile.callbacks.ProfileUpdateConsumer
import app.profile.callbacks.RefreshConsumer
import app.profile.callbacks.ReportMenuConsumer
import app.cube.main.ui.user.profile.ScrollDyFunction
import app.cube.main.ui.user.profile.ScrollOffsetConsumer
import app.profile.callbacks.ScrollOffsetFunction
import app.profile.callbacks.UserItemList
import app.mvi.list.RecyclerViewModel as BaseRecyclerViewModel
import app.mvi.list.ItemAdapter as BaseRequestAdapter
import app.recycler.core.ItemDelegate
import app.recycler.core.ItemHolder
import app.binding.itemClicks

import com.gyf.immersionbar.ImmersionBar

import com.milerix.base.ui.BaseListActivity
import com.jakewharton.rxbinding2.support.v7.widget.scrollEvents
import com.jakewharton.rxbinding2.view.clicks
import com.lastcube.app.R

import kotlin.jvm.internal.Ref
import app.mvi.Model
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.internals.AnkoInternals

class UserProfileActivity : BaseListActivity() {

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun start(context: Context, id: String) {
            // Forwards both arguments to UserProfileActivity2.start2; this method does not build
            // an intent for this class.
            UserProfileActivity2.start2(context, id)
        }

        /**
         * Sizes the avatar as a fraction of the screen width and uses two thirds of that size as
         * both the space's bottom margin and the avatar's left and start margins. For example, a
         * 1080 px wide screen gives an avatarSize just under 168, so width and height are 167, and
         * a margin just under 112, so 111.
         */
        fun applyScreenState(space: View, avatar: View) {
            val avatarSize = screenWidth() * 0.1555555555
            val cp = space.layoutParams as ConstraintLayout.LayoutParams

            val margin = (2 * avatarSize / 3).toInt()
            cp.bottomMargin = margin
            space.layoutParams = cp

            val ap = avatar.layoutParams as ConstraintLayout.LayoutParams
            ap.width = avatarSize.toInt()
            ap.height = ap.width
            ap.leftMargin = margin
            ap.marginStart = margin
            avatar.layoutParams = ap
        }
    }

    // The list store under the name the profile code reads it by.
    val model: BaseRecyclerViewModel get() = recyclerViewModel
    /**
     * Same store as model; both cast it to UserItemList where they need the id.
     */
    val requireModel: BaseRecyclerViewModel get() = recyclerViewModel

    /**
     * Exposes the base composite so the listener class and callbacks tie their subscriptions to
     * this screen.
     */
    fun disposables(): CompositeDisposable = disposables

    @JvmField
    var profileDetail: SimpleUserModel? = null
    @JvmField
    var profile: ProfileModel? = null
    /**
     * Null until ProfileLayoutListener measures coverLayout, and read by the empty-profile
     * delegate.
     */
    var coverHeight: Int? = null
    override val layoutId: Int = R.layout.activity_user_profile
    val showToolbar: Boolean = true

    /**
     * Starting estimate of toolbar height, being 56 dp plus the status bar, minus a 16:9 cover at
     * screen width. With 168 px for 56 dp, a 72 px status bar and a 1280 px width, that is 168 +
     * 72 - 720 = -480. ProfileLayoutListener replaces it using the measured coverMask height.
     */
    @JvmField
    var flagHeight = (56.dpToPx() + statusBarHeight - screenWidth() * 9 / 16).toFloat()

    /**
     * Read from the "Data" extra, falling back to an empty string when the extra is absent.
     */
    val userId: String by lazy { (intent.getStringExtra("Data") ?: "") }

    /**
     * Picks a delegate by holder type. ProfileEmptyItem receives coverHeight as it is when the
     * delegate is created, and any other type throws ViewModelErrors.unsupported.
     */
    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> =
            when (viewModel) {
                is ProfileEmptyViewModel -> ProfileEmptyItem(R.layout.item_profile_empty, coverHeight)
                is ItemImportSessionViewModel -> ImportSessionDelegate(false)
                is ItemNormalPostViewModel -> NormalPostDelegate(false, false)
                else -> throw ViewModelErrors.unsupported
            }

    override fun onAdapterCreated(adapter: BaseRequestAdapter) {
        // Turns each click position into its item through ItemAtPositionFunction before
        // FeedItemClickConsumer handles it.
        adapter.itemClicks()
                .map(ItemAtPositionFunction(this))
                .subscribe(FeedItemClickConsumer(this))
                .also { disposables().add(it) }
    }

    override fun createModel(): BaseRecyclerViewModel {
        // The list is keyed by userId, so model.id and userId hold the same value.
        return UserItemList(userId)
    }

    fun initFollowButton() {
        // Compares the list's id with the signed-in account. The own profile gets an edit action
        // and hides the more button. Any other profile gets the follow state stored in
        // FollowingSync and a follow listener.
        val model = model as UserItemList
        if (model.id == AccountManager.userId) {
            follow.text = getResString(R.string.edit_profile)
            follow.setOnClickListener(EditProfileClickListener(this))
            more.visibility = View.GONE
        } else {
            val following = FollowingSync.isFollowing(userId)
            updateFollowText(following)
            more.visibility = View.VISIBLE
            follow.setOnClickListener(FollowClickListener(this))
        }
    }

    fun updateFollowText(following: Boolean) {
        if (following) {
            follow.setText(R.string.already_follow)
        } else {
            follow.setText(R.string.follow)
        }
    }

    /**
     * Called with the cached value from restoreState and by the profile consumers. A null profile
     * makes followLayout INVISIBLE, which keeps its space, and shows 0 for both counts.
     */
    fun initProfile(newProfile: ProfileModel?) {
        profile = newProfile
        val cover = newProfile?.cover
        // A null or empty cover URL falls back to a flat drawable in the theme's divider colour
        // with a radius of 0.
        if (!cover.isNullOrEmpty()) {
            this.cover.loadThumbnail(cover, sizePixels = 512)
        } else {
            this.cover.setImageDrawable(ThemeManager.current().dividerColor.createDrawable(0))
        }

        followLayout.visibility = if (newProfile == null) View.INVISIBLE else View.VISIBLE
        followerCount.text = (newProfile?.followerCount ?: 0).toString()
        followingCount.text = (newProfile?.followingCount ?: 0).toString()
    }

    /**
     * showToolbar is a constant true, so this is always true.
     */
    override val usesDialogTheme: Boolean get() = showToolbar

    fun layoutRes(): Int {
        return layoutId
    }

    /**
     * Ignores the theme argument and reads ThemeManager.current() instead. Dark status bar text is
     * requested only outside dark mode, and init() must come last to apply the settings made
     * before it.
     */
    override fun applyTheme(theme: Theme) {
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        // status bar styling through the bundled status bar helper
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.transparentNavigationBar()
        val topColor = ThemeManager.current().backgroundColor
        bar.navigationBarColorInt(topColor)
        bar.navigationBarEnable(true)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(!ThemeManager.isDarkMode, 0.2f)
        bar.keyboardEnable(true)
        bar.init()
    }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        // Runs before the first layout pass, so the measured cover already reflects the avatar
        // sizing.
        applyScreenState(space, avatar)
        UserCache.setupUserInfoView(userInfoView)
        // The listener runs the deferred loading; it must be added here, before layout, to see the
        // first measured cover.
        coverLayout.viewTreeObserver.addOnGlobalLayoutListener(
                ProfileLayoutListener(coverLayout, this)
        )
        // The block repaints the toolbar, more icon, follow button, counts, labels and cover mask
        // in theme colours.
        observeTheme {
            toolbar.tintToolbar(themeColor(R.color.dividerColor_Day))
            more.tintImage(themeColor(R.color.dividerColor_Day))
            follow.background = createRoundedDrawable(secondaryTextColor, 2.dpToPx())
            follow.setTextColor(secondaryTextColor)
            followingCount.setTextColor(secondaryTextColor)
            following.setTextColor(secondaryTextColor)
            followerCount.setTextColor(secondaryTextColor)
            follower.setTextColor(secondaryTextColor)
            coverMask.setBackgroundColor(accentColor)
        }
        // The mask starts fully transparent.
        coverMask.alpha = 0.0f
        initFollowButton()
        val lp = toolbarLayout.layoutParams
        // Makes the toolbar tall enough to also cover the status bar, matching the 56 dp plus
        // status bar used by flagHeight.
        lp.height = 56.dpToPx() + statusBarHeight
        toolbarLayout.layoutParams = lp
        toolbarAvatarLayout.visibility = View.INVISIBLE
        // show the cached profile until the request returns
        initProfile(LocalCache("profiles", (model as UserItemList).id, ProfileModel::class.java).get() as ProfileModel?)
        avatar.setOnClickListener(AvatarClickListener(this))
        cover.setOnClickListener(CoverClickListener(this))
        more.clicks()
                .subscribe(ReportMenuConsumer(this))
                .also { disposables().add(it) }
        followerLayout.setOnClickListener(FollowerListClickListener(this))
        leaderLayout.setOnClickListener(FollowingListClickListener(this))
    }

    /**
     * Left empty so the base class does not load the list before the cover height is known;
     * callSuperSetupData performs that load later.
     */
    override fun setupData() {
        //do nothing
    }

    private fun callSuperSetupData() {
        super.setupData()
    }

    /**
     * Global layout fires on every layout pass. This listener waits for a pass where coverLayout
     * has a positive width and height, then removes itself so the setup below runs once.
     */
    class ProfileLayoutListener(val view: View, val activity: UserProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                return
            }

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val height = view.height

            activity.coverHeight = height

            // Recomputed from the coverMask's real height, replacing the screen-width estimate set
            // at construction.
            activity.flagHeight = (56.dpToPx() + statusBarHeight - activity.coverMask.height).toFloat()

            // Now that coverHeight is set, the base list load can create ProfileEmptyItem with it.
            activity.callSuperSetupData()
            val userList = activity.model as UserItemList
            // Fresh profile data goes to ProfileUpdateConsumer; handleErrors(false) wraps the
            // request before the subscription.
            ProfileRequest(userList.id).request()
                    .handleErrors(false)
                    .subscribe(ProfileUpdateConsumer(activity))
                    .also { activity.disposables().add(it) }
            // bindUser returns a disposable directly, so it joins the composite without a
            // subscribe call.
            UserCache
                    .bindUser(
                            (activity.model as UserItemList).id,
                            activity.userInfoView,
                            activity.avatar,
                            false,
                            false
                    )
                    .also { activity.disposables().add(it) }
            // forceUpdate = true asks for the user even when UserCache already holds one.
            UserCache
                    .observeUser((activity.model as UserItemList).id, forceUpdate = true)
                    .subscribe(ProfileLoadedConsumer(activity))
                    .also { activity.disposables().add(it) }
            // Cover change and user change events arrive through the event bus observables created
            // by toObservable.
            CoverChanged::class.java.toObservable()
                    .subscribe(CoverChangedConsumer(activity))
                    .also { activity.disposables().add(it) }
            UserChangedEvent::class.java.toObservable()
                    .subscribe(RefreshConsumer(activity))
                    .also { activity.disposables().add(it) }

            // The scroll mapper reads and updates recordY, and the consumer reads and updates
            // isVisible; both refs live as long as the subscription.
            val recordY = Ref.FloatRef()
            val isVisible = Ref.BooleanRef()
            // Each scroll delta is turned into an offset; distinctUntilChanged drops repeats, and
            // skip(1) drops the first offset emitted.
            activity.recyclerView.scrollEvents()
                    .map(ScrollDyFunction.INSTANCE)
                    .map(ScrollOffsetFunction(recordY, activity))
                    .distinctUntilChanged()
                    .skip(1)
                    .subscribe(ScrollOffsetConsumer(activity, isVisible))
                    .also { activity.disposables().add(it) }
        }
    }
}

// The views of activity_user_profile, looked up by id.
private val UserProfileActivity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * Each getter calls findViewById on every access; nothing is cached.
 */
private val UserProfileActivity.space: View get() = findViewById(R.id.space)
private val UserProfileActivity.avatar: ImageView get() = findViewById(R.id.avatar)
private val UserProfileActivity.cover: ImageView get() = findViewById(R.id.cover)
private val UserProfileActivity.coverLayout: View get() = findViewById(R.id.coverLayout)
private val UserProfileActivity.coverMask: View get() = findViewById(R.id.coverMask)
private val UserProfileActivity.userInfoView: View get() = findViewById(R.id.userInfoView)
private val UserProfileActivity.follow: TextView get() = findViewById(R.id.follow)
private val UserProfileActivity.more: ImageView get() = findViewById(R.id.more)
private val UserProfileActivity.followLayout: View get() = findViewById(R.id.followLayout)
private val UserProfileActivity.followerLayout: View get() = findViewById(R.id.followerLayout)
private val UserProfileActivity.leaderLayout: View get() = findViewById(R.id.leaderLayout)
private val UserProfileActivity.followerCount: TextView get() = findViewById(R.id.followerCount)
private val UserProfileActivity.followingCount: TextView get() = findViewById(R.id.followingCount)
private val UserProfileActivity.follower: TextView get() = findViewById(R.id.follower)
private val UserProfileActivity.following: TextView get() = findViewById(R.id.following)
private val UserProfileActivity.toolbarLayout: LinearLayout get() = findViewById(R.id.toolbarLayout)
private val UserProfileActivity.toolbarAvatarLayout: LinearLayout get() = findViewById(R.id.toolbarAvatarLayout)

/**
 * Returns ThemeManager's theme property.
 */
private fun ThemeManager.current() = theme

// The stored value, or null when nothing is stored.
private fun <T> LocalCache<T>.get(): T? = load()

/**
 * Passes this Int as the colour to app.core.createDrawable; initProfile calls it with a radius of
 * 0.
 */
private fun Int.createDrawable(radius: Int) = createDrawable(this, radius)

// The header's user info: the name, badges and signature coloured by the theme, at the layout's sizes.
private fun UserCache.setupUserInfoView(view: View) = applyTextSizes(view, showRole = false)
