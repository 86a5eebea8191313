/*
 * Stand-in for the outside web APIs that the app calls, for the tests and the start command. It runs
 * on 127.0.0.1 and keeps the same paths as the real hosts, so a setting that swaps each host for
 * getBaseUrl() is enough:
 * Video-link lookups (app.video.*, app.feed.post.review.UrlParseFunction), answered from the videos a
 * test registers with addVideo:
 * - GET /<code>: the short-link page (host b23.tv). It redirects (302) to the video's page
 *   /www.bilibili.com/video/<id>?share_source=copy, whose URL is what BiliPageClient reads the id from.
 * - GET /www.bilibili.com/video/<id>: that page, a small HTML page with the title (404 if unknown).
 * - GET /x/web-interface/view?bvid=<id>: the view API (host api.bilibili.com):
 *   {"code":0,"message":"0","data":{bvid,aid,title,desc,pic,duration,dimension:{width,height,rotate}}},
 *   or {"code":-404,...} for an unknown id.
 * - GET /youtube/v3/videos?id=<id>&part=...&key=...: the video API (host www.googleapis.com). The key
 *   must be present but is not checked (the app keeps its placeholder). {"kind":..,"items":[{id,
 *   snippet:{title,description,thumbnails:{maxres,high,default},contentDetails:{duration}},
 *   contentDetails:{duration}}]} (the app reads contentDetails inside snippet), items empty if unknown.
 * WCA sign-in (WCAVerificationActivity, app.premium.AuthTokenSource, UserInfoSource), host
 * www.worldcubeassociation.org, for the account a test signs in with setWcaUser:
 * - GET /oauth/authorize?client_id=..&redirect_uri=..&response_type=code: approves at once for the
 *   signed-in account and redirects (302) to redirect_uri?code=<one-use code>; 401 if nobody is signed in.
 * - POST /oauth/token?grant_type=authorization_code&code=..: {"access_token","token_type":"Bearer",...};
 *   400 {"error":"invalid_grant"} for an unknown or used code.
 * - GET /api/v0/me with "Authorization: Bearer <token>": {"me":{id,wca_id,name,avatar:{url,thumb_url,
 *   is_default},...}}; 401 for an unknown token.
 *
 * Use from Java:  WebApis w = new WebApis(0).start();  w.getBaseUrl();  w.stop();
 * Test hooks: addVideo(id, title, cover), addVideo(id, title, cover, description, seconds),
 * addShortLink(code, videoId) (returns the short link), setWcaUser(wcaId, name), getIssuedCodes().
 * Start command: java -cp <classes>:gson-2.8.9.jar stubs.hosts.WebApis <port>
 */
