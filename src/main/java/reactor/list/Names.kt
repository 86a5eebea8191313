package reactor.list

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ItemViewModel<T1> = app.mvi.list.ItemHolder<T1>
typealias RemoveData = app.mvi.list.RemoveData
typealias UnitResult = app.mvi.list.UnitResult
typealias ViewHolder = app.mvi.list.ViewHolder
