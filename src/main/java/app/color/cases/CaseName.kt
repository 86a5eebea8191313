package app.color.cases

/**
 * The display name of an algorithm case, looked up by its id.
 */
data class CaseName(val id: String, val name: String)
