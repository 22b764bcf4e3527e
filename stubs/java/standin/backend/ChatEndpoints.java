// Stand-in for the chat service's REST API and the app backend's chat endpoints (not served here): answered from standin.chat.ChatService and stubs/data/chat.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendState.User;
import standin.chat.ChatService;

/**
 * Two groups of endpoints on the backend stand-in:
 *
 * <p>The chat service's REST API (the app reaches it at https://api-{sb_id}.sendbird.com; with
 * ApplicationActivity.sb_host set to this server's base url the requests come here). Every call
 * needs the header Api-Token = ChatService.apiToken. GET /v3/open_channels/{url} (channel, with
 * freeze), GET|DELETE /v3/open_channels/{url}/ban/{userId} (the ban, or 400 code 400201 when the
 * user is not banned), GET|DELETE /v3/open_channels/{url}/mute/{userId} ({is_muted,
 * remaining_duration, start_at, end_at, description}), POST /v3/open_channels/{url}/ban and /mute
 * ({user_id, seconds (-1 = no end), description}), PUT /v3/open_channels/{url}/freeze ({freeze}).
 *
 * <p>The backend's chat endpoints under /api/v3 (need a login): GET /user/profile/chat and
 * /user/profile (the same chat profile),
 * GET /chat/info/{videoId}, POST /chat/blacklist, POST /validation/nickname and
 * PUT /change/nickname/{userId} (nicknames Base64 of UTF-8).
 */
public final class ChatEndpoints {
    /** A validated nickname may be set within this time (the app's own window is 10 minutes). */
    static final long VALIDATION_TTL_MS = 10 * 60 * 1000L;

    private final JsonObject data;
    private final Endpoints endpoints;
    /** Chat nickname by backend user id; a user without one uses the account nickname. */
    private final Map<Integer, String> chatNicknames = new HashMap<>();
    private final Map<Integer, Long> editableAt = new HashMap<>();
    /** Last validated nickname of each user and when it was validated. */
    private final Map<Integer, String> validated = new HashMap<>();
    private final Map<Integer, Long> validatedAt = new HashMap<>();
    private final List<JsonObject> blacklist = new ArrayList<>();
    private static volatile ChatEndpoints last;

    private ChatEndpoints(JsonObject data, Endpoints endpoints) {
        this.data = data;
        this.endpoints = endpoints;
    }

