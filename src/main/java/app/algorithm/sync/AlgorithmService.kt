package app.algorithm.sync

import app.api.apiService
import app.api.model.IdModel
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmDataEntityInfo
import app.box.entity.AlgorithmGroupEntityInfo
import app.box.entity.AlgorithmNoteEntityInfo
import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.AlgorithmTagEntityInfo
import app.core.Gson
import app.core.model.SessionInput
import app.extension.findOrPut
import app.permission.catchError
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmDataSyncer
import app.sync.store.AlgorithmGroupDao
import app.sync.store.AlgorithmNoteDao
import app.sync.store.AlgorithmSessionDao
import app.sync.store.AlgorithmTagDao
import app.upload.Uploader
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmGroup
import com.milerix.app.box.AlgorithmNote
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import lib.main.common.notation.AlgorithmSequence

/**
 * Published algorithm sets: fetching one from the file cloud into the account's store.
 */
object AlgorithmService {

    /**
     * Downloads the file of the published set [id] from [url] and stores it under the account
     * (see [store]). The server's record gives the other values: [versionCode] is the version the
     * file holds, so the stored set counts as up to date with it. Downloading another user's set
     * tells the server, which counts downloads.
     */
    fun download(
        id: String,
        userId: String,
        url: String,
        isPublic: Boolean,
        versionCode: Int,
        created: Long,
        updated: Long
    ): Observable<AlgorithmSession> = Uploader.download(url)
        .observeOn(Schedulers.io())
        .map { Gson.fromJson(String(it), SessionInput::class.java) }
        .map { set ->
            // The record is newer than an older file's own count, so the stored set matches it.
            if (set.versionCode < versionCode) set.versionCode = versionCode
            // The file names the set by the id it was published under.
            if (set.sid.isEmpty()) set.sid = id
            store(set, isPublic, userId, updated, created)
        }
        .doOnNext {
            if (AccountManager.userId != userId) {
                AccountManager.addDisposable(apiService.fetchById(IdModel(id)).catchError(false).subscribe())
            }
        }
        // The tags and notes that the set's algorithms name and the store lacks are fetched too.
        .flatMap { session -> (AlgorithmDataLoader(id).apply(session) as Observable<*>).map { session } }
        // Timer sessions that still name the set's old id (a built-in training set's) move onto it.
        .flatMap { session -> (EigenvalueSessionMapper(id).apply(Unit) as Observable<*>).toList().toObservable().map { session } }

    /**
     * Writes [set] into the store: the set under its sid, its groups, cases and algorithms in file
     * order (sort 0, 1, ... with cases numbered across the whole set), and its tags and notes.
     * Rows of this set that the file no longer holds are marked deleted.
     */
    fun store(set: SessionInput, isPublic: Boolean, userId: String, updated: Long, created: Long): AlgorithmSession {
        val now = System.currentTimeMillis()
        val session = AlgorithmSessionDao.box.findOrPut(AlgorithmSession(), AlgorithmSessionEntityInfo.sidProperty, set.sid) {
            this.userId = userId
            name = set.name
            puzzle = set.puzzle
            contentId = set.contentId
            remark = set.remark
            keys = set.keys
            this.updated = updated
            this.created = created
            count = set.count
            version = set.version
            versionCode = set.versionCode
            versionLog = set.versionLog
            debugVersion = set.debugVersion
            tags = set.tags.map { it.id }
            notes = set.notes.map { it.id }
            downloadTime = now
            status = 100
            this.isPublic = isPublic
        }

        val keptGroups = mutableSetOf<String>()
        val keptCases = mutableSetOf<String>()
        val keptData = mutableSetOf<String>()
        var caseIndex = 0
        set.groups.forEachIndexed { groupIndex, groupInput ->
            keptGroups += groupInput.id
            val group = AlgorithmGroupDao.box.findOrPut(AlgorithmGroup(), AlgorithmGroupEntityInfo.sidProperty, groupInput.id) {
                sessionId = session.sid
                name = groupInput.name
                contentId = groupInput.contentId
                remark = groupInput.remark
                sort = groupIndex
                deleted = false
                this.updated = now
                status = 100
            }
            for (caseInput in groupInput.cases) {
                keptCases += caseInput.id
                val index = caseIndex++
                val case = AlgorithmCaseSyncer.box.findOrPut(AlgorithmCase(), AlgorithmCaseEntityInfo.sidProperty, caseInput.id) {
                    sessionId = session.sid
                    groupId = group.sid
                    contentId = caseInput.contentId
                    remark = caseInput.remark
                    sort = index
                    // Only the owner's own notes on a case come along.
                    extra = if (AccountManager.userId == userId) caseInput.extra ?: "" else ""
                    isImport = caseInput.importId.isNotEmpty()
                    importId = caseInput.importId
                    serialization = caseInput.serialization
                    thumbnailType = caseInput.thumbnailType
                    deleted = false
                    this.updated = now
                    status = 100
                }
                caseInput.data.forEachIndexed { dataIndex, dataInput ->
                    keptData += dataInput.id
                    AlgorithmDataSyncer.box.findOrPut(AlgorithmData(), AlgorithmDataEntityInfo.sidProperty, dataInput.id) {
                        sessionId = session.sid
                        caseId = case.sid
                        algorithm = dataInput.key
                        serialization = dataInput.serialization
                        text = dataInput.text ?: AlgorithmSequence.parse(dataInput.key).title()
                        remark = dataInput.remark
                        sort = dataIndex
                        // Algorithms that come with a set stay with it.
                        allowDelete = false
                        importId = ""
                        deleted = false
                        this.updated = now
                        status = 100
                    }
                }
            }
        }

        for (group in AlgorithmGroupDao.findBySessionId(session.sid)) {
            if (group.sid !in keptGroups && !group.deleted) {
                group.deleted = true
                group.updated = now
                AlgorithmGroupDao.box.put(group)
            }
        }
        for (case in AlgorithmCaseSyncer.findCasesBySession(session.sid)) {
            if (case.sid !in keptCases && !case.deleted) {
                case.deleted = true
                case.updated = now
                AlgorithmCaseSyncer.box.put(case)
            }
        }
        for (data in AlgorithmDataSyncer.findBySession(session.sid)) {
            if (data.sid !in keptData && !data.deleted) {
                data.deleted = true
                data.updated = now
                AlgorithmDataSyncer.box.put(data)
            }
        }

        for (tagInput in set.tags) {
            AlgorithmTagDao.box.findOrPut(AlgorithmTag(), AlgorithmTagEntityInfo.sidProperty, tagInput.id) {
                puzzle = tagInput.puzzle
                name = tagInput.name
                algorithm = tagInput.algorithm
                serialization = tagInput.serialization
            }
        }
        for (noteInput in set.notes) {
            AlgorithmNoteDao.box.findOrPut(AlgorithmNote(), AlgorithmNoteEntityInfo.sidProperty, noteInput.id) {
                note = noteInput.note
                description = noteInput.description
                puzzle = noteInput.puzzle
                color = noteInput.color
            }
        }
        return session
    }
}
