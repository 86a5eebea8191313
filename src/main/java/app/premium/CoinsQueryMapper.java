package app.premium;

import app.account.data.PlaceholderTask;
import app.auth.result.AuthResult;
import app.extension.ExtensionsKt;

import com.milerix.app.ui.person.other.CoinsActivity;

import io.reactivex.functions.Function;

public final class CoinsQueryMapper implements Function {
    public static final CoinsQueryMapper INSTANCE = new CoinsQueryMapper();

    @Override
    public final Object apply(Object obj) {
        AuthResult.Success it = (AuthResult.Success) obj;
        int unused = CoinsActivity.initialValue;
        h3.o.c.i.e(it, "it");
        // Each successful auth starts a new PlaceholderTask wrapped with withLoading. Nothing from
        // the AuthResult is passed on.
        return ExtensionsKt.withLoading(new PlaceholderTask(null, null).execute(), 0, 1);
    }
}
