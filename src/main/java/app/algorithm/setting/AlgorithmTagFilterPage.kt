/*
 * Builds a list page of the algorithm records carrying a given tag id, kept only when their
 * session's puzzle equals the tag's puzzle. The tag is read first to learn its puzzle. Records are
 * then queried by tags containing the id and filtered with the same session cache as the name
 * filter page. Each surviving case/data pair becomes an AlgorithmTagItemModel in the ItemList
 * returned by model().
 */
package app.algorithm.setting

import app.algorithm.sync.AccountManager
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmTagEntityInfo
import app.box.entity.StoreManager
import app.zendenor.ui.AlgorithmTagItemModel
import app.model.Model
import app.model.list.BaseModel
import app.model.list.ItemList
import app.util2.TextHelper
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.box.AlgorithmTag

class AlgorithmTagFilterPage(id: String) : BaseModel() {
    override fun model(): Model {
        return page
    }

    private val page: ItemList

    init {
        val dao = TextHelper.queryClass(StoreManager.instance, AccountManager.userId, true, AlgorithmTag::class.java)
        dao.contains(AlgorithmTagEntityInfo.sidProperty, id)
        // findFirst yields null when no tag matches; the puzzle check below then falls back to
        // puzzle 1.
        val tag = dao.build().findFirst()
        val dataDao = TextHelper.queryClass(StoreManager.instance, AccountManager.userId, true, AlgorithmData::class.java)
        dataDao.contains(AlgorithmDataEntityInfo.tagsProperty, id)
        val dataQuery = dataDao.build().find()

        val dataCaseList = ArrayList<Pair<AlgorithmCase, AlgorithmData>>()
        // Sessions already matched to the tag's puzzle, and ids of sessions known not to match it
        val puzzleSessions = ArrayList<AlgorithmSession>()
        val noPuzzleSessionIds = ArrayList<String>()
        dataQuery.forEach { data ->
            if (puzzleSessions.map { it.sid }.indexOf(data.sessionId) >= 0) {
                // Cached match: the case is queried directly by sid, and a missing case drops the
                // record.
                val dao = TextHelper.queryClass(StoreManager.instance, AccountManager.userId, true, AlgorithmCase::class.java)
                val sessionCase = TextHelper.queryFirst(dao, AlgorithmCaseEntityInfo.sidProperty, data.caseId)
                if (sessionCase != null) {
                    dataCaseList.add(Pair(sessionCase, data))
                }
            } else if (!noPuzzleSessionIds.contains(data.sessionId)) {
                val session = AlgorithmSync.getSession(data.sessionId)
                if (session != null && session.puzzle == (tag?.puzzle ?: 1)) {
                    puzzleSessions.add(session)
                    val sessionCase = AlgorithmSync.getCase(data.caseId)
                    if (sessionCase != null) {
                        dataCaseList.add(Pair(sessionCase, data))
                    }
                } else {
                    // Missing or mismatched sessions are remembered, so later records in them are
                    // skipped without another lookup.
                    noPuzzleSessionIds.add(data.sessionId)
                }
            }
        }

        val list = dataCaseList.map { AlgorithmTagItemModel(it.first, it.second) }
        page = ItemList(list)
    }
}
