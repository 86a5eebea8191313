/*
 * Base screen for view-model screens that runs a fixed onCreate sequence: optional dialog theme,
 * layout inflation, toolbar setup, restoreState, theme observation, app-wide toast and loading
 * subscriptions, then setupViews, setupData and the title. Subclasses supply layoutId, viewModel
 * and those hooks. Lifecycle callbacks keep flags that gate the subscriptions: toasts need the
 * screen resumed, and the loading dialog opens only while started. Every subscription goes into
 * one CompositeDisposable, disposed in onDestroy after any showing loading dialog is closed.
 */
package com.milerix.base.base

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.core.canShowToast
import app.core.color
import app.cube.model.ShowFailedToastAction
import app.cube.model.ShowLoadingAction
import app.cube.model.SuccessMessage
import app.permission.observeTheme
import app.theme.model.Theme
import app.theme.model.ThemeManager
import app.core.createProgressDialog
import app.core.tintMenuItems
import app.core.tintToolbar
import app.core.toObservable
import app.mvi.BaseViewModel
import app.mvi.Model
import com.gyf.immersionbar.ImmersionBar
import com.andrognito.flashbar.Flashbar
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class BaseActivity<V : BaseViewModel<M>, M : Model> : AppCompatActivity() {
    open val isBackNavigationEnabled: Boolean = true
    open val usesDialogTheme: Boolean
        get() = false
    abstract val layoutId: Int
    open val isRxEnabled: Boolean
        get() = false
    abstract val viewModel: V

    /** Whether the screen shows an options menu (inflated in its own onCreateOptionsMenu). */
    open val hasMenu: Boolean = false

    open fun restoreState(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun setupData() {}

    open fun applyTheme(theme: Theme) {
        val bar = ImmersionBar.with(this)
        // reset clears the bar settings of an earlier call, so each theme change starts from
        // defaults; init then applies the new values.
        bar.reset()
        val params = bar.barParams
        params.statusBarColor = theme.toolbarColor
        params.navigationBarColor = theme.backgroundColor
        bar.statusBarDarkFont(!theme.lightStatusBar, 0.2F)
        bar.navigationBarDarkIcon(!theme.lightStatusBar, 0.2F)
        bar.fitsSystemWindows(true)
        bar.navigationBarEnable(true)
        bar.setOnBarListener { }
        bar.init()
    }

    /**
     * Created on first use; onCreate adds the toast and loading subscriptions, plus the theme
     * observations when isRxEnabled is true.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /** The same disposables, under the name some screens use. */
    val resourceDisposables: CompositeDisposable
        get() = disposables

    /** The same disposables, under the name the competition list screen uses. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    open var toolbarTitle: String? = null
        set(value) {
            field = value

            // A null title shows as empty text; before an action bar is set, nothing is shown.
            supportActionBar?.setTitle(value ?: "")
        }

    /**
     * The title of a screen that gives it as a value; onCreate shows it once the views are set up.
     * By default the one set through [toolbarTitle].
     */
    open val currentTitle: String? get() = toolbarTitle

    /** Sets [toolbarTitle]; a title given before onCreate ends is shown when it ends. */
    @JvmName("showToolbarTitle")
    fun setToolbarTitle(title: String?) {
        toolbarTitle = title
    }

    val loadingDialog by lazy {
        createProgressDialog(this@BaseActivity)
    }

    /**
     * True between onStart and onStop; the loading subscription only opens the dialog while it is
     * set.
     */
    private var isStarted = false

    /** True between onResume and onPause (toasts and focus checks read it). */
    @JvmField
    var active = false

    /** True between onStart and onStop: the loading dialog may be shown. */
    @JvmField
    var loadingEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setTheme affects only views inflated after it, so the dialog theme is chosen before
        // setContentView; system-default theme mode skips it.
        if (usesDialogTheme && !ThemeManager.isSystemDefault) {
            observeTheme(if (isRxEnabled) disposables else null) {
                if (ThemeManager.isDarkMode) {
                    setTheme(R.style.MDDialog_Dark)
                } else {
                    setTheme(R.style.MDDialog_Light)
                }
            }
        }

        setContentView(layoutId)

        // Fall back to the included toolbar when there is no R.id.toolbar
        val toolbar: Toolbar? =
            findViewById<Toolbar>(R.id.toolbar) ?: findViewById<Toolbar>(R.id.include)
        toolbar?.let {
            setSupportActionBar(it)

            // The up arrow and the toolbar's navigation button both lead to onBackPressed.
            if (isBackNavigationEnabled) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)

                it.setNavigationOnClickListener { onBackPressed() }
            }
        }

        restoreState(savedInstanceState)

        // Runs for each theme delivered: tints the toolbar, colours the content root, the toolbar
        // and any R.id.include toolbar, then hands the theme to applyTheme.
        observeTheme(if (isRxEnabled) disposables else null) { theme: Theme -> with(theme) {
            toolbar?.let { tintToolbar(it, primaryTextColor) }

            findViewById<View>(android.R.id.content)?.setBackgroundColor(backgroundColor)

            toolbar?.setBackgroundColor(toolbarColor)

            findViewById<Toolbar>(R.id.include)?.setBackgroundColor(toolbarColor)

            applyTheme(this)
        } }

        // Clears any label before the subclass hooks run; the real title is set at the end of
        // onCreate.
        supportActionBar?.setTitle("")

        // Toasts show only while resumed and allowed by canShowToast; throttleFirst keeps the
        // first toast in each 1.5 s window, so a second failure 500 ms later is dropped.
        val failedLoading = ShowFailedToastAction::class.java.toObservable()
            .map { it.toast }
            .filter { isResumed && canShowToast() }
            .throttleFirst(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Flashbar.Builder(this)
                    .gravity(Flashbar.Gravity.TOP)
                    .duration(1500)
                    .castShadow(false)
                    .backgroundColor(ThemeManager.theme.toastFailedColor)
                    .messageColor(R.color.md_grey_200.color)
                    .message(it)
                    .build().show()
            }

        disposables.add(failedLoading)

        // Throttled apart from the failure toast, so a failure and a success can both show within
        // the same 1.5 s.
        val saved = SuccessMessage::class.java.toObservable()
            .filter { isResumed && canShowToast() }
            .map { it.toast }
            .throttleFirst(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Flashbar.Builder(this)
                    .gravity(Flashbar.Gravity.TOP)
                    .duration(1500)
                    .castShadow(false)
                    .backgroundColor(ThemeManager.theme.toastSuccessColor)
                    .messageColor(R.color.md_grey_200.color)
                    .message(it)
                    .build().show()
            }

        disposables.add(saved)

        // distinctUntilChanged drops an action equal to the one before it; hide actions always
        // pass, while show actions need window focus and the resumed state, and then isStarted and
        // a closed dialog.
        val loading = ShowLoadingAction::class.java.toObservable()
            .distinctUntilChanged()
            .filter { !it.show || (hasWindowFocus() && isResumed) }
            .subscribe {
                if (isStarted && it.show && !loadingDialog.isShowing) {
                    loadingDialog.show()
                } else if (!it.show && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

        disposables.add(loading)

        // The hooks run after the subscriptions exist, so actions they post are already observed.
        setupViews()
        setupData()

        // A subclass that overrides currentTitle to return "Stats" gets "Stats" stored in
        // toolbarTitle and shown; otherwise the title given through setToolbarTitle is shown.
        toolbarTitle = currentTitle
        supportActionBar?.setTitle(toolbarTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Menu items take the current theme's primary text colour each time the menu is created.
        menu?.let { tintMenuItems(it, ThemeManager.theme.primaryTextColor) }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Closed before super.onDestroy so the dialog is not left on a destroyed window; disposing
        // afterwards ends every subscription.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        super.onDestroy()

        disposables.dispose()
    }

    /**
     * The toast and loading filters read this flag.
     */
    private var isResumed = false

    override fun onPause() {
        super.onPause()

        isResumed = false
        active = false
    }

    override fun onResume() {
        super.onResume()

        isResumed = true
        active = true
    }

    override fun onStart() {
        super.onStart()

        isStarted = true
        loadingEnabled = true
    }

    override fun onStop() {
        super.onStop()

        isStarted = false
        loadingEnabled = false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
