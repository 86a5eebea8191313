/*
 * Reads the decoded spanned text from a SpannedCaseModel for binding.
 */
package app.zendenor.ui

import android.text.SpannedString

internal object SpannedTextSelector : (SpannedCaseModel) -> SpannedString
{
    override fun invoke(spannedTextModel: SpannedCaseModel): SpannedString
    {
        return spannedTextModel.spannedText
    }
}
