package app.video;

import h3.Pair;
import h3.o.c.Intrinsics;

public final class BiliBiliUrlMapper implements e3.c.a0.f {
    public static final BiliBiliUrlMapper instance = new BiliBiliUrlMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.e(pair2, "it");
        return ((BiliVideoModel) pair2.first).toParserModel(Intrinsics.i("https://www.bilibili.com/video/", pair2.second));
    }
}
