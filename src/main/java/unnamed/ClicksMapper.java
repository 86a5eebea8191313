/*
 * Builds, for a TextView passed in, a new object from that view and a shared static value, and
 * returns it. The FIRST and SECONDARY-free pair FIRST and SECOND run identical steps; the id only
 * chooses which branch runs.
 */
package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Maps the clicks of a TextView to an observable of Unit. */
public final class ClicksMapper extends Lambda implements Function1 {
    public static final ClicksMapper FIRST = new ClicksMapper(0);
    public static final ClicksMapper SECOND = new ClicksMapper(1);
    public final int id;

    public ClicksMapper(int i) {
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                // Any id other than 0 or 1 raises a NullPointerException, since throwing null does
                // that.
                throw null;
            }
            TextView textView = (TextView) obj;
            Intrinsics.d(textView, "");
            // A new object is built around the view on every call, so two calls never share a
            // result.
            b.n.a.d.a clicks = new b.n.a.d.a(textView);
            b.n.a.b.c toUnit = b.n.a.b.c.a;
            e3.c.b0.e.e.e0 mapped = new e3.c.b0.e.e.e0<>(clicks, toUnit);
            Intrinsics.b(mapped, "RxView.clicks(this).map(VoidToUnit)");
            return mapped;
        }
        TextView textView = (TextView) obj;
        Intrinsics.d(textView, "");
        b.n.a.d.a clicks = new b.n.a.d.a(textView);
        b.n.a.b.c toUnit = b.n.a.b.c.a;
        e3.c.b0.e.e.e0 mapped = new e3.c.b0.e.e.e0<>(clicks, toUnit);
        Intrinsics.b(mapped, "RxView.clicks(this).map(VoidToUnit)");
        return mapped;
    }
}
