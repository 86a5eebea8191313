package app.session.remove

import app.notation.DataRef
import app.notation.AlgorithmSequence

object AlgorithmCaches {

    /**
     * Public mutable maps with no locking, so callers share one state.
     */
    val groupsBySid = mutableMapOf<String, DataRef>()
    val casesByGroup = mutableMapOf<String, AlgorithmSequence>()
    private val entries = mutableMapOf<String, Any>()

}
