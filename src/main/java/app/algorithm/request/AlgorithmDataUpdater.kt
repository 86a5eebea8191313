/*
 * Applies an edit to an AlgorithmData record. Serialization and algorithm come from the
 * constructor; remark, tags, notes and the origin() text come from the request.
 */
package app.algorithm.request

import com.milerix.app.box.AlgorithmData

internal class AlgorithmDataUpdater(
    val serialization: String,
    val algorithm: String,
    val request: ModifyAlgorithmRequest
) : (AlgorithmData) -> Unit {

    override fun invoke(it: AlgorithmData) {
        it.serialization = serialization
        it.algorithm = algorithm
        it.remark = request.remark
        it.tags = request.tags
        it.notes = request.notes
        it.text = request.algorithm.origin()
    }

}
