package app.competition.list

import app.model.result.SolveSummary
import app.model.result.SolveTime
import app.mvi.Model

internal class CaseItemModel(val caseId: String, val eventName: String, index: Int, var rank: Int?, var timeList: List<Long>?) : Model {

    /**
     * Null timeList gives null. Example: [0, 12340, 2, 0] yields Normal(12340) then Dnf(0);
     * unknown types become None. An odd length throws on the last index.
     */
    var solveList: SolveSummary? = if (timeList != null) {
        val solves = ArrayList<SolveTime>()
        // times are stored as (type, value) pairs
        for (i in 0 until timeList.size step 2) {
            val type = timeList[i].toInt()
            val value = timeList[i + 1]
            solves.add(when (type) {
                0 -> SolveTime.Normal("", value)
                1 -> SolveTime.PlusTwo("", value)
                2 -> SolveTime.Dnf("", value)
                else -> SolveTime.None
            })
        }
        SolveSummary(solves)
    } else {
        null
    }
}
