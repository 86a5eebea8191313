package mvvm.adapter

import app.mvi.Model

/**
 * The list kit (app.mvi.list) under the package the inbox rows import. A row's store gives its
 * model by [getItem]; the row delegates read it back by [model].
 */
abstract class ItemHolder : app.mvi.list.ItemHolder<Model>() {

    /** The model the row starts with. */
    open fun getItem(): Model? = null

    override fun getInitialModel(): Model? = itemData ?: getItem()

    /** The row's current model. */
    fun model(): Model = currentModel()
}

typealias ItemDelegate = app.mvi.list.ItemDelegate<ItemHolder>

typealias ViewHolder = app.mvi.list.ViewHolder
