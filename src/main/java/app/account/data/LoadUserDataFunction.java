package app.account.data;

import app.data.model2.SimpleUserModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUserDataFunction implements Function {
    public static final LoadUserDataFunction INSTANCE = new LoadUserDataFunction();

    @Override
    public final Object apply(Object obj) {
        SimpleUserModel simpleUserModel = (SimpleUserModel) obj;
        Intrinsics.checkNotNullParameter(simpleUserModel, "user");
        // Waits for the status sync, then emits the original user instead of the status result.
        return new UserStatusSyncTask().sync().map(new UserPassThroughFunction(simpleUserModel));
    }
}
