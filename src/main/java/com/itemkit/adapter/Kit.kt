package com.itemkit.adapter

/*
 * The list kit (app.mvi.list) under the package name that the custom statistics screen imports:
 * item holders, the adapter, the delegates that show the items and the event that loads the list.
 */
typealias ItemHolder<M> = app.mvi.list.ItemHolder<M>
typealias ItemAdapter = app.mvi.list.ItemAdapter
typealias UnitResult = app.mvi.list.UnitResult

/** A delegate named with its holder type as well ([H]); every delegate of the kit binds app.mvi.list.ViewHolder. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ViewDelegate<T, H> = app.mvi.list.ItemDelegate<T>
