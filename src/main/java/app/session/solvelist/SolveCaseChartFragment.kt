/*
 * Shows one statistics chart row per algorithm case of a session. setupObservers stores the
 * session id from the arguments and then requests a load. getModels looks that session up and maps
 * its cases to chart models, and session changes and later theme changes send a reload event.
 */
package app.session.solvelist

import android.view.View
import app.zendenor.ui.LineStatisticsViewModel
import app.zendenor.ui.StatisticsAdapter
import app.core.toObservable
import app.theme.model.ThemeManager
import app.events.AlgorithmSessionChanged
import app.mvi.Event
import app.mvi.Model
import app.mvi.list.ItemDelegate
import app.mvi.list.ItemHolder
import app.mvi.list.UnitResult
import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.SessionRepository
import app.timer.ui.BaseModelListFragment
import com.lastcube.app.R
import io.reactivex.Observable

class SolveCaseChartFragment : BaseModelListFragment() {

    override val layoutId = R.layout.fragment_solve_case_chart
    /**
     * Stays empty until setupObservers reads the arguments, and until then getModels finds no
     * session and returns no rows.
     */
    private var sessionId: String = ""

    /**
     * skip(1) drops the theme stream's first emission, so only later theme changes reload the
     * chart.
     */
    override fun createObservable(): Observable<Event> {
        return Observable.merge(AlgorithmSessionChanged::class.java.toObservable(),
                ThemeManager.themeStream.skip(1))
                .map { EmptyResultMapper.INSTANCE.apply(it) as Event }
    }

    override fun getModels(): List<ItemHolder<out Model>> {
        val session = SessionRepository[sessionId] ?: return emptyList()
        return AlgorithmCaseSyncer.findCasesBySession(session.algorithmSessionId).map {
            LineStatisticsViewModel(session.sid, it)
        }
    }

    override fun setupObservers(view: View) {
        super.setupObservers(view)
        sessionId = arguments?.getString("Data").orEmpty()
        // The load is requested only after sessionId is set, because getModels reads it.
        model.request.accept(UnitResult)
        val topPadding = arguments?.getInt("Data1") ?: 0
        setTopPadding(topPadding)
    }

    override fun createItemAdapter(viewModel: ItemHolder<out Model>): ItemDelegate<*> = StatisticsAdapter()

    override val isDeferred = true

    companion object {
        /** The companion, as the Java mapper reads it. */
        @JvmField
        val companion = this
    }
}
