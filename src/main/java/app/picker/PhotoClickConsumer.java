/*
 * Decides what a tap on an image tile does, based on picker mode. In video-pick mode it copies the
 * tapped Uri to a temp file and delivers it right away. In crop mode it restarts the selection
 * with a crop of that image. When ImagePicker.isVideo is set it toggles the tapped item and
 * finishes the selection. Otherwise it opens ImagePreviewActivity on the current album at the
 * tapped photo. Every branch reads or writes ImagePicker's static state, which PickerLaunchAction
 * fills in.
 */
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
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PhotoClickConsumer implements Consumer<ImageItemState> {
    public final /* synthetic */ ImagePickerActivity activity;

    public PhotoClickConsumer(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override // Consumer
    public final void accept(ImageItemState imageItemState) throws FileNotFoundException {
        ImagePickerActivity this$0 = this.activity;
        ImageItemState it = imageItemState;
        int i = ImagePickerActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isVideoPick()) {
            ImagePicker imagePicker = ImagePicker.INSTANCE;
            Uri uri = it.currentModel().getUri();
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Taps within 500 ms of the last accepted tap are ignored, and lastClickTime advances
            // only on an accepted tap. For example, taps at 1000 and 1300 ms deliver only the
            // first.
            if (System.currentTimeMillis() - ImagePicker.lastClickTime > 500) {
                ImagePicker.lastClickTime = System.currentTimeMillis();
                File file = imagePicker.copyUriToTempFile(uri);
                // The callback gets a one-element list holding the temp file's absolute path, and
                // it runs before the VideoSelected post.
                Function1 function1 = ImagePicker.onComplete;
                if (function1 != null) {
                    function1.invoke(CollectionsKt.listOf(file.getAbsolutePath()));
                }
                PickerRxBus pickerRxBus = PickerRxBus.INSTANCE;
                pickerRxBus.post(new VideoSelected(file));
                // Clearing onComplete and the selection makes delivery one-shot. A later accepted
                // tap still copies and posts, but invokes no callback.
                ImagePicker.onComplete = null;
                ImagePicker.selectedImages.clear();
                return;
            }
            return;
        }
        ImagePicker imagePicker2 = ImagePicker.INSTANCE;
        if (ImagePicker.crop) {
            // Clearing first means the crop starts from the tapped image alone, and any earlier
            // picks are discarded.
            ImagePicker.selectedImages.clear();
            imagePicker2.cropImage(this$0, it.currentModel().getUri());
        } else if (ImagePicker.isVideo) {
            List<Pair<Uri, Boolean>> list = ImagePicker.selectedImages;
            boolean selected = false;
            // Linear scan over the selection pairs, comparing each pair's first value with the
            // tapped Uri. One match is enough to count the tile as selected.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<Pair<Uri, Boolean>> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(((Pair) it2.next()).getFirst(), it.currentModel().getUri())) {
                        selected = true;
                        break;
                    }
                }
            }
            // A matched Uri is removed; otherwise it is added by calling select with false. Either
            // way the selection is finished right after.
            if (selected) {
                imagePicker2.removeSelected(it.currentModel().getUri());
            } else {
                imagePicker2.select(it.currentModel().getUri(), false);
            }
            imagePicker2.finishSelection(null);
        } else {
            // The preview list comes from the photos of the album at the model's current index.
            // The Uri extraction runs twice: once to find the position and once for the list
            // handed to the preview.
            Iterable images = this$0.viewModel.currentModel().getAlbums().get(this$0.viewModel.currentModel().getCurrentIndex()).getPhotos();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            Iterator it3 = images.iterator();
            while (it3.hasNext()) {
                arrayList.add((Uri) ((Pair) it3.next()).getFirst());
            }
            int indexOf = arrayList.indexOf(it.currentModel().getUri());
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            Iterator it4 = images.iterator();
            while (it4.hasNext()) {
                arrayList2.add((Uri) ((Pair) it4.next()).getFirst());
            }
            Intrinsics.checkNotNullParameter(arrayList2, "<set-?>");
            // The Uri list reaches the preview through this static field, while only the start
            // index travels in the Intent.
            ImagePreviewActivity.imagePaths = arrayList2;
            // indexOf returns -1 when the tapped Uri is not in the album. Clamping opens the
            // preview at the first photo instead, so -1 becomes 0 and 4 stays 4.
            int max = Math.max(0, indexOf);
            Intrinsics.checkNotNullParameter(this$0, "context");
            Intent intent = new Intent(this$0, ImagePreviewActivity.class);
            intent.putExtra("index", max);
            this$0.startActivity(intent);
        }
    }
}
