/*
 * Ignores its non-null input and returns BackgroundManager.background as it stands at call time,
 * not when the stream was built.
 */
package app.events;

public final class PathMapper implements e3.c.a0.f {
    public static final PathMapper instance = new PathMapper();

    @Override
    public final Object apply(Object obj) {
        BackgroundManager backgroundManager = BackgroundManager.INSTANCE;
        h3.o.c.i.e(obj, "it");
        return BackgroundManager.background;
    }
}
