/*
 * Final step of a pick. It hides the loading indicator, passes the files' absolute paths to
 * ImagePicker.onComplete if one is set, and posts ImageSelected with the files. It then resets the
 * callback and the selection so the next pick starts empty.
 */
package app.picker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cube.model.ShowLoadingAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PickedFilesHandler implements Consumer<List<? extends File>> {
    public static final PickedFilesHandler instance = new PickedFilesHandler();

    @Override // Consumer
    public final void accept(List<? extends File> list) {
        List<? extends File> list2 = list;
        // Loading is hidden before the callback runs, so the indicator closes even if the callback
        // later throws.
        PickerRxBus.INSTANCE.post(new ShowLoadingAction(false));
        Function1 function1 = ImagePicker.onComplete;
        if (function1 != null) {
            Intrinsics.checkNotNullExpressionValue(list2, "it");
            // Paths keep the order of the incoming files. For example, two files give a
            // two-element path list in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator<? extends File> it = list2.iterator();
            while (it.hasNext()) {
                arrayList.add(((File) it.next()).getAbsolutePath());
            }
            function1.invoke(arrayList);
        }
        PickerRxBus pickerRxBus = PickerRxBus.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(list2, "it");
        pickerRxBus.post(new ImageSelected(list2));
        // Resetting after the post makes the callback one-shot: a second delivery would post again
        // but invoke nothing.
        ImagePicker.onComplete = null;
        ImagePicker.selectedImages.clear();
    }
}
