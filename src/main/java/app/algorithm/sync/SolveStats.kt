/*
 * Adds up the time of every solve in the signed-in user's store that belongs to one session and
 * one algorithm case.
 */
package app.algorithm.sync

import app.box.entity.SolveInfo
import app.box.entity.StoreManager
import com.milerix.app.box.Solve

fun sumSolveTimes(sessionId: String, caseId: String): Double {
    val builder = StoreManager.open(
        AccountManager.userId,
        true
    ).boxFor(Solve::class.java).query()
    builder.equal(SolveInfo.sessionId, sessionId)
    builder.equal(SolveInfo.algorithmCaseId, caseId)
    // Deleted solves and solves whose penalty equals 2 add nothing to the sum.
    builder.notEqual(SolveInfo.penalty, 2)
    builder.equal(SolveInfo.deleted, false)
    val query = builder.build()
    val sumField = query.property(SolveInfo.time)
    return sumField.sumDouble()
}
