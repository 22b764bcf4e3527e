package com.sendbird.android;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A chat user as the server describes it: id, nickname, profile image and free-form metadata, kept
 * as the JSON object it was built from.
 */
public class User {

    protected final JsonObject json;

    /** The user's metadata as this device last knew it. */
    final Map<String, String> metaData = new ConcurrentHashMap<>();

    public User(JsonElement el) {
        this.json = el != null && el.isJsonObject() ? el.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private String string(String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    public String getUserId() {
        return string("user_id");
    }

    public String getNickname() {
        return string("nickname");
    }

    public String getProfileUrl() {
        return string("profile_url");
    }

    public boolean isActive() {
        return !json.has("is_active") || json.get("is_active").getAsBoolean();
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public byte[] serialize() {
        return Base64.encode(toJson().toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && getUserId().equals(((User) o).getUserId());
    }

    @Override
    public int hashCode() {
        return getUserId().hashCode();
    }

    @Override
    public String toString() {
        return "User{userId='" + getUserId() + "', nickname='" + getNickname() + "'}";
    }

    /** Takes the other's description of this user (nickname, profile url...). */
    public void updateFrom(User other) {
        if (other == null || other == this) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : other.json.entrySet()) {
            json.add(e.getKey(), e.getValue().deepCopy());
        }
    }
}
