/*
 * Stand-in for the app's REST backend, for the tests and the start command. It runs on this
 * machine only (127.0.0.1), keeps all of its state in memory and serves every endpoint of
 * app.data.api.ApiService: each reply is computed from what earlier calls stored.
 *
 * Wire format (what the app's Retrofit + Gson client reads):
 * - every call is a POST; the body is JSON (form bodies are read too); paths are matched with or
 *   without their leading "/".
 * - the caller is the user whose token comes in "Authorization: token <token>" (as the app's
 *   HeaderInterceptor sends it); a "token" header or a ?token= query are read as well.
 * - success: HTTP 200 and the reply model itself as JSON (SuccessModel is {"success":true}).
 * - failure: an HTTP error status and an ErrorModel body {"code": <same status>, "message": ...}:
 *   400 a refused request (wrong code, password, ...), 401 no or unknown token, 403 not allowed
 *   (not the owner), 404 not found (also /user for a user who has not completed their info yet,
 *   which the login flow reads as "complete your info").
 *
 * Use from Java:  BackendServer s = new BackendServer(0).start();  s.getBaseUrl();  s.stop();
 * Test hooks: getEmailCode, addActivationCode, addRoomListener, addTopic, setPostTop, addVersion,
 * remoteConfig, setCanPublishAlgorithm, setCoins, getUserIdByEmail, getUserIdForToken, getReports,
 * getRoomMessages, isUploadToken, setUrlHeader. Nothing here makes an activation code or sets
 * premium by itself: every user starts without premium.
 * Start command: java -cp <classes>:gson-2.8.9.jar stubs.backend.BackendServer <port>
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    /** Receives each room event, as the message JSON the app's "room" socket event carries. */
    public interface RoomListener {
        void onRoomEvent(String roomId, List<String> userIds, String messageJson);
    }

    /** Room message types, as the app's room screens read them. */
    public static final int MESSAGE_TEXT = 0, MESSAGE_TIME = 10, MESSAGE_ROUND = 11, MESSAGE_JOIN = 12,
            MESSAGE_LEAVE = 13, MESSAGE_TIMING = 14, MESSAGE_DESTROY = 15;

    private static final long FOREVER = 4102444800000L; // 2100-01-01, the expiry of a "forever" code
    private static final String[] SYNCED = {"session", "solve", "algorithm", "case_status", "like", "following",
            "solve_tag", "color_template"};

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;
    private long lastTick;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> emailCodes = new HashMap<>();
    private final Map<String, int[]> activationCodes = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private final Map<String, Records> synced = new HashMap<>();
    private final Records posts = new Records(), comments = new Records(), topics = new Records(),
            reviews = new Records(), reports = new Records(), competitions = new Records(), entries = new Records(),
            rooms = new Records(), algoSessions = new Records(), algoTags = new Records(), algoNotes = new Records(),
            algoParts = new Records(), versions = new Records();
    private final Map<String, Set<String>> downloads = new HashMap<>();
    private final Map<String, List<JsonObject>> roomMessages = new HashMap<>();
    private final List<RoomListener> roomListeners = new CopyOnWriteArrayList<>();
    private final JsonObject remoteConfig = new JsonObject();
    private final JsonArray prices = new JsonArray();
    private String urlHeader;

    public BackendServer(int port) {
        this.requestedPort = port;
        for (String name : SYNCED) synced.put(name, new Records());
        for (String flag : new String[]{"share_competition", "use_cube", "room", "support_gan_timer",
                "support_export", "video", "support_youtube"}) {
            remoteConfig.addProperty(flag, true);
        }
        remoteConfig.addProperty("check_user_info", 0);
        int[][] plans = {{1, 0}, {3, 1}, {12, 0}};
        for (int[] plan : plans) {
            JsonObject p = new JsonObject();
            p.addProperty("price_id", "vip_" + plan[0] + "m");
            p.addProperty("price", String.valueOf(plan[0] * 3) + ".00");
            p.addProperty("title", plan[0] + (plan[0] == 1 ? " month" : " months"));
            p.addProperty("month", plan[0]);
            p.addProperty("description", "");
            p.addProperty("wechat", "");
            p.addProperty("alipay", "");
            p.addProperty("is_subscription", plan[1] == 1);
            prices.add(p);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized BackendServer start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    public synchronized int getPort() {
        return http == null ? requestedPort : http.getAddress().getPort();
    }

    /** The base URL to give the app's Retrofit client, with its trailing "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend stand-in listening on " + server.getBaseUrl());
    }

    // ---------------------------------------------------------------- test hooks

    /** The last e-mail code sent to this address and not used yet (no mail is sent), or null. */
    public synchronized String getEmailCode(String email) {
        return emailCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Registers a one-use activation code; months <= 0 means forever. type is echoed back. */
    public synchronized void addActivationCode(String code, int type, int months) {
        activationCodes.put(code, new int[]{type, months});
    }

    public void addActivationCode(String code, int months) {
        addActivationCode(code, months, months);
    }

    public void addRoomListener(RoomListener listener) {
        roomListeners.add(listener);
    }

    public void removeRoomListener(RoomListener listener) {
        roomListeners.remove(listener);
    }

    /** Adds a topic (topics otherwise come from the topic_map of posts and comments); returns its id. */
    public synchronized String addTopic(String title, String description, int type, List<String> contentIds) {
        JsonObject t = newTopic(newId(), title, "");
        t.addProperty("description", description);
        t.addProperty("type", type);
        t.add("content_id", Json.array(contentIds));
        return Json.str(t, "id");
    }

    /** Pins a post to the top list (top > 0, larger first) or unpins it (0). */
    public synchronized void setPostTop(String postId, int top) {
        JsonObject p = posts.get(postId);
        if (p != null) p.addProperty("top", top);
    }

    public synchronized void addVersion(int code, int platform, String codeValue, String description, String url) {
        JsonObject v = new JsonObject();
        v.addProperty("id", platform + "_" + code);
        v.addProperty("code", code);
        v.addProperty("platform", platform);
        v.addProperty("code_value", codeValue);
        v.addProperty("description", description);
        v.addProperty("url", url);
        versions.put(null, v);
    }

    /** The live remote config (RemoteConfig keys); a test may change it. */
    public JsonObject remoteConfig() {
        return remoteConfig;
    }

    public synchronized void setCanPublishAlgorithm(String userId, boolean allowed) {
        Account a = accounts.get(userId);
        if (a != null) a.canPublishAlgorithm = allowed;
    }

    /** Sets a user's coin balance, as /user/status reports it; nothing else changes it. */
    public synchronized void setCoins(String userId, int coins) {
        Account a = accounts.get(userId);
        if (a != null) a.coins = coins;
    }

    public synchronized String getUserIdByEmail(String email) {
        Account a = accountByEmail(email.trim().toLowerCase(Locale.ROOT));
        return a == null ? null : a.id;
    }

    public synchronized String getUserIdForToken(String token) {
        return tokens.get(token);
    }

    public synchronized List<JsonObject> getReports() {
        return reports.all();
    }

    public synchronized List<String> getRoomMessages(String roomId) {
        List<String> out = new ArrayList<>();
        List<JsonObject> list = roomMessages.get(roomId);
        if (list != null) for (JsonObject m : list) out.add(gson.toJson(m));
        return out;
    }

    /** True for a token that /user/qiniu handed out (for the file-cloud stand-in). */
    public synchronized boolean isUploadToken(String token) {
        return uploadTokens.contains(token);
    }

    /** The prefix /user/url_header returns (default: this server's base URL + "files/"). */
    public synchronized void setUrlHeader(String header) {
        urlHeader = header;
    }

    private synchronized String urlHeader() {
        return urlHeader != null ? urlHeader : getBaseUrl() + "files/";
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        List<Runnable> events = Collections.emptyList();
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = parseBody(text, ex.getRequestHeaders().getFirst("Content-Type"));
            String token = tokenOf(ex.getRequestHeaders(), ex.getRequestURI().getRawQuery());
            JsonElement reply;
            synchronized (this) {
                try {
                    reply = route(path, body, token == null ? null : tokens.get(token));
                    out = gson.toJson(reply);
                } finally {
                    events = new ArrayList<>(pendingEvents);
                    pendingEvents.clear();
                }
            }
        } catch (ApiError e) {
            status = e.code;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error(500, String.valueOf(e));
        }
        // Room events reach the listeners before the caller gets its reply.
        for (Runnable event : events) event.run();
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return gson.toJson(o);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static JsonObject parseBody(String text, String contentType) {
        String t = text.trim();
        if (t.isEmpty()) return new JsonObject();
        if (t.startsWith("{")) {
            try {
                return JsonParser.parseString(t).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "malformed JSON body");
            }
        }
        if (contentType != null && !contentType.contains("x-www-form-urlencoded") && !t.contains("=")) {
            throw new ApiError(400, "body must be a JSON object");
        }
        JsonObject o = new JsonObject();
        try {
            for (String pair : t.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!k.isEmpty()) o.addProperty(k, v);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static String tokenOf(Headers h, String query) {
        String auth = h.getFirst("Authorization");
        if (auth != null) {
            String a = auth.trim();
            int sp = a.indexOf(' ');
            if (sp > 0 && (a.substring(0, sp).equalsIgnoreCase("token") || a.substring(0, sp).equalsIgnoreCase("bearer"))) {
                a = a.substring(sp + 1).trim();
            }
            if (!a.isEmpty() && !a.equals("null")) return a;
        }
        String t = h.getFirst("token");
        if (t != null && !t.trim().isEmpty()) return t.trim();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("token=")) return pair.substring(6);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private long tick() {
        lastTick = Math.max(lastTick + 1, System.currentTimeMillis());
        return lastTick;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    private static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }

    private static ApiError forbidden() {
        return new ApiError(403, "not allowed");
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private Account need(String me) {
        Account a = me == null ? null : accounts.get(me);
        if (a == null) throw new ApiError(401, "not signed in");
        return a;
    }

    private Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equals(email)) return a;
        return null;
    }

    private JsonObject tokenReply(Account a) {
        String token = newId() + newId();
        tokens.put(token, a.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("token", token);
        return o;
    }

    private static int pageSize(long limit) {
        return limit <= 0 ? 20 : (int) Math.min(limit, 1000);
    }

    /**
     * One page of a list ordered by a long field: newest first and older than the cursor (a cursor
     * <= 0 starts at the newest), or oldest first and newer than the cursor.
     */
    private static JsonArray page(List<JsonObject> list, final String field, long cursor, boolean desc, long limit,
                                  Function<JsonObject, JsonObject> view) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list) {
            long v = Json.lng(o, field);
            if (desc ? (cursor <= 0 || v < cursor) : v > cursor) l.add(o);
        }
        Comparator<JsonObject> c = Comparator.comparingLong(o -> Json.lng(o, field));
        l.sort(desc ? c.reversed() : c);
        JsonArray out = new JsonArray();
        for (JsonObject o : l.subList(0, Math.min(l.size(), pageSize(limit)))) out.add(view.apply(o));
        return out;
    }

    private static List<JsonObject> live(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (!Json.bool(o, "deleted")) out.add(o);
        return out;
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    // ---------------------------------------------------------------- routing

    private JsonElement route(String path, JsonObject b, String me) {
        if (path.startsWith("sync/")) {
            String name = path.substring(5);
            if (!synced.containsKey(name)) throw notFound("endpoint " + path);
            return sync(name, need(me).id, b);
        }
        switch (path) {
            // ---- account
            case "user/send_register_email_code": {
                String email = Json.str(b, "email").trim().toLowerCase(Locale.ROOT);
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("invalid e-mail address");
                if (accountByEmail(email) != null) throw bad("this e-mail address is already registered");
                emailCodes.put(email, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                return success();
            }
            case "user/register": {
                String email = Json.str(b, "email").trim().toLowerCase(Locale.ROOT);
                String password = Json.str(b, "password");
                if (accountByEmail(email) != null) throw bad("this e-mail address is already registered");
                String sent = emailCodes.get(email);
                if (sent == null || !sent.equals(Json.str(b, "code").trim())) throw bad("wrong e-mail code");
                if (password.length() < 6 || password.length() > 12) throw bad("the password must have 6 to 12 characters");
                emailCodes.remove(email);
                Account a = new Account(newId(), email, password, tick());
                accounts.put(a.id, a);
                return tokenReply(a);
            }
            case "user/login": {
                Account a = accountByEmail(Json.str(b, "email").trim().toLowerCase(Locale.ROOT));
                if (a == null || !a.password.equals(Json.str(b, "password"))) throw bad("wrong e-mail or password");
                return tokenReply(a);
            }
            case "user": {
                Account a = accounts.get(Json.str(b, "user_id"));
                if (a == null || a.username.isEmpty()) throw notFound("user");
                return a.toSimpleUser();
            }
            case "user/search_username": {
                String q = Json.str(b, "username").trim().toLowerCase(Locale.ROOT);
                JsonArray out = new JsonArray();
                for (Account a : accounts.values()) {
                    if (!q.isEmpty() && !a.username.isEmpty() && a.username.toLowerCase(Locale.ROOT).contains(q) && out.size() < 20) {
                        out.add(a.toSimpleUser());
                    }
                }
                return out;
            }
            case "user/profile": {
                Account a = accounts.get(Json.str(b, "user_id"));
                if (a == null) throw notFound("user");
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("cover", a.cover);
                o.addProperty("follower_count", followerCount(a.id));
                o.addProperty("following_count", followingCount(a.id));
                return o;
            }
            case "user/url_header": {
                JsonObject o = new JsonObject();
                o.addProperty("header", urlHeader());
                return o;
            }
            case "user/qiniu": {
                need(me);
                // access key, signature, encoded policy: the shape the upload SDK parses before sending
                String policy = "{\"scope\":\"files\",\"deadline\":2000000000}";
                String token = "stub:" + newId() + ":" + java.util.Base64.getUrlEncoder()
                        .encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                uploadTokens.add(token);
                JsonObject o = new JsonObject();
                o.addProperty("qiniu_token", token);
                return o;
            }
            case "user/modify_cover": {
                Account a = need(me);
                a.cover = fileUrl(Json.str(b, "cover"));
                JsonObject o = new JsonObject();
                o.addProperty("cover", a.cover);
                return o;
            }
            case "user/modify_avatar": {
                Account a = need(me);
                a.avatar = fileUrl(Json.str(b, "avatar"));
                JsonObject o = new JsonObject();
                o.addProperty("avatar", a.avatar);
                return o;
            }
            case "user/modify_info": {
                Account a = need(me);
                if (Json.has(b, "username") && !Json.str(b, "username").trim().isEmpty()) setUsername(a, Json.str(b, "username"));
                if (Json.has(b, "signature")) a.signature = Json.str(b, "signature");
                return success();
            }
            case "user/complete_info": {
                Account a = need(me);
                setUsername(a, Json.str(b, "username"));
                a.avatar = fileUrl(Json.str(b, "avatar"));
                if (Json.has(b, "language")) a.language = Json.str(b, "language");
                return success();
            }
            case "user/wca_verify2": {
                Account a = need(me);
                String wca = Json.str(b, "wca_id").trim();
                if (wca.isEmpty()) throw bad("empty WCA id");
                a.wcaId = wca;
                if (!a.verifyType.contains(1)) a.verifyType.add(1);
                return success();
            }
            case "user/follow":
            case "user/unfollow":
                setFollow(need(me).id, Json.str(b, "content_id"), Json.num(b, "type"), path.equals("user/follow"));
                return success();
            case "user/clear_unread":
                need(me).clearedAt = tick();
                return success();
            case "user/status": {
                Account a = need(me);
                if (Json.has(b, "language")) a.language = Json.str(b, "language");
                return status(a);
            }
            case "user/remote_config":
                return copy(remoteConfig);
            case "user/vip_price":
                return prices.deepCopy();
            case "version": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject v : versions.all()) {
                    if (Json.num(v, "platform") == Json.num(b, "platform") && Json.num(v, "code") > Json.num(b, "code")) list.add(v);
                }
                return page(list, "code", 0, true, 100, BackendServer::copy);
            }
            case "user/consume_code": {
                Account a = need(me);
                int[] code = activationCodes.remove(Json.str(b, "code").trim());
                if (code == null) throw bad("invalid activation code");
                if (code[1] <= 0) {
                    a.vipExpireTime = FOREVER;
                } else {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(Math.max(System.currentTimeMillis(), a.vipExpireTime));
                    c.add(Calendar.MONTH, code[1]);
                    a.vipExpireTime = c.getTimeInMillis();
                }
                JsonObject o = new JsonObject();
                o.addProperty("vip_expire_time", a.vipExpireTime);
                o.addProperty("type", code[0]);
                return o;
            }
            case "user/backup_data": {
                Account a = need(me);
                JsonObject bk = copy(b);
                if (Json.lng(bk, "created") == 0) bk.addProperty("created", System.currentTimeMillis());
                a.backups.put(Json.num(b, "platform"), bk);
                return success();
            }
            case "user/get_backup_data": {
                JsonObject bk = need(me).backups.get(Json.num(b, "platform"));
                if (bk == null) throw notFound("backup");
                return copy(bk);
            }
            case "user/import_solve": {
                Account a = need(me);
                if (!a.imported.add(Json.num(b, "platform"))) throw bad("the solves of this platform were already imported");
                return success();
            }
            case "solve/add_training_type": {
                Account a = need(me);
                String type = Json.str(b, "training_type");
                if (type.isEmpty()) throw bad("empty training type");
                List<Integer> numbers = a.training.computeIfAbsent(type, k -> new ArrayList<>());
                if (!numbers.contains(Json.num(b, "number"))) numbers.add(Json.num(b, "number"));
                return success();
            }
            case "solve/clear_training_type":
                need(me).training.remove(Json.str(b, "training_type"));
                return success();
            case "session/list":
                return page(synced.get("session").of(need(me).id), "updated", Json.lng(b, "updated"), false, 500, BackendServer::copy);
            case "solve/list/all":
                return page(synced.get("solve").of(need(me).id), "updated", Json.lng(b, "updated"), false, 500, BackendServer::copy);
            case "solve_tag/list":
                return page(synced.get("solve_tag").of(need(me).id), "updated", Json.lng(b, "updated"), false, 500, BackendServer::copy);

            // ---- follows and likes
            case "follow/following_user_list":
            case "follow/follower_list": {
                String id = Json.str(b, "id");
                boolean following = path.equals("follow/following_user_list");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject f : live(synced.get("following").all())) {
                    if (Json.bool(f, "is_following") && id.equals(Json.str(f, following ? "user_id" : "content_id"))
                            && (!following || accounts.containsKey(Json.str(f, "content_id")))) {
                        list.add(f);
                    }
                }
                return page(list, "updated", Json.lng(b, "updated"), true, Json.lng(b, "limit"), BackendServer::copy);
            }
            case "like/received_list": {
                String id = need(me).id;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject l : synced.get("like").where("to_user_id", id)) {
                    if (Json.num(l, "status") == 1 && !id.equals(Json.str(l, "from_user_id"))) list.add(l);
                }
                return page(list, "updated", Json.lng(b, "updated"), true, Json.lng(b, "limit"), BackendServer::copy);
            }
            case "post/like":
            case "post/dislike": {
                JsonObject p = livePost(Json.str(b, "post_id"));
                setLike(need(me).id, Json.str(p, "id"), Json.str(p, "user_id"), 1, path.equals("post/like"));
                return success();
            }
            case "comment/like":
            case "comment/dislike": {
                JsonObject c = liveComment(Json.str(b, "comment_id"));
                setLike(need(me).id, Json.str(c, "id"), Json.str(c, "user_id"), 2, path.equals("comment/like"));
                return success();
            }

            // ---- posts, topics, reviews, reports
            case "post":
                return postView(livePost(Json.str(b, "id")));
            case "post/list/user":
                return listPosts(b, p -> Json.str(p, "user_id").equals(Json.str(b, "id")));
            case "post/list/topic":
                return listPosts(b, p -> Json.contains(Json.arr(p, "topics"), Json.str(b, "id")));
            case "post/list/normal":
                return listPosts(b, p -> Json.num(p, "type") != 1);
            case "post/list/production":
                return listPosts(b, p -> Json.num(p, "type") != 1 && Json.str(Json.obj(p, "data"), "production_id").equals(Json.str(b, "id")));
            case "post/list/review":
                return listPosts(b, p -> Json.num(p, "type") == 1 && Json.str(Json.obj(p, "data"), "production_id").equals(Json.str(b, "id")));
            case "post/list/all_review":
                return listPosts(b, p -> Json.num(p, "type") == 1);
            case "post/list/mention": {
                String id = need(me).id;
                return listPosts(b, p -> Json.contains(Json.arr(p, "at_users"), id));
            }
            case "post/list/top": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : live(posts.all())) if (Json.num(p, "top") > 0) list.add(p);
                list.sort(Comparator.comparingLong((JsonObject p) -> Json.lng(p, "top")).thenComparingLong(p -> Json.lng(p, "created")).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject p : list) out.add(postView(p));
                return out;
            }
            case "post/normal/v1": {
                String id = need(me).id;
                JsonObject p = newPost(id, Json.str(b, "production_id").isEmpty() ? 0 : 2, b);
                p.getAsJsonObject("data").addProperty("content_type", Json.num(b, "type"));
                return postId(p);
            }
            case "post/review": {
                String id = need(me).id;
                JsonObject p = newPost(id, 1, b);
                setReview(id, Json.str(b, "production_id"), Json.num(b, "rating"), Json.str(p, "id"));
                return postId(p);
            }
            case "post/only_review": {
                String id = need(me).id;
                JsonObject old = reviews.get(id + "_" + Json.str(b, "production_id"));
                setReview(id, Json.str(b, "production_id"), Json.num(b, "rating"), old == null ? "" : Json.str(old, "post_id"));
                return success();
            }
            case "review/me": {
                JsonObject r = reviews.get(need(me).id + "_" + Json.str(b, "id"));
                if (r == null) throw notFound("review");
                JsonObject o = copy(r);
                o.remove("id");
                return o;
            }
            case "post/delete": {
                JsonObject p = livePost(Json.str(b, "id"));
                if (!Json.str(p, "user_id").equals(need(me).id)) throw forbidden();
                p.addProperty("deleted", true);
                p.addProperty("updated", tick());
                return success();
            }
            case "report": {
                String id = need(me).id;
                if (Json.str(b, "target_id").isEmpty()) throw bad("empty target");
                JsonObject r = copy(b);
                r.addProperty("id", newId());
                r.addProperty("user_id", id);
                r.addProperty("created", tick());
                reports.put(id, r);
                return success();
            }
            case "topic": {
                JsonObject t = topics.get(Json.str(b, "id"));
                if (t == null) throw notFound("topic");
                return topicView(t);
            }
            case "topic/search_title": {
                String q = Json.str(b, "title").trim().toLowerCase(Locale.ROOT);
                JsonArray out = new JsonArray();
                for (JsonObject t : topics.all()) {
                    if (Json.str(t, "title").toLowerCase(Locale.ROOT).contains(q) && out.size() < 20) out.add(topicView(t));
                }
                return out;
            }

            // ---- comments
            case "post/comment":
            case "post/reply": {
                String id = need(me).id;
                JsonObject p = livePost(Json.str(b, "post_id"));
                JsonObject c = new JsonObject();
                c.addProperty("id", newId());
                c.addProperty("user_id", id);
                c.addProperty("post_id", Json.str(p, "id"));
                JsonObject data = copy(b);
                data.remove("username");
                c.add("data", data);
                long now = tick();
                c.addProperty("created", now);
                c.addProperty("updated", now);
                boolean reply = path.equals("post/reply");
                if (reply && !Json.str(b, "root_comment_id").isEmpty()) liveComment(Json.str(b, "root_comment_id"));
                for (String k : new String[]{"reply_comment_id", "reply_root_comment_id", "root_comment_id"}) {
                    c.addProperty(k, reply ? Json.str(b, k) : "");
                }
                JsonArray replyUsers = new JsonArray();
                if (reply && !Json.str(b, "reply_user_id").isEmpty()) replyUsers.add(Json.str(b, "reply_user_id"));
                c.add("reply_users", replyUsers);
                c.add("at_users", Json.arr(b, "at_users").deepCopy());
                c.add("topics", Json.arr(b, "topics").deepCopy());
                c.addProperty("deleted", false);
                comments.put(id, c);
                learnTopics(Json.obj(b, "topic_map"), id);
                JsonObject o = new JsonObject();
                o.addProperty("comment_id", Json.str(c, "id"));
                o.addProperty("content", Json.str(b, "content"));
                o.add("at_users", Json.arr(b, "at_users").deepCopy());
                o.add("topics", Json.arr(b, "topics").deepCopy());
                return o;
            }
            case "comment":
                return commentView(liveComment(Json.str(b, "id")));
            case "comment/delete": {
                JsonObject c = liveComment(Json.str(b, "id"));
                String id = need(me).id;
                JsonObject p = posts.get(Json.str(c, "post_id"));
                if (!id.equals(Json.str(c, "user_id")) && (p == null || !id.equals(Json.str(p, "user_id")))) throw forbidden();
                c.addProperty("deleted", true);
                c.addProperty("updated", tick());
                return success();
            }
            case "comment/list/new":
            case "comment/list/old":
                return page(rootComments(Json.str(b, "post_id")), "created", Json.lng(b, "created"),
                        path.endsWith("new"), Json.lng(b, "limit"), this::commentView);
            case "comment/list/best":
                return bestComments(b);
            case "comment/thread_reply_list":
                return page(live(comments.where("reply_root_comment_id", Json.str(b, "reply_root_comment_id"))), "created",
                        Json.lng(b, "created"), false, Json.lng(b, "limit"), this::commentView);
            case "comment/reply_list":
                return page(live(comments.where("root_comment_id", Json.str(b, "root_comment_id"))), "created",
                        Json.lng(b, "created"), false, Json.lng(b, "limit"), this::commentView);
            case "comment/list/mention": {
                String id = need(me).id;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : live(comments.all())) if (isCommentToMe(c, id)) list.add(c);
                return page(list, "created", Json.lng(b, "created"), true, Json.lng(b, "limit"), this::commentView);
            }

            // ---- weekly competitions
            case "competition/create": {
                String id = need(me).id;
                if (Json.str(b, "title").trim().isEmpty()) throw bad("empty title");
                if (Json.strings(b, "items").isEmpty()) throw bad("no items");
                if (Json.lng(b, "end") <= Json.lng(b, "start")) throw bad("the competition must end after its start");
                JsonObject c = copy(b);
                c.addProperty("id", newId());
                c.addProperty("user_id", id);
                c.addProperty("created", tick());
                competitions.put(id, c);
                return success();
            }
            case "competition/processing": {
                long now = System.currentTimeMillis();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : competitions.all()) {
                    if (Json.lng(c, "start") <= now && now <= Json.lng(c, "end")) list.add(c);
                }
                return page(list, "start", 0, true, 100, this::competitionView);
            }
            case "competition/join": {
                String id = need(me).id;
                JsonObject c = competition(Json.str(b, "competition_id"));
                String item = Json.str(b, "item");
                if (!Json.strings(c, "items").contains(item)) throw bad("the competition has no item " + item);
                long now = System.currentTimeMillis();
                if (now < Json.lng(c, "start")) throw bad("the competition has not started");
                if (now > Json.lng(c, "end")) throw bad("the competition has ended");
                JsonObject e = entry(c, id, true);
                JsonArray items = e.getAsJsonArray("items");
                if (!Json.contains(items, item)) items.add(item);
                e.addProperty("updated", tick());
                int count = 0;
                for (JsonObject other : entries.where("competition_id", Json.str(c, "id"))) {
                    if (Json.contains(Json.arr(other, "items"), item)) count++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("count", count);
                o.add("scrambles", Json.arr(Json.obj(c, "scrambles"), item).deepCopy());
                return o;
            }
            case "competition/confirm": {
                String id = need(me).id;
                JsonObject c = competition(Json.str(b, "competition_id"));
                String item = Json.str(b, "item");
                JsonObject e = entry(c, id, false);
                if (e == null || !Json.contains(Json.arr(e, "items"), item)) throw bad("join the competition item first");
                JsonObject results = e.getAsJsonObject("results");
                if (results.has(item)) throw bad("a result for this item was already confirmed");
                if (System.currentTimeMillis() > Json.lng(c, "end")) throw bad("the competition has ended");
                JsonObject r = new JsonObject();
                r.addProperty("user_id", id);
                for (String k : new String[]{"times", "avg", "best", "best_time", "seconds", "cube_name", "steps"}) {
                    if (b.has(k)) r.add(k, b.get(k).deepCopy());
                }
                r.addProperty("created", tick());
                results.add(item, r);
                e.addProperty("updated", Json.lng(r, "created"));
                return success();
            }
            case "competition/v2/ranking": {
                List<JsonObject> rows = ranking(Json.str(b, "competition_id"), Json.str(b, "item"));
                long avg = Json.lng(b, "avg"), created = Json.lng(b, "created");
                JsonArray out = new JsonArray();
                for (JsonObject r : rows) {
                    // The first page is asked with avg 0 (and the time of asking), later pages after
                    // the last row's avg and created; no row has avg 0 (a DNF is -1).
                    if (avg != 0 && rankCompare(r, rankKey(avg), created) <= 0) continue;
                    if (out.size() < pageSize(Json.lng(b, "limit"))) out.add(copy(r));
                }
                return out;
            }
            case "competition/ranking/user": {
                String id = need(me).id;
                List<JsonObject> rows = ranking(Json.str(b, "competition_id"), Json.str(b, "item"));
                for (int i = 0; i < rows.size(); i++) {
                    if (Json.str(rows.get(i), "user_id").equals(id)) {
                        JsonObject o = copy(rows.get(i));
                        o.remove("created");
                        o.remove("share");
                        // The place counted from 0, as the app reads it (its card shows ranking + 1).
                        o.addProperty("ranking", i);
                        return o;
                    }
                }
                throw notFound("ranking");
            }
            case "competition/item/delete":
            case "competition/share": {
                String id = need(me).id;
                JsonObject e = entry(competition(Json.str(b, "competition_id")), id, false);
                String item = Json.str(b, "item");
                if (e == null || !e.getAsJsonObject("results").has(item)) throw notFound("result");
                if (path.equals("competition/share")) {
                    e.getAsJsonObject("results").getAsJsonObject(item).add("share", Json.arr(b, "share").deepCopy());
                } else {
                    e.getAsJsonObject("results").remove(item);
                }
                e.addProperty("updated", tick());
                return success();
            }
            case "competition/user": {
                JsonObject e = entry(competition(Json.str(b, "id")), need(me).id, false);
                if (e == null) throw notFound("competition entry");
                return copy(e);
            }
            case "competition/user/list":
                return page(entries.where("user_id", Json.str(b, "user_id")), "created", Json.lng(b, "created"), true, 20, BackendServer::copy);
            case "competition/user/list/start_end": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject e : entries.where("user_id", Json.str(b, "user_id"))) {
                    if (Json.lng(e, "start") <= Json.lng(b, "end") && Json.lng(e, "end") >= Json.lng(b, "start")) list.add(e);
                }
                return page(list, "start", 0, true, 1000, BackendServer::copy);
            }

            // ---- rooms
            case "room/create": {
                String id = need(me).id;
                for (JsonObject r : rooms.all()) if (Json.contains(r.getAsJsonArray("players"), id)) leaveRoom(r, id, id);
                JsonObject r = new JsonObject();
                r.addProperty("id", newId());
                r.addProperty("user_id", id);
                r.addProperty("title", Json.str(b, "title"));
                r.addProperty("puzzle", Json.num(b, "puzzle"));
                r.addProperty("interval", Json.num(b, "interval"));
                r.addProperty("duration", Json.num(b, "duration"));
                r.addProperty("created", tick());
                r.addProperty("round", 1);
                r.addProperty("password", Json.str(b, "password"));
                r.addProperty("current_round_time", System.currentTimeMillis());
                r.addProperty("scramble", Json.str(b, "scramble"));
                JsonArray players = new JsonArray();
                players.add(id);
                r.add("players", players);
                rooms.put(id, r);
                roomMessages.put(Json.str(r, "id"), new ArrayList<>());
                return copy(r);
            }
            case "room/list":
                return page(rooms.all(), "created", Json.lng(b, "created"), true, Json.lng(b, "limit"), BackendServer::copy);
            case "room/join": {
                String id = need(me).id;
                JsonObject r = room(Json.str(b, "id"));
                JsonArray players = r.getAsJsonArray("players");
                if (!Json.contains(players, id)) {
                    // A player coming back (the app sends no password then) is not asked again.
                    if (!Json.str(r, "password").isEmpty() && !Json.str(r, "password").equals(Json.str(b, "password"))) {
                        throw bad("wrong room password");
                    }
                    for (JsonObject other : rooms.all()) {
                        if (Json.contains(other.getAsJsonArray("players"), id)) leaveRoom(other, id, id);
                    }
                    players.add(id);
                    emit(r, MESSAGE_JOIN, id, "", "");
                }
                return copy(r);
            }
            case "room/leave": {
                String id = need(me).id;
                JsonObject r = room(Json.str(b, "id"));
                if (Json.contains(r.getAsJsonArray("players"), id)) leaveRoom(r, id, id);
                return success();
            }
            case "room/destroy": {
                JsonObject r = ownRoom(b, me);
                emit(r, MESSAGE_DESTROY, Json.str(r, "user_id"), "", "");
                rooms.remove(Json.str(r, "id"));
                return success();
            }
            case "room/kick_out": {
                JsonObject r = ownRoom(b, me);
                String user = Json.str(b, "user_id");
                if (!Json.contains(r.getAsJsonArray("players"), user)) throw notFound("player");
                if (user.equals(me)) throw bad("the owner cannot kick themselves out");
                leaveRoom(r, user, me);
                return success();
            }
            case "room/next_round": {
                JsonObject r = ownRoom(b, me);
                r.addProperty("round", Json.num(r, "round") + 1);
                r.addProperty("scramble", Json.str(b, "scramble"));
                r.addProperty("current_round_time", System.currentTimeMillis());
                JsonObject data = new JsonObject();
                data.addProperty("round", Json.num(r, "round"));
                data.addProperty("scramble", Json.str(r, "scramble"));
                emit(r, MESSAGE_ROUND, me, "", gson.toJson(data));
                return success();
            }
            case "room/start_timing":
            case "room/confirm_time": {
                String id = need(me).id;
                JsonObject r = room(Json.str(b, "id"));
                if (!Json.contains(r.getAsJsonArray("players"), id)) throw forbidden();
                if (Json.num(b, "round") != Json.num(r, "round")) throw bad("not the current round");
                JsonObject data = new JsonObject();
                data.addProperty("round", Json.num(b, "round"));
                if (path.equals("room/start_timing")) {
                    emit(r, MESSAGE_TIMING, id, "", gson.toJson(data));
                } else {
                    data.addProperty("time", Json.lng(b, "time"));
                    data.addProperty("penalty", Json.num(b, "penalty"));
                    emit(r, MESSAGE_TIME, id, "", gson.toJson(data));
                }
                return success();
            }
            case "room/send_message": {
                String id = need(me).id;
                JsonObject r = room(Json.str(b, "room_id"));
                if (!Json.contains(r.getAsJsonArray("players"), id)) throw forbidden();
                emit(r, Json.num(b, "message_type"), id, Json.str(b, "content"), Json.str(b, "data"), Json.str(b, "id"));
                return success();
            }

            // ---- algorithm sets
            case "algorithm/session/create": {
                String id = need(me).id;
                String sid = Json.str(b, "id").isEmpty() ? newId() : Json.str(b, "id");
                JsonObject s = algoSessions.get(sid);
                if (s != null && !id.equals(Json.str(s, "user_id"))) throw forbidden();
                if (s == null) s = newAlgorithmSession(sid, id);
                s.addProperty("name", Json.str(b, "name"));
                s.add("key_words", Json.array(Collections.singletonList(Json.str(b, "name"))));
                s.add("key_words_lowers", Json.array(Collections.singletonList(Json.str(b, "name").toLowerCase(Locale.ROOT))));
                s.addProperty("is_public", Json.bool(b, "is_public"));
                s.addProperty("puzzle", Json.num(b, "puzzle"));
                s.addProperty("session_description", Json.str(b, "description"));
                s.addProperty("deleted", false);
                s.addProperty("updated", tick());
                return success();
            }
            case "algorithm/session/delete": {
                JsonObject s = algorithmSession(Json.str(b, "id"), me);
                if (!Json.str(s, "user_id").equals(need(me).id)) throw forbidden();
                s.addProperty("deleted", true);
                s.addProperty("updated", tick());
                return success();
            }
            case "algorithm/session":
                return copy(algorithmSession(Json.str(b, "id"), me));
            case "algorithm/session/list/user": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject s : live(algoSessions.where("user_id", Json.str(b, "id")))) {
                    if (Json.bool(s, "is_public") || Json.str(s, "user_id").equals(me)) list.add(s);
                }
                return page(list, "created", Json.lng(b, "created"), true, Json.lng(b, "limit"), BackendServer::copy);
            }
            case "algorithm/session/list/publish": {
                // The caller's own sets, public or not (the app counts the private ones it gets),
                // newest first: a page holds those updated before the cursor the app sends.
                String id = need(me).id;
                return page(live(algoSessions.where("user_id", id)), "updated", Json.lng(b, "updated"), true, Json.lng(b, "limit"), BackendServer::copy);
            }
            case "algorithm/session/list/latest":
                return page(publishedSessions(), "updated", Json.lng(b, "time"), false, 100, BackendServer::copy);
            case "algorithm/session/list": {
                List<JsonObject> list = new ArrayList<>();
                long score = Json.lng(b, "score"), updated = Json.lng(b, "updated");
                for (JsonObject s : publishedSessions()) {
                    if (Json.num(s, "puzzle") != Json.num(b, "puzzle")) continue;
                    long sc = Json.lng(s, "score"), up = Json.lng(s, "updated");
                    if (updated > 0 && !(sc < score || (sc == score && up < updated))) continue;
                    list.add(s);
                }
                list.sort(Comparator.comparingLong((JsonObject s) -> Json.lng(s, "score")).thenComparingLong(s -> Json.lng(s, "updated")).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject s : list.subList(0, Math.min(list.size(), pageSize(Json.lng(b, "limit"))))) out.add(copy(s));
                return out;
            }
            case "algorithm/session/algorithm_list":
            case "algorithm/session/case_status": {
                JsonObject s = algorithmSession(Json.str(b, "id"), me);
                boolean algorithms = path.endsWith("algorithm_list");
                List<JsonObject> list = new ArrayList<>();
                List<JsonObject> source = algorithms ? synced.get("algorithm").all() : synced.get("case_status").of(need(me).id);
                for (JsonObject o : source) {
                    if (Json.str(o, "session_id").equals(Json.str(s, "id")) && (Json.bool(b, "contain_deleted") || !Json.bool(o, "deleted"))) {
                        list.add(o);
                    }
                }
                return page(list, "updated", Json.lng(b, "updated"), false, 1000, BackendServer::copy);
            }
            case "algorithm/session/download": {
                JsonObject s = algorithmSession(Json.str(b, "id"), me);
                Set<String> users = downloads.computeIfAbsent(Json.str(s, "id"), k -> new LinkedHashSet<>());
                users.add(need(me).id);
                s.addProperty("download_count", users.size());
                s.addProperty("score", users.size() + Json.num(s, "like_count"));
                return success();
            }
            case "algorithm/session/publish":
            case "algorithm/session/all_publish":
                publish(need(me).id, b, path.endsWith("all_publish"));
                return success();
            case "algorithm/tag/create":
            case "algorithm/note/create": {
                String id = need(me).id;
                boolean tag = path.startsWith("algorithm/tag");
                Records store = tag ? algoTags : algoNotes;
                String tid = Json.str(b, "id").isEmpty() ? newId() : Json.str(b, "id");
                JsonObject old = store.get(tid);
                if (old != null && !id.equals(Json.str(old, "user_id"))) throw forbidden();
                JsonObject t = copy(b);
                t.addProperty("id", tid);
                t.addProperty("user_id", id);
                t.addProperty("created", old == null ? tick() : Json.lng(old, "created"));
                if (tag) t.addProperty("updated", tick());
                store.put(id, t);
                return copy(t);
            }
            case "algorithm/tag":
            case "algorithm/note": {
                JsonObject t = (path.endsWith("tag") ? algoTags : algoNotes).get(Json.str(b, "id"));
                if (t == null) throw notFound(path.endsWith("tag") ? "tag" : "note");
                return copy(t);
            }
            case "algorithm/tag_list":
            case "algorithm/note_list": {
                Records store = path.startsWith("algorithm/tag") ? algoTags : algoNotes;
                JsonArray out = new JsonArray();
                for (String id : Json.strings(b, "ids")) if (store.get(id) != null) out.add(copy(store.get(id)));
                return out;
            }
            default:
                throw notFound("endpoint /" + path);
        }
    }

    // ---------------------------------------------------------------- users, follows, likes, unread

    private void setUsername(Account a, String name) {
        String n = name.trim();
        if (n.isEmpty()) throw bad("empty username");
        for (Account other : accounts.values()) {
            if (other != a && other.username.equalsIgnoreCase(n)) throw bad("this username is taken");
        }
        if (!n.equals(a.username)) {
            // The first name, given when the profile is completed, is not a change.
            if (!a.username.isEmpty()) a.lastModifyNameTime = System.currentTimeMillis();
            a.username = n;
        }
    }

    private int followerCount(String id) {
        int n = 0;
        for (JsonObject f : live(synced.get("following").where("content_id", id))) if (Json.bool(f, "is_following")) n++;
        return n;
    }

    private int followingCount(String id) {
        int n = 0;
        for (JsonObject f : live(synced.get("following").where("user_id", id))) {
            if (Json.bool(f, "is_following") && accounts.containsKey(Json.str(f, "content_id"))) n++;
        }
        return n;
    }

    private void setFollow(String me, String contentId, int type, boolean follow) {
        if (contentId.isEmpty()) throw bad("nothing to follow");
        if (contentId.equals(me)) throw bad("you cannot follow yourself");
        Records r = synced.get("following");
        JsonObject f = null;
        for (JsonObject o : r.of(me)) if (Json.str(o, "content_id").equals(contentId)) f = o;
        if (f == null) {
            if (!follow) return;
            f = new JsonObject();
            f.addProperty("id", newId());
            f.addProperty("user_id", me);
            f.addProperty("content_id", contentId);
            f.addProperty("version", 0);
            r.put(me, f);
        }
        f.addProperty("type", type);
        f.addProperty("is_following", follow);
        f.addProperty("deleted", false);
        f.addProperty("updated", tick());
    }

    /** A like record; its type is 1 for a post, 2 for a comment (as the inbox reads it). */
    private void setLike(String me, String contentId, String toUser, int type, boolean like) {
        Records r = synced.get("like");
        JsonObject l = null;
        for (JsonObject o : r.of(me)) if (Json.str(o, "content_id").equals(contentId)) l = o;
        if (l == null) {
            if (!like) return;
            l = new JsonObject();
            l.addProperty("id", newId());
            l.addProperty("from_user_id", me);
            l.addProperty("to_user_id", toUser);
            l.addProperty("content_id", contentId);
            l.addProperty("type", type);
            l.addProperty("version", 0);
            r.put(me, l);
        }
        l.addProperty("status", like ? 1 : 0);
        l.addProperty("updated", tick());
    }

    /** Users who like this content now (each user once, whichever way the like came in). */
    private int likeCount(String contentId) {
        Set<String> users = new HashSet<>();
        for (JsonObject l : synced.get("like").where("content_id", contentId)) {
            if (Json.num(l, "status") == 1 && !Json.bool(l, "deleted")) users.add(Json.str(l, "from_user_id"));
        }
        return users.size();
    }

    private boolean isCommentToMe(JsonObject c, String me) {
        if (me.equals(Json.str(c, "user_id"))) return false;
        if (Json.contains(Json.arr(c, "at_users"), me) || Json.contains(Json.arr(c, "reply_users"), me)) return true;
        JsonObject p = posts.get(Json.str(c, "post_id"));
        return Json.str(c, "root_comment_id").isEmpty() && p != null && me.equals(Json.str(p, "user_id"));
    }

    private JsonObject status(Account a) {
        int likes = 0, commentCount = 0, mentions = 0;
        for (JsonObject l : synced.get("like").where("to_user_id", a.id)) {
            if (Json.num(l, "status") == 1 && Json.lng(l, "updated") > a.clearedAt && !a.id.equals(Json.str(l, "from_user_id"))) likes++;
        }
        for (JsonObject c : live(comments.all())) {
            if (Json.lng(c, "created") <= a.clearedAt || a.id.equals(Json.str(c, "user_id"))) continue;
            if (Json.contains(Json.arr(c, "at_users"), a.id)) mentions++;
            else if (isCommentToMe(c, a.id)) commentCount++;
        }
        for (JsonObject p : live(posts.all())) {
            if (Json.lng(p, "created") > a.clearedAt && Json.contains(Json.arr(p, "at_users"), a.id)) mentions++;
        }
        boolean joined = false, shared = false;
        long now = System.currentTimeMillis();
        for (JsonObject e : entries.where("user_id", a.id)) {
            JsonObject c = competitions.get(Json.str(e, "competition_id"));
            if (c != null && Json.lng(c, "start") <= now && now <= Json.lng(c, "end")) joined = true;
            for (Map.Entry<String, JsonElement> r : e.getAsJsonObject("results").entrySet()) {
                if (Json.has(r.getValue().getAsJsonObject(), "share")) shared = true;
            }
        }
        return a.toStatus(likes, commentCount, mentions, joined, shared);
    }

    // ---------------------------------------------------------------- posts, comments, topics

    private JsonObject livePost(String id) {
        JsonObject p = posts.get(id);
        if (p == null || Json.bool(p, "deleted")) throw notFound("post");
        return p;
    }

    private JsonObject liveComment(String id) {
        JsonObject c = comments.get(id);
        if (c == null || Json.bool(c, "deleted")) throw notFound("comment");
        return c;
    }

    private JsonObject newPost(String me, int type, JsonObject b) {
        JsonObject p = new JsonObject();
        p.addProperty("id", newId());
        p.addProperty("user_id", me);
        p.addProperty("is_secret", false);
        p.addProperty("type", type);
        JsonObject data = copy(b);
        data.remove("username");
        p.add("data", data);
        p.add("topics", Json.arr(b, "topics").deepCopy());
        p.add("at_users", Json.arr(b, "at_users").deepCopy());
        p.add("tags", Json.arr(b, "post_tags").deepCopy());
        p.addProperty("score", 0);
        p.addProperty("sort", 0);
        p.addProperty("top", 0);
        long now = tick();
        p.addProperty("created", now);
        p.addProperty("updated", now);
        p.addProperty("deleted", false);
        posts.put(me, p);
        learnTopics(Json.obj(b, "topic_map"), me);
        return p;
    }

    private static JsonObject postId(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("post_id", Json.str(p, "id"));
        return o;
    }

    private JsonObject postView(JsonObject p) {
        JsonObject o = copy(p);
        o.remove("deleted");
        o.addProperty("like_count", likeCount(Json.str(p, "id")));
        o.addProperty("comment_count", live(comments.where("post_id", Json.str(p, "id"))).size());
        imageUrls(Json.obj(o, "data"));
        return o;
    }

    /**
     * A file-cloud key as the app loads it: its download URL (url header + key). Images, avatars and
     * covers are stored as the app sends them, by their key, and handed out by this URL.
     */
    private String fileUrl(String key) {
        return key.isEmpty() || key.contains("://") ? key : urlHeader() + key;
    }

    /** The images of a post's or a comment's data, handed out by their download URLs. */
    private void imageUrls(JsonObject data) {
        for (JsonElement image : Json.arr(data, "images")) {
            JsonObject i = image.getAsJsonObject();
            i.addProperty("url", fileUrl(Json.str(i, "url")));
        }
    }

    private JsonArray listPosts(JsonObject b, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : live(posts.all())) if (filter.test(p)) list.add(p);
        return page(list, "created", Json.lng(b, "created"), true, Json.lng(b, "limit"), this::postView);
    }

    private void setReview(String me, String productionId, int rating, String postId) {
        if (productionId.isEmpty()) throw bad("no production");
        if (rating < 0) throw bad("invalid rating");
        JsonObject r = new JsonObject();
        r.addProperty("id", me + "_" + productionId);
        r.addProperty("user_id", me);
        r.addProperty("production_id", productionId);
        r.addProperty("rating", rating);
        r.addProperty("post_id", postId);
        reviews.put(me, r);
    }

    private List<JsonObject> rootComments(String postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : live(comments.where("post_id", postId))) if (Json.str(c, "root_comment_id").isEmpty()) list.add(c);
        return list;
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject o = copy(c);
        o.remove("deleted");
        imageUrls(Json.obj(o, "data"));
        String id = Json.str(c, "id");
        List<JsonObject> replies = live(comments.where("root_comment_id", id));
        replies.sort(Comparator.comparingLong(r -> Json.lng(r, "created")));
        int likes = likeCount(id);
        o.addProperty("like_count", likes);
        o.addProperty("reply_count", replies.size());
        o.addProperty("score", likes + replies.size());
        JsonArray recent = new JsonArray();
        for (JsonObject r : replies.subList(Math.max(0, replies.size() - 3), replies.size())) {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"id", "user_id", "reply_users", "root_comment_id", "reply_root_comment_id", "reply_comment_id", "data"}) {
                s.add(k, r.get(k).deepCopy());
            }
            imageUrls(Json.obj(s, "data"));
            recent.add(s);
        }
        o.add("recent_replies", recent);
        return o;
    }

    private JsonArray bestComments(JsonObject b) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : rootComments(Json.str(b, "post_id"))) views.add(commentView(c));
        long score = Json.lng(b, "score"), created = Json.lng(b, "created");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : views) {
            long s = Json.lng(v, "score"), c = Json.lng(v, "created");
            if (created <= 0 || s < score || (s == score && c < created)) list.add(v);
        }
        list.sort(Comparator.comparingLong((JsonObject v) -> Json.lng(v, "score")).thenComparingLong(v -> Json.lng(v, "created")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : list.subList(0, Math.min(list.size(), pageSize(Json.lng(b, "limit"))))) out.add(v);
        return out;
    }

    private JsonObject newTopic(String id, String title, String me) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("user_id", me);
        t.addProperty("title", title);
        t.addProperty("description", "");
        t.addProperty("cover", "");
        t.addProperty("type", 0);
        t.addProperty("score", 0);
        t.add("key_words", Json.array(Collections.singletonList(title)));
        t.add("content_id", new JsonArray());
        long now = tick();
        t.addProperty("created", now);
        t.addProperty("updated", now);
        topics.put(me, t);
        return t;
    }

    /** A topic_map maps a topic's title to its id; ids not known yet become topics. */
    private void learnTopics(JsonObject topicMap, String me) {
        for (Map.Entry<String, JsonElement> e : topicMap.entrySet()) {
            String id = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (!id.isEmpty() && topics.get(id) == null) newTopic(id, e.getKey(), me);
        }
    }

    private JsonObject topicView(JsonObject t) {
        JsonObject o = copy(t);
        int count = 0;
        for (JsonObject p : live(posts.all())) if (Json.contains(Json.arr(p, "topics"), Json.str(t, "id"))) count++;
        o.addProperty("post_count", count);
        o.addProperty("follower_count", followerCount(Json.str(t, "id")));
        return o;
    }

    // ---------------------------------------------------------------- competitions

    private JsonObject competition(String id) {
        JsonObject c = competitions.get(id);
        if (c == null) throw notFound("competition");
        return c;
    }

    private JsonObject competitionView(JsonObject c) {
        JsonObject o = copy(c);
        o.remove("scrambles");
        o.addProperty("count", entries.where("competition_id", Json.str(c, "id")).size());
        return o;
    }

    /** The caller's entry in a competition: the items joined and one result per item. */
    private JsonObject entry(JsonObject c, String me, boolean create) {
        String id = Json.str(c, "id") + "_" + me;
        JsonObject e = entries.get(id);
        if (e == null && create) {
            e = new JsonObject();
            e.addProperty("id", id);
            e.addProperty("competition_id", Json.str(c, "id"));
            e.addProperty("user_id", me);
            e.addProperty("title", Json.str(c, "title"));
            e.addProperty("start", Json.lng(c, "start"));
            e.addProperty("end", Json.lng(c, "end"));
            e.add("items", new JsonArray());
            e.add("results", new JsonObject());
            e.addProperty("created", tick());
            entries.put(me, e);
        }
        return e;
    }

    /** A DNF average (0 or negative) ranks after every time. */
    private static long rankKey(long avg) {
        return avg <= 0 ? Long.MAX_VALUE : avg;
    }

    private static int rankCompare(JsonObject row, long key, long created) {
        int c = Long.compare(rankKey(Json.lng(row, "avg")), key);
        return c != 0 ? c : Long.compare(Json.lng(row, "created"), created);
    }

    private List<JsonObject> ranking(String competitionId, String item) {
        competition(competitionId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : entries.where("competition_id", competitionId)) {
            JsonObject r = Json.obj(Json.obj(e, "results"), item);
            if (r.size() > 0) rows.add(r);
        }
        rows.sort((x, y) -> rankCompare(x, rankKey(Json.lng(y, "avg")), Json.lng(y, "created")));
        return rows;
    }

    // ---------------------------------------------------------------- rooms

    private JsonObject room(String id) {
        JsonObject r = rooms.get(id);
        if (r == null) throw notFound("room");
        return r;
    }

    private JsonObject ownRoom(JsonObject b, String me) {
        JsonObject r = room(Json.str(b, "id"));
        if (!Json.str(r, "user_id").equals(need(me).id)) throw forbidden();
        return r;
    }

    /** Removes a player (who left, or was kicked by another); an empty room closes, an owner's leaving passes the room on. */
    private void leaveRoom(JsonObject r, String user, String by) {
        emit(r, MESSAGE_LEAVE, user, "", "");
        JsonArray players = r.getAsJsonArray("players");
        for (int i = players.size() - 1; i >= 0; i--) if (players.get(i).getAsString().equals(user)) players.remove(i);
        if (players.size() == 0) {
            rooms.remove(Json.str(r, "id"));
        } else if (Json.str(r, "user_id").equals(user)) {
            r.addProperty("user_id", players.get(0).getAsString());
        }
    }

    /** Stores a room message and hands it to the listeners, with the room's players as receivers. */
    private void emit(JsonObject r, int type, String from, String content, String data) {
        emit(r, type, from, content, data, "");
    }

    private void emit(JsonObject r, int type, String from, String content, String data, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id.isEmpty() ? newId() : id);
        m.addProperty("conversation_id", Json.str(r, "id"));
        m.addProperty("content", content);
        m.addProperty("from_user_id", from);
        m.addProperty("message_type", type);
        m.addProperty("created", tick());
        m.add("users", r.getAsJsonArray("players").deepCopy());
        m.addProperty("data", data);
        roomMessages.computeIfAbsent(Json.str(r, "id"), k -> new ArrayList<>()).add(m);
        final List<String> receivers = Json.strings(r, "players");
        final String roomId = Json.str(r, "id");
        // Delivered when the request is done, outside the server's lock.
        final String json = gson.toJson(m);
        pendingEvents.add(() -> {
            for (RoomListener l : roomListeners) {
                try {
                    l.onRoomEvent(roomId, receivers, json);
                } catch (RuntimeException ignored) {
                    // a failing listener must not fail the request
                }
            }
        });
    }

    private final List<Runnable> pendingEvents = new ArrayList<>();

    // ---------------------------------------------------------------- algorithm sets

    private JsonObject newAlgorithmSession(String id, String me) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("user_id", me);
        for (String k : new String[]{"count", "like_count", "post_count", "download_count", "score", "debug_version", "version_code", "permission"}) {
            s.addProperty(k, 0);
        }
        for (String k : new String[]{"content_id", "version", "version_log", "url"}) s.addProperty(k, "");
        s.add("tags", new JsonArray());
        s.add("notes", new JsonArray());
        s.addProperty("published", false);
        s.addProperty("can_modify_public", true);
        s.addProperty("created", tick());
        algoSessions.put(me, s);
        return s;
    }

    /** A session the caller may see: their own, or a public one. */
    private JsonObject algorithmSession(String id, String me) {
        JsonObject s = algoSessions.get(id);
        if (s == null || !(Json.bool(s, "is_public") || Json.str(s, "user_id").equals(me))) throw notFound("algorithm session");
        return s;
    }

    private List<JsonObject> publishedSessions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : live(algoSessions.all())) if (Json.bool(s, "published") && Json.bool(s, "is_public")) list.add(s);
        return list;
    }

    private void publish(String me, JsonObject b, boolean all) {
        JsonObject u = Json.obj(b, "session");
        JsonObject s = algoSessions.get(Json.str(u, "id"));
        if (s == null || Json.bool(s, "deleted")) throw notFound("algorithm session");
        if (!Json.str(s, "user_id").equals(me)) throw forbidden();
        for (String k : new String[]{"name", "count", "version", "version_log", "url", "tags", "notes"}) {
            if (u.has(k)) s.add(k, u.get(k).deepCopy());
        }
        if (all) {
            s.addProperty("session_description", Json.str(u, "session_description"));
            s.addProperty("is_public", Json.bool(u, "is_public"));
        }
        s.addProperty("published", true);
        s.addProperty("version_code", Json.num(s, "version_code") + 1);
        long now = tick();
        s.addProperty("updated", now);
        String sid = Json.str(s, "id");
        JsonObject release = copy(Json.obj(b, "release"));
        release.addProperty("kind", "release");
        release.addProperty("session_id", sid);
        release.addProperty("created", now);
        if (Json.str(release, "id").isEmpty()) release.addProperty("id", newId());
        algoParts.put(me, release);
        String[][] parts = {{"add_groups", "group"}, {"update_groups", "group"}, {"add_cases", "case"}, {"update_case", "case"}};
        for (String[] part : parts) {
            for (JsonObject o : Json.objects(b, part[0])) {
                JsonObject p = copy(o);
                p.addProperty("kind", part[1]);
                p.addProperty("session_id", sid);
                algoParts.put(me, p);
            }
        }
        Records algorithms = synced.get("algorithm");
        for (JsonObject o : Json.objects(b, "add_algorithms")) {
            JsonObject a = copy(o);
            a.addProperty("session_id", sid);
            a.addProperty("user_id", me);
            a.addProperty("deleted", false);
            a.addProperty("updated", tick());
            algorithms.put(me, a);
        }
        for (JsonObject o : Json.objects(b, "update_algorithms")) {
            JsonObject a = algorithms.get(Json.str(o, "id"));
            if (a == null || !sid.equals(Json.str(a, "session_id"))) continue;
            a.addProperty("version", Json.num(o, "version"));
            a.addProperty("deleted", Json.bool(o, "deleted"));
            a.addProperty("updated", tick());
        }
    }

    // ---------------------------------------------------------------- /sync/*

    private static String ownerField(String name) {
        switch (name) {
            case "like":
                return "from_user_id";
            case "following":
            case "algorithm":
            case "color_template":
                return "user_id";
            default:
                return null;
        }
    }

    /**
     * Applies the caller's created, updated and deleted rows, then answers with the ids it took,
     * the ids it refused (another user's row, or an update of a row it does not have), the server
     * time, and the caller's rows changed since the time the request carries (stamped with the
     * server time in "updated").
     */
    private JsonObject sync(String name, String me, JsonObject b) {
        Records r = synced.get(name);
        String ownerField = ownerField(name);
        JsonArray createdIds = new JsonArray(), updatedIds = new JsonArray(), deletedIds = new JsonArray(), failedIds = new JsonArray();
        Set<String> handled = new HashSet<>();
        for (JsonObject item : Json.objects(b, "created")) {
            String id = Json.str(item, "id");
            if (id.isEmpty()) continue;
            handled.add(id);
            if (r.get(id) != null && !me.equals(r.owner(id))) {
                failedIds.add(id);
                continue;
            }
            JsonObject rec = copy(item);
            if (ownerField != null) rec.addProperty(ownerField, me);
            if (Json.lng(rec, "created") == 0) rec.addProperty("created", System.currentTimeMillis());
            rec.addProperty("updated", tick());
            r.put(me, rec);
            createdIds.add(id);
        }
        for (JsonObject item : Json.objects(b, "updated")) {
            String id = Json.str(item, "id");
            if (id.isEmpty()) continue;
            handled.add(id);
            JsonObject rec = r.get(id);
            if (rec == null || !me.equals(r.owner(id))) {
                failedIds.add(id);
                continue;
            }
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals(ownerField)) rec.add(e.getKey(), e.getValue().deepCopy());
            }
            rec.addProperty("updated", tick());
            updatedIds.add(id);
        }
        for (String id : Json.strings(b, "deleted")) {
            handled.add(id);
            JsonObject rec = r.get(id);
            if (rec != null && !me.equals(r.owner(id))) {
                failedIds.add(id);
                continue;
            }
            if (rec != null) {
                rec.addProperty("deleted", true);
                rec.addProperty("updated", tick());
            }
            deletedIds.add(id);
        }
        long since = Json.lng(b, "time");
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject rec : r.of(me)) {
            if (Json.lng(rec, "updated") > since && !handled.contains(Json.str(rec, "id"))) changed.add(rec);
        }
        changed.sort(Comparator.comparingLong(o -> Json.lng(o, "updated")));
        JsonArray data = new JsonArray();
        for (JsonObject rec : changed) data.add(copy(rec));
        JsonObject o = new JsonObject();
        o.add("created_ids", createdIds);
        o.add("updated_ids", updatedIds);
        o.add("deleted_ids", deletedIds);
        o.add("failed_ids", failedIds);
        o.addProperty("time", tick());
        o.add("data", data);
        return o;
    }

}
