/*
 * Holds one case row's id, event name, rank and raw solve times, and decodes those times into a
 * SolveSummary once, when the model is built.
 */
package app.competition.list

import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvvm.Model

class CaseItemModel(val caseId: String, val eventName: String, index: Int, var rank: Int?, var timeList: List<Long>?) : Model {

    /**
     * solveList is computed only from the constructor's timeList, so later assignments to timeList
     * leave it stale unless solveList is set as well. timeList must hold an even number of
     * entries.
     */
    var solveList: SolveSummary? = if (timeList != null) {
        val solves = ArrayList<SolveTime>()
        // times are stored as (type, value) pairs
        for (i in 0 until timeList!!.size step 2) {
            val type = timeList!![i].toInt()
            val value = timeList!![i + 1]
            // Type codes 0, 1 and 2 become a plain, +2 and DNF time, and any other code becomes
            // EMPTY. For example, [1, 1234, 2, 0] gives a PlusTwoTime of 1234 followed by a
            // DnfTime.
            solves.add(when (type) {
                0 -> SolveTime.TimeValue("", value)
                1 -> SolveTime.PlusTwoTime("", value)
                2 -> SolveTime.DnfTime("", value)
                else -> SolveTime.EmptyTime.EMPTY
            })
        }
        SolveSummary(solves)
    } else {
        null
    }
}
