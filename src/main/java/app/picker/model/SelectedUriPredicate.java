/*
 * Filters SetChecked events down to those for this grid item: test passes only when the event's
 * Uri equals the Uri in the item's current model, compared null-safely with areEqual.
 */
package app.picker.model;

import app.picker.SetChecked;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class SelectedUriPredicate implements Predicate {
    public final ImageItemState viewModel;

    public SelectedUriPredicate(ImageItemState imageItemState) {
        this.viewModel = imageItemState;
    }

    @Override
    public boolean test(Object obj) {
        ImageItemState this$0 = this.viewModel;
        SetChecked it = (SetChecked) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getUri(), ((ItemImageModel) this$0.currentModel()).getUri());
    }
}
