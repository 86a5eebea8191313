package lib.reactor.adapter

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ViewHolder = app.mvi.list.ViewHolder
