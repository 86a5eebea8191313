package app.algorithm.sync;

import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.BleConnection;
import app.ble.ConnectionState;
import app.ble.DefaultBleConnection;
import app.ble.DurationDecoder;
import app.bluetooth.gatt.GattClient;
import app.core.ViewUtilsKt;
import app.events.BLETimerTouchDown;
import app.events.CancelEvent;
import app.events.EmptyState;
import app.events.TouchDown;
import app.permission.RxExtensions;
import app.util.ArrayUtils;
import app.util2.TextHelper;

import e3.c.Observable;
import e3.c.a0.Action;
import e3.c.a0.Consumer;
import e3.c.b0.b.Functions;
import e3.c.b0.e.e.ObservableEmpty;
import e3.c.b0.e.e.h0;
import e3.c.z.CompositeDisposable;
import e3.c.z.Disposable;

import h3.o.c.Intrinsics;
import h3.o.c.ObjectRef;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Reacts to timer connection state changes by posting events and remembering the last state
 * handled.
 */
public final class BleStatusHandler implements Consumer {
    public final ObjectRef lastStatus;

    public BleStatusHandler(ObjectRef objectRef) {
        this.lastStatus = objectRef;
    }

    @Override // e3.c.a0.Consumer
    public final void accept(Object obj) {
        ObjectRef lastStatus = this.lastStatus;
        ConnectionState connectionState = (ConnectionState) obj;
        Intrinsics.e(lastStatus, "$lastStatus");
        // A null state is ignored and lastStatus is left unchanged.
        if (connectionState == null) {
            return;
        }
        // The switch map is indexed by ordinal. A state that maps to no branch posts nothing and
        // leaves lastStatus unchanged.
        int branch = TimerHostFragment.WhenMappings.$SwitchMap$app$ble$ConnectionState[connectionState.ordinal()];
        if (branch == 1) {
            ViewUtilsKt.post(new BLETimerTouchDown(null));
            Intrinsics.d(connectionState, "it");
            lastStatus.element = connectionState;
        } else if (branch == 2) {
            // Read the timer value, report a touch down, then a touch up after a short delay
            BleConnection manager = DefaultBleConnection.ganTimer;
            GattClient gatt = manager.gatt;
            UUID uuid = UUID.fromString("000fff2-0000-1000-8000-00805f9b34fb");
            BluetoothGattCharacteristic characteristic;
            Observable readTime;
            // A missing gatt client or characteristic gives an empty read source, so nothing is
            // decoded for this change.
            if (gatt != null && uuid != null && (characteristic = ArrayUtils.findCharacteristic(gatt.getServices(), uuid)) != null) {
                readTime = gatt.read(characteristic).f().v(new DurationDecoder(manager), false, Integer.MAX_VALUE);
                Intrinsics.d(readTime,
                        "gatt.read(service).toObservable().flatMap {\n                    time(it).just()\n                }");
            } else {
                readTime = ObservableEmpty.INSTANCE;
                Intrinsics.d(readTime, "empty()");
            }
            Observable touchDowns = readTime.B(TouchDownMapper.instance);
            TouchDown fallback = new TouchDown(null, false, 2);
            Functions.j fallbackValue = new Functions.j<>(fallback);
            Observable withFallback = new h0<>(touchDowns, fallbackValue);
            // In this branch lastStatus is not assigned directly; the state is given to
            // StatusUpdater.
            StatusUpdater statusUpdater = new StatusUpdater(lastStatus, connectionState);
            Consumer<Object> emptyConsumer = Functions.d;
            Action emptyAction = Functions.c;
            // 150 is in milliseconds, matching the TimeUnit passed with it.
            Observable events = withFallback.q(statusUpdater, emptyConsumer, emptyAction, emptyAction).n(150L, TimeUnit.MILLISECONDS).q(ResultHandler.INSTANCE, emptyConsumer, emptyAction, emptyAction);
            Intrinsics.d(events,
                    "GANTimerBLEManager.read().map { time ->\n                                TouchDown(if (time <= 0) null else time)\n                            }.onErrorReturnItem(TouchDown(null)).doOnNext { event ->\n                                BLETimerTouchDown(event.time).post()\n                                lastStatus = it\n                            }.delay(150, TimeUnit.MILLISECONDS).doOnNext {\n                                BLETimerTouchUp.post()\n                            }");
            Disposable disposable = RxExtensions.catchError(events, false, 0, null, 7).Q();
            Intrinsics.d(disposable,
                    "GANTimerBLEManager.read().map { time ->\n                                TouchDown(if (time <= 0) null else time)\n                            }.onErrorReturnItem(TouchDown(null)).doOnNext { event ->\n                                BLETimerTouchDown(event.time).post()\n                                lastStatus = it\n                            }.delay(150, TimeUnit.MILLISECONDS).doOnNext {\n                                BLETimerTouchUp.post()\n                            }.catchError().subscribe()");
            // The subscription goes into the fragment's shared CompositeDisposable, so it ends
            // whenever that container is cleared.
            TextHelper.addDisposable(disposable, "receiver$0", (CompositeDisposable) TimerHostFragment.disposables.getValue(), "disposables", disposable);
        } else if (branch == 3) {
            ViewUtilsKt.post(CancelEvent.INSTANCE);
            Intrinsics.d(connectionState, "it");
            lastStatus.element = connectionState;
        } else if (branch == 4) {
            ViewUtilsKt.post(EmptyState.INSTANCE);
            Intrinsics.d(connectionState, "it");
            lastStatus.element = connectionState;
        }
    }
}
