package app.extension

import app.image.AmountAxisFormatter
import app.image.LineChartThemeAction
import app.permission.observeTheme
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import io.reactivex.disposables.CompositeDisposable

/**
 * The statistics screens' line chart: themed, no description, touch and pinch zoom, dashed grid
 * lines, dates along the bottom and times on the left axis from 0; the right axis is off. (The
 * same setup as ExtensionsKt's setupLineChart(chart, disposable), in the receiver form that the
 * chart screens call.)
 */
fun LineChart.setupLineChart(disposables: CompositeDisposable?) {
    observeTheme(disposables, LineChartThemeAction(this))
    setDrawGridBackground(false)

    description = Description().apply { text = "" }

    setTouchEnabled(true)
    setScaleEnabled(true)
    setPinchZoom(true)

    legend.textSize = 12f
    legend.typeface = null
    legend.form = Legend.LegendForm.SQUARE

    xAxis.apply {
        enableGridDashedLine(10f, 10f, 0f)
        position = XAxis.XAxisPosition.BOTTOM
        setAvoidFirstLastClipping(true)
        textSize = 12f
        typeface = null
    }
    axisLeft.apply {
        setDrawZeroLine(false)
        enableGridDashedLine(10f, 10f, 0f)
        axisMinimum = 0f
        textSize = 12f
        typeface = null
        valueFormatter = AmountAxisFormatter()
    }
    axisRight.isEnabled = false
}
