package app.session.flow;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import app.core.ViewUtilsKt;
import app.picker.DialogDismissHandler;
import app.picker.ImagePicker;
import app.picker.ItemClickHandler;
import com.lastcube.app.R;
import java.util.List;

public final class PhotoSourceConsumer implements io.reactivex.functions.Consumer {
    public final Context context;

    public PhotoSourceConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        FragmentActivity fragmentActivity = (FragmentActivity) obj;
        // Configure the picker before offering the image sources.
        ImagePicker.maxCount = 1;
        ImagePicker.enableCrop = false;
        ImagePicker.enableCamera = true;
        ImagePicker.resultCallback = PhotoResultCallback.instance;
        // The context passed in must itself be an Activity, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        List items = kotlin.collections.CollectionsKt.listOf(new String[]{"--", ViewUtilsKt.getString(R.string.color)});
        PhotoSourceAction action = new PhotoSourceAction(context);
        PhotoSourceFilter filter = PhotoSourceFilter.instance;
        // The static selection is cleared so that picks from an earlier use don't carry over.
        ImagePicker.selected.clear();
        kotlin.jvm.internal.Ref.BooleanRef ref = new kotlin.jvm.internal.Ref.BooleanRef();
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        com.afollestad.materialdialogs.list.DialogListExtKt.listItems(dialog, null,
                kotlin.collections.CollectionsKt.plus(items,
                kotlin.collections.CollectionsKt.listOf(new String[]{ViewUtilsKt.getString(R.string.photo_grid_capture), ViewUtilsKt.getString(R.string.photo_album)})), null,
                true, new ItemClickHandler(ref, filter, items, action, activity));
        // The click handler and the dismiss handler share one ref object, so state set on a click
        // is visible at dismiss.
        com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(dialog, new DialogDismissHandler(ref));
        dialog.show();
    }
}
