package app.algorithm.request

import app.events.TagAlgorithmAdded
import app.list.model2.CachedRequest
import com.milerix.app.box.AlgorithmTag
import io.reactivex.Observable
import io.reactivex.functions.Function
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

    @Suppress("UNCHECKED_CAST")
    override fun action(): Observable<AlgorithmTag> =
        Observable.just("").flatMap(AlgorithmCreator(this) as Function<String, Observable<AlgorithmTag>>)

    override fun events(item: AlgorithmTag): List<Any> = listOf(TagAlgorithmAdded(item))
}
