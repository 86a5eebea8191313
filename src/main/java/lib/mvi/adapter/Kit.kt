package lib.mvi.adapter

/*
 * The list kit (app.mvi.list) under the package name that some journal files import: item
 * holders with an untyped model, the delegates that show them, and their view holder.
 */
typealias ItemHolder = app.mvi.list.ItemHolder<app.mvi.Model>
typealias ItemDelegate = app.mvi.list.ItemDelegate<ItemHolder>
typealias ViewHolder = app.mvi.list.ViewHolder
