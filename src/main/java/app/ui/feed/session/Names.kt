package app.ui.feed.session

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SessionViewModel = app.solve.item.SessionViewModel
