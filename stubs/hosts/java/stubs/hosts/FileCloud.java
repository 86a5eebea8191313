/*
 * Stand-in for the app's file cloud, for the tests and the start command: the upload host that the
 * Qiniu SDK (app.upload.Uploader) posts to, and the download host that Uploader.download, Glide and the
 * scramble and table downloads read from. It runs on 127.0.0.1 and keeps the files in memory.
 * - POST (any path): the SDK's form upload, a multipart/form-data body with the fields "token", "key"
 *   (optional: the file's hash is used when it is missing), "crc32" (checked when sent) and "file".
 *   The token must be one that the backend stand-in's /user/qiniu handed out (isUploadToken).
 *   The reply is what the SDK's ResponseInfo.isOK() accepts: HTTP 200, an X-Reqid header and a
 *   JSON body {"hash": <qetag>, "key": <key>}. Failures are JSON {"error": ...} with 400, 401 or 406.
 * - GET /<key>: the stored bytes, or 404.
 * The SDK is pointed here with Configuration.Builder().zone(new FixedZone(new String[]{getUpHost()}))
 * .useHttps(false). Downloads use getBaseUrl() + key, so set BackendServer.setUrlHeader(getBaseUrl()).
 * The app's Uploader does exactly that when the system property app.upload.host
 * (Uploader.UP_HOST_PROPERTY) is set to getUpHost().
 *
 * Use from Java:  FileCloud c = new FileCloud(backend, 0).start();  c.getBaseUrl();  c.stop();
 * Test hooks: put(key, bytes), get(key), keys().
 * Start command: java -cp <classes and jars> stubs.hosts.FileCloud <port> [<backend port>]
 */
package stubs.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public final class FileCloud {
    private static final int BLOCK = 4 * 1024 * 1024;

    private final BackendServer backend;
    private final int requestedPort;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public FileCloud(BackendServer backend, int port) {
        this.backend = backend;
        this.requestedPort = port;
    }

    public synchronized FileCloud start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "file-cloud-stand-in");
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

    /** The download prefix (what /user/url_header should return), with its trailing "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The upload host for the SDK's FixedZone: "127.0.0.1:<port>" (the SDK adds the scheme). */
    public String getUpHost() {
        return "127.0.0.1:" + getPort();
    }

    public void put(String key, byte[] data) {
        files.put(key, data.clone());
    }

    /** The file stored under [key], which may also be given as its download URL (getBaseUrl() + key). */
    public byte[] get(String key) {
        if (key.startsWith(getBaseUrl())) key = key.substring(getBaseUrl().length());
        byte[] data = files.get(key);
        return data == null ? null : data.clone();
    }

    public List<String> keys() {
        return new ArrayList<>(files.keySet());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (method.equals("POST")) {
                upload(ex);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(1), "UTF-8");
                byte[] data = files.get(key);
                if (data == null) {
                    reply(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, contentType(data), method.equals("HEAD") ? null : data);
                }
            } else {
                reply(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            error(ex, 400, String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m == null || !m.find()) {
            error(ex, 400, "multipart/form-data expected");
            return;
        }
        Map<String, byte[]> form = parseMultipart(readAll(ex.getRequestBody()), m.group(1));
        String token = text(form.get("token"));
        byte[] data = form.get("file");
        if (token == null || !backend.isUploadToken(token)) {
            error(ex, 401, "bad token");
            return;
        }
        if (data == null) {
            error(ex, 400, "file is missing");
            return;
        }
        String crc = text(form.get("crc32"));
        if (crc != null) {
            CRC32 c = new CRC32();
            c.update(data);
            if (c.getValue() != Long.parseLong(crc.trim())) {
                error(ex, 406, "crc32 not match");
                return;
            }
        }
        String hash = qetag(data);
        String key = form.containsKey("key") ? text(form.get("key")) : hash;
        files.put(key, data);
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        reply(ex, 200, "application/json", ("{\"hash\":" + quote(hash) + ",\"key\":" + quote(key) + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> form = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) form.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            at = next + 2;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The cloud's file hash: url-safe base64 of 0x16 + sha1 (one 4 MB block) or 0x96 + sha1 of the block sha1s. */
    static String qetag(byte[] data) {
        try {
            List<byte[]> blocks = new ArrayList<>();
            for (int off = 0; off < data.length || off == 0; off += BLOCK) {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(data, off, Math.min(BLOCK, data.length - off));
                blocks.add(sha1.digest());
                if (data.length == 0) break;
            }
            byte[] digest = blocks.get(0);
            byte prefix = 0x16;
            if (blocks.size() > 1) {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                for (byte[] b : blocks) sha1.update(b);
                digest = sha1.digest();
                prefix = (byte) 0x96;
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(byte[] d) {
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        return "application/octet-stream";
    }

    private static String text(byte[] b) {
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        reply(ex, status, "application/json", ("{\"error\":" + quote(message) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        FileCloud cloud = new FileCloud(backend, args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        backend.setUrlHeader(cloud.getBaseUrl());
        System.out.println("backend stand-in listening on " + backend.getBaseUrl());
        System.out.println("file cloud stand-in listening on " + cloud.getBaseUrl());
    }
}
