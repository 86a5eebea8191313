/*
 * Builds a fresh RxGattCallback on each call, wrapped in GattCallbackLogger when a logger was
 * supplied and returned bare otherwise.
 */
package app.bluetooth.gatt

import app.bluetooth.gatt.GattClient.GattCallbackSource
import bluetooth.gatt.logging.GattCallbackLogger

internal class DefaultCallbackFactory(private val logger: Logger?) : () -> GattCallbackSource {
    override fun invoke(): GattCallbackSource {
        val callback = RxGattCallback()
        return if (logger == null) {
            callback
        } else {
            GattCallbackLogger(logger, callback)
        }
    }
}
