/*
 * Decodes the incoming bytes as UTF-8 text and parses that text with Gson into the List-of-lists
 * type from ListOfListsTypeToken.
 */
package app.account.data;

import app.core.JsonUtils;

import java.util.List;

public final class JsonBytesParser implements io.reactivex.functions.Function {
    public static final JsonBytesParser instance = new JsonBytesParser();

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        Object parsed = JsonUtils.getGson().fromJson(new String(bytes, kotlin.text.Charsets.UTF_8), new ListOfListsTypeToken().getType());
        // A null result from Gson fails here rather than reaching the cast, and malformed JSON
        // throws inside fromJson.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson.fromJson(\n                String(bytes),\n                object : TypeToken<List<List<Any>>>() {}.type\n            )");
        return (List) parsed;
    }
}
