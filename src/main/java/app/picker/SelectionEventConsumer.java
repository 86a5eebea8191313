/*
 * Forwards each ShowLoadingAction unchanged onto PickerRxBus, so loading events from this stream
 * reach the bus's subscribers.
 */
package app.picker;

import app.cube.model.ShowLoadingAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SelectionEventConsumer implements Consumer<ShowLoadingAction> {
    public static final SelectionEventConsumer instance = new SelectionEventConsumer();

    @Override // Consumer
    public final void accept(ShowLoadingAction showLoadingAction) {
        ShowLoadingAction showLoadingAction2 = showLoadingAction;
        PickerRxBus pickerRxBus = PickerRxBus.INSTANCE;
        // A null event fails this check before anything is posted.
        Intrinsics.checkNotNullExpressionValue(showLoadingAction2, "it");
        pickerRxBus.post(showLoadingAction2);
    }
}
