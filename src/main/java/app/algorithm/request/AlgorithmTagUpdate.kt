/*
 * Copies puzzle, name, algorithm and serialization from a fixed AlgorithmTagModel onto each
 * AlgorithmTag it is invoked with. Every other field of the tag is left unchanged.
 */
package app.algorithm.request

import app.data.model.AlgorithmTagModel
import com.milerix.app.box.AlgorithmTag

class AlgorithmTagUpdate(private val source: AlgorithmTagModel) : (AlgorithmTag) -> Unit {

    override fun invoke(tag: AlgorithmTag) {
        tag.apply {
            puzzle = source.puzzle
            name = source.name
            algorithm = source.algorithm
            serialization = source.serialization
        }
    }
}
