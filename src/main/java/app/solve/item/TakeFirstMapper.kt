/*
 * Limits an observable to its first emission, after which it completes.
 */
package app.solve.item

import io.reactivex.Observable

object TakeFirstMapper:(Observable<Any>) -> Observable<Any> {
    override fun invoke(p1: Observable<Any>): Observable<Any> {
        return p1.take(1)
    }
}
