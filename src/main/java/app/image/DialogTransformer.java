package app.image;

import android.content.Context;

import app.core.ViewUtilsKt;

public final class DialogTransformer implements e3.c.q {
    public final Context context;

    public DialogTransformer(Context context) {
        this.context = context;
    }

    @Override
    public final e3.c.p a(e3.c.m upstream) {
        Context context = this.context;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(upstream, "it");
        // One dialog per call, shared by the show, dismiss, error and final callbacks below.
        b.a.a.e dialog = ViewUtilsKt.createLoadingDialog(context);
        DialogDismissErrorConsumer onErrorConsumer = new DialogDismissErrorConsumer(dialog);
        e3.c.a0.e<Object> emptyConsumer = e3.c.b0.b.a.d;
        e3.c.a0.a emptyAction = e3.c.b0.b.a.c;
        // Every dismiss path checks isShowing first, so several of them running for one stream is
        // harmless.
        return upstream.q(emptyConsumer, onErrorConsumer, emptyAction, emptyAction).q(new DialogDismissConsumer(dialog), emptyConsumer, emptyAction, emptyAction).r(new DialogShowConsumer(dialog)).q(emptyConsumer, emptyConsumer, new DialogDismissAction(dialog), emptyAction);
    }
}
