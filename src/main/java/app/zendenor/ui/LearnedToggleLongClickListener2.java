package app.zendenor.ui;

import android.content.Context;
import android.view.View;

import com.lastcube.app.R;

import common.CommonKt;

public final class LearnedToggleLongClickListener2 implements View.OnLongClickListener {
    public final View itemView;
    public final CasePresenter viewModel;

    public LearnedToggleLongClickListener2(View itemView, CasePresenter viewModel) {
        this.itemView = itemView;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = this.itemView.getContext();
        b.a.a.a dialogBehavior = b.a.a.a.a;
        b.a.a.e materialDialog = new b.a.a.e(context, dialogBehavior);
        // The single entry shows the opposite of the current state: "not learned" when completed,
        // "learned" otherwise. ToggleLearnedAction acts on it.
        b.a.a.m.g.s(materialDialog, null, b.o.a.e.a.s0(CommonKt.getString(((CaseModel) this.viewModel.getModel()).completed ? R.string.not_learned : R.string.learned)), null, false, new ToggleLearnedAction(this.viewModel), 12);
        materialDialog.show();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
