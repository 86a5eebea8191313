/*
 * A shared function object that returns its string argument unchanged.
 */
package app.statistics

object IdentityFunction : (String) -> String {
    override fun invoke(str: String): String = str
}
