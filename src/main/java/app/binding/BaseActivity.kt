package app.binding

import android.os.Bundle
import app.mvi.BaseViewModel
import app.mvi.Model
import app.theme.model.Theme

/**
 * Base of the screens built on one store and bindings instead of a typed view model (main screen,
 * sync). On the base's onCreate: content, toolbar, then [applyTheme] with the saved state, the
 * theme colours (and [onThemeChanged] on every later theme change), then [bindListeners].
 * Subscriptions made there go into disposables, disposed in onDestroy.
 */
abstract class BaseActivity : com.milerix.base.base.BaseActivity<BaseViewModel<Model>, Model>() {

    /** The store that this screen's bindings read and send events to. */
    abstract val bindingProvider: BindingProvider

    @Suppress("UNCHECKED_CAST")
    override val viewModel: BaseViewModel<Model>
        get() = bindingProvider as BaseViewModel<Model>

    /** Whether the screen shows its bottom navigation. */
    open val shouldShowNavigation: Boolean
        get() = false

    /** Whether a swipe from the edge may close the screen. */
    open val isSwipeBackEnabled: Boolean
        get() = false

    /** Theme changes reach [onThemeChanged] while the screen lives. */
    override val isRxEnabled: Boolean
        get() = true

    /** Binds the store to the views; runs once, after the views are set up. */
    open fun bindListeners() {}

    /** Colours the views once they exist; [bundle] is the saved state. */
    open fun applyTheme(bundle: Bundle?) {}

    /** Runs with the current theme at start and with each new theme; sets the system bars. */
    open fun onThemeChanged(theme: Theme) {
        super.applyTheme(theme)
    }

    override fun applyTheme(theme: Theme) {
        onThemeChanged(theme)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        applyTheme(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        bindListeners()
    }
}
