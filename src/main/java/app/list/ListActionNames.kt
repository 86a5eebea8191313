package app.list

/** The list's events (Refresh, LoadMore ...), under the name that some first-commit files import. */
internal typealias ListAction = app.mvi.Event
