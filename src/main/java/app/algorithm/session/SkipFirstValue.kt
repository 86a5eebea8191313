/*
 * Wraps an observable so its first value is skipped and later ones pass through.
 */
package app.algorithm.session

import io.reactivex.Observable

internal object SkipFirstValue : (Observable<*>) -> Observable<*> {
    override fun invoke(source: Observable<*>): Observable<*> {
        return source.skip(1)
    }
}
