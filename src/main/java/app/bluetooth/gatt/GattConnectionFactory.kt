/*
 * Wraps an opened BluetoothGatt and its callback source in an RxGattConnection sharing this
 * factory's logger.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothGatt

internal class GattConnectionFactory(private val logger: Logger?) : (BluetoothGatt, GattClient.GattCallbackSource) -> GattClient {
    override fun invoke(gatt: BluetoothGatt, callbacks: GattClient.GattCallbackSource): GattClient {
        return RxGattConnection(logger, gatt, callbacks)
    }
}
