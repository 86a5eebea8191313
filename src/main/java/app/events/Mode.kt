package app.events

/**
 * The case display style that EnumPreference.ModePreference stores: grid or list.
 */
typealias Mode = ViewMode
