/*
 * Fills a stored Solve from an import solve, linking it to the import session's id, taking its
 * source from the request, and clearing tags and algorithm case.
 */
package app.cache.load

import app.model.ImportSession
import app.model.ImportSolve
import com.milerix.app.box.Solve
import java.util.Collections

class SolveUpdater(val session: ImportSession, val solve: ImportSolve, val request: ImportRequest) : (Solve) -> Unit {

    override fun invoke(entity: Solve) {
        entity.sessionId = session.id
        entity.scramble = solve.scramble
        entity.penalty = solve.penalty
        entity.time = solve.time
        entity.created = solve.created
        entity.remark = solve.remark
        entity.tags = Collections.emptyList()
        entity.source = request.solveSource
        entity.algorithmCaseId = ""
    }

}
