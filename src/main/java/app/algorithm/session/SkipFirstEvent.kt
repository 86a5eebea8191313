/*
 * Drops the first emission of the given observable and passes on every later one.
 */
package app.algorithm.session

import io.reactivex.Observable

internal object SkipFirstEvent : (Observable<*>) -> Observable<*> {
    override fun invoke(source: Observable<*>): Observable<*> {
        return source.skip(1)
    }
}
