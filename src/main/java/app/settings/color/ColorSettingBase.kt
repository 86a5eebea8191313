package app.settings.color

import app.timer.ui.TimerEmptyState
import app.mvi.list.ItemHolder
import app.mvi.Model
import app.mvi.Mutation

/**
 * initialModel() always returns the same TimerEmptyState, created once per instance.
 */
open class ColorSettingBase(val colorEnabled: Boolean) : ItemHolder<Model>() {
        val item: Model = TimerEmptyState()

        override fun initialModel(): Model = item
        override fun reduce(model: Model, mutation: Mutation): Model = model
    }
