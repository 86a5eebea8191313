package app.algorithm.request

import app.events.AlgorithmTagChanged
import app.sync.store.AlgorithmTagDao
import com.milerix.app.box.AlgorithmTag
import app.core.just
import app.list.model2.CachedRequest
import framework.request.Event
import io.reactivex.Observable

internal class UpdateAlgorithmTagRequest(
    private val id: String,
    private val order: Int?
) : CachedRequest<AlgorithmTag>() {

    override fun action(): Observable<AlgorithmTag> {
        // An unknown id emits nothing; otherwise the found tag is changed and emitted for the
        // change event.
        return AlgorithmTagDao.findById(id)?.run {
            color = order
            // Saved with a new update time, so the colour stays and the next sync sends it.
            updated = System.currentTimeMillis()
            AlgorithmTagDao.put(this)
            just()
        } ?: Observable.empty()
    }

    override fun events(data: AlgorithmTag): List<Any> {
        return listOf(AlgorithmTagChanged(data))
    }
}
