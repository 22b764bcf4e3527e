// Stand-in for the app's backend (not served here): the support boards (notice categories and list, event list, FAQ, one-to-one questions), the full terms list, the Korean-player (My K) favourites and the popup view count, answered from stubs/data/boards.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.backend.BackendState.User;

/**
 * Registered from Endpoints.register after BrowseEndpoints; paths under /api/v3.
 * <ul>
 * <li>GET /notice/category: notice categories, id "0" standing for all.</li>
 * <li>GET /notice/list?categoryId&amp;pageItem&amp;pageNo[&amp;keyword]: {total, totalCount, list} of the notices
 * in browse.json ("total" and the keyword are read by the notice board).</li>
 * <li>GET /events?winners&amp;pageNo&amp;pageItem: {total, list} of the events in browse.json; winners=true
 * lists the closed ones (their winners are announced).</li>
 * <li>GET /faq/category, GET /faq/list?parentId&amp;pageItem&amp;pageNo[&amp;keyword]: {total, list}.</li>
 * <li>GET /qna/category, GET /qna/list (the signed-in user's questions, {total, qnaList}), POST /qna
 * JSON {email, categoryId, title, content}: answers {result: "ok"}.</li>
 * <li>GET /terms/0: every term the terms screen shows.</li>
 * <li>GET /favorite/list/korean: the players one may pick; GET /favorite/korean: the user's picks
 * {updated_at, author, list}; POST /favorite/korean JSON [{destId, isPush}] replaces them; POST
 * /favorite/korean/{index} JSON {destId, isPush} switches one pick's alerts. Both POSTs answer as the
 * GET does.</li>
 * <li>GET /popup/{id}/count: counts a popup view, answers [].</li>
 * </ul>
 */
final class BoardEndpoints {
    private final Endpoints e;
    private final JsonObject data;
    private final JsonObject browse;
    /** One-to-one questions by user id. */
    private final Map<Integer, JsonArray> questions = new HashMap<>();
    /** Korean-player picks by user id: {updated_at, author, list}. */
    private final Map<Integer, JsonObject> picks = new HashMap<>();
    private final Map<String, Integer> popupViews = new HashMap<>();

    private BoardEndpoints(Endpoints e, JsonObject data, JsonObject browse) {
        this.e = e;
        this.data = data;
        this.browse = browse;
    }

