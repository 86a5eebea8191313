package app.ui.feed.session;

import android.content.Context;
import android.view.View;

import app.core.ViewUtilsKt;
import com.lastcube.app.R;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final ContentAdapterDelegate delegate;
    public final View view;
    public final SessionViewModel viewModel;
    public final b.d.a.f viewHolder;

    public ItemMenuClickListener(View view, ContentAdapterDelegate contentAdapterDelegate, SessionViewModel sessionViewModel, b.d.a.f holder) {
        this.view = view;
        this.delegate = contentAdapterDelegate;
        this.viewModel = sessionViewModel;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        ContentAdapterDelegate contentAdapterDelegate = this.delegate;
        SessionViewModel sessionViewModel = this.viewModel;
        b.d.a.f holder = this.viewHolder;
        Context context = view2.getContext();
        b.a.a.a behavior = b.a.a.a.a;
        // A fresh dialog is built per click, using the captured view's context rather than the
        // clicked view's.
        b.a.a.e materialDialog = new b.a.a.e(context, behavior);
        // Items are delete then rename, in this order; selection goes to a handler built with the
        // delegate, view model and holder captured at construction.
        b.a.a.m.g.s(materialDialog, null, h3.j.e.s(new String[]{ViewUtilsKt.getResString(R.string.delete), ViewUtilsKt.getResString(R.string.rename)}), null, false, new ContentDialogHandler(contentAdapterDelegate, sessionViewModel, holder), 12);
        materialDialog.show();
    }
}
