/*
 * journal is a mutable field that JournalListViewModel.reduce replaces on UpdateJournal.
 */
package app.journal.view

import app.mvi.Model

data class ItemJournalModel(@JvmField var journal : Map<Int, Int>) : Model
