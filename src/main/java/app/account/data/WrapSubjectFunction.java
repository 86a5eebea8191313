package app.account.data;

import app.data.model2.ProfileModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a profile with a null user, as the counterpart of WrapGlobalStateFunction.
 */
public final class WrapSubjectFunction implements Function {
    public static final WrapSubjectFunction INSTANCE = new WrapSubjectFunction();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((ProfileModel) obj, "it");
        return new TimerViewModel(null, (ProfileModel) obj);
    }
}
