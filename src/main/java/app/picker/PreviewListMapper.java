package app.picker;

import h3.o.c.Intrinsics;

import java.util.ArrayList;

/**
 * Turns the loaded album list into SetAlbums plus Mode(0).
 */
public final class PreviewListMapper implements e3.c.a0.f {
    public static final PreviewListMapper instance = new PreviewListMapper();

    @Override
    public Object apply(Object obj) {
        ArrayList list = (ArrayList) obj;
        int i = PickerPresenter.defaultMode;
        Intrinsics.e(list, "it");
        // Mode(0) selects album 0, which MediaBucketMapper always fills with the combined ALL
        // album.
        return e3.c.m.A(new SetAlbums(list), new Mode(0));
    }
}
