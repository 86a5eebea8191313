/*
 * Function object returning an ItemJournalModel's journal map for JournalBinder.
 */
package app.journal.view

internal object JournalMapSelector : ((ItemJournalModel) -> Map<Int, Int>) {
    override fun invoke(p1 : ItemJournalModel) = p1.journal
}
