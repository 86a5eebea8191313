package app.account.data;

import app.data.model2.SimpleUserModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a user with a null profile. CombineTwoItemsFunction takes the profile from the other item.
 */
public final class WrapGlobalStateFunction implements Function {
    public static final WrapGlobalStateFunction INSTANCE = new WrapGlobalStateFunction();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((SimpleUserModel) obj, "it");
        return new TimerViewModel((SimpleUserModel) obj, null);
    }
}
