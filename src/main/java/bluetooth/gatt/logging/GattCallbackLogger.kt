/*
 * Attaches a debug-logging subscriber to each event stream of the wrapped source and then exposes
 * the same stream objects, so callers receive the events unchanged. All subscriptions are made in
 * the constructor and collected in one CompositeDisposable, which is disposed when
 * connectionLifecycle signals an error. The typed helpers all go through onLog and differ only in
 * the message they format. Characteristic changes arrive as a Flowable, which onLog does not
 * accept, so that stream is subscribed directly.
 */
package bluetooth.gatt.logging

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import app.bluetooth.gatt.ConnectionStateChange
import app.bluetooth.gatt.GattClient.GattCallbackSource
import app.bluetooth.gatt.GattLogger
import app.bluetooth.gatt.MtuChange
import app.bluetooth.gatt.PhyChange
import app.bluetooth.gatt.RssiRead
import app.bluetooth.gatt.util.asHexadecimal
import app.common.util.logging.logDebug
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Log tag passed with every debug message this class writes.
 */
private const val TAG = "CallbackLogger"

/**
 * Logs every event of the wrapped callback source and hands the same streams on unchanged.
 */
internal class GattCallbackLogger(
    logger: GattLogger,
    concrete: GattCallbackSource,
) : AbstractGattEvents(concrete) {
    /**
     * Holds the logging subscriptions made in init, so they can all be cancelled together in a
     * single call.
     */
    private val disposables = CompositeDisposable()

    override val connectionStates: Observable<ConnectionStateChange>
    override val rssiReads: Observable<RssiRead>
    override val servicesDiscovered: Observable<Int>
    override val mtuChanges: Observable<MtuChange>
    override val phyReads: Observable<PhyChange>
    override val phyUpdates: Observable<PhyChange>
    override val characteristicReads: Observable<Pair<BluetoothGattCharacteristic, Int>>
    override val characteristicWrites: Observable<Pair<BluetoothGattCharacteristic, Int>>
    override val characteristicChanges: Flowable<BluetoothGattCharacteristic>
    override val descriptorReads: Observable<Pair<BluetoothGattDescriptor, Int>>
    override val descriptorWrites: Observable<Pair<BluetoothGattDescriptor, Int>>
    override val reliableWrites: Observable<Int>

    init {
        // Stop all logging subscriptions once the connection lifecycle fails.
        connectionLifecycle.subscribe({}, { disposables.dispose() })

        // Each override must be assigned in init because the vals have no initializer. Each is
        // assigned the wrapped stream that onLog returns, not a new derived stream.
        connectionStates = connectionStateEvents.onLog {
            logger.logDebug(TAG, "onConnectionStateChange with status ${it.status} and newState ${it.newState}")
        }

        rssiReads = rssiEvents.onLog {
            logger.logDebug(TAG, "onReadRemoteRssi with rssi ${it.rssi} and status ${it.status}")
        }

        servicesDiscovered = servicesEvents.onStatusLog(logger, "onServicesDiscovered")

        mtuChanges = mtuEvents.onLog {
            logger.logDebug(TAG, "onMtuChanged with mtu ${it.mtu} and status ${it.status}")
        }

        phyReads = phyReadEvents.onLog {
            logger.logDebug(TAG, "onPhyRead with txPhy ${it.phys.first}, rxPhy ${it.phys.second} and status ${it.status}")
        }
        // Uses the shared PHY helper, while phyReads above builds the same message format inline.
        phyUpdates = phyUpdateEvents.onPhyLog(logger, "onPhyUpdate")

        characteristicReads = characteristicReadEvents.onCharacteristicLog(logger, "onCharacteristicRead")
        characteristicWrites = characteristicWriteEvents.onCharacteristicLog(logger, "onCharacteristicWrite")

        // The logging subscription is added to disposables just as onLog would add it. The
        // Flowable itself is then exposed unchanged on the next statement.
        disposables.add(characteristicChangeEvents.subscribe {
            val value = it.uuid.toString()
            logger.logDebug(
                TAG,
                "onCharacteristicChanged for characteristic $value, value 0x${it.value.asHexadecimal()}, " +
                        "permissions ${it.permissions}, properties ${it.properties}",
            )
        })
        characteristicChanges = characteristicChangeEvents

        descriptorReads = descriptorReadEvents.onDescriptorLog(logger, "onDescriptorRead")
        descriptorWrites = descriptorWriteEvents.onDescriptorLog(logger, "onDescriptorWrite")

        reliableWrites = reliableWriteEvents.onStatusLog(logger, "onReliableWriteCompleted")
    }

    /**
     * Adds a side-effect subscriber and returns the receiver itself, not a mapped copy. Callers
     * who subscribe to the returned stream therefore hold their own subscription, separate from
     * the logging one. The logging subscriber registers no error handler.
     */
    private fun <T> Observable<T>.onLog(block: (T) -> Unit): Observable<T> {
        disposables.add(subscribe { block(it) })
        return this
    }

    /**
     * Used for the streams that carry only a status code, such as services discovered and reliable
     * write completed.
     */
    private fun Observable<Int>.onStatusLog(logger: GattLogger, prefix: String): Observable<Int> {
        return onLog { logger.logDebug(TAG, "$prefix with status $it") }
    }

    /**
     * Logs the transmit PHY from phys.first and the receive PHY from phys.second, followed by the
     * status.
     */
    private fun Observable<PhyChange>.onPhyLog(logger: GattLogger, prefix: String): Observable<PhyChange> {
        return onLog {
            logger.logDebug(TAG, "$prefix with txPhy ${it.phys.first}, rxPhy ${it.phys.second} and status ${it.status}")
        }
    }

    private fun Observable<Pair<BluetoothGattCharacteristic, Int>>.onCharacteristicLog(
        logger: GattLogger,
        prefix: String,
    ): Observable<Pair<BluetoothGattCharacteristic, Int>> {
        // Destructures each pair into the characteristic and its status. The characteristic's
        // value is logged as hex after a 0x prefix.
        return onLog { (char, status) ->
            val value = char.uuid.toString()
            logger.logDebug(
                TAG,
                "$prefix for characteristic $value, value 0x${char.value.asHexadecimal()}, " +
                        "permissions ${char.permissions}, properties ${char.properties} and status $status",
            )
        }
    }

    private fun Observable<Pair<BluetoothGattDescriptor, Int>>.onDescriptorLog(
        logger: GattLogger,
        prefix: String,
    ): Observable<Pair<BluetoothGattDescriptor, Int>> {
        // Same pattern as the characteristic helper, but the descriptor message includes no
        // properties, only the permissions and the status.
        return onLog { (char, status) ->
            val value = char.uuid.toString()
            logger.logDebug(
                TAG,
                "$prefix for descriptor $value, value 0x${char.value.asHexadecimal()}, " +
                        "permissions ${char.permissions} and status $status",
            )
        }
    }
}