    static void register(BackendServer s, Endpoints endpoints) {
        ChatEndpoints e = new ChatEndpoints(
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("chat.json")), endpoints);
        last = e;
        // chat service REST API
        s.on("GET", "/v3/open_channels/{url}", e::channel);
        s.on("GET", "/v3/open_channels/{url}/ban/{userId}", e::banInfo);
        s.on("DELETE", "/v3/open_channels/{url}/ban/{userId}", e::unban);
        s.on("POST", "/v3/open_channels/{url}/ban", e::ban);
        s.on("GET", "/v3/open_channels/{url}/mute/{userId}", e::muteInfo);
        s.on("DELETE", "/v3/open_channels/{url}/mute/{userId}", e::unmute);
        s.on("POST", "/v3/open_channels/{url}/mute", e::mute);
        s.on("PUT", "/v3/open_channels/{url}/freeze", e::freeze);
        // backend chat endpoints
        s.on("GET", Endpoints.V3 + "/user/profile/chat", e::profile);
        // ProfileActivity reads the same chat profile
        s.on("GET", Endpoints.V3 + "/user/profile", e::profile);
        s.on("GET", Endpoints.V3 + "/chat/info/{videoId}", e::chatInfo);
        s.on("POST", Endpoints.V3 + "/chat/blacklist", e::reportBlacklist);
        s.on("POST", Endpoints.V3 + "/validation/nickname", e::validateNickname);
        s.on("PUT", Endpoints.V3 + "/change/nickname/{userId}", e::changeNickname);
    }

    /** The blacklist reports received by the last started server (for tests). */
    public static List<JsonObject> blacklistReports() {
        ChatEndpoints e = last;
        if (e == null) return new ArrayList<>();
        synchronized (e) {
            return new ArrayList<>(e.blacklist);
        }
    }

    // ---------------------------------------------------------------- chat service REST API

    private static Response chatError(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return Response.json(status, o);
    }

    /** Runs a chat API call after the Api-Token check; service errors become the API's error bodies. */
    private static Response api(Request r, java.util.function.Supplier<Object> call) {
        String token = r.header("Api-Token");
        if (token == null || !token.equals(ChatService.apiToken)) {
            return chatError(401, ChatService.ERR_UNAUTHORIZED, "Invalid value: \"Api-Token\".");
        }
        try {
            Object out = call.get();
            return out instanceof Response ? (Response) out : Response.ok(out);
        } catch (ChatService.ChatError e) {
            return chatError(e.code == ChatService.ERR_NOT_FOUND ? 400 : 403, e.code, e.getMessage());
        }
    }

    Response channel(Request r) {
        return api(r, () -> ChatService.get().getOpenChannel(r.param("url")));
    }

    Response banInfo(Request r) {
        return api(r, () -> {
            JsonObject ban = ChatService.get().banInfo(r.param("url"), r.param("userId"));
            if (ban == null) return chatError(400, ChatService.ERR_NOT_FOUND, "\"User\" not found in the ban list.");
            return ban;
        });
    }

    Response unban(Request r) {
        return api(r, () -> {
            ChatService.get().unban(r.param("url"), r.param("userId"));
            return new JsonObject();
        });
    }

    Response ban(Request r) {
        return api(r, () -> {
            JsonObject in = r.json();
            return ChatService.get().ban(r.param("url"), Endpoints.str(in, "user_id"),
                    in.has("seconds") ? in.get("seconds").getAsLong() : -1L, Endpoints.str(in, "description"));
        });
    }

    Response muteInfo(Request r) {
        return api(r, () -> ChatService.get().muteInfo(r.param("url"), r.param("userId")));
    }

    Response unmute(Request r) {
        return api(r, () -> {
            ChatService.get().unmute(r.param("url"), r.param("userId"));
            return new JsonObject();
        });
    }

    Response mute(Request r) {
        return api(r, () -> {
            JsonObject in = r.json();
            return ChatService.get().mute(r.param("url"), Endpoints.str(in, "user_id"),
                    in.has("seconds") ? in.get("seconds").getAsLong() : -1L, Endpoints.str(in, "description"));
        });
    }

    Response freeze(Request r) {
        return api(r, () -> {
            JsonObject in = r.json();
            ChatService.get().setFrozen(r.param("url"), in.has("freeze") && in.get("freeze").getAsBoolean());
            return ChatService.get().getOpenChannel(r.param("url"));
        });
    }

    // ---------------------------------------------------------------- backend chat endpoints

    synchronized String chatNickname(User u) {
        String n = chatNicknames.get(u.id);
        return n != null ? n : u.nickname == null ? "" : u.nickname;
    }

    /** {nickname, profileUrl, editableAt (ms; 0 = now), editer (1 once the user changed the nickname, else 0)}. */
    Response profile(Request r) {
        User u = endpoints.user(r);
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("nickname", chatNickname(u));
            o.addProperty("profileUrl", "");
            o.addProperty("editableAt", editableAt.getOrDefault(u.id, 0L));
            o.addProperty("editer", chatNicknames.containsKey(u.id) ? 1 : 0);
        }
        return Response.ok(o);
    }

    /** The video's rule, notice and popup (the "default" entry when the video has none). */
    Response chatInfo(Request r) {
        endpoints.user(r);
        String id = r.param("videoId");
        JsonObject all = data.has("chatInfo") ? data.getAsJsonObject("chatInfo") : new JsonObject();
        JsonElement info = all.has(id) ? all.get(id) : all.get("default");
        JsonObject o = info != null && info.isJsonObject() ? info.getAsJsonObject().deepCopy() : new JsonObject();
        for (String k : new String[]{"notice", "popup"}) {
            if (o.has(k) && o.get(k).isJsonObject() && Endpoints.str(o.getAsJsonObject(k), "liveId").isEmpty()) {
                o.getAsJsonObject(k).addProperty("liveId", id);
            }
        }
        return Response.ok(o);
    }

    /** {liveId, userId, startAt, endAt, type, description}: a ban (402) or mute the app reports. */
    Response reportBlacklist(Request r) {
        User u = endpoints.user(r);
        JsonObject in = r.json();
        String userId = Endpoints.str(in, "userId");
        if (Endpoints.str(in, "liveId").isEmpty() || userId.isEmpty()) {
            throw Response.halt(400, "invalid_request", "liveId and userId are required");
        }
        if (!userId.equals(String.valueOf(u.id))) {
            throw Response.halt(403, "forbidden", "userId " + userId + " is not the session's user");
        }
        synchronized (this) {
            blacklist.add(in.deepCopy());
        }
        return Response.resultOk();
    }

    static String decode(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            throw Response.halt(400, "invalid_request", "nickname must be Base64");
        }
    }

    /** Taken by another user, or one of the seeded reserved names (case-insensitive). */
    synchronized boolean taken(String nickname, User self) {
        JsonArray reserved = data.has("nicknames") ? data.getAsJsonArray("nicknames") : new JsonArray();
        for (JsonElement n : reserved) if (n.getAsString().equalsIgnoreCase(nickname)) return true;
        for (Map.Entry<Integer, String> e : chatNicknames.entrySet()) {
            if (e.getKey() != self.id && e.getValue().equalsIgnoreCase(nickname)) return true;
        }
        return false;
    }

    /** Holds one of the seeded refused words (case-insensitive). */
    boolean refused(String nickname) {
        JsonArray words = data.has("refusedWords") ? data.getAsJsonArray("refusedWords") : new JsonArray();
        for (JsonElement w : words) if (nickname.toLowerCase().contains(w.getAsString().toLowerCase())) return true;
        return false;
    }

    /**
     * {nickname, before} (Base64): 200 {"result":"ok"} when free; 422 when taken, 423 when it
     * breaks the rules (3-10 letters or digits, or holds a refused word) or is the current one.
     */
    Response validateNickname(Request r) {
        User u = endpoints.user(r);
        String nickname = decode(r.field("nickname"));
        synchronized (this) {
            if (!nickname.matches("^[a-zA-Z0-9\uac00-\ud7a3]{3,10}$") || refused(nickname) || nickname.equals(chatNickname(u))) {
                throw Response.halt(423, "invalid_nickname", "nickname breaks the rules");
            }
            if (taken(nickname, u)) throw Response.halt(422, "nickname_taken", "nickname is in use");
            validated.put(u.id, nickname);
            validatedAt.put(u.id, System.currentTimeMillis());
        }
        return Response.resultOk();
    }

    /**
     * {nickname} (Base64) for the session's user: needs a validation of that nickname within
     * {@link #VALIDATION_TTL_MS} (424 without one, 425 when it expired), 409 when taken meanwhile.
     * Also renames the user in the chat service.
     */
    Response changeNickname(Request r) {
        User u = endpoints.user(r);
        if (!r.param("userId").equals(String.valueOf(u.id))) {
            throw Response.halt(403, "forbidden", "userId " + r.param("userId") + " is not the session's user");
        }
        String nickname = decode(r.field("nickname"));
        synchronized (this) {
            if (!nickname.equals(validated.get(u.id))) throw Response.halt(424, "not_validated", "validate the nickname first");
            if (System.currentTimeMillis() - validatedAt.get(u.id) > VALIDATION_TTL_MS) {
                throw Response.halt(425, "validation_expired", "the validation expired");
            }
            if (taken(nickname, u)) throw Response.halt(409, "conflict", "nickname is in use");
            chatNicknames.put(u.id, nickname);
            validated.remove(u.id);
            editableAt.put(u.id, System.currentTimeMillis()
                    + (data.has("nicknameEditDays") ? data.get("nicknameEditDays").getAsLong() : 0L) * 24 * 3600 * 1000L);
        }
        if (ChatService.get().getUser(String.valueOf(u.id)) != null) {
            ChatService.get().updateUser(String.valueOf(u.id), nickname, null);
        }
        return Response.resultOk();
    }
}
