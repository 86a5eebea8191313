/*
 * A shared function that returns the second element of any Pair.
 */
package app.list.model2

object SecondSelector : (Pair<*, *>) -> Any? {
    override fun invoke(t: Pair<*, *>): Any? = t.second
}
