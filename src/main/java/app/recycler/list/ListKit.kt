package app.recycler.list

/** The list kit (app.mvi.list) under the package the inbox pages import: any row, any row delegate. */
typealias ItemHolder = app.mvi.list.ItemHolder<*>

typealias ItemDelegate = app.mvi.list.ItemDelegate<*>

typealias ItemAdapter = app.mvi.list.ItemAdapter
