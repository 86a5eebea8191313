package app.chat.view.message

import app.mvi.Model
import app.mvi.list.ItemHolder

/** The model a message item holds now. */
internal fun ItemHolder<*>.getModel(): Model = currentModel()
