/*
 * Case model that also holds the algorithm data's serialization, decoded once at construction into
 * a spanned string for display.
 */
package app.zendenor.ui

import android.text.SpannedString
import app.core.algorithm.ColorAlgorithm
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmData

internal class SpannedCaseModel(case: AlgorithmCase,
                                algorithmData: AlgorithmData) : AlgorithmCaseModel(case)
{
    val spannedText: SpannedString = ColorAlgorithm.decode(algorithmData.serialization).spannedString
}
