/*
 * Lists every stored session for a recycler view. Each fetch reads SessionRepository.findAll, and
 * each Session is wrapped in a SessionViewModel. SessionAdded events from eventsOf join the event
 * stream after passing through EmptyResultMapper. SessionDeleted events join the mutation stream
 * through a SessionMapper bound to this store.
 */
package app.session

import app.base.list.BaseRecyclerViewModel
import app.core.eventsOf
import app.events.SessionAdded
import app.events.SessionDeleted
import app.mvi.Event
import app.mvi.Mutation
import app.sync.store.SessionRepository
import app.ui.feed.session.SessionViewModel
import com.milerix.app.box.Session
import io.reactivex.Observable

class SessionListStore : BaseRecyclerViewModel<Session>(false) {
    override fun onEvents(event: Observable<Event>): Observable<Event> {
        return Observable.merge<Event>(
            event,
            eventsOf(SessionAdded::class.java)
                .map { EmptyResultMapper.INSTANCE.apply(it) as Event }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMutations(mutation: Observable<Mutation>): Observable<Mutation> {
        return Observable.merge<Mutation>(
            mutation,
            eventsOf(SessionDeleted::class.java)
                .flatMap { SessionMapper(this).apply(it) as Observable<Mutation> }
        )
    }

    /**
     * refresh is ignored; every fetch reads the whole repository again.
     */
    override fun fetchData(refresh: Boolean): Observable<List<Session>> {
        return Observable.just(SessionRepository.findAll())
    }

    override fun transform2(index: Int, data: Any): Observable<SessionViewModel> {
        val item = data as Session
        val viewModel = SessionViewModel(item)
        return Observable.just(viewModel)
    }

    companion object {
        const val ZERO = 0
    }
}
