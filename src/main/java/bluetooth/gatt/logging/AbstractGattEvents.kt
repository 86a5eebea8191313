/*
 * Wraps another GattCallbackSource and passes its callback and lifecycle through, while exposing
 * each of its event streams as protected fields for subclasses to reuse or decorate. The streams
 * and the callback are read once, at construction.
 */
package bluetooth.gatt.logging

import app.bluetooth.gatt.GattClient.GattCallbackSource

internal abstract class AbstractGattEvents(concrete: GattCallbackSource) : GattCallbackSource {
    private val source = concrete
    override val gattCallback = concrete.gattCallback

    /**
     * This is a getter, so each access reads the wrapped source's current lifecycle rather than a
     * value cached at construction.
     */
    override val connectionLifecycle get() = source.connectionLifecycle

    protected val connectionStateEvents = concrete.connectionStates
    protected val rssiEvents = concrete.rssiReads
    protected val servicesEvents = concrete.servicesDiscovered
    protected val mtuEvents = concrete.mtuChanges
    protected val phyReadEvents = concrete.phyReads
    protected val phyUpdateEvents = concrete.phyUpdates
    protected val characteristicReadEvents = concrete.characteristicReads
    protected val characteristicWriteEvents = concrete.characteristicWrites
    protected val characteristicChangeEvents = concrete.characteristicChanges
    protected val descriptorReadEvents = concrete.descriptorReads
    protected val descriptorWriteEvents = concrete.descriptorWrites
    protected val reliableWriteEvents = concrete.reliableWrites
}
