// Stand-in for the app's duplicate-login socket server (not served here: no socket.io server library is in the served packages): a minimal socket.io (Engine.IO 4, websocket only) server on 127.0.0.1.
package standin.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * The app opens {@code IO.socket(url)} with the websocket transport and sends its id token as the
 * handshake's Cookie header. Each connection is tied to the user of that token; when the same user
 * logs in again elsewhere ({@link #loggedIn}), every other connection of that user gets the event
 * "message" with "duplicate", which the app answers with its duplicate-login dialog.
 * Usage: {@code DuplicateLoginServer s = DuplicateLoginServer.start(0, token -> userId); s.url(); s.stop();}
 */
public final class DuplicateLoginServer {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final Function<String, Integer> userOfToken;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final class Connection {
        final Socket socket;
        final OutputStream out;
        final String token;
        final Integer userId;
        volatile boolean joined;

        Connection(Socket socket, String token) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.token = token;
            this.userId = token == null ? null : userOfToken.apply(token);
        }

        synchronized void send(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        void sendText(String text) throws IOException {
            send(1, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private DuplicateLoginServer(int port, Function<String, Integer> userOfToken) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.userOfToken = userOfToken;
        Thread accept = new Thread(this::acceptLoop, "standin-socket");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts on the port (0 = any free port); userOfToken gives the user id of an id token, or null. */
    public static DuplicateLoginServer start(int port, Function<String, Integer> userOfToken) {
        try {
            return new DuplicateLoginServer(port, userOfToken);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the socket stand-in on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** What happened so far, oldest first: "connect USER", "join USER", "duplicate USER", "close USER". */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The user logged in again with newToken: every other joined connection of the user is told. */
    public int loggedIn(int userId, String newToken) {
        int told = 0;
        for (Connection c : connections) {
            if (c.joined && c.userId != null && c.userId == userId && !c.token.equals(newToken)) {
                try {
                    c.sendText("42[\"message\",\"duplicate\"]");
                    events.add("duplicate " + userId);
                    told++;
                } catch (IOException e) {
                    connections.remove(c);
                }
            }
        }
        return told;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Connection c : connections) {
            try {
                c.socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        connections.clear();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "standin-socket-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Connection c = null;
        try {
            InputStream in = s.getInputStream();
            List<String> head = readHead(in);
            String key = null, cookie = null;
            for (String line : head) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("sec-websocket-key")) key = value;
                if (name.equals("cookie")) cookie = value;
            }
            // Only websocket upgrades under /socket.io/ are accepted, and the EIO, transport and
            // Sec-WebSocket-Version values go unchecked. A default socket.io server also serves
            // HTTP long-polling on that path.
            if (head.isEmpty() || !head.get(0).startsWith("GET /socket.io/") || key == null) {
                s.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            c = new Connection(s, tokenOf(cookie));
            connections.add(c);
            events.add("connect " + c.userId);
            // The open packet advertises pingInterval and pingTimeout, yet this stub never sends a
            // ping of its own. An Engine.IO 4 server pings the client every pingInterval and drops
            // it when no pong arrives within pingTimeout.
            c.sendText("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":600000,\"maxPayload\":1000000}");
            readFrames(in, c);
        } catch (Exception e) {
            // the client went away
        } finally {
            if (c != null) {
                connections.remove(c);
                events.add("close " + c.userId);
            }
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The Cookie header is the bare id token (or name=token). */
    static String tokenOf(String cookie) {
        if (cookie == null || cookie.isEmpty()) return null;
        String first = cookie.split(";")[0].trim();
        int eq = first.indexOf('=');
        return eq >= 0 ? first.substring(eq + 1).trim() : first;
    }

    private static List<String> readHead(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        List<String> lines = new ArrayList<>();
        int b, prev = -1;
        while ((b = in.read()) != -1) {
            if (b == '\n' && prev == '\r') {
                byte[] bytes = line.toByteArray();
                String text = new String(bytes, 0, Math.max(0, bytes.length - 1), StandardCharsets.UTF_8);
                if (text.isEmpty()) return lines;
                lines.add(text);
                line.reset();
            } else {
                line.write(b);
            }
            prev = b;
        }
        return lines;
    }

    private void readFrames(InputStream in, Connection c) throws IOException {
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            int opcode = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) {
                len = (in.read() << 8) | in.read();
            } else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            boolean masked = (b1 & 0x80) != 0;
            if (masked) readFully(in, mask);
            byte[] payload = new byte[(int) len];
            readFully(in, payload);
            if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            if (opcode == 8) {
                c.send(8, new byte[0]);
                return;
            }
            if (opcode == 9) {
                c.send(10, payload);
            } else if (opcode == 1) {
                onPacket(c, new String(payload, StandardCharsets.UTF_8));
            }
        }
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) throw new IOException("closed");
            off += n;
        }
    }

    /** Engine.IO packets: 2 ping, 3 pong, 4 message (socket.io: 0 connect, 1 disconnect, 2 event). */
    private void onPacket(Connection c, String packet) throws IOException {
        if (packet.equals("2")) {
            c.sendText("3");
        } else if (packet.startsWith("40")) {
            c.joined = true;
            events.add("join " + c.userId);
            c.sendText("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        } else if (packet.startsWith("41")) {
            c.joined = false;
        }
    }
}
