// Stand-in for the app's backend (not served here): routes method + path pattern ({param} segments) to handlers.
package standin.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Patterns are literal segments and {name} segments, e.g. "/api/v3/account/connection/{accountId}".
 * Method "*" matches any method. The route with most literal segments wins; on a tie the route added
 * last wins, so a test can replace a built-in endpoint by adding its own.
 */
public final class Router {
    @FunctionalInterface
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method.toUpperCase();
            this.parts = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String p : parts) if (!isParam(p)) n++;
            this.literals = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (isParam(parts[i])) {
                    if (path[i].isEmpty()) return null;
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();

    public Router add(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern, handler));
        return this;
    }

    /** The handler that answers method and path now (null: none), e.g. for a test to wrap it. */
    public Handler find(String method, String path) {
        String[] segs = split(path);
        Route best = null;
        for (Route r : routes) {
            if (r.match(segs) == null || (!r.method.equals("*") && !r.method.equalsIgnoreCase(method))) continue;
            if (best == null || r.literals > best.literals) best = r;
        }
        return best == null ? null : best.handler;
    }

    public Response dispatch(String method, String path, Map<String, String> query,
                             Map<String, List<String>> headers, String body) throws Exception {
        String[] segs = split(path);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(segs);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals("*") && !r.method.equalsIgnoreCase(method)) continue;
            if (best == null || r.literals > best.literals) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) {
            return pathKnown
                    ? Response.error(405, "method_not_allowed", method + " not allowed on " + path)
                    : Response.error(404, "not_found", "no endpoint " + method + " " + path);
        }
        try {
            return best.handler.handle(new Request(method, path, bestParams, query, headers, body));
        } catch (Response.Halt halt) {
            return halt.response;
        }
    }

    private static boolean isParam(String p) {
        return p.length() > 2 && p.startsWith("{") && p.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