    static void register(BackendServer s, Endpoints e) {
        BoardEndpoints b = new BoardEndpoints(e,
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("boards.json")),
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("browse.json")));
        String v3 = Endpoints.V3;
        s.on("GET", v3 + "/notice/category", r -> Response.ok(b.array(b.data, "noticeCategories")));
        s.on("GET", v3 + "/notice/list", b::noticeList);
        s.on("GET", v3 + "/events", b::events);
        s.on("GET", v3 + "/faq/category", r -> Response.ok(b.array(b.data, "faqCategories")));
        s.on("GET", v3 + "/faq/list", b::faqList);
        s.on("GET", v3 + "/qna/category", r -> Response.ok(b.array(b.data, "qnaCategories")));
        s.on("GET", v3 + "/qna/list", b::qnaList);
        s.on("POST", v3 + "/qna", b::postQna);
        s.on("GET", v3 + "/terms/0", r -> Response.ok(b.array(b.data, "terms")));
        s.on("GET", v3 + "/favorite/list/korean", r -> Response.ok(b.array(b.data, "koreanPlayers")));
        s.on("GET", v3 + "/favorite/korean", r -> Response.ok(b.picksOf(e.user(r))));
        s.on("POST", v3 + "/favorite/korean", b::setPicks);
        s.on("POST", v3 + "/favorite/korean/{index}", b::switchPush);
        s.on("GET", v3 + "/popup/{id}/count", b::popupCount);
    }

    synchronized JsonArray array(JsonObject from, String key) {
        JsonElement a = from.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    static int intQuery(Request r, String name, int fallback) {
        String v = r.query(name);
        return v == null || v.isEmpty() ? fallback : Math.max(1, Endpoints.toInt(v));
    }

    static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean hasKeyword(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String key : keys) {
            if (text(o, key).toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    /** {total, totalCount, list}: page pageNo (from 1) of pageItem rows, each with its pageNo. */
    static JsonObject page(JsonArray all, int pageNo, int pageItem, String listKey) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < Math.min(all.size(), pageNo * pageItem); i++) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            row.addProperty("pageNo", pageNo);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("totalCount", all.size());
        o.add(listKey, list);
        return o;
    }

    synchronized Response noticeList(Request r) {
        String category = r.query("categoryId");
        JsonArray all = new JsonArray();
        for (JsonElement n : array(browse, "notices")) {
            JsonObject o = n.getAsJsonObject();
            boolean inCategory = category == null || category.equals("0") || category.equals(text(o, "categoryId"));
            if (inCategory && hasKeyword(o, r.query("keyword"), "title", "text")) all.add(o);
        }
        return Response.ok(page(all, intQuery(r, "pageNo", 1), intQuery(r, "pageItem", 20), "list"));
    }

    synchronized Response events(Request r) {
        boolean winners = "true".equals(r.query("winners"));
        long now = System.currentTimeMillis() / 1000;
        JsonArray all = new JsonArray();
        for (JsonElement ev : array(browse, "events")) {
            JsonObject o = ev.getAsJsonObject();
            String closeAt = text(o, "closeAt");
            boolean closed = !closeAt.isEmpty() && Long.parseLong(closeAt) < now;
            if (!winners || closed) all.add(o);
        }
        return Response.ok(page(all, intQuery(r, "pageNo", 1), intQuery(r, "pageItem", 10), "list"));
    }

    /** parentId "0" lists every question; otherwise those of that category or of its children. */
    synchronized Response faqList(Request r) {
        String parentId = r.query("parentId");
        Map<String, String> parentOf = new HashMap<>();
        for (JsonElement c : array(data, "faqCategories")) {
            parentOf.put(text(c.getAsJsonObject(), "id"), text(c.getAsJsonObject(), "parentId"));
        }
        JsonArray all = new JsonArray();
        for (JsonElement f : array(data, "faq")) {
            JsonObject o = f.getAsJsonObject();
            String c = text(o, "categoryId");
            boolean inCategory = parentId == null || parentId.equals("0") || parentId.equals(c)
                    || parentId.equals(parentOf.get(c));
            if (inCategory && hasKeyword(o, r.query("keyword"), "title", "content", "text")) all.add(o);
        }
        return Response.ok(page(all, intQuery(r, "pageNo", 1), intQuery(r, "pageItem", 10), "list"));
    }

    synchronized JsonArray questionsOf(User u) {
        return questions.computeIfAbsent(u.id, id -> array(data, "qnaSeed").deepCopy());
    }

    synchronized Response qnaList(Request r) {
        JsonArray mine = questionsOf(e.user(r));
        JsonObject o = new JsonObject();
        o.addProperty("total", mine.size());
        o.add("qnaList", mine);
        return Response.ok(o);
    }

    synchronized Response postQna(Request r) {
        User u = e.user(r);
        JsonObject body = JsonParser.parseString(r.body == null || r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        for (String key : new String[]{"email", "categoryId", "title", "content"}) {
            if (text(body, key).isEmpty()) throw Response.halt(400, "invalid_request", "missing " + key);
        }
        JsonObject q = new JsonObject();
        q.addProperty("email", text(body, "email"));
        q.addProperty("categoryId", text(body, "categoryId"));
        q.addProperty("title", text(body, "title"));
        q.addProperty("content", text(body, "content"));
        q.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
        q.addProperty("result", "");
        q.addProperty("isResultHtml", false);
        // Newest first, as the board lists them.
        JsonArray mine = questionsOf(u);
        JsonArray updated = new JsonArray();
        updated.add(q);
        updated.addAll(mine);
        questions.put(u.id, updated);
        JsonObject ok = new JsonObject();
        ok.addProperty("result", "ok");
        return Response.ok(ok);
    }

    synchronized JsonObject picksOf(User u) {
        return picks.computeIfAbsent(u.id, id -> {
            JsonObject o = new JsonObject();
            o.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("author", u.nickname == null ? "" : u.nickname);
            o.add("list", new JsonArray());
            return o;
        });
    }

    JsonObject player(String destId) {
        for (JsonElement p : array(data, "koreanPlayers")) {
            if (text(p.getAsJsonObject(), "id").equals(destId)) return p.getAsJsonObject();
        }
        throw Response.halt(404, "not_found", "no player " + destId);
    }

    synchronized Response setPicks(Request r) {
        User u = e.user(r);
        JsonArray body = JsonParser.parseString(r.body == null || r.body.isEmpty() ? "[]" : r.body).getAsJsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement el : body) {
            JsonObject pick = el.getAsJsonObject();
            JsonObject p = player(text(pick, "destId"));
            JsonObject row = new JsonObject();
            row.addProperty("destId", text(p, "id"));
            row.addProperty("isPush", text(pick, "isPush").isEmpty() ? "true" : text(pick, "isPush"));
            row.addProperty("gameTypeName", text(p, "gameTypeName"));
            row.addProperty("name", text(p, "name"));
            row.addProperty("nameShort", text(p, "shortName"));
            row.addProperty("favoriteName", text(p, "favoriteName"));
            row.addProperty("logo", text(p, "logo"));
            list.add(row);
        }
        JsonObject o = picksOf(u);
        o.addProperty("updated_at", String.valueOf(System.currentTimeMillis() / 1000));
        o.add("list", list);
        return Response.ok(o);
    }

    synchronized Response switchPush(Request r) {
        User u = e.user(r);
        JsonObject body = JsonParser.parseString(r.body == null || r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        String destId = text(body, "destId");
        JsonObject o = picksOf(u);
        for (JsonElement el : o.getAsJsonArray("list")) {
            JsonObject row = el.getAsJsonObject();
            if (text(row, "destId").equals(destId)) {
                row.addProperty("isPush", text(body, "isPush"));
                return Response.ok(o);
            }
        }
        throw Response.halt(404, "not_found", "no pick " + destId);
    }

    synchronized Response popupCount(Request r) {
        popupViews.merge(r.param("id"), 1, Integer::sum);
        return Response.ok(new JsonArray());
    }
}
