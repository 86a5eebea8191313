/*
 * Opens a GATT connection over the LE transport to the held device.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context

class ConnectGattFunction(private val device: BluetoothDevice) : (Context, BluetoothGattCallback) -> BluetoothGatt {

    override fun invoke(context: Context, callback: BluetoothGattCallback): BluetoothGatt {
        // False for autoConnect requests a direct connection attempt.
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
    }

}
