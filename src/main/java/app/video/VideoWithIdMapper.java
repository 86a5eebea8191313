package app.video;

import h3.Pair;
import h3.o.c.Intrinsics;

public final class VideoWithIdMapper implements e3.c.a0.f {
    public final String videoId;

    public VideoWithIdMapper(String str) {
        this.videoId = str;
    }

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str = this.videoId;
        BiliVideoModel model = (BiliVideoModel) obj;
        Intrinsics.e(str, "$it");
        Intrinsics.e(model, "model");
        // Model first, id second; BiliBiliUrlMapper reads the pair in this order.
        return new Pair<>(model, str);
    }
}
