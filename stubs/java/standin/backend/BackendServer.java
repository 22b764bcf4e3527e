// Stand-in for the app's backend (not served here): an HTTP server on 127.0.0.1 answering the app's API from memory.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code BackendServer s = BackendServer.start(0); ... s.baseUrl() ... s.stop();}
 * Point the app's main host, its identity host and the version-check host all at {@link #baseUrl()}.
 * More endpoints: {@code s.on("GET", "/api/v3/thing/{id}", req -> Response.ok(...));}
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    /** System property naming the data file; the default is stubs/data/backend.json. */
    public static final String DATA_PROPERTY = "standin.backend.data";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final BackendState state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The duplicate-login socket stand-in started next to this backend (DuplicateLoginEndpoints). */
    public standin.socket.DuplicateLoginServer socket;

    private BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Endpoints.register(this);
    }

    /** Starts on the port (0 = any free port) with the default data file. */
    public static BackendServer start(int port) {
        return start(port, defaultDataFile());
    }

    public static BackendServer start(int port, Path dataFile) {
        try {
            return start(port, BackendState.load(dataFile));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data " + dataFile.toAbsolutePath(), e);
        }
    }

    public static BackendServer start(int port, BackendState state) {
        try {
            BackendServer s = new BackendServer(port, state);
            s.http.start();
            System.err.println("[backend] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (socket != null) socket.stop();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public BackendState state() { return state; }

    public Router router() { return router; }

    /** Adds an endpoint; it wins over a built-in one with the same pattern. */
    public BackendServer on(String method, String pattern, Router.Handler handler) {
        router.add(method, pattern, handler);
        return this;
    }

    /** Requests received so far, oldest first, as "METHOD /path" (no query), e.g. "GET /api/v3/game/type". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() { requests.clear(); }

    /** stubs/data/backend.json, looked up from the working folder and its parents, unless the property names a file. */
    public static Path defaultDataFile() {
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        Path rel = Paths.get("stubs", "data", "backend.json");
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve(rel))) return dir.resolve(rel);
        }
        return rel;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        requests.add(method + " " + path);
        System.err.println("[backend] " + method + " " + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
        Response res;
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            res = router.dispatch(method, path, parseQuery(uri.getRawQuery()), ex.getRequestHeaders(), body);
        } catch (Exception e) {
            e.printStackTrace();
            res = Response.error(500, "server_error", String.valueOf(e));
        }
        if (res == null) res = Response.error(500, "server_error", "handler gave no response");
        if (res.contentType != null) ex.getResponseHeaders().set("Content-Type", res.contentType);
        boolean noBody = res.body.length == 0 || method.equals("HEAD") || res.status == 204 || res.status == 304;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Runs as its own process: args [port [dataFile]]; blocks until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
