package base.presenter

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RequestPresenter = app.mvi.list.RecyclerViewModel
