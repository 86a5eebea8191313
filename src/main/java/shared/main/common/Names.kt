package shared.main.common

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseViewModel<T1> = app.mvi.BaseViewModel<T1>
