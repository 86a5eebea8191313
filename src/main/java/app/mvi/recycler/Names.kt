package app.mvi.recycler

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAdapter = app.mvi.list.ItemAdapter
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ItemList = app.mvi.list.ItemList
typealias RemoveData = app.mvi.list.RemoveData
