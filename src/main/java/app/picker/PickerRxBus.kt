/*
 * Process-wide event bus on a serialized PublishSubject: observe filters posts by class, and
 * subscribers receive only posts made after they subscribe.
 */
package app.picker

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object PickerRxBus {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmStatic
    fun post(o: Any) {
        bus.onNext(o)
    }

    @JvmStatic
    fun <T> observe(type: Class<T>): Observable<T> {
        return bus.ofType(type)
    }
}
