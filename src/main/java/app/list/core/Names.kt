package app.list.core

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias Event = app.mvi.Event
typealias ItemAdapter = app.mvi.list.ItemAdapter
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ItemList = app.mvi.list.ItemList
internal typealias Model = app.mvi.Model
internal typealias Mutation = app.mvi.Mutation
typealias RemoveData = app.mvi.list.RemoveData
typealias ViewHolder = app.mvi.list.ViewHolder
