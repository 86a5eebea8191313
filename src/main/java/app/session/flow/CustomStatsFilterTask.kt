package app.session.flow

import app.statistics2.StatisticsType
import com.milerix.app.ui.person.setting.timer.CustomStatisticsInfoActivity

/**
 * Action filtering statistics
 * Nếu coming from timer: remove statistic tại index
 * Nếu not: chỉ remove tại index trong nhóm percentile/mode, nhóm này đặt cuối list
 */
fun CustomStatisticsInfoActivity.CustomStatsFilterTask(position: Int?): () -> Unit = {
    val result = if (isFromTimer()) {
        statisticItems.filterIndexed { i, _ -> i != position }
    } else {
        val basics = statisticItems.filterNot { it is StatisticsType.PercentileStat || it is StatisticsType.ModeStat }
        // position counts only among percentile and mode entries, not the full list; a null or
        // out-of-range position removes nothing.
        val extended = statisticItems
            .filter { it is StatisticsType.PercentileStat || it is StatisticsType.ModeStat }
            .filterIndexed { i, _ -> i != position }
        // Basic entries always come first, so any interleaving in statisticItems is lost.
        basics + extended
    }
    updateItems(result)
}

/** Whether the screen was opened from the timer ([CustomStatisticsInfoActivity.isFromTimer]), as a call. */
private fun CustomStatisticsInfoActivity.isFromTimer(): Boolean = isFromTimer
