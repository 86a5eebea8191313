package mvi.event

/** The list's reload event, under the package that some first-commit files import. */
typealias Refresh = app.mvi.list.Refresh
