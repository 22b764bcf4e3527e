package network;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of request headers, filled with putHeader and read with get.
 */
public class HeaderHolder {
    private final Map<String, String> headers = new HashMap<>();

    public synchronized void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public synchronized String get(String name) {
        return headers.get(name);
    }

    /** A copy of all headers. */
    public synchronized Map<String, String> get() {
        return new HashMap<>(headers);
    }
}
