package app.cube.model

/**
 * Two events are equal only when both caseId and itemId match.
 */
data class SetCaseSelectedAction(@JvmField val caseId: String, @JvmField val itemId: String)
