/*
 * Publishes an algorithm session as a new release. action checks that the signed-in user owns the
 * session and reads the server's copy for its version numbers. It builds the release file with
 * toJson and uploads it, then sends one publish call carrying the release, the added and updated
 * groups, cases and algorithms, and the upload result. Finally it stores the built file locally
 * through AlgorithmService. The full lists feed the file, while the added and updated lists feed
 * the change models.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.AlgorithmService
import app.events.SessionPublished
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData
import com.milerix.app.box.AlgorithmGroup
import com.milerix.app.box.AlgorithmNote
import com.milerix.app.box.AlgorithmSession
import com.milerix.app.box.AlgorithmTag
import common.core.id.IdHelper
import app.core.just
import app.core.Gson
import app.core.model.SessionInput
import common.network.Uploader
import app.list.model2.CachedRequest
import framework.request.Event
import io.reactivex.Observable
import app.api.apiService
import app.api.model.IdModel
import network.model.session.AddReleaseModel
import network.model.session.PublishAllSessionModel
import network.model.session.PublishSessionModel
import network.model.session.UpdateAllSessionModel
import app.sync.model.UpdateCaseModel
import app.sync.model.UpdateGroupModel
import network.model.session.UpdateSessionModel

internal class PublishAlgorithmSessionRequest(
    private val session: AlgorithmSession,
    private val groups: List<AlgorithmGroup>,
    private val cases: List<AlgorithmCase>,
    private val datas: List<AlgorithmData>,
    private val tags: List<AlgorithmTag>,
    private val notes: List<AlgorithmNote>,
    private val updatedGroups: List<AlgorithmGroup>,
    private val updatedCases: List<AlgorithmCase>,
    private val updatedDatas: List<AlgorithmData>,
    private val addedGroups: List<AlgorithmGroup>,
    private val addedCases: List<AlgorithmCase>,
    private val addedDatas: List<AlgorithmData>,
    private val title: String?,
    private val sessionDescription: String?,
    private val isPublic: Boolean?,
    private val version: String,
    private val description: String
) : CachedRequest<Unit>() {

    override val limit: Int
        get() = 2

    override fun action(): Observable<Unit> {
        val uid = UserService.userId
        // Only the session's owner may publish. With no signed-in user, or another user's session,
        // the stream completes empty and no network call is made.
        if (uid == null || uid != session.userId) return Observable.empty()
        return apiService.getAlgorithmSession(IdModel(session.sid))
            .flatMap {
                // The release number is one above the server's current versionCode, so a server at
                // 4 gets 5; debugVersion is passed through unchanged. A null title makes toJson
                // fall back to the stored name.
                val json = toJson(version, title, it.versionCode + 1, description, it.debugVersion)
                // The built file is paired with the upload result so the next step can use both
                // the file's id and that result.
                Uploader.uploadData(Gson.toJson(json)).map { url -> json to url }
            }.flatMap {
                // A fresh release id is taken on every run of action, so a repeated publish sends
                // a different release id.
                val releaseModel = AddReleaseModel(IdHelper.Release.id, version, description)
                val updatedGroupModels = updatedGroups.map(::toGroupModel)
                val addedGroupModels = addedGroups.map(::toGroupModel)
                val updatedCaseModels = updatedCases.map(::toCaseModel)
                val addedCaseModels = addedCases.map(::toCaseModel)
                // The title, description and visibility are sent only when all three are given,
                // through publishAll. If any one is null, publishSession is used with the stored
                // name, and none of the three is sent.
                if (title == null || sessionDescription == null || isPublic == null) {
                    apiService.publishSession(PublishSessionModel(
                        UpdateSessionModel(it.first.id, session.name, session.count, version, description, it.second, tags.map { it.sid }, notes.map { it.sid }),
                        releaseModel,
                        addedGroupModels, updatedGroupModels, addedCaseModels, updatedCaseModels,
                        addedDatas.map(AlgorithmData::toAddData),
                        updatedDatas.map(AlgorithmData::toUpdateData)
                    )).map { _ -> it.first }
                } else {
                    apiService.publishAll(PublishAllSessionModel(
                        UpdateAllSessionModel(it.first.id, title, sessionDescription, isPublic, session.count, version, description, it.second, tags.map { it.sid }, notes.map { it.sid }),
                        releaseModel,
                        addedGroupModels, updatedGroupModels, addedCaseModels, updatedCaseModels,
                        addedDatas.map(AlgorithmData::toAddData),
                        updatedDatas.map(AlgorithmData::toUpdateData)
                    )).map { _ -> it.first }
                }
            }
            .flatMap {
                // The visibility stored is the requested isPublic, or the session's current value
                // when none was given. Both time arguments come from separate now() calls.
                AlgorithmService.store(it, isPublic ?: session.isPublic, uid, now(), now())
                Unit.just()
            }
    }

    override fun events(data: Unit): List<Any> {
        return listOf(SessionPublished(session.sid))
    }

    /**
     * Unlike toJson, the change models keep deleted rows and carry the deleted flag, so a deleted
     * case or group is still sent with its flag set.
     */
    fun toCaseModel(ac: AlgorithmCase) =
        UpdateCaseModel(ac.sid, ac.groupId, ac.contentId, ac.importId, ac.serialization, ac.extra, ac.remark, ac.mark, ac.deleted)

    fun toGroupModel(group: AlgorithmGroup) =
        UpdateGroupModel(group.sid, group.contentId, group.name, group.remark, group.deleted)


    /**
     * Wall-clock milliseconds since the epoch, used for the times passed to store.
     */
    private fun now() = System.currentTimeMillis()

    /**
     * The set's file for this release: the session under [title] (its stored name when null), with
     * the release's [version], [versionCode], [versionLog] and [debugVersion], its groups in order
     * with their cases and each case's algorithms, and its tags and notes. Deleted rows are left
     * out.
     */
    fun toJson(version: String, title: String?, versionCode: Int, versionLog: String, debugVersion: Int): SessionInput {
        val set = SessionInput()
        set.sid = session.sid
        set.name = title ?: session.name
        set.puzzle = session.puzzle
        set.contentId = session.contentId
        set.remark = session.remark
        set.keys = session.keys
        set.count = session.count
        set.version = version
        set.versionCode = versionCode
        set.versionLog = versionLog
        set.debugVersion = debugVersion
        // Groups are ordered by their sort field. Within each group, only non-deleted cases whose
        // groupId equals the group's sid are kept, so a case pointing at a deleted or missing
        // group does not appear in the file.
        set.groups = groups.filter { !it.deleted }.sortedBy { it.sort }.map { group ->
            SessionInput.GroupInput().apply {
                id = group.sid
                name = group.name
                contentId = group.contentId
                remark = group.remark
                cases = this@PublishAlgorithmSessionRequest.cases.filter { !it.deleted && it.groupId == group.sid }
                    .sortedBy { it.sort }.map { case ->
                        SessionInput.CaseInput().apply {
                            id = case.sid
                            contentId = case.contentId
                            remark = case.remark
                            extra = case.extra
                            importId = case.importId
                            serialization = case.serialization
                            thumbnailType = case.thumbnailType
                            // Algorithms are matched to a case by caseId and sorted by sort. key
                            // takes the row's algorithm field, and text takes its text field.
                            data = datas.filter { !it.deleted && it.caseId == case.sid }.sortedBy { it.sort }.map { algorithm ->
                                SessionInput.DataInput().apply {
                                    id = algorithm.sid
                                    key = algorithm.algorithm
                                    text = algorithm.text
                                    serialization = algorithm.serialization
                                    remark = algorithm.remark
                                }
                            }
                        }
                    }
            }
        }
        // Tags and notes keep the order of the given lists; only groups, cases and algorithms are
        // sorted.
        set.tags = tags.filter { !it.deleted }.map { tag ->
            SessionInput.TagInput().apply {
                id = tag.sid
                puzzle = tag.puzzle
                name = tag.name
                algorithm = tag.algorithm
                serialization = tag.serialization
            }
        }
        set.notes = notes.filter { !it.deleted }.map { note ->
            SessionInput.NoteInput().apply {
                id = note.sid
                this.note = note.note
                description = note.description
                puzzle = note.puzzle
                color = note.color
            }
        }
        return set
    }
}
