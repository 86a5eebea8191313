package unnamed

import app.competition.list.CaseItemModel
import app.core.data.model.puzzle.PuzzleItems

/**
 * The values a competition row shows: the event's name and its solves.
 */
object CaseItemSelectors {
    val title: (CaseItemModel) -> String = { PuzzleItems.toName(it.eventName) ?: "" }
    val value: (CaseItemModel) -> String = { it.solveList?.toString() ?: "" }
}
