package json2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}. This allows for a
 * creating a tree of {@code JsonElements}.
 *
 */
public final class JsonObject extends JsonElement {
  public final LinkedTreeMap<Object, Object> members = new LinkedTreeMap<>();

  /**
   * A null value is stored as JsonNull.INSTANCE, so the name is still present and has() returns
   * true for it.
   */
  public void addProperty(String property, Boolean value) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  @Override
  public JsonObject deepCopy() {
    JsonObject result = new JsonObject();
    // Names are reused, and each value is copied through its own deepCopy. The casts assume every
    // key is a String and every value a JsonElement.
    for (Map.Entry<Object, Object> entry : members.entrySet()) {
      result.add((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
    }
    return result;
  }

  public void addProperty(String property, Character value) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public void addProperty(String property, Number value) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public void addProperty(String property, String value) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public void add(String property, JsonElement value) {
    // A null value becomes JsonNull.INSTANCE, so get never yields null for a name that was added.
    if (value == null) {
      value = JsonNull.INSTANCE;
    }
    members.put(property, value);
  }

  public Set<Map.Entry<String, JsonElement>> entrySet() {
    // This is an unchecked cast. It holds only while every key is a String and every value a
    // JsonElement.
    return (Set) members.entrySet();
  }

  @Override public boolean equals(Object o) {
    return (o == this) || (o instanceof JsonObject
      && ((JsonObject) o).members.equals(members));
  }

  public JsonElement get(String memberName) {
    return (JsonElement) members.get(memberName);
  }

  public JsonArray getAsJsonArray(String memberName) {
    // Throws ClassCastException if the member holds another element type, including JsonNull.
    return (JsonArray) members.get(memberName);
  }

  public JsonObject getAsJsonObject(String memberName) {
    return (JsonObject) members.get(memberName);
  }

  public JsonPrimitive getAsJsonPrimitive(String memberName) {
    return (JsonPrimitive) members.get(memberName);
  }

  /**
   * Members added with a null value count as present, since they hold JsonNull.
   */
  public boolean has(String memberName) {
    return members.containsKey(memberName);
  }

  @Override public int hashCode() {
    return members.hashCode();
  }

  public Set<String> keySet() {
    return (Set) members.keySet();
  }

  public JsonElement remove(String property) {
    return (JsonElement) members.remove(property);
  }

  public int size() {
    return members.size();
  }
}
