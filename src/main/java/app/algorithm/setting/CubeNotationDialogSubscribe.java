package app.algorithm.setting;

import android.content.Context;

import com.lastcube.app.R;

/**
 * Each call to a shows a new cube-notation picker over the holder's cubeNotations, with
 * SelectItemLambda handling the pick.
 */
public final class CubeNotationDialogSubscribe implements e3.c.o {
    public final Context context;
    public final AlgorithmSettingItems.CubeNotation holder;

    public CubeNotationDialogSubscribe(Context context, AlgorithmSettingItems.CubeNotation cubeNotation) {
        this.context = context;
        this.holder = cubeNotation;
    }

    @Override
    public final void a(e3.c.n observableEmitter) {
        Context context = this.context;
        AlgorithmSettingItems.CubeNotation cubeNotation = this.holder;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(cubeNotation, "this$0");
        h3.o.c.i.e(observableEmitter, "emitter");
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.l(materialDialog, R.string.cube_notation, null, 2);
        b.a.a.m.g.s(materialDialog, null, cubeNotation.cubeNotations, null, false, new SelectItemLambda(cubeNotation, observableEmitter), 12);
        // The dismiss listener shares the same emitter, so a cancel without a pick reaches it too.
        materialDialog.setOnDismissListener(new CubeNotationDismissListener(observableEmitter));
        materialDialog.show();
    }
}
