package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.extension.setupLineChart
import app.mvi.list.ItemDelegate
import app.mvi.list.ViewHolder
import app.permission.ThemeDisplay
import com.github.mikephil.charting.charts.LineChart
import com.lastcube.app.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A case's row in the case chart: its number in the session and the line chart of its times
 * (single times, best and the averages), with the mean as a limit line. The chart follows the
 * row's statistics while the row is shown.
 */
class StatisticsAdapter : ItemDelegate<LineStatisticsViewModel> {

    override val layoutId: Int get() = R.layout.item_case_statistics

    override fun createViewHolder(view: View, parent: ViewGroup): ViewHolder {
        val holder = ViewHolder(view)
        view.findViewById<LineChart>(R.id.lineChart).setupLineChart(null)
        ThemeDisplay.theme {
            view.findViewById<TextView>(R.id.title).setTextColor(textColor)
        }
        return holder
    }

    override fun bindViewHolder(viewHolder: ViewHolder, viewModel: LineStatisticsViewModel, position: Int) {
        val view = viewHolder.itemView
        view.findViewById<TextView>(R.id.title).text = "#${position + 1}"
        viewModel.model
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                val chart = view.findViewById<LineChart>(R.id.lineChart)
                val data = model.data ?: return@subscribe
                chart.xAxis.valueFormatter = data.createAxisFormatter()
                chart.axisLeft.limitLines.clear()
                chart.data = data.createChartData()
                data.createMeanLine()?.let { chart.axisLeft.addLimitLine(it) }
                chart.invalidate()
            }
            .let { viewHolder.disposables.add(it) }
    }
}
