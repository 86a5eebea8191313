/*
 * The list model for the session picker. Rows come from CurrentSessionLoader, each wrapped in a
 * SessionViewModel, below an "add" header row. It also listens to app-wide events: a SessionAdded
 * is mapped into the list's event stream through SessionToUnitMapper, and a SessionDeleted removes
 * every row that shows that session.
 */
package app.dialog

import app.box.solves.CurrentSessionLoader
import app.core.getResString
import app.core.observeEvent
import app.dialog.rx.StringContentModel
import app.events.SessionAdded
import app.events.SessionDeleted
import app.list.Event
import app.list.Model
import app.list.Mutation
import app.list.adapter.ItemHolder
import app.list.adapter.RemoveData
import app.list.base.BaseRequestAdapter
import app.solve.item.ItemSessionModel
import app.solve.item.SessionViewModel
import com.milerix.app.box.Session
import com.lastcube.app.R
import io.reactivex.Observable

class SessionList : BaseRequestAdapter<Session>(
    CurrentSessionLoader(),
    pullToRefreshEnable = false
) {

    /**
     * The header flag is not read; the same add row is returned either way.
     */
    override fun createHeader(header: Boolean): Observable<out ItemHolder<out Model>> =
        Observable.just(StringContentModel(getResString(R.string.add), 1))

    override fun onEvents(source: Observable<Event>): Observable<Event> =
        Observable.merge(
            source,
            observeEvent<SessionAdded>()
                .map(SessionToUnitMapper.INSTANCE)
        )

    override fun transformMutation(source: Observable<Mutation>): Observable<Mutation> = Observable.merge(
        source,
        observeEvent<SessionDeleted>()
            .flatMap<Mutation> { deleted ->
                // positions of the items that show the deleted session
                val index = currentModel().items
                    .map { it.currentModel() }
                    .mapIndexed { i, model -> i to (model is ItemSessionModel && model.id == deleted.sessionId) }
                    .filter { it.second }
                    .map { it.first }
                // An id that is not in the list yields no mutation at all, rather than an empty
                // RemoveData.
                if (index.isEmpty()) Observable.empty() else Observable.just(RemoveData(index))
            }
    )

    override fun transform(index: Int, item: Session) = Observable.just(SessionViewModel(item))

    companion object {

        const val DEFAULT_TYPE = 0
    }
}
