/*
 * Drops an observable's first emission and passes only later ones on.
 */
package app.solve.item

import io.reactivex.Observable

object SkipFirstMapper:(Observable<Any>) -> Observable<Any> {
    override fun invoke(p1: Observable<Any>): Observable<Any> {
        return p1.skip(1)
    }
}
