package app.box.solves;

import app.core.JsonUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.List;

/**
 * The bytes must be UTF-8 JSON text. The shared Gson turns it into a List using the type held by
 * SolveListType.
 */
public final class JsonListDecoder implements Function {
    public static final JsonListDecoder INSTANCE;
    static {
        INSTANCE = new JsonListDecoder();
    }

    @Override
    public final Object apply(final Object obj) {
        byte[] raw = (byte[]) obj;
        Intrinsics.checkNotNullParameter(raw, "it");
        return (List) JsonUtils.getGson().fromJson(new String(raw, Charsets.UTF_8), new SolveListType().getType());
    }
}
