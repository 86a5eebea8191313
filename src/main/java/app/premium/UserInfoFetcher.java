/*
 * Flat-map step in WcaVerificationStore's flow that turns each access-token string into a new cold
 * Observable backed by UserInfoSource, which fetches the signed-in user's profile. Nothing is sent
 * when apply runs: the request starts only on subscription, and each further subscription sends
 * another request. The owning store is held only so it can be checked for null.
 */
package app.premium;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class UserInfoFetcher implements Function {
    public final WcaVerificationStore owner;

    public UserInfoFetcher(WcaVerificationStore wcaVerificationStore) {
        this.owner = wcaVerificationStore;
    }

    @Override
    public final Object apply(Object obj) {
        WcaVerificationStore wcaVerificationStore = this.owner;
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wcaVerificationStore, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        UserInfoSource source = new UserInfoSource(it);
        // Each subscriber triggers a separate call to source.subscribe, so the token is reused,
        // but the HTTP call is not shared.
        ObservableCreate create = new ObservableCreate<>(source);
        // A constructor result is never null, so this check always passes and its message string
        // is never used.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create<WCAUserModel> { emitter ->\n            val client = OkHttpClient()\n            val url = \"https://www.worldcubeassociation.org/api/v0/me\"\n            client.newCall(\n                Request.Builder().get().url(url)\n                    .header(\"Authorization\", \"Bearer $token\")\n                    .build()\n            ).enqueue(object : Callback {\n                override fun onFailure(call: Call, e: IOException) {\n                    e.printStackTrace()\n                    emitter.onError(ApiThrowable.VerifyFailed)\n                }\n\n                override fun onResponse(call: Call, response: Response) {\n                    val content = response.body?.string()\n                    val model = Gson.fromJson(content, WCAUserModel::class.java)\n                    emitter.onNext(model)\n                    emitter.onComplete()\n                }\n            })\n        }");
        return create;
    }
}
