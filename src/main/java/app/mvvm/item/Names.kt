package app.mvvm.item

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ItemList = app.mvi.list.ItemList
typealias Transformer = app.mvi.list.RecyclerViewModel
