package app.journal.view

import b.d.r

/**
 * Mutable so the reducer can replace the map in place.
 */
internal data class ItemJournalModel(var journal : Map<Int, Int>) : r
