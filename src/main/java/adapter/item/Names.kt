package adapter.item

/** The app's kit and model names, under the package that some first-commit files import. */
typealias LoadingItemViewModel = app.mvi.list.LoadingItemViewModel
