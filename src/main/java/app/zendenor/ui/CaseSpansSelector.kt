/*
 * Reads a case model's span list so it can be bound to a row's text.
 */
package app.zendenor.ui

internal object CaseSpansSelector : (CaseModel) -> List<Pair<String, CharSequence>>
{
    override fun invoke(caseModel: CaseModel): List<Pair<String, CharSequence>>
    {
        return caseModel.spans
    }
}
