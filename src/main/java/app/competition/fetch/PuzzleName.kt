package app.competition.fetch

import app.core.data.model.puzzle.PuzzleItems

/** The display name of a competition event, or the key itself when it is unknown. */
fun puzzleName(item: String): String = PuzzleItems.toName(item) ?: item
