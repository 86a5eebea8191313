package app.premium;

import app.util2.TextHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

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
        h3.o.c.i.e(code, "$code");
        h3.o.c.i.e(emitter, "emitter");
        j3.c0 client = new j3.c0();
        String url = TextHelper.concat3("https://www.worldcubeassociation.org/oauth/token?grant_type=authorization_code&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&code=", code, "&redirect_uri=http://localhost:1080");
        j3.e0.a builder = new j3.e0.a();
        j3.a0.a companion = j3.a0.c;
        j3.a0 mediaType = companion.b("application/json; charset=utf-8");
        // empty request body, encoded with the media type's charset if it declares one
        h3.o.c.i.f("", "$this$toRequestBody");
        Charset charset = h3.u.a.a;
        if (mediaType != null) {
            Pattern pattern = j3.a0.a_4;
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
        h3.o.c.i.b(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        h3.o.c.i.f(bytes, "$this$toRequestBody");
        j3.q0.c.c(bytes.length, 0, length);
        builder.f(new j3.h0(bytes, mediaType, length, 0));
        builder.i(url);
        j3.e newCall = client.c(builder.b());
        // InfoResponseCallback is the only holder of the emitter, so results and errors reach the
        // subscriber only through it.
        InfoResponseCallback callback = new InfoResponseCallback(emitter);
        ((j3.q0.g.e) newCall).t(callback);
    }
}
