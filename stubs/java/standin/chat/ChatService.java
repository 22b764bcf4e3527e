// Stand-in for the chat service (not served here): users, open channels, messages, bans and mutes kept in memory; the chat SDK classes call it in-process and standin.backend.ChatEndpoints answers its REST API.
package standin.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One chat application: its users, open channels (with participants, messages, bans and mutes).
 * Everything is answered as the JSON objects the chat API uses (user_id, channel_url, msg_id, ...),
 * so the SDK's JSON-backed model classes and the REST endpoints share them.
 *
 * <p>Seeded from stubs/data/chat.json (system property {@value #DATA_PROPERTY}) on first use.
 */
public final class ChatService {
    /** System property naming the seed file; the default is stubs/data/chat.json. */
    public static final String DATA_PROPERTY = "standin.chat.data";

    /** The application id (the app's sb_id) and the REST API token (its sb_token). */
    public static volatile String appId = "standin";
    public static volatile String apiToken = "standin-chat-token";

    /** Chat API error codes the SDK and REST answers carry. */
    public static final int ERR_NOT_FOUND = 400201;
    public static final int ERR_BAD_REQUEST = 400100;
    public static final int ERR_UNAUTHORIZED = 400401;
    public static final int ERR_MUTED = 900041;
    public static final int ERR_FROZEN = 900050;
    public static final int ERR_BANNED = 900100;
    public static final int ERR_NOT_PARTICIPANT = 900020;

    /** An error of the chat service: its code and message. */
    public static final class ChatError extends RuntimeException {
        public final int code;

        public ChatError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Events pushed to connected clients (the in-process SDK). */
    public interface Listener {
        void onMessageReceived(JsonObject channel, JsonObject message);

        default void onUserEntered(JsonObject channel, JsonObject user) {}

        default void onUserExited(JsonObject channel, JsonObject user) {}

        default void onUserBanned(JsonObject channel, JsonObject user) {}

        default void onUserMuted(JsonObject channel, JsonObject user) {}

        default void onUserUnmuted(JsonObject channel, JsonObject user) {}

        default void onChannelFrozen(JsonObject channel, boolean frozen) {}
    }

    static final class User {
        String userId;
        String nickname = "";
        String profileUrl = "";
        boolean online;
        /** Ids of the users this user has blocked, in blocking order. */
        final Set<String> blocked = new LinkedHashSet<>();
    }

    /** A ban or a mute: from startAt until endAt (ms; -1 = no end). */
    static final class Restriction {
        String userId;
        String description = "";
        long startAt;
        long endAt = -1;

        boolean activeAt(long now) {
            return endAt < 0 || now < endAt;
        }
    }

    static final class Channel {
        String url;
        String name = "";
        String coverUrl = "";
        String data = "";
        String customType = "";
        boolean freeze;
        long createdAt;
        final Set<String> operators = new LinkedHashSet<>();
        final Set<String> participants = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Restriction> bans = new LinkedHashMap<>();
        final Map<String, Restriction> mutes = new LinkedHashMap<>();
    }

    private static volatile ChatService instance;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private long nextMessageId = 1;

    /** The shared service, seeded from the data file the first time. */
    public static ChatService get() {
        ChatService s = instance;
        if (s == null) {
            synchronized (ChatService.class) {
                if (instance == null) {
                    ChatService fresh = new ChatService();
                    fresh.load(dataFile());
                    instance = fresh;
                }
                s = instance;
            }
        }
        return s;
    }

    /**
     * Points the app's chat host at this service: sb_host becomes the base url whose ChatEndpoints
     * answer the chat REST API (normally the backend stand-in's baseUrl()). The app takes this
     * application's id and API token (sb_id, sb_token) from the backend stand-in's version answer.
     */
    public static void pointAppAt(String baseUrl) {
        get();
        kr.co.lanvetec.app.ApplicationActivity.sb_host = baseUrl;
    }

    /** Drops all state and reseeds (for tests). */
    public static synchronized ChatService reset() {
        instance = null;
        return get();
    }

    static Path dataFile() {
        String p = System.getProperty(DATA_PROPERTY);
        if (p != null && !p.isEmpty()) return Paths.get(p);
        return standin.backend.BackendServer.defaultDataFile().resolveSibling("chat.json");
    }

    // ---------------------------------------------------------------- seed

    synchronized void load(Path file) {
        if (!Files.exists(file)) return;
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read chat data " + file.toAbsolutePath(), e);
        }
        if (root.has("appId")) appId = root.get("appId").getAsString();
        if (root.has("apiToken")) apiToken = root.get("apiToken").getAsString();
        long now = System.currentTimeMillis();
        if (root.has("users")) {
            for (JsonElement e : root.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = user(str(o, "user_id"));
                u.nickname = str(o, "nickname");
                u.profileUrl = str(o, "profile_url");
            }
        }
        if (root.has("open_channels")) {
            for (JsonElement e : root.getAsJsonArray("open_channels")) {
                JsonObject o = e.getAsJsonObject();
                Channel c = new Channel();
                c.url = str(o, "channel_url");
                c.name = str(o, "name");
                c.coverUrl = str(o, "cover_url");
                c.data = o.has("data") && o.get("data").isJsonObject() ? o.get("data").toString() : str(o, "data");
                c.customType = str(o, "custom_type");
                c.freeze = o.has("freeze") && o.get("freeze").getAsBoolean();
                c.createdAt = now / 1000;
                if (o.has("operators")) for (JsonElement op : o.getAsJsonArray("operators")) c.operators.add(op.getAsString());
                channels.put(c.url, c);
                if (o.has("messages")) {
                    long at = now - 60_000L * o.getAsJsonArray("messages").size();
                    for (JsonElement m : o.getAsJsonArray("messages")) {
                        JsonObject mo = m.getAsJsonObject();
                        c.messages.add(message(c, user(str(mo, "user_id")), str(mo, "message"), str(mo, "custom_type"), str(mo, "data"), at));
                        at += 60_000L;
                    }
                }
                if (o.has("bans")) for (JsonElement b : o.getAsJsonArray("bans")) restrict(c.bans, b.getAsJsonObject(), now);
                if (o.has("mutes")) for (JsonElement b : o.getAsJsonArray("mutes")) restrict(c.mutes, b.getAsJsonObject(), now);
            }
        }
    }

    private void restrict(Map<String, Restriction> into, JsonObject o, long now) {
        Restriction r = new Restriction();
        r.userId = str(o, "user_id");
        r.description = str(o, "description");
        long seconds = o.has("seconds") ? o.get("seconds").getAsLong() : -1;
        r.startAt = now;
        r.endAt = seconds < 0 ? -1 : now + seconds * 1000;
        user(r.userId);
        into.put(r.userId, r);
    }

    // ---------------------------------------------------------------- listeners

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    // ---------------------------------------------------------------- users

    private User user(String userId) {
        User u = users.get(userId);
        if (u == null) {
            u = new User();
            u.userId = userId;
            u.nickname = userId;
            users.put(userId, u);
        }
        return u;
    }

    /** Connects a user (created on first connect); a non-empty nickname given here is kept. */
    public synchronized JsonObject connect(String userId, String nickname, String profileUrl) {
        if (userId == null || userId.isEmpty()) throw new ChatError(ERR_BAD_REQUEST, "user_id is required");
        User u = user(userId);
        if (nickname != null && !nickname.isEmpty()) u.nickname = nickname;
        if (profileUrl != null && !profileUrl.isEmpty()) u.profileUrl = profileUrl;
        u.online = true;
        return json(u);
    }

    public synchronized void disconnect(String userId) {
        User u = users.get(userId);
        if (u != null) u.online = false;
    }

    /** Changes a user's nickname and/or profile url (null leaves a field as it is). */
    public synchronized JsonObject updateUser(String userId, String nickname, String profileUrl) {
        User u = users.get(userId);
        if (u == null) throw new ChatError(ERR_NOT_FOUND, "user not found: " + userId);
        if (nickname != null) u.nickname = nickname;
        if (profileUrl != null) u.profileUrl = profileUrl;
        return json(u);
    }

    public synchronized JsonObject getUser(String userId) {
        User u = users.get(userId);
        return u == null ? null : json(u);
    }

    /** The user blocks another (kept on the blocker; blocking twice keeps one entry). */
    public synchronized JsonObject block(String userId, String targetId) {
        User u = users.get(userId);
        if (u == null) throw new ChatError(ERR_NOT_FOUND, "user not found: " + userId);
        User t = user(targetId);
        u.blocked.add(targetId);
        return json(t);
    }

    public synchronized void unblock(String userId, String targetId) {
        User u = users.get(userId);
        if (u == null || !u.blocked.remove(targetId)) throw new ChatError(ERR_NOT_FOUND, "not blocked: " + targetId);
    }

    /** Whether the user has blocked the target: the blocker is sent none of the target's messages. */
    public synchronized boolean blocks(String userId, String targetId) {
        User u = users.get(userId);
        return u != null && u.blocked.contains(targetId);
    }

    /** The users the user has blocked. */
    public synchronized List<JsonObject> blockedUsers(String userId) {
        List<JsonObject> out = new ArrayList<>();
        User u = users.get(userId);
        if (u != null) for (String id : u.blocked) out.add(json(user(id)));
        return out;
    }

    // ---------------------------------------------------------------- channels

    /** Creates an open channel (or answers the existing one). */
    public synchronized JsonObject createOpenChannel(String url, String name, String data, String customType) {
        Channel c = channels.get(url);
        if (c == null) {
            c = new Channel();
            c.url = url;
            c.name = name == null ? "" : name;
            c.data = data == null ? "" : data;
            c.customType = customType == null ? "" : customType;
            c.createdAt = System.currentTimeMillis() / 1000;
            channels.put(url, c);
        }
        return json(c);
    }

    /** The open channel, or a not-found error. */
    public synchronized JsonObject getOpenChannel(String url) {
        return json(channel(url));
    }

    private Channel channel(String url) {
        Channel c = url == null ? null : channels.get(url);
        if (c == null) throw new ChatError(ERR_NOT_FOUND, "channel not found: " + url);
        return c;
    }

    /** Enters the channel; a banned user is refused. */
    public JsonObject enter(String url, String userId) {
        JsonObject ch;
        JsonObject who;
        synchronized (this) {
            Channel c = channel(url);
            Restriction ban = c.bans.get(userId);
            if (ban != null && ban.activeAt(System.currentTimeMillis())) {
                throw new ChatError(ERR_BANNED, "user is banned from the channel");
            }
            boolean added = c.participants.add(userId);
            ch = json(c);
            who = json(user(userId));
            if (!added) return ch;
        }
        for (Listener l : listeners) l.onUserEntered(ch, who);
        return ch;
    }

    public void exit(String url, String userId) {
        JsonObject ch;
        JsonObject who;
        synchronized (this) {
            Channel c = channel(url);
            if (!c.participants.remove(userId)) return;
            ch = json(c);
            who = json(user(userId));
        }
        for (Listener l : listeners) l.onUserExited(ch, who);
    }

    public synchronized List<String> participants(String url) {
        return new ArrayList<>(channel(url).participants);
    }

    public void setFrozen(String url, boolean frozen) {
        JsonObject ch;
        synchronized (this) {
            Channel c = channel(url);
            c.freeze = frozen;
            ch = json(c);
        }
        for (Listener l : listeners) l.onChannelFrozen(ch, frozen);
    }

    // ---------------------------------------------------------------- messages

    /**
     * Sends a user message: the sender must have entered the channel, not be banned or muted, and
     * (unless an operator) the channel must not be frozen. The message goes to every listener.
     */
    public JsonObject sendUserMessage(String url, String userId, String text, String customType, String data) {
        JsonObject ch;
        JsonObject msg;
        synchronized (this) {
            Channel c = channel(url);
            long now = System.currentTimeMillis();
            Restriction ban = c.bans.get(userId);
            if (ban != null && ban.activeAt(now)) throw new ChatError(ERR_BANNED, "user is banned from the channel");
            if (!c.participants.contains(userId)) throw new ChatError(ERR_NOT_PARTICIPANT, "user has not entered the channel");
            Restriction mute = c.mutes.get(userId);
            if (mute != null && mute.activeAt(now)) throw new ChatError(ERR_MUTED, "user is muted in the channel");
            if (c.freeze && !c.operators.contains(userId)) throw new ChatError(ERR_FROZEN, "channel is frozen");
            msg = message(c, user(userId), text, customType, data, now);
            c.messages.add(msg);
            ch = json(c);
        }
        for (Listener l : listeners) l.onMessageReceived(ch, msg.deepCopy());
        return msg.deepCopy();
    }

    /** Up to limit messages created before the timestamp (ms; Long.MAX_VALUE = latest), oldest first. */
    public synchronized List<JsonObject> messages(String url, long before, int limit) {
        List<JsonObject> all = channel(url).messages;
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
            JsonObject m = all.get(i);
            if (m.get("created_at").getAsLong() < before) out.add(0, m.deepCopy());
        }
        return out;
    }

    private JsonObject message(Channel c, User sender, String text, String customType, String data, long at) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "MESG");
        m.addProperty("message_id", nextMessageId);
        m.addProperty("msg_id", nextMessageId++);
        m.addProperty("channel_url", c.url);
        m.addProperty("channel_type", "open");
        m.addProperty("message", text == null ? "" : text);
        m.addProperty("custom_type", customType == null ? "" : customType);
        m.addProperty("data", data == null ? "" : data);
        m.addProperty("created_at", at);
        m.addProperty("updated_at", 0L);
        m.add("user", json(sender));
        return m;
    }

    // ---------------------------------------------------------------- bans and mutes

    /** Bans a user for seconds (-1 = no end); a participant is put out of the channel. */
    public JsonObject ban(String url, String userId, long seconds, String description) {
        JsonObject ch;
        JsonObject who;
        JsonObject out;
        synchronized (this) {
            Channel c = channel(url);
            Restriction r = new Restriction();
            r.userId = userId;
            r.description = description == null ? "" : description;
            r.startAt = System.currentTimeMillis();
            r.endAt = seconds < 0 ? -1 : r.startAt + seconds * 1000;
            c.bans.put(userId, r);
            c.participants.remove(userId);
            ch = json(c);
            who = json(user(userId));
            out = restrictionJson(r);
        }
        for (Listener l : listeners) l.onUserBanned(ch, who);
        return out;
    }

    public synchronized void unban(String url, String userId) {
        channel(url).bans.remove(userId);
    }

    /** The user's ban in the channel ({user, description, start_at, end_at}), or null when none. */
    public synchronized JsonObject banInfo(String url, String userId) {
        Restriction r = channel(url).bans.get(userId);
        return r == null || !r.activeAt(System.currentTimeMillis()) ? null : restrictionJson(r);
    }

    public JsonObject mute(String url, String userId, long seconds, String description) {
        JsonObject ch;
        JsonObject who;
        synchronized (this) {
            Channel c = channel(url);
            Restriction r = new Restriction();
            r.userId = userId;
            r.description = description == null ? "" : description;
            r.startAt = System.currentTimeMillis();
            r.endAt = seconds < 0 ? -1 : r.startAt + seconds * 1000;
            c.mutes.put(userId, r);
            ch = json(c);
            who = json(user(userId));
        }
        for (Listener l : listeners) l.onUserMuted(ch, who);
        return muteInfo(url, userId);
    }

    public void unmute(String url, String userId) {
        JsonObject ch;
        JsonObject who;
        synchronized (this) {
            Channel c = channel(url);
            if (c.mutes.remove(userId) == null) return;
            ch = json(c);
            who = json(user(userId));
        }
        for (Listener l : listeners) l.onUserUnmuted(ch, who);
    }

    /** {is_muted, remaining_duration (ms, -1 = no end), start_at, end_at, description}. */
    public synchronized JsonObject muteInfo(String url, String userId) {
        Restriction r = channel(url).mutes.get(userId);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        boolean muted = r != null && r.activeAt(now);
        o.addProperty("is_muted", muted);
        o.addProperty("remaining_duration", !muted ? 0L : r.endAt < 0 ? -1L : r.endAt - now);
        o.addProperty("start_at", muted ? r.startAt : 0L);
        o.addProperty("end_at", muted ? r.endAt : 0L);
        o.addProperty("description", muted ? r.description : "");
        return o;
    }

    // ---------------------------------------------------------------- JSON

    private JsonObject restrictionJson(Restriction r) {
        JsonObject o = new JsonObject();
        o.add("user", json(user(r.userId)));
        o.addProperty("description", r.description);
        o.addProperty("start_at", r.startAt);
        o.addProperty("end_at", r.endAt);
        return o;
    }

    private static JsonObject json(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("profile_url", u.profileUrl);
        o.addProperty("is_online", u.online);
        return o;
    }

    private JsonObject json(Channel c) {
        JsonObject o = new JsonObject();
        o.addProperty("channel_url", c.url);
        o.addProperty("name", c.name);
        o.addProperty("cover_url", c.coverUrl);
        o.addProperty("data", c.data);
        o.addProperty("custom_type", c.customType);
        o.addProperty("freeze", c.freeze);
        o.addProperty("created_at", c.createdAt);
        o.addProperty("participant_count", c.participants.size());
        o.addProperty("channel_type", "open");
        JsonArray ops = new JsonArray();
        for (String id : c.operators) ops.add(json(user(id)));
        o.add("operators", ops);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
