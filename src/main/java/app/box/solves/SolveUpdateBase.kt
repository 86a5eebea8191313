package app.box.solves

import app.sync.store.SolveSync
import app.extension.syncItem
import com.milerix.app.box.Solve
import io.reactivex.Observable
import app.list.model2.CachedRequest

abstract class SolveUpdateBase(val solveId: String) : CachedRequest<Solve>() {

    override fun action(): Observable<Solve> {
        return applyUpdate(SolveSync.get(solveId))?.let {
            // The changed solve is stored and sent with the next sync, as a new solve is.
            SolveSync.syncItem(it).subscribe()
            Observable.just(it).doOnNext(EffectRunner(this))
        } ?: Observable.empty()
    }

    abstract fun applyUpdate(solve: Solve?): Solve?

    abstract fun buildEffects(solve: Solve): List<Any>

}
