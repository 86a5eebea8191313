package app.main.base.list

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseListFragment<T1> = app.list.base.BaseRequestListFragment<T1>
typealias RequestModel<T1> = app.list.base.BaseRequestAdapter<T1>
