/*
 * Stand-in for the app's socket.io server (app.page.action.SocketManager connects to it), for the
 * tests and the start command. It runs on 127.0.0.1 on netty-socketio (socket.io protocol v3, what
 * socket.io-client 1.0.0 speaks).
 * - A client connects with the query token=<token>. The token must be one that the backend stand-in
 *   handed out (BackendServer.getUserIdForToken). Other tokens are refused at the handshake (HTTP 401),
 *   which the client sees as "connect_error".
 * - Each room event of the backend stand-in (its RoomListener: joins, leaves, kicks, rounds, times,
 *   messages, timing, room destroyed) is sent as a "room" event to every connected client of
 *   the players it concerns. The one argument is the MessageModel JSON as a string, which is what
 *   ParseTaskListAction reads.
 *
 * Use from Java:  SocketServer s = new SocketServer(backend, 0).start();  s.getBaseUrl();  s.stop();
 * Test hooks: getConnectedUserIds(), sendRoomEvent(userId, messageJson).
 * Start command: java -cp <classes and jars> stubs.hosts.SocketServer <socket port> [<backend port>]
 */
package stubs.hosts;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import stubs.backend.BackendServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public final class SocketServer {
    private static final String USER = "user_id";

    private final BackendServer backend;
    private final int requestedPort;
    private final BackendServer.RoomListener listener = this::onRoomEvent;
    private SocketIOServer server;
    private int port;

    public SocketServer(BackendServer backend, int port) {
        this.backend = backend;
        this.requestedPort = port;
    }

    public synchronized SocketServer start() throws IOException {
        if (server != null) return this;
        port = requestedPort != 0 ? requestedPort : freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAuthorizationListener(data -> userFor(data.getSingleUrlParam("token")) != null);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String user = userFor(client.getHandshakeData().getSingleUrlParam("token"));
            if (user != null) client.set(USER, user);
        });
        server.start();
        backend.addRoomListener(listener);
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        backend.removeRoomListener(listener);
        server.stop();
        server = null;
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : port;
    }

    /** The URL to give IO.socket(...), with its trailing "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The users that have a socket connected now (one entry per connection). */
    public synchronized List<String> getConnectedUserIds() {
        List<String> out = new ArrayList<>();
        if (server != null) for (SocketIOClient c : server.getAllClients()) out.add(c.get(USER));
        return out;
    }

    /** Sends one "room" event to the user's sockets; returns how many sockets it reached. */
    public synchronized int sendRoomEvent(String userId, String messageJson) {
        int sent = 0;
        if (server == null) return 0;
        for (SocketIOClient c : server.getAllClients()) {
            if (userId.equals(c.get(USER))) {
                c.sendEvent("room", messageJson);
                sent++;
            }
        }
        return sent;
    }

    private void onRoomEvent(String roomId, List<String> playerIds, String messageJson) {
        for (String id : playerIds) sendRoomEvent(id, messageJson);
    }

    private String userFor(String token) {
        return token == null || token.isEmpty() ? null : backend.getUserIdForToken(token);
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
        SocketServer server = new SocketServer(backend, args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend stand-in listening on " + backend.getBaseUrl());
        System.out.println("socket stand-in listening on " + server.getBaseUrl());
    }
}
