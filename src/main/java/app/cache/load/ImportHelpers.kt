package app.cache.load

import app.api.ApiProvider
import app.api.model.SuccessModel
import app.cube.model.Clock
import app.data.api.ApiService
import com.milerix.app.box.Session
import com.milerix.app.box.Solve
import io.reactivex.Observable
import io.reactivex.functions.Function

// Names that the import files (ImportRequest, SqliteSessionSource) call and the tree gives otherwise.

/** The API, as ImportRequest asks the provider for it ([ApiProvider.apiService]). */
fun ApiProvider.getApiService(): ApiService = apiService

/**
 * The step after the import call that stores every imported session and solve
 * ([SessionSolveInserter]); the first list gathers the stored sessions, the second the solves.
 */
@Suppress("UNCHECKED_CAST")
fun SessionFlatMapper(request: ImportRequest, sessions: MutableList<*>, solves: MutableList<*>): Function<SuccessModel, Observable<Unit>> {
    val inserter = SessionSolveInserter(request, sessions, solves)
    return Function { inserter.apply(it) as Observable<Unit> }
}

/** The last step: the stored sessions, then solves, go through their sync ([MergeSessionsAndSolves]). */
@Suppress("UNCHECKED_CAST")
fun SolveFlatMapper(sessions: MutableList<*>, solves: MutableList<*>): Function<Unit, Observable<Unit>> {
    val merge = MergeSessionsAndSolves(sessions, solves)
    return Function { merge.apply(it) as Observable<Unit> }
}

/** The stored sid, as the Kotlin callers that read it through its Java getter write it. */
internal fun Session.getSid(): String = sid

internal fun Solve.getSid(): String = sid

/** The id source of new sessions and solves, as SqliteSessionSource names them. */
internal val Clock.Companion.SESSION: Clock get() = Clock.SessionId

internal val Clock.Companion.SOLVE: Clock get() = Clock.SolveId

/** The generator itself, under the counter name of its callers. */
internal val Clock.counter: Clock get() = this

/** The next id of the generator (the callers' spelling). */
internal fun Clock.increamentAndGet(): String = next()
