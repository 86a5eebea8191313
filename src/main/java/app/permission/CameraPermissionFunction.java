package app.permission;

import androidx.fragment.app.FragmentActivity;
import h3.o.c.Intrinsics;

public final class CameraPermissionFunction implements e3.c.a0.f {
    public final FragmentActivity activity;

    public CameraPermissionFunction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.e(fragmentActivity, "$activity");
        // Camera is requested with write storage. This uses BooleanHoldPredicate and
        // ConstantValueMapper, unlike the storage variant.
        return new b.q.a.e(fragmentActivity).a("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").t(BooleanHoldPredicate.INSTANCE).B(new ConstantValueMapper(obj));
    }
}
