package app.core

import b.d.h
import b.d.p
import b.d.r
import b.d.s
import io.reactivex.Observable

abstract class BaseEventSource<M: r>: h<M>() {

    // mutations pass straight through; other events go to the base handler and emit nothing
    override fun b(event: p): Observable<s> = if(event is s) {
        Observable.just(event)
    } else {
        // The base handler runs only for its side effects; its result is dropped.
        super.b(event)
        Observable.empty()
    }

}
