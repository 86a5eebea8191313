package app.image;

import android.content.Context;
import android.view.View;

import app.core.AppConfig;
import app.core.algorithm.Algorithm;
import app.core.algorithm.Finger;
import app.core.algorithm.FingerSet;

import java.util.ArrayList;
import java.util.List;

public final class AlgorithmChipClickListener implements View.OnClickListener {
    public final h3.o.b.p action;
    public final Algorithm alg;
    public final Context context;

    public AlgorithmChipClickListener(Context context, Algorithm algorithm, h3.o.b.p pVar) {
        this.context = context;
        this.alg = algorithm;
        this.action = pVar;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Algorithm alg = this.alg;
        h3.o.b.p action = this.action;
        h3.o.c.i.e(context, "$this_chip");
        h3.o.c.i.e(alg, "$alg");
        h3.o.c.i.e(action, "$action");
        // A new dialog is built on every click.
        b.a.a.e dialog = new b.a.a.e(context, b.a.a.a.a);
        AppConfig appConfig = AppConfig.INSTANCE;
        FingerSet config = AppConfig.config;
        // Always eleven options in fixed order, first to eleventh, so a list index maps back to
        // the same slot of AppConfig.config.
        List<Finger> options = h3.j.e.s(new Finger[]{config.first, config.second, config.third, config.fourth, config.fifth, config.sixth, config.seventh, config.eighth, config.ninth, config.tenth, config.eleventh});
        ArrayList arrayList = new ArrayList(b.o.a.e.a.p(options, 10));
        for (Finger finger : options) {
            arrayList.add(finger.getTitle());
        }
        // OptionChangeListener gets the same options list that produced the titles, keeping each
        // title aligned with its Finger.
        b.a.a.m.g.s(dialog, null, arrayList, null, false, new OptionChangeListener(alg, options, action), 13);
        dialog.show();
    }
}
