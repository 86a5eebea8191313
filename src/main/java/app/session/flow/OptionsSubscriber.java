package app.session.flow;

import android.content.Context;

import app.events.ActionLabels;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * Shows a single-choice list of action labels for a gesture item.
 */
public final class OptionsSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final Context context;
    public final TimerSettingsPage.GestureItemBase host;

    public OptionsSubscriber(Context context, TimerSettingsPage.GestureItemBase host) {

        this.context = context;
        this.host = host;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        TimerSettingsPage.GestureItemBase host = this.host;


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // "--" first, followed by the action labels
        List list = kotlin.collections.CollectionsKt.listOf("--");
        ActionLabels actionLabels = ActionLabels.instance;
        // Because "--" sits at index 0, label i of ActionLabels.labels appears at index i+1, and
        // index 0 means no action.
        List list1 = kotlin.collections.CollectionsKt.plus(list, ActionLabels.labels);
        MaterialDialog materialDialog = new MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        // PreviousIndexEmitter receives both the host and the emitter.
        com.afollestad.materialdialogs.list.DialogListExtKt.listItems(materialDialog, null, list1, null, true, new PreviousIndexEmitter(host, emitter));
        // The dismiss listener is set before show(), so every close of the dialog reaches
        // ImportCancelListener.
        materialDialog.setOnDismissListener(new ImportCancelListener(emitter));
        materialDialog.show();
    }
}
