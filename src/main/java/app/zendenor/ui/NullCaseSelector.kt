/*
 * Returns null for every completed-case model, ignoring its fields.
 */
package app.zendenor.ui

internal object NullCaseSelector : (CompletedCaseModel) -> String?
{
    override fun invoke(completedCaseModel: CompletedCaseModel): String?
    {
        return null
    }
}
