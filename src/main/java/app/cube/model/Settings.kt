package app.cube.model

/**
 * The app's default preferences.
 */
object Settings {
    val prefs: PreferenceStore = PreferenceStore(null)
}
