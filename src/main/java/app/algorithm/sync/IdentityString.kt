/*
 * String function that returns its key unchanged, as an identity mapping.
 */
package app.algorithm.sync

object IdentityString : (String) -> String {
    override fun invoke(key: String) = key
}
