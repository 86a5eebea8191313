/*
 * Exposes a BluetoothGatt as reactive operations that run one at a time through a serial request
 * queue. Read, service discovery and notification setup each build a Single that first subscribes
 * to the matching callback and then issues the GATT call. enqueue hands that Single to
 * TimeoutEnqueueSingle, which pushes it onto requestQueue, and maps disconnects to
 * DeviceDisconnected errors. The queue and the init-block watcher both follow the callback
 * source's livingConnection stream: when it errors, the queue is disposed and the GATT is
 * disconnected and closed.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import app.bluetooth.gatt.GattClient.GattCallbackSource.DisconnectException
import app.core.android.extensions.connectedAddresses
import app.core.android.extensions.log
import app.core.android.extensions.pairedDeviceAddresses
import app.core.android.extensions.readablePaths
import app.core.android.extensions.writablePaths
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.UnicastSubject
import org.reactivestreams.Publisher

internal class RxGattConnection(private val logger: Logger?,
    val source: BluetoothGatt,
    val callback: GattClient.GattCallbackSource
) :
    GattClient {

    /**
     * UnicastSubject accepts a single observer, the queue subscription made in init;
     * TimeoutEnqueueSingle checks for that observer before pushing, so once this subscription is
     * disposed the check fails.
     */
    val requestQueue: UnicastSubject<Single<Any>> = UnicastSubject.create()

    private val subscription: Disposable

    init {
        // stop the request queue and release the gatt once the callbacks fail
        callback.livingConnection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                // Disposing first stops the queue from starting further requests before the GATT
                // is disconnected and closed; after close this BluetoothGatt cannot be used again.
                subscription.dispose()
                source.disconnect()
                source.close()
            })

        // concatMapSingle with prefetch 1 subscribes to each queued Single only after the previous
        // one ends, so at most one GATT operation is outstanding; the empty subscribe discards
        // results because callers receive theirs through their own emitters.
        subscription = requestQueue.concatMapSingle(SubjectWrapper, 1)
            .subscribe()
    }

    /**
     * Completes when the connection stream ends or reports a DisconnectException with no status; a
     * non-null status becomes SimpleDeviceDisconnected carrying that status, and other errors pass
     * through.
     */
    override fun observeConnectionState(): Observable<Unit> =
        callback.livingConnection()
            .onErrorResumeNext(Function<Throwable, ObservableSource<Unit>> { e ->
                if (e is DisconnectException) {
                    if (e.status == null) {
                        Observable.empty()
                    } else {
                        val busyError = DeviceDisconnected.SimpleDeviceDisconnected(source.device, e.status)
                        Observable.error(busyError)
                    }
                } else {
                    Observable.error(e)
                }
            })

    override fun getGatt(): BluetoothGatt = source

    override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Maybe<ByteArray> {
        // The callback is subscribed before readCharacteristic is called so a fast reply cannot be
        // missed; the first read callback after that completes the request, which relies on the
        // queue keeping one request in flight.
        val action = enqueue(Single.create<Pair<BluetoothGattCharacteristic, Int>> { emitter ->
            val disposable = callback.onCharacteristicRead().firstOrError()
                .subscribe(ReadSuccessForwarder(emitter), ReadErrorForwarder(emitter))
            // Registering the subscription on the emitter cancels it when the request times out or
            // is disposed.
            emitter.setDisposable(disposable)

            logger?.log("RxBluetoothGattImpl", "readCharacteristic ${characteristic.uuid}")
            // A false return means the read was not started; the error carries the
            // characteristic's properties, the readable and writable paths and the connected and
            // paired addresses for diagnosis.
            if (!source.readCharacteristic(characteristic)) {
                emitter.tryOnError(GattOperationException.CharacteristicReadException(source.device,
                    characteristic.service,
                    characteristic,
                    characteristic.properties,
                    source.readablePaths,
                    source.writablePaths,
                    characteristic.service?.connectedAddresses,
                    source.pairedDeviceAddresses))
            }
        }, CharacteristicErrorFactory(characteristic))
        // The queued Single yields the characteristic with its status; disconnects were already
        // mapped by CharacteristicErrorFactory, and an empty result passes through the flatMap
        // untouched.
        return action
            .flatMap { (readCharacteristic, status) ->
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Maybe.error<ByteArray>(GattStatusException.CharacteristicRead(status,
                        source.device,
                        readCharacteristic.service,
                        readCharacteristic))
                } else {
                    Maybe.just(readCharacteristic.value)
                }
            }
    }

    override fun writeCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        composer: FlowableTransformer<BluetoothGattCharacteristic, BluetoothGattCharacteristic>
    ): Flowable<ByteArray> {
        // Each item from livingConnection starts another subscription to onCharacteristicChanged,
        // merged into one stream; the ERROR strategy signals MissingBackpressureException if the
        // connection stream outruns demand.
        val writeCallback = callback.livingConnection()
            .toFlowable(BackpressureStrategy.ERROR)
            .flatMap { callback.onCharacteristicChanged() }

        // Nothing here passes through requestQueue, so it runs alongside queued operations; the
        // composer sees every changed characteristic before the UUID filter, and only matching
        // values reach the caller, ending on disconnect with a CharacteristicChanged error when a
        // status is present.
        return writeCallback.compose(composer)
            .filter(CharacteristicMatcher(characteristic))
            .map(CharacteristicValueMapper)
            .onErrorResumeNext(Function<Throwable, Publisher<ByteArray>> { e ->
                if (e is DisconnectException) {
                    if (e.status == null) {
                        Flowable.empty()
                    } else {
                        val exception =
                            DeviceDisconnected.CharacteristicChanged(source.device, e.status, characteristic.service, characteristic)
                        Flowable.error(exception)
                    }
                } else {
                    Flowable.error(e)
                }
            })
    }

    override fun discoverServices(): Maybe<List<BluetoothGattService>> {
        // Same order as readCharacteristic: subscribe to the discovery callback, then start
        // discovery; a false return fails at once with ServiceDiscoveryException.
        val singleFactory = Single.create<Int> { emitter ->
            val disposable = callback.onServicesDiscovered().firstOrError()
                .subscribe(DiscoverSuccessForwarder(emitter), DiscoverErrorForwarder(emitter))
            emitter.setDisposable(disposable)

            logger?.log("RxBluetoothGattImpl", "discoverServices")
            if (!source.discoverServices()) {
                emitter.tryOnError(GattOperationException.ServiceDiscoveryException(source.device))
            }
        }
        val action = enqueue(singleFactory,
            DisconnectErrorFactory)
        return action.flatMap { status ->
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Maybe.error<List<BluetoothGattService>>(GattStatusException.ServiceDiscovery(status, source.device))
            } else {
                // On success the list is read from the GATT, which the finished discovery has
                // filled in.
                Maybe.just(source.services)
            }
        }
    }

    override fun setCharacteristicNotification(
            characteristic: BluetoothGattCharacteristic,
          indication: Boolean,
          enable: Boolean
    ): Maybe<BluetoothGattCharacteristic> {
        val desiredNotificationType = if (indication) BluetoothGattDescriptor.ENABLE_INDICATION_VALUE else BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        // NotificationEnabler receives this connection and the chosen descriptor value and runs as
        // the queued request; NotificationResultMapper then turns its result into the returned
        // characteristic or an error.
        val updateSource = Single.create(NotificationEnabler(this,
            desiredNotificationType,
            characteristic))

        val action = enqueue(updateSource,
            NotificationErrorFactory(characteristic,
                desiredNotificationType,
                enable))

        val enabler = NotificationResultMapper(this,
            characteristic,
            enable,
            desiredNotificationType)

        return action.flatMap(enabler)
    }

    /**
     * Maps a disconnect during service discovery to its error.
     */
    private object DisconnectErrorFactory : (BluetoothDevice, Int) -> DeviceDisconnected {
        override fun invoke(device: BluetoothDevice, status: Int): DeviceDisconnected {
            return DeviceDisconnected.ServiceDiscovery(device, status)
        }
    }


    /**
     * Enqueue a request to the shared bluetooth operation queue.
     */
    fun <T : Any> enqueue(executed: Single<T>,
                    exceptionMapper: (BluetoothDevice, Int) -> DeviceDisconnected): Maybe<T> {
        // Subscribing waits for livingConnection to emit, then queues the request; firstElement
        // keeps the first result and disposes the rest. The Maybe succeeds with the result,
        // completes empty if the connection ends or drops without a status, and fails with the
        // mapper's DeviceDisconnected when the drop carries a status.
        return callback.livingConnection()
            .flatMapSingle {
                Single.create(TimeoutEnqueueSingle(this, executed))
            }
            .onErrorResumeNext(ConnectErrorMapper<T>(this, exceptionMapper))
            .firstElement()
    }

    /**
     * Forwards the discovery status into the request's emitter; onSuccess is ignored if that
     * emitter was already disposed.
     */
    private class DiscoverSuccessForwarder(private val downStream: SingleEmitter<Int>) :
        Consumer<Int> {
        override fun accept(source: Int) {
            downStream.onSuccess(source)
        }
    }

    private class DiscoverErrorForwarder(private val downStream: SingleEmitter<Int>) :
        Consumer<Throwable> {
        override fun accept(source: Throwable) {
            // tryOnError, unlike onError, does not report to the global error handler when the
            // request has already ended, for example after a timeout.
            downStream.tryOnError(source)
        }
    }

    /**
     * Same forwarding for read results, carrying the characteristic together with its status.
     */
    private class ReadSuccessForwarder(private val downStream: SingleEmitter<Pair<BluetoothGattCharacteristic, Int>>) :
        Consumer<Pair<BluetoothGattCharacteristic, Int>> {
        override fun accept(source: Pair<BluetoothGattCharacteristic, Int>) {
            downStream.onSuccess(source)
        }
    }

    private class ReadErrorForwarder(private val downStream: SingleEmitter<Pair<BluetoothGattCharacteristic, Int>>) :
        Consumer<Throwable> {
        override fun accept(source: Throwable) {
            downStream.tryOnError(source)
        }
    }

    /**
     * Maps a disconnect during a queued read to CharacteristicRead, tagged with the characteristic
     * and its service.
     */
    private class CharacteristicErrorFactory(private val characteristic: BluetoothGattCharacteristic) :
        (BluetoothDevice, Int) -> DeviceDisconnected {
        override fun invoke(device: BluetoothDevice, status: Int): DeviceDisconnected {
            return DeviceDisconnected.CharacteristicRead(device,
                status,
                characteristic.service,
                characteristic)
        }

    }

    /**
     * Returns the value array currently stored on the characteristic object.
     */
    private object CharacteristicValueMapper : Function<BluetoothGattCharacteristic, ByteArray> {
        override fun apply(t: BluetoothGattCharacteristic): ByteArray {
            return t.value
        }
    }

    /**
     * Keeps the queue running when a queued request fails.
     */
    private object SubjectWrapper : Function<Single<Any>, SingleSource<Any>> {
        override fun apply(queued: Single<Any>): SingleSource<Any> {
            // Errors have already reached the caller through the doOnError forwarder in
            // TimeoutEnqueueSingle, so replacing them with Unit hides them only from the queue.
            return queued.onErrorReturnItem(Unit)
        }

    }

    /**
     * Matches on UUID alone, so characteristics with the same UUID in different services all pass.
     */
    private class CharacteristicMatcher(private val characteristic: BluetoothGattCharacteristic) :
        Predicate<BluetoothGattCharacteristic> {
        override fun test(changedCharacteristic: BluetoothGattCharacteristic) = changedCharacteristic.uuid == this.characteristic.uuid
    }
}
