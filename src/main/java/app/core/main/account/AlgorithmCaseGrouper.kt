package app.core.main.account

import app.extension.getCaseProgress
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmGroupDao
import com.milerix.app.box.AlgorithmCase

/**
 * The stored cases of a set by group: the groups in their sort order, each with its cases in
 * sort order; deleted groups and cases are left out, and with [training] the learned cases
 * (progress 100) too.
 */
object AlgorithmCaseGrouper {

    @JvmStatic
    fun groupCases(sessionId: String, training: Boolean): LinkedHashMap<String, List<AlgorithmCase>> {
        val cases = AlgorithmCaseSyncer.findCasesBySession(sessionId)
            .filter { !it.deleted && !(training && getCaseProgress(it) >= 100) }
            .groupBy { it.groupId }
        val groups = LinkedHashMap<String, List<AlgorithmCase>>()
        AlgorithmGroupDao.findBySessionId(sessionId).filter { !it.deleted }.sortedBy { it.sort }.forEach {
            groups[it.sid] = cases[it.sid].orEmpty().sortedBy { case -> case.sort }
        }
        return groups
    }
}
