package app.premium;

import app.util2.TextHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.nio.charset.Charset;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Exchanges an OAuth authorization code for a token. Each subscription sends its own request, and
 * the outcome reaches the emitter asynchronously.
 */
public final class AuthTokenSource implements ObservableOnSubscribe {
    public final String code;

    public AuthTokenSource(String code) {
        this.code = code;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        OkHttpClient client = new OkHttpClient();
        String url = TextHelper.concat3("https://www.worldcubeassociation.org/oauth/token?grant_type=authorization_code&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&code=", code, "&redirect_uri=http://localhost:1080");
        Request.Builder builder = new Request.Builder();
        MediaType.a companion = MediaType.c;
        MediaType mediaType = companion.b("application/json; charset=utf-8");
        // empty request body, encoded with the media type's charset if it declares one
        Intrinsics.checkNotNullParameter("", "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Pattern pattern = MediaType.a_4;
            Charset declared = mediaType.a(null);
            // With no declared charset, the media type gets an explicit utf-8 parameter and the
            // default charset is kept.
            if (declared == null) {
                mediaType = companion.b(mediaType + "; charset=utf-8");
            } else {
                // A declared charset wins, so the body is encoded the way the media type says.
                charset = declared;
            }
        }
        byte[] bytes = "".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkNotNullParameter(bytes, "$this$toRequestBody");
        j3.q0.c.c(bytes.length, 0, length);
        builder.f(new RequestBody(bytes, mediaType, length, 0));
        builder.i(url);
        Call newCall = client.c(builder.b());
        // InfoResponseCallback is the only holder of the emitter, so results and errors reach the
        // subscriber only through it.
        InfoResponseCallback callback = new InfoResponseCallback(emitter);
        ((j3.q0.g.e) newCall).t(callback);
    }
}
