/*
 * Shared mapper that accepts a MoveTable, throws NullPointerException if it is null, and otherwise
 * produces null whatever the table contains.
 */
package app.premium;

import app.cube.model.MoveTable;

import com.milerix.app.ui.person.other.CoinsActivity;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        MoveTable it = (MoveTable) obj;
        int unused = CoinsActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }
}
