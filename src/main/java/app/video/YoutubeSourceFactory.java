package app.video;

import h3.o.c.Intrinsics;

public final class YoutubeSourceFactory implements e3.c.a0.f {
    public static final YoutubeSourceFactory instance = new YoutubeSourceFactory();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str2 = (String) obj;
        Intrinsics.e(str2, "it");
        // The string is handed on unchanged and used directly as the request URL.
        return new e3.c.b0.e.e.f<>(new YoutubeJsonSource(str2));
    }
}
