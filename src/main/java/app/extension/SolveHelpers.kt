@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import app.events.UpdateAllSimpleSolves as StatisticsChanged
import app.statistics.SessionStatisticsKey
import app.statistics.TrainingStatisticsKey
import app.sync.store.AlgorithmCaseSyncer
import com.milerix.app.box.Session
import com.milerix.app.box.Solve

fun solveToSyncItems(solve: Solve): List<Any> {
    // A training event is added only when the case id is non-empty and resolves to a sid;
    // otherwise only the session event is returned.
    if (solve.algorithmCaseId.isNotEmpty()) getAlgorithmSid(solve)?.let {
        return listOf(StatisticsChanged(SessionStatisticsKey(solve.sessionId)), StatisticsChanged(TrainingStatisticsKey(solve.sessionId, it)))
    }
    return listOf(StatisticsChanged(SessionStatisticsKey(solve.sessionId)))
}

fun solvesToItems(solves: List<Solve>): List<Any> {
    val groups = LinkedHashSet<String>()
    val sessions = LinkedHashSet<String>()
    // sessions is filled inside filter for every solve, including those without a case, and the
    // LinkedHashSet keeps first-seen order without duplicates.
    val training = solves.filter { s ->
        sessions += s.sessionId
        s.algorithmCaseId.isNotEmpty() && groups.add(s.algorithmCaseId)
    }.mapNotNull { s ->
        groups += s.algorithmCaseId
        // A solve whose case no longer resolves through getAlgorithmSid yields no training event.
        getAlgorithmSid(s)?.let { sid ->
            StatisticsChanged(TrainingStatisticsKey(s.sessionId, sid))
        }
    }
    // Session events come first, in first-seen order, followed by the training events.
    return sessions.map { sid ->
        StatisticsChanged(SessionStatisticsKey(sid))
    } + training
}

fun getAlgorithmSid(solve: Solve): String? {
    return AlgorithmCaseSyncer.get(solve.algorithmCaseId)?.sid
}

/** Marks the solve deleted, or takes the mark off; the next sync of it sends the change. */
fun Solve.deleteSolve(deleted: Boolean) {
    this.deleted = deleted
}

/** Marks the session deleted, or takes the mark off; the next sync of it sends the change. */
fun Session.markDeleted(deleted: Boolean) {
    this.deleted = deleted
}

@JvmName("solvesToItemsOf")
fun List<Solve>.solvesToItems(): List<Any> = solvesToItems(this)
