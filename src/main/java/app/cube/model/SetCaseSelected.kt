package app.cube.model

/**
 * Two events are equal only when both caseId and id match.
 */
data class SetCaseSelected(val caseId: String, val id: String)