package stubs.hosts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebApis {
    private static final String PAGE = "www.bilibili.com/video/";

    private static final class Video {
        String title, cover, description;
        int seconds;
        long aid;
    }

    private final int requestedPort;
    private final Map<String, Video> videos = new HashMap<>();
    private final Map<String, String> shortLinks = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // code -> wca id
    private final Map<String, String> tokens = new HashMap<>();  // access token -> wca id
    private final Map<String, String> wcaNames = new HashMap<>();
    private final List<String> issuedCodes = new ArrayList<>();
    private String signedIn;
    private HttpServer http;
    private ExecutorService executor;

    public WebApis(int port) {
        this.requestedPort = port;
    }

    public synchronized WebApis start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "web-apis-stand-in");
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

    /** What each outside host is swapped for, with its trailing "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---------------------------------------------------------------- test hooks

    public void addVideo(String id, String title, String cover) {
        addVideo(id, title, cover, "", 0);
    }

    public synchronized void addVideo(String id, String title, String cover, String description, int seconds) {
        Video v = new Video();
        v.title = title;
        v.cover = cover;
        v.description = description;
        v.seconds = seconds;
        v.aid = videos.size() + 1000L;
        videos.put(id, v);
    }

    /** Registers a short link to a video; returns it as this server's URL (getBaseUrl() + code). */
    public synchronized String addShortLink(String code, String videoId) {
        shortLinks.put(code, videoId);
        return getBaseUrl() + code;
    }

    /** The account that is signed in on the WCA site, which the authorize page approves. */
    public synchronized void setWcaUser(String wcaId, String name) {
        signedIn = wcaId;
        if (wcaId != null) wcaNames.put(wcaId, name);
    }

    /** The authorization codes handed out so far, oldest first. */
    public synchronized List<String> getIssuedCodes() {
        return new ArrayList<>(issuedCodes);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                if (path.equals("x/web-interface/view")) {
                    json(ex, 200, view(q.get("bvid")));
                } else if (path.equals("youtube/v3/videos")) {
                    if (q.get("key") == null) json(ex, 403, error(403, "missing key"));
                    else json(ex, 200, videoList(q.get("id")));
                } else if (path.equals("oauth/authorize")) {
                    authorize(ex, q);
                } else if (path.equals("oauth/token")) {
                    String wcaId = q.get("code") == null ? null : codes.remove(q.get("code"));
                    if (!"authorization_code".equals(q.get("grant_type")) || wcaId == null) {
                        JsonObject e = new JsonObject();
                        e.addProperty("error", "invalid_grant");
                        json(ex, 400, e);
                    } else {
                        String token = UUID.randomUUID().toString().replace("-", "");
                        tokens.put(token, wcaId);
                        JsonObject o = new JsonObject();
                        o.addProperty("access_token", token);
                        o.addProperty("token_type", "Bearer");
                        o.addProperty("expires_in", 7200);
                        o.addProperty("scope", "public");
                        o.addProperty("created_at", System.currentTimeMillis() / 1000);
                        json(ex, 200, o);
                    }
                } else if (path.equals("api/v0/me")) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String wcaId = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
                    if (wcaId == null) json(ex, 401, error(401, "Not logged in"));
                    else json(ex, 200, me(wcaId));
                } else if (path.startsWith(PAGE)) {
                    Video v = videos.get(path.substring(PAGE.length()));
                    if (v == null) html(ex, 404, "Not Found");
                    else html(ex, 200, v.title);
                } else if (shortLinks.containsKey(path)) {
                    redirect(ex, getBaseUrl() + PAGE + shortLinks.get(path) + "?share_source=copy");
                } else {
                    html(ex, 404, "Not Found");
                }
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject view(String id) {
        Video v = id == null ? null : videos.get(id);
        if (v == null) return error(-404, "not found");
        JsonObject data = new JsonObject();
        data.addProperty("bvid", id);
        data.addProperty("aid", v.aid);
        data.addProperty("videos", 1);
        data.addProperty("copyright", 1);
        data.addProperty("pic", v.cover);
        data.addProperty("title", v.title);
        data.addProperty("desc", v.description);
        data.addProperty("duration", v.seconds);
        JsonObject dimension = new JsonObject();
        dimension.addProperty("width", 1280);
        dimension.addProperty("height", 720);
        dimension.addProperty("rotate", 0);
        data.add("dimension", dimension);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "0");
        o.add("data", data);
        return o;
    }

    private JsonObject videoList(String id) {
        JsonArray items = new JsonArray();
        Video v = id == null ? null : videos.get(id);
        if (v != null) {
            JsonObject thumbnails = new JsonObject();
            int[][] sizes = {{1280, 720}, {480, 360}, {120, 90}};
            String[] names = {"maxres", "high", "default"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("url", v.cover);
                t.addProperty("width", sizes[i][0]);
                t.addProperty("height", sizes[i][1]);
                thumbnails.add(names[i], t);
            }
            JsonObject details = new JsonObject();
            details.addProperty("duration", String.format("PT%dH%dM%dS", v.seconds / 3600, v.seconds / 60 % 60, v.seconds % 60));
            JsonObject snippet = new JsonObject();
            snippet.addProperty("title", v.title);
            snippet.addProperty("description", v.description);
            snippet.add("thumbnails", thumbnails);
            snippet.add("contentDetails", details);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#video");
            item.addProperty("id", id);
            item.add("snippet", snippet);
            item.add("contentDetails", details);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("kind", "youtube#videoListResponse");
        o.add("items", items);
        return o;
    }

    private void authorize(HttpExchange ex, Map<String, String> q) throws IOException {
        String redirect = q.get("redirect_uri");
        if (redirect == null || !"code".equals(q.get("response_type"))) {
            html(ex, 400, "Bad request");
        } else if (signedIn == null) {
            html(ex, 401, "Sign in");
        } else {
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, signedIn);
            issuedCodes.add(code);
            redirect(ex, redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        }
    }

    private JsonObject me(String wcaId) {
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", getBaseUrl() + "avatars/" + wcaId + ".png");
        avatar.addProperty("thumb_url", getBaseUrl() + "avatars/" + wcaId + "_thumb.png");
        avatar.addProperty("is_default", true);
        JsonObject me = new JsonObject();
        me.addProperty("class", "user");
        me.addProperty("id", Math.abs(wcaId.hashCode()));
        me.addProperty("wca_id", wcaId);
        me.addProperty("name", wcaNames.get(wcaId));
        me.addProperty("gender", "o");
        me.addProperty("country_iso2", "XA");
        me.addProperty("url", getBaseUrl() + "persons/" + wcaId);
        me.add("delegate_status", null);
        me.add("teams", new JsonArray());
        me.addProperty("created_at", "2020-01-01T00:00:00.000Z");
        me.addProperty("updated_at", "2020-01-01T00:00:00.000Z");
        me.add("avatar", avatar);
        JsonObject o = new JsonObject();
        o.add("me", me);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            else if (!pair.isEmpty()) q.put(URLDecoder.decode(pair, "UTF-8"), "");
        }
        return q;
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, "text/html; charset=utf-8", new byte[0]);
    }

    private static void html(HttpExchange ex, int status, String title) throws IOException {
        String t = title.replace("&", "&amp;").replace("<", "&lt;");
        send(ex, status, "text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><title>" + t + "</title></head><body><h1>" + t + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        WebApis server = new WebApis(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("web APIs stand-in listening on " + server.getBaseUrl());
    }
}
