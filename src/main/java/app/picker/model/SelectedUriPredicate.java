package app.picker.model;

import app.picker.SetChecked;
import h3.o.c.Intrinsics;

/**
 * Lets through only SetChecked events for this item's Uri, so each item reacts to its own check
 * change.
 */
public final class SelectedUriPredicate implements e3.c.a0.h {
    public final ImageItemState viewModel;

    public SelectedUriPredicate(ImageItemState imageItemState) {
        this.viewModel = imageItemState;
    }

    @Override
    public boolean e(Object obj) {
        ImageItemState this$0 = this.viewModel;
        SetChecked it = (SetChecked) obj;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        return Intrinsics.areEqual(it.uri, ((ItemImageModel) this$0.getState()).uri);
    }
}
