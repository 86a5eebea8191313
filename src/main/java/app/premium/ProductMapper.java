/*
 * Shared mapper that turns each emitted code string into the result of running a new
 * ActivationCodeTask on it, so each string starts its own task.
 */
package app.premium;

import app.account.data.ActivationCodeTask;

import com.milerix.app.ui.person.other.PremiumActivity;

import io.reactivex.functions.Function;

public final class ProductMapper implements Function {
    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public final Object apply(Object obj) {
        String it = (String) obj;
        int unused = PremiumActivity.defaultId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ActivationCodeTask(it).execute();
    }
}
