/*
 * Reads the canShare flag from a CompetitionItemModel; any other input throws ClassCastException.
 */
package app.competition.list

internal object CanShareSelector: (Any) -> Boolean {
    override operator fun invoke(source: Any): Boolean = (source as CompetitionItemModel).canShare
}
