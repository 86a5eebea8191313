package app.algorithm.request

import app.api.apiService
import app.cube.model.Clock
import app.events.TagAlgorithmAdded
import app.list.model2.CachedRequest
import app.sync.model.AddTagAlgorithmModel
import app.sync.store.AlgorithmTagDao
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable
import lib.main.common.notation.AlgorithmSequence

/**
 * Creates a tag on the server under a new id (AlgorithmCreator) and keeps it in the local tag store
 * under that id, with its name, colour and the algorithm's text and serialization for the puzzle
 * (TagFetcher).
 */
class AddTagRequest(
    @JvmField val puzzle: Int,
    @JvmField val name: String,
    @JvmField val converter: AlgorithmSequence,
    @JvmField val color: Int?
) : CachedRequest<AlgorithmTag>() {

    override fun action(): Observable<AlgorithmTag> {
        val id = Clock.FreeId.generate()
        val algorithm = converter.algorithm(puzzle)
        val serialization = converter.serialization(puzzle)
        return apiService.addTag(AddTagAlgorithmModel(id, puzzle, name, algorithm, serialization, false)).map {
            val tag = AlgorithmTagDao.findById(id) ?: AlgorithmTag()
            tag.sid = id
            tag.puzzle = puzzle
            tag.name = name
            tag.algorithm = algorithm
            tag.serialization = serialization
            tag.color = color
            AlgorithmTagDao.put(tag)
            tag
        }
    }

    override fun events(item: AlgorithmTag): List<Any> = listOf(TagAlgorithmAdded(item))
}
