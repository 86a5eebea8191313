/*
 * Starts an image pick when the Observable is subscribed. It writes the launch options into
 * ImagePicker's static fields and installs an ImagesEmitter around the subscriber's emitter as
 * onComplete. It then clears any old selection and either offers a capture-or-album dialog or
 * opens ImagePickerActivity directly. Because the options live in static fields, each subscription
 * overwrites the options of any earlier one. Results arrive later through onComplete, not during
 * subscribe.
 */
package app.picker;

import android.app.Activity;

import com.milerix.picker.ImagePickerActivity;
import com.lastcube.app.R;

import app.core.ViewUtilsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PickerLaunchAction implements ObservableOnSubscribe {
    public final /* synthetic */ int maxCount;
    public final /* synthetic */ boolean crop;
    public final /* synthetic */ boolean useDialog;
    public final /* synthetic */ int aspectRatioX;
    public final /* synthetic */ int aspectRatioY;
    public final /* synthetic */ boolean hasCamera;
    public final /* synthetic */ Activity activity;

    public PickerLaunchAction(int maxCount, boolean crop, boolean useDialog, int aspectRatioX, int aspectRatioY, boolean hasCamera, Activity activity) {
        this.maxCount = maxCount;
        this.crop = crop;
        this.useDialog = useDialog;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.hasCamera = hasCamera;
        this.activity = activity;
    }

    @Override // e3.c.o
    public final void subscribe(ObservableEmitter emitter) {
        int maxCount = this.maxCount;
        boolean crop = this.crop;
        boolean useDialog = this.useDialog;
        int aspectRatioX = this.aspectRatioX;
        int aspectRatioY = this.aspectRatioY;
        boolean hasCamera = this.hasCamera;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ImagePicker.maxCount = maxCount;
        ImagePicker.crop = crop;
        ImagePicker.useDialog = useDialog;
        ImagePicker.aspectRatioX = aspectRatioX;
        ImagePicker.aspectRatioY = aspectRatioY;
        ImagePicker.hasCamera = hasCamera;
        ImagePicker.maxCount = 1;
        ImagePicker.isVideo = true;
        // onComplete is set before any UI opens, so every screen reached from here can deliver
        // results to this subscriber's emitter.
        ImagePicker.onComplete = new ImagesEmitter(emitter);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing here keeps leftovers from an earlier, unfinished pick out of this one.
        ImagePicker.selectedImages.clear();
        if (ImagePicker.useDialog) {
            // The BooleanRef is shared by the item-click and dismiss callbacks, so a value set in
            // one is visible in the other.
            Ref.BooleanRef choice = new Ref.BooleanRef();
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            // Capture is the first entry and album the second, so their list positions are 0 and
            // 1.
            DialogListExtKt.listItems(dialog, null, CollectionsKt.listOf(new String[]{ViewUtilsKt.getResString(R.string.photo_grid_capture), ViewUtilsKt.getResString(R.string.photo_album)}), null, false, new ImagePicker.PickerItemClick(choice, activity));
            DialogCallbackExtKt.onDismiss(dialog, new ImagePicker.DialogDismiss(choice));
            dialog.show();
        } else {
            // When no dialog is wanted, the picker screen opens at once, with false passed to
            // start.
            ImagePickerActivity.start(activity, false);
        }
    }
}
