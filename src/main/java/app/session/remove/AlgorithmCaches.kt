package app.session.remove

import app.notation.DataRef
import app.notation.AlgorithmSequence

object AlgorithmCaches {

    /**
     * Public mutable maps with no locking, so callers share one state.
     */
    val groupsBySid = mutableMapOf<String, AlgorithmSequence>()
    val casesByGroup = mutableMapOf<String, DataRef>()
    private val entries = mutableMapOf<String, Any>()

    /** The algorithms of posts by their link id (the same map as [groupsBySid]). */
    val sequences: MutableMap<String, AlgorithmSequence> get() = groupsBySid

    /** The tags posts carry by tag id (the same map as [casesByGroup]); TagLoader falls back on it. */
    val algorithms: MutableMap<String, DataRef> get() = casesByGroup

}
