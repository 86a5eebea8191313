/*
 * Each default reads its Setting preference at construction. streak counts the non-empty
 * comma-separated parts of LongestStreak, so "a,,b" gives 2.
 */
package app.journal.view

import app.events.Setting
import app.mvi.Model

data class ItemSummaryModel(
    @JvmField
    var total : Long = Setting.TotalTime.preference.value(),
    var streak : Int = Setting.LongestStreak.preference.value().split(",").filter { it.isNotEmpty() }.size,
    var busiestDay : Long = Setting.BusiestDay.preference.value(),
    @JvmField
    var busiestSeconds : Long = Setting.BusiestDayTime.preference.value()
) : Model
