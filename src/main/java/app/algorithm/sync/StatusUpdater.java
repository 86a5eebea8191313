/*
 * For each TouchDown, posts a BLETimerTouchDown carrying the event's time. It then writes the
 * status given at construction into the shared ObjectRef, replacing whatever it held. The same
 * status value is written on every event, and the holder is the only state this consumer changes.
 */
package app.algorithm.sync;

import app.core.ViewUtilsKt;
import app.events.TouchDown;
import app.events.BLETimerTouchDown;
import app.ble.ConnectionState;

public final class StatusUpdater implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef lastStatus;
    public final ConnectionState status;

    public StatusUpdater(kotlin.jvm.internal.Ref.ObjectRef lastStatus, ConnectionState connectionState) {
        this.lastStatus = lastStatus;
        this.status = connectionState;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Ref.ObjectRef this_with = this.lastStatus;
        ConnectionState status = this.status;
        TouchDown it = (TouchDown) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$lastStatus");
        ViewUtilsKt.post(new BLETimerTouchDown(it.getTime()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "it");
        this_with.element = status;
    }
}
