/*
 * Sends the chat service's REST requests and returns each answer as parsed JSON. Most request
 * methods fill an ApiEndpoint path template with URL-encoded channel URLs, build a query map or a
 * JSON body, and pass them through get, post, put or delete into send. send joins
 * ApplicationActivity.sb_host with the path, writes the body, reads the answer and turns a status
 * of 400 or more into a SendBirdException. The cover-file overload of createGroupChannel instead
 * posts a multipart form through OkHttp, with the same code-and-message mapping. One shared
 * instance serves all callers.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * The SDK's REST client: sends JSON requests for an endpoint path (ApiEndpoint) to the chat API
 * host, ApplicationActivity.sb_host, and returns the JSON answer. An answer of 400 or more fails
 * with the service's code and message when it sends them, else with the HTTP status.
 */
public final class ApiClient {

    /**
     * The single shared client; the constructor is private, so getInstance is the only way to
     * reach it.
     */
    private static final ApiClient instance = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Query parameters go into the URL and headers become request properties; a GET never writes a
     * body.
     */
    public JsonElement get(String url, Map<String, String> params, Map<String, String> headers) throws Exception {
        return send("GET", url, params, null, headers);
    }

    /**
     * A JSON body with no query parameters and no extra headers.
     */
    public JsonElement post(String url, JsonObject body) throws Exception {
        return send("POST", url, null, body, null);
    }

    public JsonElement put(String url, JsonObject body, Map<String, String> headers) throws Exception {
        return send("PUT", url, null, body, headers);
    }

    /**
     * A DELETE may carry both query parameters and a JSON body.
     */
    public JsonElement delete(String url, Map<String, String> params, JsonObject body) throws Exception {
        return send("DELETE", url, params, body, null);
    }

