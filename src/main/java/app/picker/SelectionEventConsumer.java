package app.picker;

import app.cube.model.ShowLoadingAction;
import h3.o.c.Intrinsics;

/**
 * Forwards each loading event unchanged onto PickerRxBus.
 */
public final class SelectionEventConsumer implements e3.c.a0.e<ShowLoadingAction> {
    public static final SelectionEventConsumer instance = new SelectionEventConsumer();

    @Override // e3.c.a0.e
    public final void b(ShowLoadingAction showLoadingAction) {
        ShowLoadingAction showLoadingAction2 = showLoadingAction;
        PickerRxBus pickerRxBus = PickerRxBus.INSTANCE;
        Intrinsics.d(showLoadingAction2, "it");
        // The same instance is reposted, not a copy.
        pickerRxBus.post(showLoadingAction2);
    }
}
