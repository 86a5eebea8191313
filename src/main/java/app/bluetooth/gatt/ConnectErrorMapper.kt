/*
 * Rewrites errors from a connection stream for the caller: a DisconnectException without a status
 * ends the stream quietly, one with a status becomes the factory's DeviceDisconnected for the
 * connection's device, and any other error passes through unchanged.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import app.bluetooth.gatt.GattClient.GattCallbackSource.DisconnectException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ConnectErrorMapper<T>(private val owner: RxGattConnection,
                                     private val errorFactory: (device: BluetoothDevice,
                                                                status: Int) -> DeviceDisconnected) : Function<Throwable, ObservableSource<T>> {
    override fun apply(t: Throwable): ObservableSource<T> {
        return if (t is DisconnectException) {
            if (t.status == null) {
                Observable.empty()
            } else {
                Observable.error(errorFactory.invoke(owner.source.device, t.status))
            }
        } else {
            Observable.error(t)
        }
    }
}
