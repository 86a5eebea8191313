package app.list.adapter

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAdapter = app.mvi.list.ItemAdapter
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
internal typealias ItemViewAdapter<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemViewModel<T1> = app.mvi.list.ItemHolder<T1>
typealias Refresh = app.mvi.list.Refresh
typealias RemoveData = app.mvi.list.RemoveData
typealias UnitResult = app.mvi.list.UnitResult
