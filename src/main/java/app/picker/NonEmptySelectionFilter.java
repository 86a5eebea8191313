/*
 * Predicate that passes a list only when it has at least one element, so empty selection lists
 * never reach later stages. A null list fails the check.
 */
package app.picker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class NonEmptySelectionFilter implements Predicate<List<Object>> {
    public static final NonEmptySelectionFilter instance = new NonEmptySelectionFilter();

    @Override // Predicate
    public boolean test(List<Object> list) {
        List<Object> it = list;
        ImagePicker picker = ImagePicker.INSTANCE;
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }
}
