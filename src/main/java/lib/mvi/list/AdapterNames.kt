package lib.mvi.list

/** The list kit (app.mvi.list) under the names and package that the algorithm editor imports. */
typealias ActionCreator = app.mvi.list.RecyclerViewModel
typealias Adapter = app.mvi.list.ItemAdapter
typealias AdapterDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias AdapterModel = app.mvi.list.ItemHolder<out app.mvi.Model>
typealias AdapterState = app.mvi.list.ItemList
