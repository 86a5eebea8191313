package app.picker;

import java.util.List;

import h3.o.c.Intrinsics;

/**
 * Stateless shared predicate.
 */
public final class NonEmptySelectionFilter implements e3.c.a0.h<List<Object>> {
    public static final NonEmptySelectionFilter instance = new NonEmptySelectionFilter();

    @Override // e3.c.a0.h
    public boolean e(List<Object> list) {
        List<Object> it = list;
        ImagePicker picker = ImagePicker.INSTANCE;
        Intrinsics.e(it, "it");
        // Empty selections are dropped before they reach downstream steps.
        return !it.isEmpty();
    }
}
