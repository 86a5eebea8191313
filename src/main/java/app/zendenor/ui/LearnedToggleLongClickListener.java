package app.zendenor.ui;

import android.content.Context;
import android.view.View;

import com.lastcube.app.R;

import common.CommonKt;
import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import kotlin.collections.CollectionsKt;

public final class LearnedToggleLongClickListener implements View.OnLongClickListener {
    public final View itemView;
    public final AlgorithmTagViewModel viewModel;

    public LearnedToggleLongClickListener(View itemView, AlgorithmTagViewModel viewModel) {
        this.itemView = itemView;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.itemView.getContext();
        DialogBehavior dialogBehavior = ModalDialog.INSTANCE;
        MaterialDialog materialDialog = new MaterialDialog(context, dialogBehavior);
        // The single entry shows the opposite of the current state: "not learned" when completed,
        // "learned" otherwise. ToggleLearnedHandler acts on it.
        DialogListExtKt.listItems(materialDialog, null, CollectionsKt.listOf(CommonKt.getString(((CaseModel) this.viewModel.getModel()).completed ? R.string.not_learned : R.string.learned)), null, false, new ToggleLearnedHandler(this.viewModel));
        materialDialog.show();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
