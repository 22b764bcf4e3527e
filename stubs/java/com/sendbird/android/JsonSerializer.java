// Stand-in for the Sendbird SDK (not served here; the partial SDK source lacks it): the base of the model serializers.
package com.sendbird.android;

import com.google.gson.JsonObject;

/**
 * Turns a model into the bytes the SDK caches (its JSON, through CacheSerializer) and back; each
 * subclass says how the model maps to and from JSON.
 */
public abstract class JsonSerializer<T> {
    public abstract T fromJson(JsonObject jsonObject);

    public abstract JsonObject toJson(T instance);

    public byte[] serialize(T instance) {
        JsonObject json = toJson(instance);
        return CacheSerializer.Companion.serialize(json == null ? new JsonObject() : json);
    }

    /** Null for null or unreadable bytes. */
    public T deserialize(byte[] data) {
        if (data == null) return null;
        JsonObject json = CacheSerializer.Companion.deserialize(data);
        return json == null ? null : fromJson(json);
    }
}
