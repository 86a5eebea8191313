package app.algorithm.setting;

import android.content.Context;

import com.lastcube.app.R;

/**
 * Each call to a shows a new skewb-notation picker over the holder's skewbNotations, with
 * SelectItemAltLambda handling the pick.
 */
public final class SkewbNotationDialogSubscribe implements e3.c.o {
    public final Context context;
    public final AlgorithmSettingItems.ItemSourceAlt holder;

    public SkewbNotationDialogSubscribe(Context context, AlgorithmSettingItems.ItemSourceAlt itemSourceAlt) {
        this.context = context;
        this.holder = itemSourceAlt;
    }

    @Override
    public final void a(e3.c.n observableEmitter) {
        Context context = this.context;
        AlgorithmSettingItems.ItemSourceAlt itemSourceAlt = this.holder;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(itemSourceAlt, "this$0");
        h3.o.c.i.e(observableEmitter, "emitter");
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.skewb_notation, null, 2);
        b.a.a.m.g.s(materialDialog, null, itemSourceAlt.skewbNotations, null, false, new SelectItemAltLambda(itemSourceAlt, observableEmitter), 12);
        // The same emitter gets every dismissal through SkewbNotationDismissListener, including a
        // cancel without a choice.
        materialDialog.setOnDismissListener(new SkewbNotationDismissListener(observableEmitter));
        materialDialog.show();
    }
}
