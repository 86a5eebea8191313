package app.competition.list;

import android.content.Context;

import com.lastcube.app.R;

/**
 * Shows a join confirmation dialog. The join button goes to EmitUnitAction and the other button to
 * IgnoreAction.
 */
public final class CompetitionJoinDialogSubscriber implements e3.c.o {
    public final Context context;

    public CompetitionJoinDialogSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        h3.o.c.i.e(context, "$context");
        h3.o.c.i.e(emitter, "emitter");
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        b.a.a.e.i(materialDialog,
                b.f.b.a.a.i(R.string.tips, materialDialog, null, 2, R.string.join_in_competition, materialDialog, null, null, 6, R.string.join),
                null, new EmitUnitAction(emitter), 2);
        b.a.a.e.g(materialDialog, null, null, IgnoreAction.INSTANCE, 3);
        // Closing the dialog without pressing a button still reaches the emitter through this
        // listener.
        materialDialog.setOnDismissListener(new EmitterDismissListener(emitter));
        materialDialog.show();
    }
}