    /** The channel's metadata value for the key (an open channel's when openChannel is set). */
    public JsonElement getChannelMetaData(String channelUrl, String key, boolean openChannel) throws Exception {
        // The open or group channel form of the template is chosen by the flag, so the same method
        // serves both channel kinds.
        ApiEndpoint endpoint = openChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_METADATA_KEY : ApiEndpoint.GROUPCHANNELS_CHANNELURL_METADATA_KEY;
        // Both the channel URL and the key go through ApiEndpoint.urlEncodeUTF8 before filling the
        // template's two placeholders.
        return get(String.format(endpoint.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl), ApiEndpoint.urlEncodeUTF8(key)), null, null);
    }

    private JsonElement send(String method, String path, Map<String, String> params, JsonObject body, Map<String, String> headers) throws Exception {
        // The path is appended to the host with no separator added, so it must begin the way the
        // endpoint templates do.
        StringBuilder url = new StringBuilder(ApplicationActivity.sb_host).append(path);
        if (params != null && !params.isEmpty()) {
            // The separator is '?' until the first pair is written, then '&'. Example: params
            // {limit=20, token=null} give "?limit=20". The order of pairs follows the map's
            // iteration order, which for a HashMap is unspecified.
            char sep = '?';
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values are dropped, so a map whose values are all null adds no '?' at all.
                if (e.getValue() == null) continue;
                url.append(sep).append(ApiEndpoint.urlEncodeUTF8(e.getKey())).append('=').append(ApiEndpoint.urlEncodeUTF8(e.getValue()));
                sep = '&';
            }
        }
        // Whatever happens after this point, the finally block disconnects the connection.
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            conn.setRequestMethod(method);
            // This is set before the caller's headers, so a caller's Accept value replaces it.
            conn.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
            }
            // Output is enabled only when there is a body. Content-Type is set after the caller's
            // headers, so it replaces any Content-Type the caller gave.
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Closing the stream here finishes the upload before getResponseCode waits for the
                // answer.
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // For statuses of 400 or more the text is read from getErrorStream, because
            // HttpURLConnection's getInputStream throws for them. A missing error stream is read
            // as "".
            int status = conn.getResponseCode();
            String text = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
            JsonElement answer;
            try {
                // An empty answer becomes an empty JSON object, not a failure. Text that is not
                // JSON becomes null, so an error page still ends up as an HTTP-status error.
                answer = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (Exception e) {
                answer = null;
            }
            if (status >= 400) {
                // Both code and message must be present. Example: 400 with
                // {"code":1234,"message":"bad"} throws ("bad", 1234). A 404 with an HTML page
                // throws "HTTP 404 GET <path>" with code 404.
                if (answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("code") && answer.getAsJsonObject().has("message")) {
                    JsonObject error = answer.getAsJsonObject();
                    throw new SendBirdException(error.get("message").getAsString(), error.get("code").getAsInt());
                }
                // The message holds only the path, not the query string that was appended.
                throw new SendBirdException("HTTP " + status + " " + method + " " + path, status);
            }
            // A successful status whose text could not be parsed as JSON.
            if (answer == null) {
                throw ErrorFactory.INSTANCE.malformedData("not JSON: " + text);
            }
            return answer;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * A null stream gives "". Otherwise the stream is copied in 8 KB chunks until read returns -1
     * and decoded as UTF-8, and try-with-resources closes it.
     */
    private static String read(InputStream in) throws Exception {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }

    /** The SDK's session key, kept when a connection is made (Connection.connect). */
    volatile String sessionKey;

    /**
     * The field is volatile, so a read on any thread sees the latest write.
     */
    public String getSessionKey() {
        return sessionKey;
    }

    /** A group channel's members, a page at a time (filtered by user ids when given). */
    public JsonElement getMembers(String channelUrl, String token, int limit, List<String> userIds, MemberRoleFilter memberFilter, MemberListOrder memberOrder) throws Exception {
        // Token and limit are always put, but a null token is dropped by send's null check, so the
        // first page goes out without a token.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("limit", String.valueOf(limit));
        // Ids are comma-joined, e.g. ["a","b"] becomes "a,b". An empty list sends no filter.
        if (userIds != null && !userIds.isEmpty()) params.put("user_ids", String.join(",", userIds));
        if (memberFilter != null) params.put("member_role_filter", memberFilter.getValue());
        if (memberOrder != null) params.put("order", memberOrder.value);
        return get(String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MEMBERS.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl)), params, null);
    }

    /** Sends a group channel action: the key, its value and count, and the caller's flag (no caller shows the path or keys: read off the names). */
    public JsonElement sendChannelAction(String channelUrl, String key, String value, int count, boolean flag) throws Exception {
        // Every value is written, even a null value, which Gson's addProperty stores as JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        body.addProperty("value", value);
        body.addProperty("count", count);
        body.addProperty("flag", flag);
        return post(String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_ACTION.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl)), body);
    }

    /** A channel's message change logs since the token, else since the time (ts, else the sync time). */
    public JsonElement getMessageChangeLogs(boolean openChannel, String channelUrl, String token, Long ts, MessageListParams params, json.TimestampTracker syncTimestamp) throws Exception {
        Map<String, String> query = new HashMap<>();
        // The precedence is a non-empty token, else ts, else the tracker's current value. An empty
        // token counts as absent, and if all three are missing neither key is sent.
        if (token != null && !token.isEmpty()) {
            query.put("token", token);
        } else if (ts != null) {
            query.put("change_ts", String.valueOf(ts));
        } else if (syncTimestamp != null) {
            query.put("change_ts", String.valueOf(syncTimestamp.get()));
        }
        // The include flags are sent only with params, each as "true" or "false".
        if (params != null) {
            query.put("include_meta_array", String.valueOf(params.shouldIncludeMetaArray()));
            query.put("include_reactions", String.valueOf(params.shouldIncludeReactions()));
            query.put("include_parent_message_info", String.valueOf(params.shouldIncludeParentMessageInfo()));
            query.put("include_thread_info", String.valueOf(params.shouldIncludeThreadInfo()));
            query.put("include_poll_details", String.valueOf(params.shouldIncludePollDetails()));
        }
        ApiEndpoint endpoint = openChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS;
        return get(String.format(endpoint.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl)), query, null);
    }
    // Message lists, file messages and uploads (MessageListTask, MessageListFetchTask, SendFileMessageTask, FileUploadTask).

    /** The uploads in flight, by request id. */
    static final java.util.concurrent.ConcurrentHashMap<String, UploadClient> uploadRequests = new java.util.concurrent.ConcurrentHashMap<>();

    /** An HTTP client for the chat API host; an upload's waits are longer. */
    public okhttp3.OkHttpClient buildClient(boolean upload) {
        // Uploads get 60 seconds and other calls 10, the same for connect, read and write.
        long seconds = upload ? 60 : 10;
        return new okhttp3.OkHttpClient.Builder()
                .connectTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .build();
    }

    /** The file's MIME type: the given one, else the one its name suggests, else binary. */
    public static String resolveMimeType(java.io.File file, String type) {
        // An empty type counts as none. The guess comes from the file name alone, e.g. "photo.png"
        // gives "image/png"; an unknown extension falls back to octet-stream.
        if (type != null && !type.isEmpty()) return type;
        String guessed = java.net.URLConnection.guessContentTypeFromName(file.getName());
        return guessed != null ? guessed : "application/octet-stream";
    }

    /**
     * A channel's messages around a message (messageId > 0) or a time: prevLimit before it and
     * nextLimit after, of the type, senders and custom types given (null: any), with the list's
     * include options.
     */
    public JsonElement getMessages(boolean openChannel, String channelUrl, long messageId, long ts, int prevLimit, int nextLimit,
                                   boolean includeMetaArray, boolean includeReactions, String messageType, java.util.Collection<String> senderIds,
                                   java.util.Collection<String> customTypes, boolean includeParentMessageInfo, MessageListParams params,
                                   ReplyTypeFilter replyType) throws Exception {
        Map<String, String> query = new java.util.HashMap<>();
        // A positive id anchors the page on that message; zero or less anchors it on ts. The query
        // never carries both.
        if (messageId > 0) {
            query.put("message_id", String.valueOf(messageId));
        } else {
            query.put("message_ts", String.valueOf(ts));
        }
        query.put("prev_limit", String.valueOf(prevLimit));
        query.put("next_limit", String.valueOf(nextLimit));
        // && binds tighter than ||, so each flag is the argument OR the params flag. Example:
        // false with null params sends "false"; false with params asking for meta arrays sends
        // "true".
        query.put("include_meta_array", String.valueOf(includeMetaArray || params != null && params.shouldIncludeMetaArray()));
        query.put("include_reactions", String.valueOf(includeReactions || params != null && params.shouldIncludeReactions()));
        query.put("include_parent_message_info", String.valueOf(includeParentMessageInfo || params != null && params.shouldIncludeParentMessageInfo()));
        // Thread and poll details come only from params; without params these keys are absent.
        if (params != null) {
            query.put("include_thread_info", String.valueOf(params.shouldIncludeThreadInfo()));
            query.put("include_poll_details", String.valueOf(params.shouldIncludePollDetails()));
        }
        // Null filters and empty collections are omitted, and sender and custom-type lists are
        // comma-joined.
        if (messageType != null) query.put("message_type", messageType);
        if (senderIds != null && !senderIds.isEmpty()) query.put("sender_ids", String.join(",", senderIds));
        if (customTypes != null && !customTypes.isEmpty()) query.put("custom_types", String.join(",", customTypes));
        if (replyType != null) query.put("reply_type", replyType.value);
        ApiEndpoint endpoint = openChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES;
        return get(String.format(endpoint.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl)), query, null);
    }

    /** Sends the current user's file message for an uploaded file (its url) to the channel. */
    public JsonElement sendFileMessage(boolean openChannel, long parentMessageId, String channelUrl, String url, String name, int size,
                                       String type, String customType, String data, String mentionedUsers, java.util.List<String> mentionedUserIds,
                                       MentionType mentionType, JsonObject extraOptions, AppleCriticalAlertOptions alertOptions,
                                       com.google.gson.JsonArray metaArrays) throws Exception {
        // The sender's user id comes from the current user, so no request is made without one.
        User me = SendBird.getCurrentUser();
        if (me == null) throw ExceptionFactory.connectionRequired();
        JsonObject body = new JsonObject();
        body.addProperty("message_type", "FILE");
        body.addProperty("user_id", me.getUserId());
        body.addProperty("url", url);
        body.addProperty("file_name", name);
        body.addProperty("file_size", size);
        body.addProperty("file_type", type);
        body.addProperty("custom_type", customType);
        body.addProperty("data", data);
        // A reply is only marked when the parent id is positive.
        if (parentMessageId > 0) body.addProperty("parent_message_id", parentMessageId);
        if (mentionType != null) body.addProperty("mention_type", mentionType.value);
        // mentionedUsers is JSON text embedded as parsed JSON. Text that fails to parse throws
        // here, before any request is sent.
        if (mentionedUsers != null) body.add("mentioned_users", JsonParser.parseString(mentionedUsers));
        if (mentionedUserIds != null) {
            com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
            for (String id : mentionedUserIds) ids.add(id);
            body.add("mentioned_user_ids", ids);
        }
        // These entries are added after the base keys, so an option with the same name replaces
        // the base value.
        if (extraOptions != null) {
            for (Map.Entry<String, JsonElement> e : extraOptions.entrySet()) body.add(e.getKey(), e.getValue());
        }
        if (alertOptions != null) {
            JsonObject alert = new JsonObject();
            alert.addProperty("name", alertOptions.getName());
            alert.addProperty("volume", alertOptions.volume);
            body.add("apple_critical_alert_options", alert);
        }
        // An empty array sends no sorted_metaarray key.
        if (metaArrays != null && metaArrays.size() > 0) body.add("sorted_metaarray", metaArrays);
        ApiEndpoint endpoint = openChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES;
        return post(String.format(endpoint.publicUrl(), ApiEndpoint.urlEncodeUTF8(channelUrl)), body);
    }

    // Group channel creation (GroupChannelCreationTask). The body's keys are the names GroupChannelCreationTask's constructor gives its values.

    private static JsonObject groupChannelBody(java.util.List<String> operatorUserIds, java.util.List<String> userIds, Boolean isDistinct, Boolean isPublic,
                                               Boolean isSuper, Boolean isEphemeral, Boolean hasLastMessage, String name, String customType, String coverUrl,
                                               String data, String mediaUrl, Boolean isBroadcast, Boolean isFrozen, Integer memberLimit) {
        JsonObject body = new JsonObject();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The lists are turned into JSON arrays and left out when null.
        if (operatorUserIds != null) body.add("operator_ids", gson.toJsonTree(operatorUserIds));
        if (userIds != null) body.add("user_ids", gson.toJsonTree(userIds));
        // Null Boolean, String and Integer values are written as JSON null here; the multipart
        // overload later skips them.
        body.addProperty("is_distinct", isDistinct);
        body.addProperty("is_public", isPublic);
        body.addProperty("is_super", isSuper);
        body.addProperty("is_ephemeral", isEphemeral);
        body.addProperty("has_last_message", hasLastMessage);
        body.addProperty("name", name);
        body.addProperty("custom_type", customType);
        body.addProperty("cover_url", coverUrl);
        body.addProperty("data", data);
        body.addProperty("media_url", mediaUrl);
        body.addProperty("is_broadcast", isBroadcast);
        // isFrozen goes out under the key "freeze".
        body.addProperty("freeze", isFrozen);
        body.addProperty("member_limit", memberLimit);
        return body;
    }

    /** Creates a group channel (its cover given by url, or none); the answer is the channel. */
    public JsonElement createGroupChannel(java.util.List<String> operatorUserIds, java.util.List<String> userIds, Boolean isDistinct, Boolean isPublic,
                                          Boolean isSuper, Boolean isEphemeral, Boolean hasLastMessage, String name, String customType, String cover,
                                          String coverUrl, String data, String mediaUrl, Boolean isBroadcast, Boolean isFrozen, Integer memberLimit) throws Exception {
        JsonObject body = groupChannelBody(operatorUserIds, userIds, isDistinct, isPublic, isSuper, isEphemeral, hasLastMessage, name, customType,
                coverUrl, data, mediaUrl, isBroadcast, isFrozen, memberLimit);
        // A cover string, when given, replaces coverUrl under "cover_url".
        if (cover != null) body.addProperty("cover_url", cover);
        return post("/v3/group_channels", body);
    }

    /** Creates a group channel with a cover file, sent as a multipart form; the answer is the channel. */
    public JsonElement createGroupChannel(java.util.List<String> operatorUserIds, java.util.List<String> userIds, Boolean isDistinct, Boolean isPublic,
                                          Boolean isSuper, Boolean isEphemeral, Boolean hasLastMessage, String name, String customType, java.io.File cover,
                                          String coverUrl, String data, String mediaUrl, Boolean isBroadcast, Boolean isFrozen, Integer memberLimit) throws Exception {
        JsonObject body = groupChannelBody(operatorUserIds, userIds, isDistinct, isPublic, isSuper, isEphemeral, hasLastMessage, name, customType,
                coverUrl, data, mediaUrl, isBroadcast, isFrozen, memberLimit);
        // Each JSON entry becomes one form field. Null entries are skipped, primitives are sent as
        // text, and lists are sent as their JSON text, e.g. user_ids ["a","b"] becomes ["a","b"]
        // in quotes.
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            form.addFormDataPart(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        // The file part is named cover_file, carries the file's own name and is typed as
        // octet-stream whatever the file holds.
        form.addFormDataPart("cover_file", cover.getName(), okhttp3.RequestBody.create(cover, okhttp3.MediaType.parse("application/octet-stream")));
        // This uses the same host as send, with the path written out in full.
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApplicationActivity.sb_host + "/v3/group_channels")
                .header("Accept", "application/json").post(form.build()).build();
        // Closing the response releases its connection, on both the success path and the throwing
        // paths.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // A missing or empty body is treated as an empty JSON object.
            String text = response.body() != null ? response.body().string() : "";
            JsonElement answer = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            // Here any status outside 200–299 fails, with the same code-and-message mapping send
            // uses.
            if (!response.isSuccessful()) {
                if (answer.isJsonObject() && answer.getAsJsonObject().has("code") && answer.getAsJsonObject().has("message")) {
                    throw new SendBirdException(answer.getAsJsonObject().get("message").getAsString(), answer.getAsJsonObject().get("code").getAsInt());
                }
                throw new SendBirdException("HTTP " + response.code() + " POST /v3/group_channels", response.code());
            }
            return answer;
        }
    }
}
