package app.core.android.extensions

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import app.bluetooth.gatt.Logger

/** Writes a verbose line to the logger. */
fun Logger.log(tag: String, message: String) = v(tag, message)

private fun BluetoothGatt.pathsWith(property: Int): List<String> =
    services.flatMap { service ->
        service.characteristics.filter { it.properties and property != 0 }.map { "${service.uuid}/${it.uuid}" }
    }

/** service/characteristic of every characteristic that can be read. */
val BluetoothGatt.readablePaths: List<String>
    get() = pathsWith(BluetoothGattCharacteristic.PROPERTY_READ)

/** service/characteristic of every characteristic that can be written. */
val BluetoothGatt.writablePaths: List<String>
    get() = pathsWith(BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

/** The service's characteristics, as service/characteristic. */
val BluetoothGattService.connectedAddresses: List<String>
    get() = characteristics.map { "$uuid/${it.uuid}" }

/** Addresses of the devices bonded with this phone. */
val BluetoothGatt.pairedDeviceAddresses: List<String>
    get() = BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.map { it.address }.orEmpty()
