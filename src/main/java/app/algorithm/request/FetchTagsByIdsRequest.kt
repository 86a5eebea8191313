/*
 * Fetches algorithm tags by id from the API, then for each returned model stores a local
 * AlgorithmTag matched on sid with its fields copied over, and emits one TagAlgorithmAdded event
 * per stored tag.
 */
package app.algorithm.request

import app.api.ApiProvider
import app.api.model.IdListModel
import app.box.AlgorithmTag_
import app.data.model.AlgorithmTagModel
import app.events.TagAlgorithmAdded
import app.extension.findOrPut as update
import app.list.model2.CachedRequest
import app.sync.store.AlgorithmTagStore
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable

class FetchTagsByIdsRequest(val ids: List<String>) : CachedRequest<List<AlgorithmTagModel>>() {
    override fun action(): Observable<List<AlgorithmTagModel>> {
        // The ids are sent together in a single IdListModel.
        return ApiProvider.apiService.listAlgorithmTags(IdListModel(ids))
    }

    override fun events(data: List<AlgorithmTagModel>): List<Any> {
        // Store each fetched tag locally, keyed by its server id
        val tags = data.map { model ->
            AlgorithmTagStore.box.update(AlgorithmTag(), AlgorithmTag_.sid, model.id) {
                // The fields are copied inside the update block.
                puzzle = model.puzzle
                name = model.name
                algorithm = model.algorithm
                serialization = model.serialization
            }
        }
        // Events follow the order of data, and an empty response yields no events.
        return tags.map { TagAlgorithmAdded(it) }
    }
}
