/*
 * Holds a scramble string together with its eigenvalues string.
 */
package app.sync.store

data class ScrambleModel(
    @JvmField
    val scramble: String,
    val eigenvalues: String
)
