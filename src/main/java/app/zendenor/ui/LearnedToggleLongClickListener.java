package app.zendenor.ui;

import android.content.Context;
import android.view.View;

import com.lastcube.app.R;

import common.CommonKt;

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
        b.a.a.a dialogBehavior = b.a.a.a.a;
        b.a.a.e materialDialog = new b.a.a.e(context, dialogBehavior);
        // The single entry shows the opposite of the current state: "not learned" when completed,
        // "learned" otherwise. ToggleLearnedHandler acts on it.
        b.a.a.m.g.s(materialDialog, null, b.o.a.e.a.s0(CommonKt.getString(((CaseModel) this.viewModel.getModel()).completed ? R.string.not_learned : R.string.learned)), null, false, new ToggleLearnedHandler(this.viewModel), 12);
        materialDialog.show();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
