/*
 * Unchecked cast of a stream value to Mutation; any other value throws ClassCastException.
 */
package app.profile.edit.item

import io.reactivex.functions.Function
import mvi.core.Mutation

object MutationCaster: Function<Any, Mutation> {

    override fun apply(it: Any): Mutation {
        return it as Mutation
    }
}
