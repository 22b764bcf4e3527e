/*
 * Maps Class keys to values by identity, but get and containsKey also succeed through a stored
 * supertype or interface. Keys live in an IdentityHashMap. findKey turns a requested class into
 * the stored key, using a snapshot array of the key set. put discards that snapshot, and findKey
 * rebuilds it lazily on its next call.
 */
package app.functional;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** {@link Map} from {@link Class} to values. */
public final class IdentityClassMap implements Map {

  public final IdentityHashMap map = new IdentityHashMap();

  /**
   * Lazily built snapshot of keySet used by findKey. A null value means findKey must rebuild it.
   */
  public Class[] classKeys = null;

  public IdentityClassMap() {}

  @Override
  public Object put(Object key, Object value) {
    return put((Class) key, value);
  }

  public Object put(Class<?> key, Object value) {
    if (key == null) {
      throw new IllegalArgumentException();
    }
    classKeys = null;
    return map.put(key, value);
  }

  /** Resolves {@code key} to a stored key: the same class first, else the first stored supertype. */
  public final Class findKey(Class key) {
    if (classKeys == null) {
      Set set = keySet();
      classKeys = (Class[]) set.toArray(new Class[set.size()]);
    }
    for (Class candidate : classKeys) {
      if (candidate == key) {
        return key;
      }
    }
    // With Number.class stored, findKey(Integer.class) misses the exact pass and returns
    // Number.class here. When several stored keys are supertypes, the one earliest in the
    // snapshot's order wins.
    for (Class candidate : classKeys) {
      if (candidate.isAssignableFrom(key)) {
        return candidate;
      }
    }
    return null;
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(findKey((Class) key));
  }

  @Override
  public boolean containsValue(Object value) {
    return map.containsValue(value);
  }

  @Override
  public Set<Entry<Class<?>, Object>> entrySet() {
    return map.entrySet();
  }

  @Override
  public Object get(Object key) {
    return map.get(findKey((Class) key));
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public Set<Class<?>> keySet() {
    return map.keySet();
  }

  @Override
  public void putAll(Map from) {
    for (Entry<? extends Class<?>, Object> e : ((Map<? extends Class<?>, Object>) from).entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  @Override
  public Object remove(Object key) {
    // Removes only an exact key, without the supertype lookup that get uses.
    return map.remove(key);
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public Collection<Object> values() {
    return map.values();
  }
}
