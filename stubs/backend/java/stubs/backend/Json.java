/*
 * Stand-in for the app's REST backend (used by the tests and the start command): small Gson
 * helpers that read request fields leniently (missing or null keys give "", 0, false or an empty
 * list) and build reply values.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Json {
    private Json() {
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        if (!has(o, k)) return 0L;
        try {
            return o.get(k).getAsLong();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    static int num(JsonObject o, String k) {
        return (int) lng(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        if (!has(o, k)) return false;
        try {
            return o.get(k).getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return out;
    }

    static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof Number) a.add(new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) a.add(new JsonPrimitive((Boolean) v));
            else a.add(new JsonPrimitive(String.valueOf(v)));
        }
        return a;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }
}
