package app.box.sync

import app.api.isNotFound
import app.permission.handleErrors
import app.events.SessionStore
import app.list.model2.CachedRequest
import app.page.action.SocketManager
import io.reactivex.Observable

abstract class RoomRequest<T> : CachedRequest<T>() {

    override val limit: Int = 3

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
                if (SessionStore.room?.takeIf { !SocketManager.isConnected } != null) {
                    return@run Observable.just(Unit).flatMap { this }
                }
                return@run this
            }
    }
}
