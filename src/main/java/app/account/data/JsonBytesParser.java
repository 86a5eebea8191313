package app.account.data;

import app.core.JsonUtils;

import java.util.List;

public final class JsonBytesParser implements e3.c.a0.f {
    public static final JsonBytesParser instance = new JsonBytesParser();

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        h3.o.c.i.e(bytes, "bytes");
        // The bytes are turned into text and parsed as a list of lists holding values of any type.
        Object parsed = JsonUtils.getGson().e(new String(bytes, h3.u.a.a), new ListOfListsTypeToken().b_4);
        h3.o.c.i.d(parsed, "Gson.fromJson(\n                String(bytes),\n                object : TypeToken<List<List<Any>>>() {}.type\n            )");
        return (List) parsed;
    }
}
