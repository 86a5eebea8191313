package app.journal.view

import app.mvi.Model

/**
 * Mutable so the reducer can replace the map in place.
 */
internal data class ItemJournalModel(var journal : Map<Int, Int>) : Model
