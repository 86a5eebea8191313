/*
 * Narrows an observable to the items that NonEmptyPredicate.INSTANCE accepts.
 */
package algorithm.ui

import io.reactivex.Observable

object NonEmptyFilter : (Observable<Any>) -> Observable<Any> {

    override fun invoke(observable: Observable<Any>) = observable.filter(NonEmptyPredicate.INSTANCE)
}
