package recycler.adapter

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAdapter = app.mvi.list.ItemAdapter
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemViewModel<T1> = app.mvi.list.ItemHolder<T1>
typealias ViewHolder = app.mvi.list.ViewHolder
