/*
 * Maps each successful authentication result to a new PlaceholderTask run wrapped by withLoading,
 * so every sign-in success starts a fresh request.
 */
package app.premium;

import app.account.data.EmptyResult;
import app.account.data.PlaceholderTask;
import app.auth.result.AuthResult;
import app.extension.ExtensionsKt;

import com.milerix.app.ui.person.other.CoinsActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CoinsQueryMapper implements Function<Object, Observable<EmptyResult>> {
    public static final CoinsQueryMapper INSTANCE = new CoinsQueryMapper();

    @Override
    public final Observable<EmptyResult> apply(Object obj) {
        AuthResult.Success it = (AuthResult.Success) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The task is built with both arguments null and executed at once, so each success yields
        // its own new Observable.
        return ExtensionsKt.withLoading(new PlaceholderTask(null, null).execute(), 0, 1);
    }
}
