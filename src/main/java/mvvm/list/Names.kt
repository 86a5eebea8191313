package mvvm.list

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ListModel = app.mvi.list.ItemList
typealias RecyclerItemViewModel<T1> = app.mvi.list.ItemHolder<T1>
typealias RemoveLoadingItem = app.mvi.list.RemoveLoadingItem
typealias SetData = app.mvi.list.SetData
typealias SetRefresh = app.mvi.list.SetRefresh
typealias ViewHolder = app.mvi.list.ViewHolder
