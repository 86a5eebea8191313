/*
 * Keeps user profiles in a memory map, backed by a disk entry and by UserFetcher, and binds them
 * into user info views. bindUser fills the views at once from a cached copy, then follows
 * observeUser. observeUser emits the best known copy first, then values from a per-user subject.
 * requestUser starts at most one fetch per id, tracked in loadingUsers, and returns that subject;
 * updateUser writes to memory and pushes to the subject. applyTextSizes and applyTheme style the
 * same view ids that initUserData fills.
 */
package app.algorithm.sync

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cube.base.common.CacheKeys
import app.permission.ThemeDisplay
import app.data.model2.SimpleUserModel
import app.events.ConfigHolder
import app.events.KeyedValue
import app.cube.main.common.util.AppDisposables
import app.AppDisposables as UserDisposables
import app.algorithm.sync.UserProfileClickListener as UserClickListener
import app.image.setImagePath
import app.account.data.UserFetcher
import com.milerix.base.base.BaseApplication
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.UUID

object UserCache {
    // Kotlin callers reach the object as UserCache.instance.
    @JvmField
    val instance: UserCache = this

    /**
     * One subject per user id, created lazily by getUserSubject; all observers of a user share it,
     * and updateUser pushes into it.
     */
    val userSubjects = mutableMapOf<String, Subject<SimpleUserModel>>()
    @JvmField
    val loadingUsers = mutableListOf<String>()
    @JvmField
    val cachedUsers = mutableMapOf<String, SimpleUserModel>()

