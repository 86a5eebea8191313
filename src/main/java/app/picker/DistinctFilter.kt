/*
 * Stream transformer that drops each item equal to the one just before it.
 */
package app.picker

import io.reactivex.Observable

private object DistinctFilter : Function1<Observable<Any>, Observable<Any>> {
    override fun invoke(upstream: Observable<Any>): Observable<Any> {
        return upstream.distinctUntilChanged()
    }
}
