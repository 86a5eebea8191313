/*
 * Function object that returns the current field of an ItemDayJournalModel.
 */
package app.journal.view

internal object CurrentSelector : ((ItemDayJournalModel) -> Int) {
    override fun invoke(p1 : ItemDayJournalModel) : Int = p1.current
}
