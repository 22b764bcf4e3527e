package json2;

import com.google.gson.JsonElement;

/**
 * A class representing an element of Json of type {@code null}.
 *
 * <p>This is a singleton and can be
 * accessed using {@link JsonNull#INSTANCE}.
 *
 */
public final class JsonNull extends JsonElement {
  /**
   * singleton instance of JSON null
   */
  public static final JsonNull INSTANCE = new JsonNull();

  /**
   * {@inheritDoc}
   */
  @Override
  public JsonNull deepCopy() {
    // A JsonNull holds no state, so the singleton serves as its own copy.
    return INSTANCE;
  }

  /**
   * Instances other than INSTANCE can exist, and equals and hashCode treat them all alike.
   */
  @Deprecated
  public JsonNull() {
  }

  @Override public boolean equals(Object obj) {
    return this == obj || obj instanceof JsonNull;
  }

  @Override public int hashCode() {
    return JsonNull.class.hashCode();
  }
}
