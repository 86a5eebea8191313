/*
 * Stand-in for the app's REST backend (used by the tests and the start command): one in-memory
 * collection of JSON records keyed by their "id", in insertion order, each with the user that owns
 * it (kept beside the record, not in its JSON).
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Records {
    private final Map<String, JsonObject> byId = new LinkedHashMap<>();
    private final Map<String, String> owners = new HashMap<>();

    JsonObject get(String id) {
        return id == null ? null : byId.get(id);
    }

    String owner(String id) {
        return owners.get(id);
    }

    JsonObject put(String owner, JsonObject record) {
        String id = Json.str(record, "id");
        byId.put(id, record);
        if (owner != null) owners.put(id, owner);
        return record;
    }

    JsonObject remove(String id) {
        owners.remove(id);
        return byId.remove(id);
    }

    List<JsonObject> all() {
        return new ArrayList<>(byId.values());
    }

    /** The records of one owner. */
    List<JsonObject> of(String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : byId.entrySet()) {
            if (owner.equals(owners.get(e.getKey()))) out.add(e.getValue());
        }
        return out;
    }

    /** Records whose field equals value. */
    List<JsonObject> where(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : byId.values()) {
            if (value.equals(Json.str(o, field))) out.add(o);
        }
        return out;
    }
}
