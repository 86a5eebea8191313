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
// Serializable: the session screen hands the list's filter to the filter screen as an extra.
        : java.io.Serializable {
    /** The sid of the tag filtered by, under the name the filter sheet sets; the same field as [tag]. */
    var sid: String?
        get() = tag
        set(value) {
            tag = value
        }
}
