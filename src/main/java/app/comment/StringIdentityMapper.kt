/*
 * Returns each string unchanged; reduce passes it as the joinToString transform.
 */
package app.comment

object StringIdentityMapper : (String) -> String {
    override fun invoke(tip: String): String {
        return tip
    }
}
