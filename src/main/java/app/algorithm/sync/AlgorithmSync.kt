/*
 * Reads and writes a user's algorithm sessions, groups, cases, data, tags and notes in the
 * ObjectBox store opened for AccountManager.userId, so every result depends on which account is
 * current. The lookup helpers query a box by sid and return the first match or null.
 * getCasesBySession turns one session's cases into an ordered map keyed by group. syncSession
 * takes an incoming SessionInput and writes the session first, then walks groups, their cases and
 * each case's data, recording every incoming id along the way. It then compares the stored
 * entities for that session against those ids, hands stale ones to putData or putSyncData, and
 * finally upserts tags and notes.
 */
@file:JvmName("AlgorithmSync")

package app.algorithm.sync

import app.algorithm.request.DeleteAlgorithmRequest
import app.algorithm.request.RemoveCaseStatusRequest
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmCaseStatusEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmGroupEntityInfo
import app.box.entity.AlgorithmNoteEntityInfo
import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.AlgorithmTagEntityInfo
import app.box.entity.StoreManager
import app.core.model.AlgorithmSequence
import app.core.model.SessionInput
import app.extension.*
import app.session.algorithm.findAlgorithm
import app.session.algorithm.getSerialization
import app.sync.store.getBox
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmGroupDao
import app.sync.store.AlgorithmSessionDao
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmCaseStatus
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmGroup
import com.milerix.app.box.AlgorithmNote
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.box.AlgorithmTag
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import java.util.LinkedHashMap

/**
 * Returns the first case whose sid equals id, or null when none matches.
 */
fun getCase(id: String) = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmCase>().let {
    val builder = it.query()
    builder.equal(AlgorithmCaseEntityInfo.sidProperty, id)
    builder.build().findFirst()
}

/**
 * unfinishedOnly = true 时，只返回未完成的案例(进度 < 100)
 */
fun getCasesBySession(sessionId: String, unfinishedOnly: Boolean): LinkedHashMap<String, List<AlgorithmCase>> {
    // A progress of 100 counts as finished. A case with no status record is read as progress 0, so
    // it is kept as unfinished.
    val caseStatusBox = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmCaseStatus>()

    // 1. 查出所有关联的案例
    val builder = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmCase>().query()
    builder.equal(AlgorithmCaseEntityInfo.sessionIdProperty, sessionId)
    builder.order(AlgorithmCaseEntityInfo.sortProperty)
    val allCases = builder.build().find()

    // 2. 如果需要，根据进度下标过滤
    val filteredCases = if (unfinishedOnly) {
        // Runs one status query per case. For example, progress 99 keeps the case and progress 100
        // drops it.
        allCases.filter { case ->
            val progress = caseStatusBox.query {
                equal(AlgorithmCaseStatusEntityInfo.sidProperty, case.sid)
            }.findFirst()?.progress ?: 0

            progress < 100
        }
    } else {
        allCases
    }

    // LinkedHashMap keeps groups in the order they are first met, and each list keeps the sort
    // order. Cases sorted as c1(g1), c2(g2), c3(g1) give {g1:[c1,c3], g2:[c2]}.
    val cases = LinkedHashMap<String, List<AlgorithmCase>>()
    for (it in filteredCases) {
        val list = cases[it.groupId]
        cases[it.groupId] = if (list != null) list + listOf(it) else listOf(it)
    }

    return cases
}

/**
 * Returns the session whose sid equals id, or null.
 */
fun getSession(id: String): AlgorithmSession? = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmSession>().let {
    val builder = it.query()
    builder.equal(AlgorithmSessionEntityInfo.sidProperty, id)
    builder.build().findFirst()
}

