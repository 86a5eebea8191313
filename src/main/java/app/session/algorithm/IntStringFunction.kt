/*
 * Turns an Int into its decimal text with toString, as a function object.
 */
package app.session.algorithm

object IntStringFunction : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
