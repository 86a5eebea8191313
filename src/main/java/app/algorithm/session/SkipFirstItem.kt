/*
 * Returns the source observable without its first emitted item.
 */
package app.algorithm.session

import io.reactivex.Observable

internal object SkipFirstItem : (Observable<*>) -> Observable<*> {
    override fun invoke(source: Observable<*>): Observable<*> {
        return source.skip(1)
    }
}
