/*
 * Applies a stored Function1 to each incoming List and returns whatever that function returns.
 * This lets a caller-supplied transform run inside a stream step.
 */
package app.account.data;

import java.util.List;

public final class UpdateListMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 update;

    public UpdateListMapper(kotlin.jvm.functions.Function1 function1) {
        this.update = function1;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        kotlin.jvm.functions.Function1 update = this.update;
        // Both the held function and the list must be non-null, or the checks throw before invoke
        // runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, "$update");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return update.invoke(it);
    }
}
