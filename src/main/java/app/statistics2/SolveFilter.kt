package app.statistics2

/**
 * The fields are mutable, so changing one also changes equals and hashCode.
 */
data class SolveFilter(
        var sort: Int,
        var tag: String?,
        var remark: String,
        var reconstruction: Boolean
)