fun syncSession(
    set: SessionInput,
    isPublic: Boolean,
    userId: String,
    updated: Long,
    created: Long
): AlgorithmSession {
    val algorithmSessionBox = AlgorithmSessionDao.instance.getBox()
    // The block sets every session field from the input, marks the session with status 100, and
    // sets tags and notes to id lists only. The full tag and note records are written at the end.
    val algorithmSession = findOrPut(algorithmSessionBox, AlgorithmSession(), AlgorithmSessionEntityInfo.sidProperty, set.sid, {
        this.userId = userId
        this.name = set.name
        this.contentId = set.contentId
        this.remark = set.remark
        this.keys = set.keys
        this.updated = updated
        this.created = created
        this.count = set.count
        this.version = set.version
        this.versionCode = set.versionCode
        this.versionLog = set.versionLog
        this.debugVersion = set.debugVersion
        this.tags = set.tags.map { it.id }
        this.notes = set.notes.map { it.id }
        this.puzzle = set.puzzle
        this.status = 100
        this.isPublic = isPublic
    })

    // May be null. In that case every case written below gets an empty uniqueId.
    val algorithm = findAlgorithm(set.sid, true)

    // Both counters only advance when a findOrPut block runs. caseIndex is never reset between
    // groups, so case sort numbers run across the whole session: two groups with two cases each
    // give 0,1 and 2,3.
    var groupIndex = 0
    var caseIndex = 0

    // These lists hold every incoming id, whether or not its entity was already stored. After the
    // loops they decide which stored entities are stale.
    val addedGroups = mutableListOf<String>()
    val addedCases = mutableListOf<String>()
    val addedData = mutableListOf<String>()
    for (it in set.groups) {
        addedGroups += it.id

        val groupBox = AlgorithmGroupDao.instance.getBox()
        val group = findOrPut(groupBox, AlgorithmGroup(), AlgorithmGroupEntityInfo.sidProperty, it.id, {
            this.sessionId = algorithmSession.sid
            this.contentId = it.contentId
            this.remark = it.remark
            this.sort = groupIndex++
            this.name = it.name
            this.updated = System.currentTimeMillis()
            this.status = 100
        })

        for (cs in it.cases) {
            addedCases += cs.id

            val caseBox = AlgorithmCaseSyncer.instance.getBox()
            val case = findOrPut(caseBox, AlgorithmCase(), AlgorithmCaseEntityInfo.sidProperty, cs.id, {
                this.sessionId = algorithmSession.sid
                this.groupId = group.sid
                this.contentId = cs.contentId
                this.remark = cs.remark
                this.sort = caseIndex++
                // 仅当当前用户就是该会话的用户时才保留 extra
                this.extra = if(AccountManager.userId == userId) { cs.extra ?: "" } else { "" }
                // A case counts as imported exactly when importId is non-empty.
                this.isImport = cs.importId.isNotEmpty()
                this.importId = cs.importId
                this.serialization = cs.serialization
                this.thumbnailType = cs.thumbnailType
                this.updated = System.currentTimeMillis()
                this.status = 100
                this.uniqueId = algorithm?.getSerialization(cs.serialization) ?: ""
            })

            val dataBox = AlgorithmDataSyncer.box
            val addData = mutableListOf<String>()
            var dataIndex = 0
            for (it in cs.data) {
                // Unlike the group and case counters, the index is taken before findOrPut. It
                // therefore advances for every data item and restarts at 0 for each case.
                val index = dataIndex++
                addedData += it.id

                findOrPut(dataBox, AlgorithmData(), AlgorithmDataEntityInfo.sidProperty, it.id, {
                    val sequence = AlgorithmSequence.of(it.key)
                    // The title falls back to the sequence's own title when text is null. Entry
                    // and case ids are deduplicated, so a key that repeats an entry stores that id
                    // once.
                    this.fillAlgorithmData(it.id, algorithmSession.sid, case.sid, it.serialization, it.key, it.text ?: sequence.getTitle(), sequence.entries.map { it.id }.distinct(), sequence.cases.map { it.id }.distinct(), false, "", it.remark, index)
                    this.status = 100

                    addData.add(this.sid)
                })
            }
        }
    }

    // 删除本地已不在会话中的数据
    val currGroups = AlgorithmGroupDao.instance.findBySessionId(algorithmSession.sid)
    // These lookups run after the writes above, so they also return the entities just written. The
    // added lists filter those out.
    val currCases = AlgorithmCaseSyncer.instance.findCasesBySession(algorithmSession.sid)
    val currData = AlgorithmDataSyncer.findBySession(algorithmSession.sid)
    val caseStatuses = AlgorithmCaseStatusDao.instance.findBySessionId(algorithmSession.sid)

    for (it in currGroups) {
        if(it.sid !in addedGroups) {
            putData(AlgorithmGroupDao.instance, it)
        }
    }
    for (it in currCases) {
        if(it.sid !in addedCases) {
            putData(AlgorithmCaseSyncer.instance, it)
        }
    }
    // Statuses are matched against case ids. An inactive stale status also gets a remote removal
    // request, whose subscription is handed to AccountManager. Every stale status, active or not,
    // goes through putSyncData.
    for (it in caseStatuses) {
        if(it.sid !in addedCases) {
            if(!it.isActive) {
                RemoveCaseStatusRequest(it.sid).request().subscribe().also { AccountManager.instance.addDisposable(it) }
            }

            putSyncData(AlgorithmCaseStatusDao.instance, it)
        }
    }
    for (it in currData) {
        if(it.sid !in addedData) {
            // The remote delete is sent only when the data allows deletion and is inactive.
            // putSyncData still runs for all stale data.
            if(it.allowDelete && !it.isActive) {
                DeleteAlgorithmRequest(it.sid).request().subscribe().also { AccountManager.instance.addDisposable(it) }
            }

            putSyncData(AlgorithmDataSyncer, it)
        }
    }

    // Each tag is matched by sid, and a new AlgorithmTag is created if none exists. Its fields are
    // then overwritten from the input, so repeated syncs update the tag rather than adding copies.
    for (it in set.tags) {
        val tagBox = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmTag>()
        val builder = tagBox.query()
        builder.equal(AlgorithmTagEntityInfo.sidProperty, it.id)
        val tagItem = builder.build().findFirst()?.let {
            it
        } ?: AlgorithmTag()

        tagItem.sid = it.id
        tagItem.puzzle = it.puzzle
        tagItem.name = it.name
        tagItem.algorithm = it.algorithm
        tagItem.serialization = it.serialization

        tagBox.put(tagItem)
    }

    // Notes follow the same match-or-create path as tags, with fillAlgorithmNote copying the input
    // fields.
    for (it in set.notes) {
        val noteBox = StoreManager.instance.open(AccountManager.userId, true).boxFor<AlgorithmNote>()
        val builder = noteBox.query()
        builder.equal(AlgorithmNoteEntityInfo.sidProperty, it.id)
        val noteItem = builder.build().findFirst()?.let {
            it
        } ?: AlgorithmNote()

        noteItem.fillAlgorithmNote(it)
        noteBox.put(noteItem)
    }

    return algorithmSession
}
