/*
 * Downloads a session when the server holds a newer version than the stored copy, and reports
 * whether it did. action reads the local versionCode and asks GetSessionRequest for the remote
 * record. It then either calls AlgorithmService.download or emits false. events announces
 * AlgorithmSessionAdded only for a true result.
 */
package app.algorithm.request

import android.content.Context
import app.algorithm.sync.AlgorithmService
import app.box.entity.AlgorithmSessionEntityInfo
import app.box.entity.StoreManager
import app.list.model.error.ApiThrowable
import app.permission.catchError
import app.events.AlgorithmSessionAdded
import app.list.model2.CachedRequest
import com.milerix.app.box.AlgorithmSession
import io.objectbox.kotlin.query
import io.reactivex.Observable

data class SessionUpgradeAction(
    private val context: Context,
    private val id: String,
    private val error: Int = 2
) : CachedRequest<Boolean>() {

    /**
     * limit follows the error constructor argument, which defaults to 2 and is also passed to
     * GetSessionRequest.
     */
    override val limit get() = error

    override fun action(): Observable<Boolean> {
        // A session missing locally counts as version 0, so any remote version of 1 or more is
        // downloaded.
        val version = StoreManager.open(AlgorithmSession::class.java)
            .query { equal(AlgorithmSessionEntityInfo.sid, id) }.findFirst()?.versionCode ?: 0
        return GetSessionRequest(id, error).request().flatMap {
            if (!it.isDeleted) {
                // only download when the server holds a newer version
                if (it.versionCode > version) {
                    // Any emission of the download is mapped to true.
                    AlgorithmService.download(
                        it.id,
                        it.userId,
                        it.url,
                        it.isPublic,
                        it.versionCode,
                        it.created,
                        it.updated
                    ).map { true }.catchError(true)
                } else {
                    Observable.just(false)
                }
            } else {
                // Throwing inside flatMap ends the stream with this error when the server marks
                // the session deleted.
                throw ApiThrowable.NotFound()
            }
        }
    }

    override fun events(data: Boolean): List<Any> = if (data) listOf(AlgorithmSessionAdded(id)) else emptyList()

    override fun toString() = "UpgradeSessionRequest(context=$context, id=$id, error=$error)"
}
