/*
 * Turns picker mutations into grid data pushed to the view model's state subject. SetAlbums shows
 * the photos of the first album in the mutation; SetIndex shows the photos of the album at the
 * given index, read from the view model's current model. Each (Uri, MediaType) pair becomes an
 * ImageItemState, and when ImagePicker.hasCamera is set a RouteHolder entry is placed before the
 * photos. Other mutation types are ignored.
 */
package app.picker;

import android.net.Uri;

import app.picker.model.ImageItemState;
import app.picker.model.MediaType;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.mvi.Mutation;
import app.mvi.list.SetData;
import app.route.RouteHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class PickerStateConsumer implements Consumer {
    public final SolveListViewModel $this_run;

    public PickerStateConsumer(SolveListViewModel pickerPresenter) {
        this.$this_run = pickerPresenter;
    }

    @Override
    public void accept(Object obj) {
        SolveListViewModel pickerPresenter = this.$this_run;
        Mutation mutation = (Mutation) obj;
        Intrinsics.checkNotNullParameter(pickerPresenter, "this$0");
        if (mutation instanceof SetAlbums) {
            List images;
            List list = ImagePicker.INSTANCE.hasCamera ? CollectionsKt.listOf(new RouteHolder()) : EmptyList.INSTANCE;
            // An empty album list gives null here, and the grid then holds only the camera entry,
            // if any.
            AlbumItem album = (AlbumItem) CollectionsKt.firstOrNull(((SetAlbums) mutation).getAlbums());
            Iterable pairClass = null;
            if (album != null && (images = album.getPhotos()) != null) {
                // Capacity comes from collectionSizeOrDefault, which uses 10 when the photos are
                // not a Collection.
                ArrayList otherItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                for (Object o : images) {
                    Pair pair = (Pair) o;
                    otherItem.add(new ImageItemState((Uri) pair.getFirst(), (MediaType) pair.getSecond()));
                }
                pairClass = otherItem;
            }
            if (pairClass == null) {
                pairClass = EmptyList.INSTANCE;
            }
            // plus concatenates with the camera entry first: with hasCamera set and 3 photos the
            // grid gets 4 entries, the RouteHolder at position 0.
            pickerPresenter.stateHolder.subject.onNext(new SetData(CollectionsKt.plus(list, pairClass)));
        } else if (mutation instanceof SetIndex) {
            SetIndex mode = (SetIndex) mutation;
            // Reads albums from currentModel, so the model must already hold the album list and
            // the index must be in range, or get throws IndexOutOfBoundsException.
            Iterable photos = pickerPresenter.currentModel().getAlbums().get(mode.getIndex()).getPhotos();
            ArrayList otherItem2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
            Iterator it = photos.iterator();
            while (it.hasNext()) {
                Pair pair2 = (Pair) it.next();
                otherItem2.add(new ImageItemState((Uri) pair2.getFirst(), (MediaType) pair2.getSecond()));
            }
            // the camera tile is only shown in the first album
            List list2 = (ImagePicker.INSTANCE.hasCamera && mode.getIndex() == 0) ? CollectionsKt.listOf(new RouteHolder()) : EmptyList.INSTANCE;
            pickerPresenter.stateHolder.subject.onNext(new SetData(CollectionsKt.plus(list2, otherItem2)));
        }
    }
}
