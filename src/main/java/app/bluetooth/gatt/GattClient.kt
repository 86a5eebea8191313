package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * A connected GATT client whose requests run one at a time and answer through Rx types.
 */
interface GattClient {

    /** Emits once the connection is up; completes on a disconnect asked for, fails on any other. */
    fun observeConnectionState(): Observable<Unit>

    fun getGatt(): BluetoothGatt

    fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Maybe<ByteArray>

    /** The values that the device sends for [characteristic], each change through [composer] first. */
    fun writeCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        composer: FlowableTransformer<BluetoothGattCharacteristic, BluetoothGattCharacteristic>
    ): Flowable<ByteArray>

    fun discoverServices(): Maybe<List<BluetoothGattService>>

    fun setCharacteristicNotification(
        characteristic: BluetoothGattCharacteristic,
        indication: Boolean,
        enable: Boolean
    ): Maybe<BluetoothGattCharacteristic>

    fun livingConnection(): Observable<Unit> = observeConnectionState()

    /** Discovers the services, once the connection is up. */
    fun living(): Maybe<List<BluetoothGattService>> = discoverServices()

    fun whenConnectionIsReady(): Maybe<Unit> = livingConnection().firstElement()

    fun getDevice(): BluetoothDevice = getGatt().device

    fun getServices(): List<BluetoothGattService> = getGatt().services

    fun read(characteristic: BluetoothGattCharacteristic): Maybe<ByteArray> = readCharacteristic(characteristic)

    /** Turns the notifications of [characteristic] on, then emits each value that it sends. */
    fun notify(characteristic: BluetoothGattCharacteristic, mode: NotificationMode): Flowable<ByteArray> =
        setCharacteristicNotification(characteristic, mode == NotificationMode.INDICATION, true)
            .flatMapPublisher { writeCharacteristic(it, FlowableTransformer { changes -> changes }) }

    /**
     * The events of one connection's [BluetoothGattCallback], as streams.
     */
    interface GattCallbackSource {
        val gattCallback: BluetoothGattCallback

        /** Emits when connected; fails with [DisconnectException] once disconnected. */
        val connectionLifecycle: Observable<Unit>

        val connectionStates: Observable<ConnectionStateChange>
        val rssiReads: Observable<RssiRead>
        val servicesDiscovered: Observable<Int>
        val mtuChanges: Observable<MtuChange>
        val phyReads: Observable<PhyChange>
        val phyUpdates: Observable<PhyChange>
        val characteristicReads: Observable<Pair<BluetoothGattCharacteristic, Int>>
        val characteristicWrites: Observable<Pair<BluetoothGattCharacteristic, Int>>
        val characteristicChanges: Flowable<BluetoothGattCharacteristic>
        val descriptorReads: Observable<Pair<BluetoothGattDescriptor, Int>>
        val descriptorWrites: Observable<Pair<BluetoothGattDescriptor, Int>>
        val reliableWrites: Observable<Int>

        fun livingConnection(): Observable<Unit> = connectionLifecycle
        fun onCharacteristicRead(): Observable<Pair<BluetoothGattCharacteristic, Int>> = characteristicReads
        fun onCharacteristicChanged(): Flowable<BluetoothGattCharacteristic> = characteristicChanges
        fun onServicesDiscovered(): Observable<Int> = servicesDiscovered
        fun onDescriptorWrite(): Observable<Pair<BluetoothGattDescriptor, Int>> = descriptorWrites

        /** The connection ended; [status] is null when the disconnect was asked for. */
        class DisconnectException(val status: Int?) : Exception("Disconnected with status $status")
    }
}
