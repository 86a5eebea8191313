package app.theme.model

import app.core.dispatchUpdate
import app.cube.model.Settings
import app.cube.model.ThemeChangedEvent
import app.permission.ThemeDisplay

import e3.c.m

@Suppress("DEPRECATION")
object ThemeManager {

    // Serialized subject that publishes each theme change
    private val manager: e3.c.g0.d<Theme> by lazy { e3.c.g0.a<Theme>().Z() }

    private var isDarkMode: Boolean
    private var isSystemDefault: Boolean
    private lateinit var currentTheme: Theme

    // Theme modes: 0 follows the system, 1 is light, 2 is dark
    init {
        // Any stored value other than 1 or 2 picks dark from the system night mode. Only 0 marks
        // the mode as following the system.
        val themeMode = Settings.EMPTY.getInt2("ThemeModel", 0)
        isDarkMode = when (themeMode) {
            1 -> false
            2 -> true
            else -> ThemeDisplay.isNightMode()
        }
        isSystemDefault = themeMode == 0

        if (isDarkMode) {
            currentTheme = darkTheme()
            manager.c(currentTheme)
        } else {
            currentTheme = lightTheme()
            manager.c(currentTheme)
        }
    }

    fun setThemeMode(themeMode: Int): Boolean {
        val isDark: Boolean = when (themeMode) {
            2 -> true
            1 -> false
            else -> ThemeDisplay.isNightMode()
        }
        val followSystem = themeMode == 0

        // No-op, and nothing is saved, when neither darkness nor the follow-system flag changes.
        // For example, going from 0 to 2 while the system is dark is still saved.
        if (isDarkMode == isDark && isSystemDefault == followSystem) {
            return false
        }

        isSystemDefault = followSystem
        val prefsEditor = Settings.EMPTY.edit2()
        prefsEditor.putInt("ThemeModel", themeMode)
        prefsEditor.editor.apply()

        // A new theme is built and published only when darkness flips. The change event below
        // fires for every accepted mode change.
        if (isDarkMode != isDark) {
            isDarkMode = isDark
            currentTheme = getTheme()
            currentTheme = if (isDark) {
                darkTheme()
            } else {
                lightTheme()
            }
            manager.c(getTheme())
        }
        dispatchUpdate(ThemeChangedEvent(themeMode))
        return true
    }

    /**
     * Initialized after the init block, in declaration order. Init can still publish because
     * manager is lazy.
     */
    val themeStream: m<Theme> = manager.H(Theme::class.java)

    fun getTheme(): Theme {
        return currentTheme
    }
}
