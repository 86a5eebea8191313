/*
 * Builds a list page of the algorithm records whose algorithm text contains the given string and
 * whose session belongs to the given puzzle. The constructor queries AlgorithmData for the current
 * account, resolves each record's session and case, and wraps each surviving case/data pair in an
 * AlgorithmTagItemModel inside the ItemList that model() returns. Two lists remember sessions
 * already judged by id, so repeated session ids skip the AlgorithmSync lookup.
 */
package app.algorithm.setting

import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.StoreManager
import app.zendenor.ui.AlgorithmTagItemModel
import app.model.Model
import app.model.list.BaseModel
import app.model.list.ItemList
import app.util2.TextHelper
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmSession

class AlgorithmNameFilterPage(puzzle: Int, algorithm: String) : BaseModel() {
    override fun model(): Model {
        return page
    }

    private val page: ItemList

    init {
        val dao = TextHelper.queryClass(StoreManager.instance, AccountManager.userId, true, AlgorithmData::class.java)
        dao.contains(AlgorithmDataEntityInfo.algorithmProperty, algorithm)
        val dataQuery = dao.build().find()

        val dataCaseList = ArrayList<Pair<AlgorithmCase, AlgorithmData>>()
        // Sessions already matched to the puzzle, and ids of sessions known not to match it
        val puzzleSessions = ArrayList<AlgorithmSession>()
        val noPuzzleSessionIds = ArrayList<String>()
        // Example: for records in sessions A, A, B where only A has the puzzle, the first A record
        // calls getSession and getCase, the second finds A in puzzleSessions and queries its case
        // directly, and B is fetched once, recorded as non-matching, and its record dropped.
        dataQuery.forEach { data ->
            if (puzzleSessions.map { it.sid }.indexOf(data.sessionId) >= 0) {
                // A case missing from the store drops the record silently.
                val dao = TextHelper.queryClass(StoreManager.instance, AccountManager.userId, true, AlgorithmCase::class.java)
                val sessionCase = TextHelper.queryFirst(dao, AlgorithmCaseEntityInfo.sidProperty, data.caseId)
                if (sessionCase != null) {
                    dataCaseList.add(Pair(sessionCase, data))
                }
            } else if (!noPuzzleSessionIds.contains(data.sessionId)) {
                val session = AlgorithmSync.getSession(data.sessionId)
                if (session != null && session.puzzle == puzzle) {
                    puzzleSessions.add(session)
                    val sessionCase = AlgorithmSync.getCase(data.caseId)
                    if (sessionCase != null) {
                        dataCaseList.add(Pair(sessionCase, data))
                    }
                } else {
                    noPuzzleSessionIds.add(data.sessionId)
                }
            }
        }

        val list = dataCaseList.map { AlgorithmTagItemModel(it.first, it.second) }
        page = ItemList(list)
    }
}
