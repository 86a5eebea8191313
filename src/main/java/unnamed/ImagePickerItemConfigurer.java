package unnamed;

import com.milerix.picker.ImagePickerActivity;

import app.picker.AlbumTitleUpdater;
import app.picker.AlbumValueMapper;
import app.picker.ApplyButtonUpdater;
import app.picker.PickerCountSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures a b.d.s0.a item for ImagePickerActivity. Mode 0 pairs AlbumValueMapper with
 * AlbumTitleUpdater, and mode 1 pairs PickerCountSelector with ApplyButtonUpdater. Other modes
 * throw a NullPointerException.
 */
public final class ImagePickerItemConfigurer extends Lambda implements Function1 {
    public final int mode;
    public final Object activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            b.d.s0.a item2 = (b.d.s0.a) item;
            Intrinsics.e(item2, "$this$item");
            item2.b(PickerCountSelector.instance);
            // A new updater bound to the held activity is created on each call.
            item2.a(new ApplyButtonUpdater((ImagePickerActivity) this.activity));
            return Unit.INSTANCE;
        }
        b.d.s0.a item3 = (b.d.s0.a) item;
        Intrinsics.e(item3, "$this$item");
        item3.b(AlbumValueMapper.INSTANCE);
        item3.a(new AlbumTitleUpdater((ImagePickerActivity) this.activity));
        return Unit.INSTANCE;
    }

    public ImagePickerItemConfigurer(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
