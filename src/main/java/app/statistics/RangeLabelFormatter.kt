/*
 * Labels bin v as lower-upper bound, with 0 and +∞ at the ends and bounds formatted by the timer
 * setting; values outside the bins give "--".
 */
package app.statistics

import app.algorithm.sync.AccountManager
import com.github.mikephil.charting.formatter.ValueFormatter

class RangeLabelFormatter(val distribution: SolveDistribution) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = if (value.toInt() < 0 || value.toInt() > distribution.binBounds.size) "--" else
        (listOf("0") + distribution.binBounds.map { AccountManager.instance.timerSetting.format(it.toLong()) } + "+∞")
            .let { "${it[value.toInt()]}-${it[value.toInt() + 1]}" }
}
