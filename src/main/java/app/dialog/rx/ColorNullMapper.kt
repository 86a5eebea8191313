package app.dialog.rx

import app.events.SetValue
import app.mvi.Mutation
import io.reactivex.functions.Function

/**
 * A colour picked in the picker (a ColorNullModel, null colour kept) as the row's new value.
 */
object ColorNullMapper : Function<Any, Mutation> {
    override fun apply(model: Any): Mutation = SetValue(model as ColorNullModel)
}
