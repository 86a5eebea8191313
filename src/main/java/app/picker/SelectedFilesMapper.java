/*
 * Turns a loading event into a list of temp files for the current selection. Each selected Uri is
 * copied through ImagePicker.copyUriToTempFile, in selection order.
 */
package app.picker;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import app.cube.model.ShowLoadingAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SelectedFilesMapper implements Function {
    public static final SelectedFilesMapper instance = new SelectedFilesMapper();

    @Override // Function
    public Object apply(Object obj) throws FileNotFoundException {
        ShowLoadingAction it = (ShowLoadingAction) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The event is only null-checked, and its content does not change the result. Copies run
        // one by one in this call: three selected images mean three copies before returning. An
        // empty selection gives an empty list, and a copy that throws ends the call with no list.
        Iterable iterable = ImagePicker.selectedImages;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(ImagePicker.INSTANCE.copyUriToTempFile((Uri) ((Pair) it2.next()).getFirst()));
        }
        return arrayList;
    }
}
