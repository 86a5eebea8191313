package app.permission;

import androidx.fragment.app.FragmentActivity;
import h3.o.c.Intrinsics;

public final class StoragePermissionFunction implements e3.c.a0.f {
    public final FragmentActivity activity;

    public StoragePermissionFunction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.e(fragmentActivity, "$activity");
        // Write and read storage are requested together. The incoming value does not affect the
        // request and is handed to ConstantResultMapper.
        return new b.q.a.e(fragmentActivity).a("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").t(BooleanPassPredicate.INSTANCE).B(new ConstantResultMapper(obj));
    }
}
