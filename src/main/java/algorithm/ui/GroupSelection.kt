package algorithm.ui

/**
 * Which groups of a set the case list shows: all of them, or the groups picked in the filter
 * dialog.
 */
sealed class GroupSelection {

    object All : GroupSelection()

    data class Items(@JvmField val ids: List<String>) : GroupSelection()
}
