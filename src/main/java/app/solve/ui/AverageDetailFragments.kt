/*
 * Shows one average of a session in two fragments. AverageDetailFragment builds a
 * SessionChartRequest from its arguments and lists each ActionResult as a plain title row.
 * AverageUpgradeFragment draws a line chart each time a RefreshAvgChart event arrives, replacing
 * the previous data.
 */
package app.solve.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.algorithm.sync.AccountManager
import app.base.list.BaseListFragment
import app.box.solves.ActionResult
import app.box.solves.SessionChartRequest
import app.core.toObservable
import app.events.RefreshAvgChart
import app.extension.setupLineChart
import app.list.base.BaseRequestAdapter
import app.mvi.Model
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.RecyclerViewModel
import app.statistics.SolveTime
import app.theme.model.ThemeManager
import app.ui.itemtitle.TitleDelegate
import app.ui.itemtitle.TitleItem
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The solves of one average of a session ("Data" the session, "Data1" how many solves, "Data2"
 * which: 0 the latest, 1 the worst, 2 the best), the average's summary first.
 */
class AverageDetailFragment : BaseListFragment() {

    /**
     * Lazy, so the arguments are read on first use, once the fragment has them. A missing bundle
     * gives the request ("", 5, 0).
     */
    private val requestAdapter: BaseRequestAdapter<ActionResult> by lazy {
        val args = arguments
        val request = SessionChartRequest(
            args?.getString("Data").orEmpty(),
            args?.getInt("Data1", 5) ?: 5,
            args?.getInt("Data2", 0) ?: 0
        )
        object : BaseRequestAdapter<ActionResult>(request, false, false) {
            // Each result becomes a single title row; the index is not used.
            override fun createItem(index: Int, model: ActionResult): Observable<out ItemHolder<out Model>> =
                Observable.just(TitleItem(rowText(model)))
        }
    }

    /** The list's store, whose request holds the average's summary once loaded. */
    fun getAdapter(): BaseRequestAdapter<ActionResult> = requestAdapter

    /**
     * The request adapter is also the list's view model, so getAdapter and the list share one
     * store.
     */
    override fun createViewModel(): RecyclerViewModel = requestAdapter

    override fun createItemAdapter(holder: ItemHolder<out Model>): ItemDelegate<*> = TitleDelegate()

    /**
     * Shows a time with its plus flag as penalty 1, so 12340 ms with plus becomes
     * formatTime(12340, 1). A DNF is formatted with penalty code 2, and an empty time gives a
     * blank row.
     */
    private fun rowText(result: ActionResult): String = when (result) {
        is ActionResult.ResultOutcome -> result.result.toString()
        is ActionResult.SolveOutcome -> when (val time = result.solve.time) {
            is SolveTime.Time -> AccountManager.timerSetting.formatTime(time.millis, if (time.plus) 1 else 0).toString()
            SolveTime.DidNotFinish -> AccountManager.timerSetting.formatTime(0, 2).toString()
            SolveTime.EmptyTime -> ""
        }
    }
}

/**
 * The chart tab of an average's detail: its times in order, in seconds (a DNF at 0), drawn when
 * the solves tab has loaded them.
 */
class AverageUpgradeFragment : Fragment() {

    private var disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each new view gets a fresh container, which setupLineChart also uses, so the chart's
        // subscriptions end in onDestroyView.
        disposables = CompositeDisposable()
        return LineChart(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setupLineChart(disposables)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chart = view as LineChart
        RefreshAvgChart::class.java.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val entries = event.summary.times.mapIndexed { index, time -> Entry(index.toFloat(), time.millis / 1000f) }
                // The time's millis are divided by 1000 for the y value, so 12340 ms is plotted at
                // 12.34. The line takes the theme's colour at the moment the event arrives.
                val dataSet = LineDataSet(entries, "").apply {
                    color = ThemeManager.instance.theme.primaryTextColor
                }
                chart.data = LineData(dataSet)
                // Setting the data does not redraw the chart, so it is invalidated here.
                chart.invalidate()
            }
            .let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the event subscription and the chart setup's subscriptions, so no event reaches
        // a chart that is gone.
        disposables.clear()
    }
}
