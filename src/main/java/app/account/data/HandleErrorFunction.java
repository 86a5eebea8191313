package app.account.data;

import app.algorithm.sync.AccountManager;
import app.core.JsonUtils;
import app.core.ViewUtilsKt;
import app.permission.RxExtensions;
import e3.c.Observable;
import e3.c.a0.Function;
import h3.o.c.Intrinsics;

public final class HandleErrorFunction implements Function {
    public static final HandleErrorFunction INSTANCE = new HandleErrorFunction();

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "throwable");
        // A non-business error logs the user out and propagates as an API error. A business error
        // is replaced by the value 1, so the stream continues.
        if (!ViewUtilsKt.isBizError(th)) {
            AccountManager.instance.logout();
            observable = Observable.error(JsonUtils.toApiError(th));
        } else {
            observable = RxExtensions.just2(1);
        }
        return observable;
    }
}
