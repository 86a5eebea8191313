/*
 * Refreshes a session from the server in the background, delegating to SessionUpgradeAction when
 * AccountManager holds a user. It is marked cache-only.
 */
package app.algorithm.request

import android.content.Context
import app.algorithm.sync.AccountManager
import app.list.model2.CachedRequest
import io.reactivex.Observable

/**
 * 自动从服务器更新速算公式
 */
data class DownloadSessionAction(
    private val context: Context,
    private val sessionId: String,
    private val name: String
) : CachedRequest<Boolean>() {

    override fun isCacheOnly() = true

    override fun action(): Observable<Boolean> {
        if (AccountManager.user != null) {
            return SessionUpgradeAction(context, sessionId).observeList()
        }
        // Without a user, the stream completes without emitting, so no Boolean result is produced.
        return Observable.empty()
    }

    override val limit get() = 2

    override fun toString() = "DownloadSessionRequest(context=$context, id=$sessionId, name=$name)"
}
