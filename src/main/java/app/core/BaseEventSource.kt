package app.core

import app.mvi.BaseViewModel
import app.mvi.Event
import app.mvi.Model
import app.mvi.Mutation
import io.reactivex.Observable

abstract class BaseEventSource: BaseViewModel<Model>() {

    // mutations pass straight through; other events go to the base handler and emit nothing
    override fun observe(event: Event): Observable<Mutation> = if(event is Mutation) {
        Observable.just(event)
    } else {
        // The base handler runs only for its side effects; its result is dropped.
        super.observe(event)
        Observable.empty()
    }

}
