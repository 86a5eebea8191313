package app.profile.callbacks;

import app.profile.ProfileEmptyViewModel;

public final class ResultWrapMapper implements e3.c.a0.f {
    public static final ResultWrapMapper INSTANCE = new ResultWrapMapper();

    @Override
    public Object apply(Object obj) {
        b.d.s result = (b.d.s) obj;
        int position = UserItemList.DEFAULT_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        // Only b.d.a.w results are rebuilt, combining a new ProfileEmptyViewModel with their a_4;
        // every other result passes through unchanged.
        if (!(result instanceof b.d.a.w)) {
            return result;
        }
        return new b.d.a.w(h3.j.e.z(b.o.a.e.a.s0(new ProfileEmptyViewModel()), ((b.d.a.w) result).a_4));
    }
}
