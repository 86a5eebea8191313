package app.dialog;

import android.content.Context;
import android.view.View;

import com.lastcube.app.R;

public final class SortDialogClickListener implements View.OnClickListener {

    public SortDialogClickListener(SolveFilterDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public final SolveFilterDialog owner;
    public final View view;

    @Override
    public final void onClick(View it) {
        SolveFilterDialog owner = this.owner;
        View view = this.view;
        Context context = view.getContext();
        SortSelectListener listener = new SortSelectListener(view, owner);
        b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.l(dialog, R.string.sort_by, null, 2);
        b.a.a.m.g.s(dialog, R.array.sort, null, null, false, new IndexSelectAction(listener), 14);
        dialog.show();
    }
}
