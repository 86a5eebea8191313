package app.box.solves

import app.events.SessionChanged
import app.extension.syncItem
import app.list.model2.CachedRequest
import app.sync.store.SessionRepository
import com.milerix.app.box.Session
import io.reactivex.Observable

/**
 * Moves the timer session [sessionId] onto the algorithm set [algorithmSessionId] (the set its
 * training cases are recognised from) and syncs it. A session that is not stored gives nothing.
 */
data class ModifySessionAlgorithmRequest(
    private val sessionId: String,
    private val algorithmSessionId: String
) : CachedRequest<Session>() {

    override fun action(): Observable<Session> {
        val session = SessionRepository.get(sessionId) ?: return Observable.empty()
        session.algorithmSessionId = algorithmSessionId
        SessionRepository.syncItem(session).subscribe()
        return Observable.just(session)
    }

    override fun events(data: Session) = listOf(SessionChanged(data))
}
