package app.picker;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import app.cube.model.ShowLoadingAction;
import h3.o.c.Intrinsics;

/**
 * Ignores the loading event's contents and converts the current shared selection into files.
 */
public final class SelectedFilesMapper implements e3.c.a0.f {
    public static final SelectedFilesMapper instance = new SelectedFilesMapper();

    @Override // e3.c.a0.f
    public Object apply(Object obj) throws FileNotFoundException {
        ShowLoadingAction it = (ShowLoadingAction) obj;
        Intrinsics.e(it, "it");
        Iterable iterable = ImagePicker.selectedImages;
        // A new list is built, so clearing selectedImages later does not change the returned
        // value. An empty selection gives an empty list.
        ArrayList arrayList = new ArrayList(b.o.a.e.a.p(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            // toFile may throw FileNotFoundException; one failing uri fails the whole mapping.
            arrayList.add(ImagePicker.INSTANCE.toFile((Uri) ((h3.e) it2.next()).a_4));
        }
        return arrayList;
    }
}
