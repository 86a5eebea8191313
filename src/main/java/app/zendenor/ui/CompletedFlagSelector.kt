/*
 * Reads a case model's completed flag for the learned icon binding.
 */
package app.zendenor.ui

internal object CompletedFlagSelector : (CaseModel) -> Boolean
{
    override fun invoke(caseModel: CaseModel): Boolean
    {
        return caseModel.completed
    }
}
