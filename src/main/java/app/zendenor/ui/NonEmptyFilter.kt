/*
 * Passes only strings accepted by NonEmptyStringFilter through a stream.
 */
package app.zendenor.ui

import io.reactivex.Observable

internal object NonEmptyFilter : (Observable<String>) -> Observable<String>
{
    override fun invoke(observable: Observable<String>): Observable<String>
    {
        return observable.filter(NonEmptyStringFilter.INSTANCE)
    }
}
