package app.list.base;

import h3.o.c.Intrinsics;

/**
 * Stateless, so the single shared instance can be reused across streams.
 */
public final class MediaItemMapper implements e3.c.a0.f {
    public static final MediaItemMapper instance = new MediaItemMapper();

    @Override // e3.c.a0.f
    public Object apply(Object obj) {
        // Only b.d.a.m values are accepted; other types fail on this cast.
        b.d.a.m it = (b.d.a.m) obj;
        Intrinsics.e(it, "it");
        return b.o.a.e.a.s0(it);
    }
}
