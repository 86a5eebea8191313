package adapter.item

/** The list kit (app.mvi.list) under the package the profile grid sections import. */
typealias ItemHolder<M> = app.mvi.list.ItemHolder<M>

typealias ItemAdapter = app.mvi.list.ItemAdapter

/** The delegate that shows a section's items of holder type [H] (the model type [M] is the holder's). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ItemBinder<H, M> = app.mvi.list.ItemDelegate<H>

typealias ItemDelegate<T> = app.mvi.list.ItemDelegate<T>

typealias ViewHolder = app.mvi.list.ViewHolder
