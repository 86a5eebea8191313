/*
 * Null-checks the StartSignal it receives and returns Setting.AlphaSetting's getAlpha() as read at
 * that moment, so each signal yields the current alpha.
 */
package app.events;

public final class ShareMapper implements io.reactivex.functions.Function {
    public static final ShareMapper instance = new ShareMapper();

    @Override
    public final Object apply(Object obj) {
        StartSignal it = (StartSignal) obj;
        BackgroundManager backgroundManager = BackgroundManager.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Setting.AlphaSetting.INSTANCE.getAlpha();
    }
}
