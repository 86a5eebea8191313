package recycler

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Action = app.mvi.Event
internal typealias ItemState = app.mvi.Model
typealias Refresh = app.mvi.list.Refresh
