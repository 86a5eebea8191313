package app.video;

import app.permission.RxExtensions;
import h3.o.c.Intrinsics;

public final class VideoInfoFetcher implements e3.c.a0.f {
    public static final VideoInfoFetcher instance = new VideoInfoFetcher();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        String str2 = (String) obj;
        Intrinsics.e(str2, "it");
        // The id is appended as is, e.g. BV1xx gives ...view?bvid=BV1xx. Each subscription runs
        // its own request.
        e3.c.m source = new e3.c.b0.e.e.f<>(new BiliBiliJsonSource(Intrinsics.i("https://api.bilibili.com/x/web-interface/view?bvid=", str2)));
        Intrinsics.d(source, "create<BiliBiliVideoModel> { emitter ->\n        val client = OkHttpClient()\n        val request = Request.Builder().url(it).build()\n        var response: Response? = null\n        try {\n            response = client.newCall(request).execute()\n            if (response?.isSuccessful == true) {\n                val result = response.body()?.string()\n                if (result != null) {\n                    emitter.onNext(Gson.fromJson(result, BiliBiliVideoModel::class.java))\n                }\n            }\n        } catch (e: IOException) {\n            e.printStackTrace()\n            emitter.onError(e)\n        } catch (e: Exception) {\n            emitter.onError(e)\n        } finally {\n            response?.body()?.close()\n            emitter.onComplete()\n        }\n    }");
        // Each model is paired with the id it was fetched for, so a later step can rebuild the
        // page URL.
        e3.c.m mapped = source.B(new VideoWithIdMapper(str2));
        Intrinsics.d(mapped, "transform(\"$baseUrl$it\").map { model -> model to it }");
        return RxExtensions.ioToMain(mapped);
    }
}
