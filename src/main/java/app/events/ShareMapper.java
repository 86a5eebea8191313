package app.events;

public final class ShareMapper implements e3.c.a0.f {
    public static final ShareMapper instance = new ShareMapper();

    @Override
    public final Object apply(Object obj) {
        StartSignal it = (StartSignal) obj;
        BackgroundManager backgroundManager = BackgroundManager.INSTANCE;
        h3.o.c.i.e(it, "it");
        // Ignores the StartSignal and returns the current alpha setting.
        return Setting.AlphaSetting.INSTANCE.getAlpha();
    }
}
