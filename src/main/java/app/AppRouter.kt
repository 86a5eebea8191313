package app

/**
 * The app's screen router. The settings handlers take its shared instance, created on first use,
 * before they start a screen.
 */
class AppRouter private constructor() {
    companion object {
        @JvmField
        val instance: Lazy<AppRouter> = lazy { AppRouter() }
    }
}
