/*
 * Turns a characteristic into a stream of notification byte arrays from the GATT client, and marks
 * the owning BleConnection as reconnecting when that stream is subscribed. The gatt,
 * characteristic and owner are all fixed at construction.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import app.bluetooth.gatt.GattClient;
import app.bluetooth.gatt.NotificationMode;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class CharacteristicNotifier implements Function<BluetoothGattCharacteristic, Flowable<byte[]>> {
  public final GattClient gatt;
  public final BluetoothGattCharacteristic characteristic;
  public final BleConnection owner;

  /**
   * ConnectionFlagSetter sets owner.reconnecting through doOnSubscribe, at subscription time
   * rather than on the first notification; NotificationMode.DEFAULT is passed as is.
   */
  @Override
  public final Flowable<byte[]> apply(BluetoothGattCharacteristic it) {
    // Notifications are set up on the characteristic given at construction, not on the emitted one.
    return gatt.notify(characteristic, NotificationMode.DEFAULT)
        .doOnSubscribe(new ConnectionFlagSetter(owner));
  }

  public CharacteristicNotifier(GattClient gatt, BluetoothGattCharacteristic characteristic, BleConnection owner) {
    this.gatt = gatt;
    this.characteristic = characteristic;
    this.owner = owner;
  }
}
