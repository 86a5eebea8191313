/*
 * Stand-in for the app's REST backend (used by the tests and the start command): one registered
 * user, with what the app reads as SimpleUserModel, ProfileModel and StatusModel. Every account
 * starts without premium; only an activation code that a test registered on the server sets it.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    final String id;
    final String email;
    String password;
    String username = "";
    String avatar = "";
    String cover = "";
    String signature = "";
    String wcaId = "";
    String language = "";
    final List<Integer> verifyType = new ArrayList<>();
    long vipExpireTime;
    /** The coin balance; 0 unless a test sets it (nothing here sells coins). */
    int coins;
    boolean canPublishAlgorithm;
    long lastModifyNameTime;
    /** Notifications created up to this server time count as read. */
    long clearedAt;
    final Set<Integer> imported = new LinkedHashSet<>();
    /** Training types (the StatusModel keys cll, eg1, eg2, wv, sv, ...) and their numbers. */
    final Map<String, List<Integer>> training = new LinkedHashMap<>();
    /** Backups by platform, the last upload of each. */
    final Map<Integer, JsonObject> backups = new LinkedHashMap<>();
    final long created;

    Account(String id, String email, String password, long created) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.created = created;
    }

    boolean isVip() {
        return vipExpireTime > System.currentTimeMillis();
    }

    JsonObject toSimpleUser() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("username", username);
        o.addProperty("avatar", avatar);
        o.add("verify_type", Json.array(verifyType));
        o.addProperty("is_vip", isVip());
        o.addProperty("vip_expire_time", vipExpireTime);
        o.addProperty("wca_id", wcaId);
        o.addProperty("signature", signature);
        o.addProperty("can_publish_algorithm", canPublishAlgorithm);
        return o;
    }

    JsonObject toStatus(int likeUnread, int commentUnread, int mentionUnread, boolean joinCompetition,
                        boolean shareCompetition) {
        JsonObject o = new JsonObject();
        o.addProperty("like_unread", likeUnread);
        o.addProperty("comment_unread", commentUnread);
        o.addProperty("mention_unread", mentionUnread);
        o.addProperty("last_modify_name_time", lastModifyNameTime);
        o.addProperty("coins", coins);
        o.add("sessions", new JsonArray());
        o.addProperty("is_sync", false);
        for (Map.Entry<String, List<Integer>> e : training.entrySet()) {
            o.add(e.getKey(), Json.array(e.getValue()));
        }
        o.addProperty("join_competition", joinCompetition);
        o.addProperty("share_competition", shareCompetition);
        o.add("imported", Json.array(imported));
        o.addProperty("language", language);
        return o;
    }
}
