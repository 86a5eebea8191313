/*
 * Shows a session's statistics charts and keeps them current. setupObservers reads the session id,
 * builds the key and shows both charts. dataObservable2 streams the stored data for that key and
 * then each update for it, while EmptyEvent and UnitEvent refresh the bar and line data through
 * their mappers. Once data is bound, the best, worst and current fields open average details.
 */
package app.session.solvelist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.toObservable
import app.events.EmptyEvent
import app.events.UnitEvent
import app.statistics.SessionStatisticsKey
import app.statistics.StatisticsData
import app.statistics.StatisticsEntry
import app.statistics.StatisticsKey
import app.statistics.StatisticsRepository
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StatisticsFragment : BaseStatisticsFragment() {

    /**
     * Set in setupObservers; the streams here and SessionStatisticsMapper read it, so reading it
     * before setup throws.
     */
    lateinit var sessionKey: StatisticsKey

    @JvmField
    var sessionId: String = ""

    /**
     * Returns chartsVisible, which starts true and is never reassigned in this class.
     */
    override fun isDeferred(): Boolean = chartsVisible

    private var chartsVisible: Boolean = true

    override fun setupObservers(view: View) {
        sessionId = arguments?.getString("Data").orEmpty()
        sessionKey = SessionStatisticsKey(sessionId)
        requireView().findViewById<View>(R.id.upgrade).visibility = View.GONE
        requireView().findViewById<View>(R.id.lineChart).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.barChart).visibility = View.VISIBLE
    }

    override fun dataObservable2(): Observable<StatisticsData> {
        return StatisticsRepository.solveSubject
                .filter { it.key == sessionKey }
                .startWith(StatisticsRepository.statisticsByKey.getOrElse(sessionKey) {
                    StatisticsData(SessionStatisticsKey(""), *StatisticsRepository.buildThresholds().toTypedArray())
                })
                .throttleLatest(150, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onStatisticsBound(rootView: View, statisticsData: StatisticsEntry) {
        super.onStatisticsBound(rootView, statisticsData)
        // Each listener gets the bound entry and this fragment; best, worst and current use
        // listeners 2, 1 and 0.
        rootView.findViewById<TextView>(R.id.best).setOnClickListener(AverageDetailListener2(statisticsData, this))
        rootView.findViewById<TextView>(R.id.worst).setOnClickListener(AverageDetailListener1(statisticsData, this))
        rootView.findViewById<TextView>(R.id.current).setOnClickListener(AverageDetailListener0(statisticsData, this))
    }

    override fun refreshBarData2(): Observable<StatisticsData> {
        return EmptyEvent::class.java.toObservable()
                .map(SessionStatisticsMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun refreshLineData2(): Observable<StatisticsData> {
        return UnitEvent::class.java.toObservable()
                .map(StatisticsLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        /** The companion, as the Java listeners read it. */
        @JvmField
        val companion = this

        /**
         * Stores the session id under Data and the padding under Data1, the keys that
         * setupObservers reads.
         */
        fun newInstance(sessionId: String, topPadding: Int = 0): StatisticsFragment {
            val fragment = StatisticsFragment()
            val args = Bundle()
            args.putString("Data", sessionId)
            args.putInt("Data1", topPadding)
            fragment.arguments = args
            return fragment
        }
    }

}
