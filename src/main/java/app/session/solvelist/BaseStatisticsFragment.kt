/*
 * Builds a statistics page with a line chart, a grouped bar chart and a table of averages, and
 * keeps them in step with StatisticsData streams from subclasses. setupViews styles the charts and
 * the table once and reapplies colors on every ThemeDisplay emission. It then subscribes to
 * dataObservable2 for full rebinds and to refreshBarData2 and refreshLineData2 for single-chart
 * refreshes, adding every subscription to disposables. bindBarChart and bindLineChart clear old
 * limit lines and set new formatters before assigning data, so repeated emissions don't stack up.
 */
package app.session.solvelist

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.dp
import app.core.outlineDrawable
import app.core.str
import app.events.Setting
import app.extension.setupLineChart
import app.image.BarChartThemeAction
import app.image.EmptyChartListener
import app.image.IntegerAxisFormatter
import app.permission.ThemeDisplay
import app.statistics.RangeLabelFormatter
import app.statistics.SessionStatistics
import app.statistics.StatisticsData
import app.statistics.ValueComparator
import app.theme.model.ThemeManager
import app.timer.ui.BaseTimerFragment2
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.lastcube.app.R
import com.taobao.agoo.R as AgooR
import io.reactivex.Observable
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class BaseStatisticsFragment : BaseTimerFragment2() {

    override fun getLayoutId(): Int = R.layout.fragment_chart

    override fun View.setupViews() {
        val view = this
        view.findViewById<LineChart>(R.id.lineChart).setupLineChart(disposables)
        view.findViewById<BarChart>(R.id.barChart).apply {
            // BarChartThemeAction reapplies the chart's colors each time the theme changes; the
            // subscription lives in disposables like the others.
            ThemeDisplay.theme(disposables, BarChartThemeAction(this))
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            this.description.isEnabled = false
            isDragEnabled = true
            setScaleEnabled(true)
            setTouchEnabled(true)
            setPinchZoom(true)

            this.legend.textSize = 12f
            this.legend.typeface = null

            this.xAxis.apply {
                enableGridDashedLine(10f, 10f, 0f)
                position = XAxis.XAxisPosition.BOTTOM
                setAvoidFirstLastClipping(true)
                setCenterAxisLabels(true)
                textSize = 12f
                typeface = null
                isGranularityEnabled = true
                granularity = 1f
                // Starting the x axis at 0 matches groupBars(0f, ...) in bindBarChart, so the
                // first group begins at the axis origin.
                axisMinimum = 0f
            }
            setDrawGridBackground(true)
            this.axisLeft.apply {
                this.limitLines.clear()
                spaceTop = 15f
                axisMinimum = 0f
                valueFormatter = IntegerAxisFormatter()
                enableGridDashedLine(10f, 10f, 0f)
                textSize = 12f
                typeface = null
            }
            this.axisRight.isEnabled = false
            setDrawGridBackground(false)
            setOnChartValueSelectedListener(EmptyChartListener())
        }

        // postInvalidate queues a redraw on the UI thread, so the styling above shows even before
        // any data arrives.
        view.findViewById<LineChart>(R.id.lineChart).postInvalidate()
        view.findViewById<BarChart>(R.id.barChart).postInvalidate()
        view.findViewById<TextView>(R.id.upgrade).setOnClickListener {
        }
        // The upgrade button opens the premium screen (the listener's compiled twin, PremiumClickListener).
        view.findViewById<TextView>(R.id.upgrade).setOnClickListener(PremiumClickListener(this@BaseStatisticsFragment))
        // The block runs again for each theme emission, taking textColor and dividerColor from the
        // current theme.
        ThemeDisplay.theme(disposables) {
            view.findViewById<TextView>(R.id.upgrade).apply {
                setTextColor(textColor)
                background = textColor.outlineDrawable(radius = dp(2))
            }

            // rounded outline around the statistics table
            val statisticsLayout = view.findViewById<LinearLayout>(R.id.statisticsLayout)
            val strokeColor = dividerColor
            val cornerRadius = dp(2)
            val strokeWidth = dp(1)
            val builder = DrawableBuilder()
            builder.rectangle()
            builder.cornerRadius(cornerRadius)
            builder.strokeColor(strokeColor)
            builder.strokeWidth(strokeWidth)
            statisticsLayout.background = builder.build()

            // Row 0 is the header, whose text cells are centered; children of LinearLayout rows
            // that are not TextViews, and rows that are not LinearLayouts, are painted in the
            // divider color.
            for (i in 0 until view.findViewById<LinearLayout>(R.id.statisticsLayout).childCount) {
                val childView: LinearLayout? = view.findViewById<LinearLayout>(R.id.statisticsLayout).getChildAt(i) as? LinearLayout
                if (childView != null) {
                    for (j in 0 until childView.childCount) {
                        val statsView = childView.getChildAt(j)
                        if (statsView is TextView) {
                            statsView.setTextColor(textColor)
                            if (i == 0) {
                                statsView.gravity = Gravity.CENTER
                            }
                        } else {
                            statsView?.setBackgroundColor(dividerColor)
                        }
                    }
                } else {
                    // getChildAt(i) is non-null here because i stays below childCount.
                    view.findViewById<LinearLayout>(R.id.statisticsLayout).getChildAt(i).setBackgroundColor(dividerColor)
                }

                val title = childView?.findViewById<View>(AgooR.id.title) as? TextView

                // Rows 2 to 12 get a localized label plus a window size, e.g. row 3 becomes the ao
                // string followed by "5:"; row 1 and rows past 12 keep their layout text.
                when (i) {
                    0 -> {
                        title?.setText(R.string.stats)
                        childView?.findViewById<View>(R.id.best)?.let { view -> (view as? TextView)?.setText(R.string.best) }
                        childView?.findViewById<View>(R.id.worst)?.let { view -> (view as? TextView)?.setText(R.string.worst) }
                        childView?.findViewById<View>(R.id.current)?.let { view -> (view as? TextView)?.setText(R.string.current) }
                    }
                    2 -> { title?.text = str(R.string.mo) + "3:" }
                    3 -> { title?.text = str(R.string.ao) + "5:" }
                    4 -> { title?.text = str(R.string.ao) + "12:" }
                    5 -> { title?.text = str(R.string.ao) + "50:" }
                    6 -> { title?.text = str(R.string.ao) + "100:" }
                    7 -> { title?.text = str(R.string.ao) + "500:" }
                    8 -> { title?.text = str(R.string.ao) + "1000:" }
                    9 -> { title?.text = str(R.string.mean) + ":" }
                    10 -> { title?.text = str(R.string.best) + ":" }
                    11 -> { title?.text = str(R.string.worst) + ":" }
                    12 -> { title?.text = str(R.string.count) + ":" }
                }
            }
        }
        // Every emission rebinds both charts, the averages table (each row then goes through the
        // subclass hook) and the summary cells; the two refresh streams below rebind one chart each.
        dataObservable2()
                .subscribe(StatisticsLayoutBinder(this@BaseStatisticsFragment, view)).let {
                    disposables.add(it)
                }
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // views are set up.
        requireActivity().run {
            refreshBarData2()
                    .subscribe { stats ->
                        bindBarChart(view, stats)
                    }.let {
                        disposables.add(it)
                    }
        }
        refreshLineData2()
                .subscribe { stats ->
                    bindLineChart(view, stats)
                }.let {
                    disposables.add(it)
                }
    }

    override fun View.setupListeners() {
        val view = this
        val topView: View = view.findViewById(R.id.topView)
        (topView.layoutParams as LinearLayout.LayoutParams).topMargin = arguments?.getInt("Data1", 0) ?: 0
        // Assigning layoutParams again makes the view request a layout, so the changed margin
        // takes effect.
        topView.layoutParams = (topView.layoutParams)
    }

    /**
     * Called for each row of the averages table that has a tracker, after it is filled; does nothing
     * unless overridden.
     */
    open fun onStatisticsBound(view: View, data: SessionStatistics) {

    }

    /**
     * Rebuilds the bar chart from statistics.averageTracker: one "everything" set plus one colored
     * set per selected window size, drawn as grouped bars.
     */
    fun bindBarChart(view: View, statistics: StatisticsData) {
        val rangeTracker = statistics.averageTracker

        val barChart2 = view.findViewById<BarChart>(R.id.barChart)
        barChart2.xAxis.valueFormatter = RangeLabelFormatter(rangeTracker)

        barChart2.axisLeft.apply {
            this.limitLines.clear()
        }
        // After sorting with ValueComparator, the index picks the color: positions 0 and 1 get the
        // ao5 and ao12 colors, and positions equal to the two StatisticsAo preferences (default 0)
        // get the custom colors. Any other index yields null and is dropped, and a preference of 0
        // or 1 is shadowed by the earlier branches. The label reads "Mo N" when headerFlags marks
        // size N, else "Ao N".
        val rangeDataSets = rangeTracker.barsBySize.toList().sortedWith(ValueComparator()).mapIndexedNotNull { index, entry ->
            val color: Int? = when (index) {
                0 -> ThemeManager.instance.currentTheme().chartColor.ao5Color
                1 -> ThemeManager.instance.currentTheme().chartColor.ao12Color
                Setting.StatisticsAo1Number.preference.get(0) -> ThemeManager.instance.currentTheme().chartColor.custom1Color
                Setting.StatisticsAo2Number.preference.get(0) -> ThemeManager.instance.currentTheme().chartColor.custom2Color
                else -> null
            }
            color?.let {
                rangeTracker.createDataSet(
                    entry.second,
                    "${if (rangeTracker.headerFlags[entry.first] == true) "Mo" else "Ao"} ${entry.first}",
                    color
                )
            }
        }.toTypedArray()
        // The everything set is passed first to BarData, so it is the first bar of each group.
        val everythingBarDataSet = rangeTracker.createDataSet(rangeTracker.bars, str(R.string.everything), ThemeManager.instance.currentTheme().chartColor.everythingColor)

        val data = BarData(everythingBarDataSet, *rangeDataSets)

        // Bars and gaps share 0.84 of each x unit among all sets: with 2 range sets, width is
        // 0.66/3 = 0.22 and space about 0.18/3 = 0.06, so 3 × (0.22 + 0.06) + 0.16 = 1.0 per
        // group.
        val barWidth = 0.66f / (rangeDataSets.size + 1)
        data.barWidth = barWidth

        // MPAndroidChart can only group two or more sets, so grouping is skipped when only the
        // everything set exists.
        if (rangeDataSets.isNotEmpty()) {
            data.groupBars(0f, 0.16f, 0.17999998f / (rangeDataSets.size + 1))
        }

        barChart2.xAxis.apply {
            axisMinimum = 0f

        }

        val barSpace = 0.17999998f / (rangeDataSets.size + 1)
        val groupWidth = (data.barWidth + barSpace) * data.dataSets.size + 0.16f
        // Since a group spans about one unit, the axis maximum is about the bar count, e.g. 10
        // bars give roughly 10.
        val xAxisMax = groupWidth * rangeTracker.bars.size
        barChart2.xAxis.apply {
            axisMaximum = xAxisMax
        }

        barChart2.data = data
        barChart2.animateY(750, Easing.Linear)
    }

    /**
     * Any exception while binding is printed and swallowed, and the chart keeps whatever was set
     * before the failure.
     */
    fun bindLineChart(view: View, statistics: StatisticsData) = try {
        view.findViewById<LineChart>(R.id.lineChart).let { lineChart ->
            lineChart.xAxis.valueFormatter = statistics.createAxisFormatter()
            lineChart.axisLeft.apply {
                this.limitLines.clear()
            }
            lineChart.data = statistics.createChartData()
            // The mean line is added only when createMeanLine returns one; the clear above keeps
            // lines from piling up across emissions.
            statistics.createMeanLine()?.let {
                lineChart.axisLeft.addLimitLine(it)
            }
            lineChart.animateY(750, Easing.Linear)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * By default both refresh streams emit nothing and complete at once, so their subscriptions in
     * setupViews do nothing unless a subclass overrides them.
     */
    open fun refreshBarData2(): Observable<StatisticsData> = Observable.empty()

    open fun refreshLineData2(): Observable<StatisticsData> = Observable.empty()

    abstract fun dataObservable2(): Observable<StatisticsData>

    companion object {
        /** The top margin of the statistics page's first view when no "Data1" argument gives one. */
        const val DEFAULT_TOP_MARGIN = 0
    }
}
