/*
 * Creates an algorithm session on the server and, once that call emits, saves a matching
 * AlgorithmSession in the current user's local store, then emits the new id.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.sync.AccountManager
import app.events.AlgorithmSessionAdded
import app.events.Setting
import com.milerix.app.box.AlgorithmSession
import common.core.id.IdHelper
import app.list.model2.CachedRequest
import framework.request.Event
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable
import app.api.apiService
import app.sync.model.CreateSessionModel

internal class CreateAlgorithmRequest(
    private val title: String,
    private val isPublic: Boolean,
    private val puzzle: Int,
    private val description: String
) : CachedRequest<String>() {

    override val enabled: Boolean
        get() = true

    override fun action(): Observable<String> {
        val id = IdHelper.Session.id
        // Counted as soon as action runs, ahead of the server call.
        if (!isPublic) {
            Setting.algorithm.privateSessionCount.let { it.set(it.get() + 1) }
        }
        return apiService.createAlgorithmSession(CreateSessionModel(id, title, isPublic, puzzle, description))
            .map {}
            .doOnNext {
                val session = AlgorithmSession()
                session.sid = id
                session.name = title
                session.puzzle = puzzle
                session.userId = UserService.userId.orEmpty()
                // The sid and the contentId both take the new id.
                session.contentId = id
                session.isPublic = false
                AccountManager.getStore(UserService.userId, true).boxFor<AlgorithmSession>().put(session)
            }.map { id }
    }

    /**
     * data is the id emitted by action, so listeners receive the created session's id.
     */
    override fun events(data: String): List<Any> {
        return listOf(AlgorithmSessionAdded(data))
    }

}
