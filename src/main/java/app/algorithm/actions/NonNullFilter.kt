/*
 * Passes only true values; every false emission is dropped.
 */
package app.algorithm.actions

import io.reactivex.Observable

object NonNullFilter : (Observable<Boolean>) -> Observable<Boolean> {
    override fun invoke(p1: Observable<Boolean>): Observable<Boolean> = p1.filter { it }
}
