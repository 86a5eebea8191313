/*
 * Passes on only the first Boolean accepted by TruthyPredicate.INSTANCE, then completes.
 */
package app.competition

import io.reactivex.Observable

internal object FirstEmissionTransform : Function1<Observable<Boolean>, Observable<Boolean>> {
    override fun invoke(model: Observable<Boolean>): Observable<Boolean> {
        return model.filter(TruthyPredicate.INSTANCE).take(1)
    }
}
