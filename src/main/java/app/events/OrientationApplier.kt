package app.events

/** The screens' name for BackgroundManager where they pad a view below the status bar on each orientation change. */
typealias OrientationApplier = BackgroundManager
