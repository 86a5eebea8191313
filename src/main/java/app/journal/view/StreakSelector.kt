/*
 * Function object returning ItemSummaryModel.streak, the Int type that StreakBinder accepts.
 */
package app.journal.view

internal object StreakSelector : ((ItemSummaryModel) -> Int) {
    override fun invoke(p1 : ItemSummaryModel) = p1.streak
}
