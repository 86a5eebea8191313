package app.picker;

import android.content.Intent;
import android.net.Uri;

import com.milerix.picker.ImagePickerActivity;
import com.milerix.picker.ImagePreviewActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.picker.model.ImageItemState;
import app.picker.model.ItemImageModel;
import h3.o.c.Intrinsics;

/**
 * Handles a tap on a single media item. The result depends on the disposablesLazy flag, crop, and
 * isVideo, checked in that order.
 */
public final class PhotoClickConsumer implements e3.c.a0.e<ImageItemState> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PhotoClickConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // e3.c.a0.e
    public final void b(ImageItemState imageItemState) throws FileNotFoundException {
        ImagePickerActivity this$0 = this.activity;
        ImageItemState it = imageItemState;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.e(this$0, "this$0");
        if (((Boolean) this$0.disposablesLazy.getValue()).booleanValue()) {
            ImagePicker imagePicker = ImagePicker.INSTANCE;
            Uri uri = ((ItemImageModel) it.f()).uri;
            Intrinsics.e(uri, "uri");
            // Taps within 500 ms of the last accepted tap are ignored. A tap at 300 ms after the
            // previous one is dropped; one at 600 ms is accepted.
            if (System.currentTimeMillis() - ImagePicker.lastClickTime > 500) {
                ImagePicker.lastClickTime = System.currentTimeMillis();
                File file = imagePicker.toFile(uri);
                h3.o.b.l function1 = ImagePicker.onComplete;
                // With no callback set, the file still goes out as VideoSelected on the bus.
                if (function1 != null) {
                    function1.e(b.o.a.e.a.s0(file.getAbsolutePath()));
                }
                PickerRxBus pickerRxBus = PickerRxBus.INSTANCE;
                pickerRxBus.post(new VideoSelected(file));
                // Resets the shared state, so the callback fires once and the next launch starts
                // with an empty selection.
                ImagePicker.onComplete = null;
                ImagePicker.selectedImages.clear();
                return;
            }
            return;
        }
        ImagePicker imagePicker2 = ImagePicker.INSTANCE;
        if (ImagePicker.crop) {
            // Crop mode clears any earlier selection, so only the tapped uri goes into the crop.
            ImagePicker.selectedImages.clear();
            imagePicker2.startCrop(this$0, ((ItemImageModel) it.f()).uri);
        } else if (ImagePicker.isVideo) {
            List<h3.e<Uri, Boolean>> list = ImagePicker.selectedImages;
            boolean selected = false;
            // Checks whether the tapped uri is already selected. An empty selection always counts
            // as not selected.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<h3.e<Uri, Boolean>> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(((h3.e) it2.next()).a_4, ((ItemImageModel) it.f()).uri)) {
                        selected = true;
                        break;
                    }
                }
            }
            // The tap toggles the item: a selected uri is removed, an unselected one is added.
            // complete(null) then runs in both cases.
            if (selected) {
                imagePicker2.unselect(((ItemImageModel) it.f()).uri);
            } else {
                ImagePicker.select$default(imagePicker2, ((ItemImageModel) it.f()).uri, false, 2);
            }
            imagePicker2.complete(null);
        } else {
            // The preview gets every uri of the album at currentIndex, in album order.
            Iterable images = ((ImagePickerModel) this$0.viewModel.getState()).albums.get(((ImagePickerModel) this$0.viewModel.getState()).currentIndex).images;
            ArrayList arrayList = new ArrayList(b.o.a.e.a.p(images, 10));
            Iterator it3 = images.iterator();
            while (it3.hasNext()) {
                arrayList.add((Uri) ((h3.e) it3.next()).a_4);
            }
            int indexOf = arrayList.indexOf(((ItemImageModel) it.f()).uri);
            ImagePreviewActivity imagePreviewActivity = ImagePreviewActivity.emptyActivity;
            ArrayList arrayList2 = new ArrayList(b.o.a.e.a.p(images, 10));
            Iterator it4 = images.iterator();
            while (it4.hasNext()) {
                arrayList2.add((Uri) ((h3.e) it4.next()).a_4);
            }
            Intrinsics.e(arrayList2, "<set-?>");
            // Passed to the preview through a static field rather than the intent.
            ImagePreviewActivity.imagePaths = arrayList2;
            // If the tapped uri is not in the album, indexOf returns -1 and the preview opens at
            // index 0.
            int max = Math.max(0, indexOf);
            Intrinsics.e(this$0, "context");
            Intent intent = new Intent(this$0, ImagePreviewActivity.class);
            intent.putExtra("index", max);
            this$0.startActivity(intent);
        }
    }
}
