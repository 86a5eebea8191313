package app.algorithm.sync

import app.box.entity.SolveInfo
import app.box.entity.StoreManager
import com.milerix.app.box.Solve
import io.objectbox.query.PropertyQuery

/**
 * Sums time over non-deleted solves matching both session and case, leaving out solves whose
 * penalty is 2.
 */
fun sumSolveTimes(sessionId: String, caseId: String): Double {
    val builder = StoreManager.open(
        AccountManager.userId,
        true
    ).boxFor(Solve::class.java).query()
    builder.t(SolveInfo.sessionId, sessionId)
    builder.t(SolveInfo.algorithmCaseId, caseId)
    builder.R()
    builder.l(
        builder.nativeNotEqual(
            builder.b,
            SolveInfo.penalty.a(),
            2
        )
    )
    builder.u(SolveInfo.deleted, false)
    val query = builder.b()
    val sumField = PropertyQuery(query, SolveInfo.time)
    return query.a(e3.b.i.c(sumField))
}
