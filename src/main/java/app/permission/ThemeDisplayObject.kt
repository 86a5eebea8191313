package app.permission

import app.theme.model.Theme
import io.reactivex.disposables.CompositeDisposable

/**
 * The theme helpers of ThemeDisplay.kt as one object, for the callers that write
 * ThemeDisplay.theme { } and ThemeDisplay.observeTheme { }. Both blocks take the theme as
 * receiver; a (Theme) -> Unit value is accepted as well. The current theme is applied at once,
 * later changes only while [disposables] is given.
 */
object ThemeDisplay {

    /** The lazy screen-size check of ThemeDisplay.kt, as Java reads it. */
    @JvmField
    val isTablet: Lazy<Boolean> = lazy { app.permission.isTablet }

    @JvmStatic
    @JvmOverloads
    fun theme(disposables: CompositeDisposable? = null, block: Theme.() -> Unit) =
        app.permission.observeTheme(disposables) { it.block() }

    @JvmStatic
    @JvmOverloads
    fun observeTheme(disposables: CompositeDisposable? = null, observer: Theme.() -> Unit) =
        theme(disposables, observer)

    /**
     * The call with the compiler's default mask: bit 1 set means [disposables] was left out, so
     * later theme changes are not followed.
     */
    @JvmStatic
    fun observeTheme(disposables: CompositeDisposable?, observer: Theme.() -> Unit, defaults: Int) =
        theme(if (defaults and 1 != 0) null else disposables, observer)

    /** A theme action that a Java binder gives as a plain function object (unnamed.TextColorApplier). */
    @JvmStatic
    @JvmName("observeThemeLambda")
    @Suppress("UNCHECKED_CAST")
    fun observeTheme(disposables: CompositeDisposable? = null, observer: kotlin.jvm.internal.Lambda<*>) =
        theme(disposables, observer as Theme.() -> Unit)

    /** The call that names its block [action] (a (Theme) -> Unit value), disposables after it. */
    fun observeTheme(action: (Theme) -> Unit, disposables: CompositeDisposable? = null) =
        theme(disposables) { action(this) }
}
