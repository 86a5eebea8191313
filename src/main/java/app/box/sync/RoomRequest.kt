package app.box.sync

import app.list.model.error.isNotFound
import app.permission.handleErrors
import app.events.SessionStore
import app.list.model2.CachedRequest
import app.page.action.SocketManager
import io.reactivex.Observable

abstract class RoomRequest<T> : CachedRequest<T>() {

    /** The error handling mode (CachedRequest.limit) a room request asks for; 3 leaves it to observeList. */
    open val attempts: Int = 3

    override val limit: Int get() = attempts

    /** The room call itself; action() runs it. */
    abstract override fun action3(): Observable<T>

    override fun action(): Observable<T> = action3()

    /** What a room request posts after a reply; events() hands it on. */
    override fun events2(data: T): List<Any> = emptyList()

    override fun events(item: T): List<Any> = events2(item)

    /**
     * Each failure clears the room if it was a not-found error, then the chain resubscribes up to
     * three more times before errors are handled.
     */
    override fun observeList(): Observable<T> {
        return super.observeList()
            .doOnError {
                if (it.isNotFound) {
                    SessionStore.destroyRoom()
                }
            }
            .retry(3)
            .handleErrors(true)
            .run {
                if (SessionStore.room?.takeIf { !SocketManager.isConnected() } != null) {
                    return@run Observable.just(Unit).flatMap { this }
                }
                return@run this
            }
    }
}
