package app.picker;

import android.net.Uri;

import app.picker.model.ImageItemState;
import app.picker.model.MediaType;
import h3.Pair;
import h3.j.EmptyList;
import h3.o.c.Intrinsics;
import app.mvi.Mutation;
import mvi.action.SetItems;
import app.route.RouteHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns SetAlbums and Mode mutations into a SetItems pushed to the presenter's state subject.
 * Other mutations are ignored.
 */
public final class PickerStateConsumer implements e3.c.a0.e {
    public final PickerPresenter $this_run;

    public PickerStateConsumer(PickerPresenter pickerPresenter) {
        this.$this_run = pickerPresenter;
    }

    @Override
    public void b(Object obj) {
        PickerPresenter pickerPresenter = this.$this_run;
        Mutation mutation = (Mutation) obj;
        Intrinsics.e(pickerPresenter, "this$0");
        if (mutation instanceof SetAlbums) {
            List images;
            // A RouteHolder entry is only added when the picker has a camera.
            List list = ImagePicker.INSTANCE.hasCamera ? b.o.a.e.a.s0(new RouteHolder()) : EmptyList.INSTANCE;
            AlbumItem album = (AlbumItem) h3.j.e.j(((SetAlbums) mutation).albums);
            Iterable pairClass = null;
            // A null album or null photo list leaves only the camera entry, if any.
            if (album != null && (images = album.photos) != null) {
                ArrayList otherItem = new ArrayList(b.o.a.e.a.p(images, 10));
                for (Object o : images) {
                    Pair pair = (Pair) o;
                    otherItem.add(new ImageItemState((Uri) pair.getFirst(), (MediaType) pair.getSecond()));
                }
                pairClass = otherItem;
            }
            if (pairClass == null) {
                pairClass = EmptyList.INSTANCE;
            }
            pickerPresenter.stateHolder.subject.c(new SetItems(h3.j.e.z(list, pairClass)));
        } else if (mutation instanceof Mode) {
            Mode mode = (Mode) mutation;
            // mode.index must be a valid index into the current albums, or get throws.
            Iterable photos = ((ImagePickerModel) pickerPresenter.getState()).albums.get(mode.index).photos;
            ArrayList otherItem2 = new ArrayList(b.o.a.e.a.p(photos, 10));
            Iterator it = photos.iterator();
            while (it.hasNext()) {
                Pair pair2 = (Pair) it.next();
                otherItem2.add(new ImageItemState((Uri) pair2.getFirst(), (MediaType) pair2.getSecond()));
            }
            // the camera tile is only shown in the first album
            List list2 = (ImagePicker.INSTANCE.hasCamera && mode.index == 0) ? b.o.a.e.a.s0(new RouteHolder()) : EmptyList.INSTANCE;
            pickerPresenter.stateHolder.subject.c(new SetItems(h3.j.e.z(list2, otherItem2)));
        }
    }
}
