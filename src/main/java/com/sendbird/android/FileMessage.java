package com.sendbird.android;

import com.google.gson.JsonElement;

/** A message carrying a file: its url, name, MIME type and size. */
public class FileMessage extends BaseMessage {

    public FileMessage(JsonElement el) {
        super(el);
    }

    public String getUrl() {
        return string("url");
    }

    public String getName() {
        return string("name");
    }

    public String getType() {
        return string("type");
    }

    public int getSize() {
        return (int) number("size");
    }

    // What a file message is sent with (SendFileMessageTask, FileUploadTask).

    /** Ids of the users the message mentions. */
    public final java.util.List<String> mentionedUserIds = mentionedIds();

    private java.util.List<String> mentionedIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (json.has("mentioned_users") && json.get("mentioned_users").isJsonArray()) {
            for (JsonElement u : json.getAsJsonArray("mentioned_users")) ids.add(new User(u).getUserId());
        }
        return ids;
    }

    /** The file's url without any access parameters. */
    public String getPlainUrl() {
        return string("url");
    }

    public MentionType getMentionType() {
        return "channel".equals(string("mention_type")) ? MentionType.CHANNEL : MentionType.USERS;
    }

    /** What the upload gave besides the url: the thumbnails and whether the file needs auth. */
    public com.google.gson.JsonObject getExtraOptions() {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        if (json.has("thumbnails")) o.add("thumbnails", json.get("thumbnails"));
        if (json.has("require_auth")) o.add("require_auth", json.get("require_auth"));
        return o;
    }

    /** The message's meta arrays (empty when it has none). */
    public com.google.gson.JsonArray getAllMetaArrays() {
        return json.has("sorted_metaarray") && json.get("sorted_metaarray").isJsonArray() ? json.getAsJsonArray("sorted_metaarray").deepCopy() : new com.google.gson.JsonArray();
    }
}
