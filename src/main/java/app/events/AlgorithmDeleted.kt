package app.events

/**
 * Its fields are var and it has no bus marker, unlike the other case events.
 */
data class AlgorithmDeleted(
var caseId: String,
var id: String
)
