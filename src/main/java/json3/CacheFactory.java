/*
 * Creates cache maps as ConcurrentHashMap instances sized by the capacity argument, so they allow
 * concurrent access.
 */
package json3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheFactory {

    public static final <K, V> Map<K, V> createMapForCache(int capacity) {
        return new ConcurrentHashMap<K, V>(capacity);
    }

}
