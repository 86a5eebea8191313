/*
 * Reads a completed case's seconds for the row's time text.
 */
package app.zendenor.ui

internal object SecondsSelector : (CompletedCaseModel) -> Long
{
    override fun invoke(completedCaseModel: CompletedCaseModel): Long
    {
        return completedCaseModel.seconds
    }
}
