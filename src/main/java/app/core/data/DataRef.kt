package app.core.data

/**
 * An algorithm tag as a post or a notation refers to it: the tag's id, its puzzle, name, remark,
 * algorithm text and serialized form, and its colour (PostAlgorithmTagModel.toModel gives a tag
 * without one the configured default).
 */
data class DataRef(
    val id: String,
    val puzzle: Int,
    val name: String,
    val remark: String,
    val algorithm: String,
    val serialization: String,
    val color: Int
) {
    /** The colour the tag's name is drawn in. */
    fun color(): Int = color
}
