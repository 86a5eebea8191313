/*
 * Filters a Boolean stream through BooleanFilter.INSTANCE and completes after the first value that
 * passes.
 */
package app.premium

import io.reactivex.Observable

internal object TakeFirstTrueLambda : (Observable<Boolean>) -> Observable<Boolean> {
    override fun invoke(model: Observable<Boolean>) = model
        .filter(BooleanFilter.INSTANCE)
        .take(1)
}
