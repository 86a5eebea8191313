package app.profile.callbacks;

import com.milerix.app.ui.base.user.UserProfileActivity;

/**
 * Stateless mapper shared through INSTANCE; each emitted item maps to its b() value.
 */
public final class ValueExtractor implements e3.c.a0.f {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public Object apply(Object obj) {
        b.n.a.c.c.a.b_2 item = (b.n.a.c.c.a.b_2) obj;
        int flags = UserProfileActivity.DEFAULT_FLAGS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        return item.b();
    }
}
