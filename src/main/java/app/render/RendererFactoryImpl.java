package app.render;

import android.content.Context;

import app.extension.GlideRequestManager;
import app.render.c;
import app.render.i;
import b.g.a.o.l;
import b.g.a.o.p;
import b.g.a.o.q;

public final class RendererFactoryImpl implements p.b_2 {
    @Override
    public i a(c host, l repository, q frame, Context context) {
        // Each call builds a new GlideRequestManager, passing all four arguments through in order.
        return new GlideRequestManager(host, repository, frame, context);
    }
}
