/*
 * Reads one field from a PostState after a null check on it: PRIMARY (id 0) returns primaryValue
 * and SECONDARY (id 1) returns secondaryValue.
 */
package unnamed;

import app.comment.PostState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldSelector extends Lambda implements Function1 {
    public static final FieldSelector PRIMARY = new FieldSelector(0);
    public static final FieldSelector SECONDARY = new FieldSelector(1);
    public final int id;

    public FieldSelector(int i) {
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            PostState state = (PostState) obj;
            Intrinsics.checkNotNullParameter(state, "$this$add");
            return state.primaryValue;
        } else if (i == 1) {
            PostState state = (PostState) obj;
            Intrinsics.checkNotNullParameter(state, "$this$add");
            return state.secondaryValue;
        } else {
            // Ids other than 0 and 1 raise a NullPointerException, as throw null does.
            throw null;
        }
    }
}
