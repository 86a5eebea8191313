package app.algorithm.setting;

import android.content.Context;

import com.lastcube.app.R;

/**
 * Each call to a shows a new algorithm-format picker over the holder's formats, with
 * FormatSelectAction handling the pick.
 */
public final class AlgorithmFormatDialogSubscribe implements e3.c.o {
    public final Context context;
    public final AlgorithmSettingItems.AlgorithmFormat holder;

    public AlgorithmFormatDialogSubscribe(Context context, AlgorithmSettingItems.AlgorithmFormat algorithmFormat) {
        this.context = context;
        this.holder = algorithmFormat;
    }

    @Override
    public final void a(e3.c.n observableEmitter) {
        Context context = this.context;
        AlgorithmSettingItems.AlgorithmFormat algorithmFormat = this.holder;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(algorithmFormat, "this$0");
        h3.o.c.i.e(observableEmitter, "emitter");
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.algorithm_format, null, 2);
        b.a.a.m.g.s(materialDialog, null, algorithmFormat.formats, null, false, new FormatSelectAction(algorithmFormat, observableEmitter), 12);
        // Every dismissal, including a cancel with no pick, reaches the same emitter through
        // AlgorithmFormatDismissListener.
        materialDialog.setOnDismissListener(new AlgorithmFormatDismissListener(observableEmitter));
        materialDialog.show();
    }
}