    /**
     * When a copy is cached, its data is shown at once. observeUser then emits that same copy
     * first, via startWith, so skip(1) drops it to avoid a second identical bind. Without a copy,
     * every emission, including the leading placeholder or fetcher value, reaches UserViewBinder
     * on the main thread.
     */
    fun bindUser(userId: String, container: View?, avatar: ImageView?, at: Boolean = false, listen: Boolean = true,
                 vip: Boolean = true, verify: Boolean = true, signature: Boolean = true): Disposable =
            (getCachedUser(userId)?.let {
                initUserData(container, it, avatar, at, listen, vip, verify, signature)
                observeUser(userId, false).distinctUntilChanged().skip(1)
            } ?: observeUser(userId, false).distinctUntilChanged())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserViewBinder(container, avatar, at, listen, vip, verify, signature))

    /**
     * Badge size is 80% of the name's text size read back in pixels after nameFont, which is in
     * sp, is applied. For example, a 20sp name at density 2 is 40px, giving 32px badges. Badges
     * are resized only if the username view exists.
     */
    fun applyTextSizes(container: View, nameFont: Float? = null, showRole: Boolean,
                       sigFont: Float? = null, viewDisp: CompositeDisposable? = null) {
        val username = container.findViewById<View>(R.id.username) as? TextView
        val vip = container.findViewById<View>(R.id.vip) as? ImageView
        val verify = container.findViewById<View>(R.id.verify) as? ImageView
        val signature = container.findViewById<View>(R.id.signature) as? TextView
        val wcaId = container.findViewById<View>(R.id.wcaId) as? TextView
        ThemeDisplay.observeTheme(viewDisp, ThemeColorizer(username, signature, vip, verify, wcaId))
        username?.apply {
            if (nameFont != null) textSize = nameFont
            vip?.apply {
                val size = (textSize * 0.8).toInt()
                layoutParams.apply {
                    width = size
                    height = size
                }
                // Assigning the params back makes the view apply the new width and height.
                layoutParams = layoutParams
            }
            verify?.apply {
                val size = (textSize * 0.8).toInt()
                layoutParams.apply {
                    width = size
                    height = size
                }
                layoutParams = layoutParams
            }
        }
        sigFont?.apply { signature?.textSize = this }
    }

    /**
     * Colours a user info view from the theme: the name in the primary text colour, or in the
     * secondary one when [isPrimary] is false (the other user a row names beside its author).
     */
    fun applyTheme(container: View, isPrimary: Boolean = true) {
        val username = container.findViewById<View>(R.id.username) as? TextView
        ThemeDisplay.theme { username?.setTextColor(if (isPrimary) primaryTextColor else secondaryTextColor) }
    }

    /**
     * Looks in memory, then in the disk entry under "users"; a disk hit is copied into memory. On
     * a miss it starts a fetch but still returns null.
     */
    fun getCachedUser(userId: String): SimpleUserModel? {
        val cached = cachedUsers[userId]
                ?: KeyedValue<SimpleUserModel>("users", userId, SimpleUserModel::class.java).read()
        if (cached == null) {
            val disposable = requestUser(userId).subscribe()
            UserDisposables.disposables.add(disposable)
        } else cachedUsers[userId] = cached
        return cached
    }

    /**
     * Touches only the views found in container. The vip badge needs the flag and an active VIP.
     * The verify badge needs verify and a complete profile, and the WCA id needs verify and a
     * non-empty id. Click listeners are set only when listen is true.
     */
    fun initUserData(container: View?, user: SimpleUserModel, avatar: ImageView?,
                     at: Boolean, listen: Boolean, vip: Boolean, verify: Boolean, signature: Boolean) {
        (container?.findViewById<View>(R.id.username) as? TextView)?.text = if (at) "@${user.username}" else user.username
        avatar?.setImagePath(user.avatar)
        (container?.findViewById<View>(R.id.vip) as? ImageView)?.visibility = if (vip && user.isVipActive()) View.VISIBLE else View.GONE
        (container?.findViewById<View>(R.id.verify) as? ImageView)?.visibility = if (verify && user.isComplete()) View.VISIBLE else View.GONE
        if (signature) {
            (container?.findViewById<View>(R.id.signature) as? TextView)?.text = user.signature
        }
        (container?.findViewById<View>(R.id.wcaId) as? TextView)?.apply {
            visibility = if (verify && user.wcaId.isNotEmpty()) View.VISIBLE else View.GONE
            text = user.wcaId
        }
        if (listen) {
            container?.setOnClickListener(UserClickListener(container, user))
            avatar?.setOnClickListener(AvatarClickListener(avatar, user))
        }
    }

    fun observeUser(userId: String, forceUpdate: Boolean): Observable<SimpleUserModel> {
        // An empty id gives an observable that completes without items.
        if (userId.isEmpty()) return Observable.empty<SimpleUserModel>()
        var latest = cachedUsers[userId]
        if (latest == null) latest = UserFetcher(userId, true).getCachedValue()
        // A fresh copy is followed only through the shared subject. With forceUpdate and a copy,
        // startWith sits before doOnNext, so the copy also reaches UserCacheSaver. With no copy,
        // the placeholder is added after doOnNext and never reaches UserCacheSaver.
        return when {
            latest != null && !forceUpdate -> {
                val key = KeyedValue<SimpleUserModel>("users", userId, SimpleUserModel::class.java)
                val cacheDir = File(BaseApplication.getInstance().cacheDir.absoluteFile,
                        CacheKeys.md5(key.key) ?: "unkown")
                // Every cached read creates this directory if it is absent.
                if (!cacheDir.exists() || !cacheDir.isDirectory) cacheDir.mkdir()
                val lastModified = File(cacheDir, CacheKeys.md5(key.name) ?: UUID.randomUUID().toString())
                        .lastModified()
                // Missing config gives -1, which disables expiry.
                val cacheTimeout = ConfigHolder.config.checkUserInfo ?: -1
                // request again once the cached copy is older than the configured number of days
                if (lastModified != null && cacheTimeout > 0 &&
                        (System.currentTimeMillis() - lastModified) / 86400000 > cacheTimeout)
                    // Age counts whole days: at 4.5 days old with a timeout of 3, 4 > 3 starts a
                    // new fetch. A missing file reports 0 from lastModified and so counts as
                    // expired.
                    requestUser(userId).startWith(latest)
                else getUserSubject(userId).startWith(latest)
            }
            else -> (if (latest != null && forceUpdate) requestUser(userId).startWith(latest).doOnNext(UserCacheSaver(userId))
                    else requestUser(userId).doOnNext(UserCacheSaver(userId))
                    .startWith(SimpleUserModel(userId, "", "", emptyList(), false, 0L, "", "", null)))
        }
    }

    /**
     * Locking on the object keeps two threads from creating two subjects for one id, and
     * toSerialized allows onNext from several threads. A PublishSubject replays nothing, which is
     * why observeUser prepends the known copy.
     */
    fun getUserSubject(userId: String): Subject<SimpleUserModel> = synchronized(this) {
        userSubjects[userId] ?: PublishSubject.create<SimpleUserModel>().toSerialized().apply { userSubjects[userId] = this }
    }

    /**
     * Ids without a subject are updated in memory only.
     */
    fun updateUser(user: SimpleUserModel) {
        cachedUsers[user.id] = user
        userSubjects[user.id]?.onNext(user)
    }

    /**
     * Always returns the shared subject. The fetch's items go to UserCacheRemover and its errors
     * to UserCacheErrorHandler, not to the caller.
     */
    fun requestUser(userId: String): Subject<SimpleUserModel> = loadingUsers.run {
        if (!contains(userId)) {
            add(userId)
            val disposable = UserFetcher(userId, true)
                    .observeList()
                    .doOnNext(UserCacheRemover.instance)
                    .doOnError(UserCacheErrorHandler(userId))
                    .subscribe()
            // The disposable is kept here instead of being returned, so callers cannot cancel the
            // fetch.
            AppDisposables.disposables.add(disposable)
        }
        getUserSubject(userId)
    }
}
