/*
 * Keeps the custom background image path and colour in preferences, styles the system bars, and
 * keeps a status bar view padded for the current orientation. An import compresses and copies the
 * image into a private background directory, records the path and posts BackgroundChanged. A
 * single isPortrait flag, updated from ScreenChanged events, is shared by every padding binding.
 */
package app.events

import kotlin.Unit

import android.app.Activity
import android.view.View
import app.algorithm.sync.UserService
import app.core.compress
import app.events.Setting as PrefsKey
import app.core.post
import app.core.toObservable
import app.cube.model.ScreenChanged
import app.permission.ScreenMetrics
import app.theme.model.ThemeManager
import com.gyf.immersionbar.ImmersionBar
import com.milerix.base.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleOwner
import app.permission.lifecycleDisposables
import java.io.File
import java.util.concurrent.TimeUnit

object BackgroundManager {
    private val backgroundDir = File(BaseApplication.getInstance().filesDir.absoluteFile, "background")
    /** File path to background. Empty string can be used to denote no background. */
    private var background: String
    private var backgroundColor: Int?
    /** Orientation last reported by [ScreenChanged]. */
    private var isPortrait: Boolean = true

    /** Emits the absolute path of the imported background, or an empty string when the background is cleared. */
    fun importBackground(src: String, color: Int?): Observable<String> {
        if (!src.isEmpty()) {
            val file = File(src)
            // The copy is named from the user id (or "default") plus the current time in
            // milliseconds, so each import gets a new file that setBackground can later recognise
            // for deletion.
            return file.compress(Int.MAX_VALUE, 5_096_000)
                .map { compressed ->
                    val dst = File(
                        backgroundDir,
                        "${UserService.userId ?: "default"}${System.currentTimeMillis()}.${file.extension}"
                    )
                    compressed.copyTo(dst, true)
                    dst.absolutePath
                }
                .doOnNext {
                    setBackgroundColor(color)
                    setBackground(it)
                    BackgroundChanged.post()
                }
        } else {
            // Clearing happens before the Observable is returned, whereas the import branch only
            // takes effect once subscribed.
            setBackgroundColor(color)
            setBackground("")
            BackgroundChanged.post()
            return Observable.just("")
        }
    }

    fun applyImmersionBar(activity: Activity) {
        val bar = ImmersionBar.with(activity)
        bar.transparentStatusBar()
        bar.transparentNavigationBar()
        bar.navigationBarColorInt(ThemeManager.instance.theme.statusBarColor)
        bar.navigationBarEnable(true)
        bar.navigationBarDarkIcon(!ThemeManager.isDarkMode, 0.2f)
        bar.statusBarDarkFont(!ThemeManager.isDarkMode, 0.2f)
        bar.keyboardEnable(true)
        bar.setOnBarListener(SystemBarListener(activity))
        bar.init()
    }

    fun setBackgroundColor(newColor: Int?) {
        if (backgroundColor != newColor) {
            backgroundColor = newColor
            PrefsKey.BackgroundColor.color = newColor
        }
    }

    /** Pads [statusBar] below the status bar and updates the padding whenever the orientation changes. */
    fun bindPaddingToOrientation(statusBar: View?, disposable: CompositeDisposable, paddingChanged: ((isPortrait: Boolean) -> Unit)?) {
        // The original top padding is captured once, so each orientation change recomputes from it
        // instead of stacking the status bar height again; left, right and bottom padding are set
        // to 0.
        val statusBarPadding = statusBar?.paddingTop ?: 0
        statusBar?.setPadding(0, statusBarPadding + ScreenMetrics.statusBarHeight, 0, 0)
        // If the shared flag already says landscape, the callback is told at once, because the
        // filter below only passes actual orientation changes.
        if (!isPortrait)
            paddingChanged?.invoke(false)
        disposable.add(ScreenChanged::class.java.toObservable()
            .filter { isPortrait != it.data.isPortrait }
            .delay(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                isPortrait = it.data.isPortrait
                statusBar?.setPadding(0, statusBarPadding + it.data.statusBarHeight, 0, 0)
                paddingChanged?.invoke(it.data.isPortrait)
            })
    }

    /** [bindPaddingToOrientation] for as long as [owner] lives. */
    fun bindPaddingToOrientation(statusBar: View?, owner: LifecycleOwner, paddingChanged: ((isPortrait: Boolean) -> Unit)?) =
        bindPaddingToOrientation(statusBar, owner.lifecycleDisposables(), paddingChanged)

    /** The same as [observeTimerTopAlpha]. */
    fun timerTopAlphaObservable() = observeTimerTopAlpha()

    fun observeTimerTopAlpha(): Observable<Int> {
        return StartSignal::class.java
            .toObservable()
            .map { PrefsKey.AlphaSetting.alpha }
            .startWith(PrefsKey.AlphaSetting.alpha)
            .distinctUntilChanged()
    }

    fun setBackground(name: String) {
        if (background != name) {
            // Only files whose path contains the current user id, or "default" when there is none,
            // are deleted; other paths are simply replaced.
            if (!background.isEmpty()) { // if there is already an existing custom background, delete it
                if (background.contains(UserService.userId ?: "default"))
                    File(background).delete()
            }
            background = name
            PrefsKey.Background.set(name)
        }
    }

    /**
     * Runs after backgroundDir is set; creates the directory if missing, then loads the stored
     * path, defaulting to the empty no-background value, and the stored colour.
     */
    init {
        backgroundDir.let {
            if (!it.exists() || !it.isDirectory)
                it.mkdir()
        }
        background = PrefsKey.Background.get("")
        backgroundColor = PrefsKey.BackgroundColor.color
    }
}
