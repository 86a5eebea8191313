package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble.util.AppContextHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Opens an LE GATT connection to the device, on the main thread, and wraps it in a [GattClient].
 * The client's connection state tells when the link is up.
 */
fun BluetoothDevice.connectRxGatt(
    context: Context = AppContextHolder.context,
    logger: Logger? = null
): Single<GattClient> = Single.fromCallable {
    val callbacks = DefaultCallbackFactory(logger).invoke()
    val gatt = ConnectGattFunction(this).invoke(context, callbacks.gattCallback)
    GattConnectionFactory(logger).invoke(gatt, callbacks)
}.subscribeOn(AndroidSchedulers.mainThread())
