package app.algorithm.request

import com.milerix.app.box.AlgorithmTag

/**
 * Fills the local copy of the tag that [request] made on the server: its puzzle, name and colour,
 * and the algorithm's [algorithm] text and [serialization] for that puzzle (see TagFetcher).
 */
class UpdateTagAction(
    private val request: AddTagRequest,
    private val algorithm: String,
    private val serialization: String
) : (AlgorithmTag) -> Unit {

    override fun invoke(tag: AlgorithmTag) {
        tag.puzzle = request.puzzle
        tag.name = request.name
        tag.algorithm = algorithm
        tag.serialization = serialization
        tag.color = request.color
    }
}
