/*
 * Bridges a caller's Single onto the connection's serial queue: the caller's emitter gets the
 * result through side-effect forwarders while the queue itself subscribes to and runs the request.
 */
package app.bluetooth.gatt

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Puts the request on the connection's queue with a one minute timeout and reports its result downstream.
 */
internal class TimeoutEnqueueSingle<T : Any> (private val owner: RxGattConnection,
                                        private val request: Single<T>) : SingleOnSubscribe<T> {

    override fun subscribe(downstream: SingleEmitter<T>) {
        // subscribeOn puts the request's start, and so its GATT call, on the main thread; if no
        // result arrives within a minute, measured on the computation scheduler, the request is
        // disposed and GattTimeoutException is raised instead.
        val timeoutSource = request
            .subscribeOn(AndroidSchedulers.mainThread())
            .timeout(1, TimeUnit.MINUTES, Schedulers.computation(), Single.error<T>(GattTimeoutException()))

        val successCallback = EnqueueSuccessForwarder(downstream)
        val source = timeoutSource
            .doOnSuccess(successCallback)

        val errorForwarder = EnqueueErrorForwarder(downstream)
        val queued = source.doOnError(errorForwarder)

        // A failed check throws inside subscribe, which Single.create turns into an error for the
        // caller rather than a crash.
        check(owner.requestQueue.hasObservers()) {
            "Cannot enqueue the single, there is no subscriber for the queue"
        }

        @Suppress("UNCHECKED_CAST")
        owner.requestQueue.onNext(queued as Single<Any>)
    }

    private class EnqueueSuccessForwarder<T : Any>(private val downstream: SingleEmitter<T>) : Consumer<T> {
        override fun accept(value: T) {
            downstream.onSuccess(value)
        }
    }

    private class EnqueueErrorForwarder(private val downstream: SingleEmitter<*>) : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            downstream.tryOnError(value)
        }
    }
}
