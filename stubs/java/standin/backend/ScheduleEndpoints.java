// Stand-in for the app's backend (not served here): the schedule, league detail, favourite team and live land endpoints, answered from stubs/data/schedule.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

/**
 * Under /api/v3: the schedule tabs (/game/type answers the tab types MY 200 and All 100, hidden
 * (isHide) from the league tab's sports, ahead of the game types), games of a day (/schedule/day?date=yyyy-MM-dd), of a month and league
 * (/schedule?date=yyyy-MM&type=&leagueId=), of the user's teams (/schedule/favorite?key=team),
 * the league order of a type (/league/sort?type=), a league's seasons (/season/{leagueId}; a
 * non-team league's years /year/{leagueId} and their seasons /season/{leagueId}/{year}),
 * rounds (/round/{seasonId}) and games (/schedule/detail?leagueId&seasonId&roundId&pageNo&pageItem),
 * originals (/origin/{id}, /origin/{id}/list), themes (/theme/{id}, /theme/{id}/list), the user's
 * favourites (/favorite; POST /favorite/team or /favorite/league replaces them with the body's
 * [{destId, isPush}]; DELETE /favorite/{team|league}/{id} removes one), a league's teams (/favorite/list/team/{leagueId}) and a live land
 * (/live/list/{type}/{destId}). A game's "day" in the seed is its offset from today.
 */
public final class ScheduleEndpoints {
    private final JsonObject data;
    private final JsonArray games = new JsonArray();
    private final JsonObject favorite;
    private int nextFavoriteId = 3000;

    private ScheduleEndpoints(JsonObject data) {
        this.data = data;
        this.favorite = data.has("favorite") ? data.getAsJsonObject("favorite") : new JsonObject();
        LocalDate today = LocalDate.now();
        for (JsonElement g : array(data, "games")) games.add(expand(g.getAsJsonObject(), today));
    }

    static JsonObject seed() {
        return BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("schedule.json"));
    }

    static void register(BackendServer s) {
        ScheduleEndpoints e = new ScheduleEndpoints(seed());
        String v3 = Endpoints.V3;
        s.on("GET", v3 + "/game/type", r -> Response.ok(e.gameTypes(s.state())));
        s.on("GET", v3 + "/schedule/day", r -> Response.ok(e.byLeague(r.query("date"), null)));
        s.on("GET", v3 + "/schedule", r -> Response.ok(e.byLeague(r.query("date"), r.query("leagueId"))));
        s.on("GET", v3 + "/schedule/favorite", e::favoriteSchedule);
        s.on("GET", v3 + "/schedule/detail", e::detail);
        s.on("GET", v3 + "/league/sort", r -> Response.ok(e.leaguesOfType(r.query("type"))));
        s.on("GET", v3 + "/season/{leagueId}", r -> Response.ok(e.keyed("seasons", r.param("leagueId"))));
        s.on("GET", v3 + "/year/{leagueId}", r -> Response.ok(e.years(r.param("leagueId"), null)));
        s.on("GET", v3 + "/season/{leagueId}/{year}", r -> Response.ok(e.years(r.param("leagueId"), r.param("year"))));
        s.on("GET", v3 + "/round/{seasonId}", r -> Response.ok(e.keyed("rounds", r.param("seasonId"))));
        s.on("GET", v3 + "/origin/{id}", r -> e.info("origins", r.param("id")));
        s.on("GET", v3 + "/origin/{id}/list", r -> e.page("origins", r.param("id")));
        s.on("GET", v3 + "/theme/{id}", r -> e.info("themes", r.param("id")));
        s.on("GET", v3 + "/theme/{id}/list", r -> e.page("themes", r.param("id")));
        s.on("GET", v3 + "/favorite", r -> Response.ok(e.favorites()));
        s.on("GET", v3 + "/favorite/list/team/{leagueId}", r -> Response.ok(e.teams(r.param("leagueId"))));
        s.on("POST", v3 + "/favorite/team", r -> e.save(r, "team"));
        s.on("POST", v3 + "/favorite/league", r -> e.save(r, "league"));
        s.on("DELETE", v3 + "/favorite/{kind}/{id}", r -> e.remove(r.param("kind"), r.param("id")));
        s.on("GET", v3 + "/live/list/{type}/{destId}", r -> e.liveLand(r.param("type") + "/" + r.param("destId")));
    }

    /** Makes the home page carry the seed's live land section (type 9) after its own sections. */
    public static void showLiveLandOnHome(BackendServer s) {
        JsonArray home = BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("main.json")).getAsJsonArray("home");
        home.add(seed().getAsJsonObject("liveLandHome"));
        s.on("GET", Endpoints.V3 + "/home/app", r -> Response.ok(home));
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement a = o == null ? null : o.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return Endpoints.str(o, key);
    }

    /** The seed's compact game as the app reads it: id, beginDate, gameDesc, lives, vods. */
    private JsonObject expand(JsonObject g, LocalDate today) {
        JsonObject league = data.getAsJsonObject("leagues").getAsJsonObject(str(g, "league"));
        JsonObject home = team(str(g, "home")), away = team(str(g, "away"));
        String begin = today.plusDays(g.get("day").getAsInt()) + " " + str(g, "time");
        JsonObject desc = new JsonObject();
        desc.addProperty("id", str(g, "id"));
        desc.addProperty("type", "1");
        desc.addProperty("typeId", str(league, "gameTypeId"));
        desc.addProperty("typeName", str(league, "typeName"));
        desc.addProperty("leagueId", str(league, "id"));
        desc.addProperty("leagueNameFull", str(league, "name"));
        desc.addProperty("leagueName", str(league, "name"));
        desc.addProperty("leagueLogo", str(league, "logo"));
        desc.addProperty("seasonId", str(g, "season"));
        desc.addProperty("seasonName", name("seasons", str(g, "league"), str(g, "season")));
        desc.addProperty("roundId", str(g, "round"));
        desc.addProperty("roundName", name("rounds", str(g, "season"), str(g, "round")));
        desc.addProperty("homeId", str(home, "id"));
        desc.addProperty("awayId", str(away, "id"));
        desc.addProperty("title", g.has("title") ? str(g, "title") : str(home, "name") + " vs " + str(away, "name"));
        desc.addProperty("homeName", str(home, "name"));
        desc.addProperty("awayName", str(away, "name"));
        desc.addProperty("homeNameShort", str(home, "nameShort"));
        desc.addProperty("awayNameShort", str(away, "nameShort"));
        desc.addProperty("homeLogo", "");
        desc.addProperty("awayLogo", "");
        desc.addProperty("beginDate", begin);
        desc.addProperty("homeScore", "");
        desc.addProperty("awayScore", "");
        desc.addProperty("gameState", "0");
        desc.addProperty("orderNo", "1");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(g, "id"));
        o.addProperty("beginDate", begin);
        o.add("gameDesc", desc);
        JsonArray lives = new JsonArray();
        for (JsonElement l : array(g, "lives")) {
            JsonObject live = l.getAsJsonObject().deepCopy();
            live.addProperty("gameId", str(g, "id"));
            live.add("gameDesc", desc);
            lives.add(live);
        }
        o.add("lives", lives);
        JsonArray vods = new JsonArray();
        for (JsonElement v : array(g, "vods")) {
            JsonObject vod = v.getAsJsonObject().deepCopy();
            vod.addProperty("leagueName", str(league, "name"));
            vod.addProperty("homeName", str(home, "name"));
            vod.addProperty("awayName", str(away, "name"));
            vod.addProperty("beginDate", begin);
            if (!vod.has("hitCount")) vod.addProperty("hitCount", 0);
            vods.add(vod);
        }
        o.add("vods", vods);
        return o;
    }

    private JsonObject team(String id) {
        for (java.util.Map.Entry<String, JsonElement> league : data.getAsJsonObject("teams").entrySet()) {
            for (JsonElement t : league.getValue().getAsJsonArray()) {
                if (str(t.getAsJsonObject(), "id").equals(id)) return t.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private String name(String kind, String key, String id) {
        for (JsonElement e : keyed(kind, key)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    synchronized JsonArray keyed(String kind, String key) {
        JsonObject all = data.has(kind) ? data.getAsJsonObject(kind) : new JsonObject();
        JsonElement list = key == null ? null : all.get(key);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /**
     * A non-team league's seasons by year: without a year, its seasons' years (newest first, as
     * strings); with one, the seasons of that year.
     */
    synchronized JsonArray years(String leagueId, String year) {
        JsonArray out = new JsonArray();
        java.util.TreeSet<String> years = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (JsonElement e : keyed("seasons", leagueId)) {
            String y = str(e.getAsJsonObject(), "year");
            if (year == null) years.add(y);
            else if (y.equals(year)) out.add(e);
        }
        for (String y : years) out.add(y);
        return out;
    }

    /** The seed's live entry with this id (its title, its game's gameDesc), or null. */
    static JsonObject live(String liveId) {
        for (JsonElement g : new ScheduleEndpoints(seed()).games) {
            for (JsonElement l : array(g.getAsJsonObject(), "lives")) {
                if (str(l.getAsJsonObject(), "id").equals(liveId)) return l.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized JsonArray gameTypes(BackendState state) {
        JsonArray out = array(data, "tabTypes").deepCopy();
        out.addAll(state.gameTypes());
        return out;
    }

    /** Games whose begin date starts with date (a day or a month), grouped as [{league, list}]. */
    synchronized JsonArray byLeague(String date, String leagueId) {
        if (date == null || date.isEmpty()) throw Response.halt(400, "invalid_request", "date is required");
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> l : data.getAsJsonObject("leagues").entrySet()) {
            if (leagueId != null && !leagueId.equals(l.getKey())) continue;
            JsonArray list = new JsonArray();
            for (JsonElement g : games) {
                JsonObject desc = g.getAsJsonObject().getAsJsonObject("gameDesc");
                if (str(desc, "leagueId").equals(l.getKey()) && str(g.getAsJsonObject(), "beginDate").startsWith(date)) list.add(g);
            }
            if (list.size() == 0) continue;
            JsonObject league = new JsonObject();
            JsonObject seed = l.getValue().getAsJsonObject();
            league.addProperty("id", str(seed, "id"));
            league.addProperty("name", str(seed, "name"));
            league.addProperty("logo", str(seed, "logo"));
            league.addProperty("gameTypeId", str(seed, "gameTypeId"));
            JsonObject item = new JsonObject();
            item.add("league", league);
            item.add("list", list);
            out.add(item);
        }
        return out;
    }

    /** key=team: the month's games of the user's favourite teams, as a flat list. */
    synchronized Response favoriteSchedule(Request r) {
        if (!"team".equals(r.query("key"))) return Response.ok(new JsonArray());
        String month = r.query("date") == null ? "" : r.query("date");
        JsonArray out = new JsonArray();
        for (JsonElement g : games) {
            JsonObject desc = g.getAsJsonObject().getAsJsonObject("gameDesc");
            for (JsonElement t : array(favorite, "team")) {
                String id = str(t.getAsJsonObject(), "destId");
                if ((id.equals(str(desc, "homeId")) || id.equals(str(desc, "awayId"))) && str(desc, "beginDate").startsWith(month)) {
                    out.add(g);
                    break;
                }
            }
        }
        return Response.ok(out);
    }

    synchronized JsonArray leaguesOfType(String type) {
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> l : data.getAsJsonObject("leagues").entrySet()) {
            JsonObject seed = l.getValue().getAsJsonObject();
            if (!str(seed, "gameTypeId").equals(type)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(seed, "id"));
            o.addProperty("gameTypeId", str(seed, "gameTypeId"));
            o.addProperty("name", str(seed, "name"));
            o.addProperty("nameShort", str(seed, "name"));
            o.addProperty("isRegular", "true");
            o.addProperty("isHide", "false");
            o.addProperty("isMy", "true");
            o.addProperty("logo", str(seed, "logo"));
            o.addProperty("orderNo", String.valueOf(out.size() + 1));
            out.add(o);
        }
        return out;
    }

    /** {count, list}: one page of a league's games in a season (and round, when given). */
    synchronized Response detail(Request r) {
        String leagueId = r.query("leagueId"), seasonId = r.query("seasonId"), roundId = r.query("roundId");
        if (leagueId == null || seasonId == null) throw Response.halt(400, "invalid_request", "leagueId and seasonId are required");
        JsonArray all = new JsonArray();
        for (JsonElement g : games) {
            JsonObject desc = g.getAsJsonObject().getAsJsonObject("gameDesc");
            if (str(desc, "leagueId").equals(leagueId) && str(desc, "seasonId").equals(seasonId)
                    && (roundId == null || str(desc, "roundId").equals(roundId))) all.add(g);
        }
        return Response.ok(page(all, r));
    }

    static JsonObject page(JsonArray all, Request r) {
        int pageNo = Math.max(1, Endpoints.toInt(r.query("pageNo") == null ? "1" : r.query("pageNo")));
        int pageItem = Math.max(1, Endpoints.toInt(r.query("pageItem") == null ? "10" : r.query("pageItem")));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < Math.min(all.size(), pageNo * pageItem); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    synchronized Response info(String kind, String id) {
        JsonObject all = data.getAsJsonObject(kind);
        if (!all.has(id)) throw Response.halt(404, "not_found", "no " + kind + " " + id);
        JsonObject o = all.getAsJsonObject(id).deepCopy();
        o.remove("list");
        return Response.ok(o);
    }

    synchronized Response page(String kind, String id) {
        JsonObject all = data.getAsJsonObject(kind);
        if (!all.has(id)) throw Response.halt(404, "not_found", "no " + kind + " " + id);
        JsonArray list = array(all.getAsJsonObject(id), "list");
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("list", list);
        return Response.ok(o);
    }

    /** {"league": {"list": [...]}, "team": {"list": [...]}}. */
    synchronized JsonObject favorites() {
        JsonObject o = new JsonObject();
        for (String kind : new String[] {"league", "team"}) {
            JsonObject wrap = new JsonObject();
            wrap.add("list", array(favorite, kind).deepCopy());
            o.add(kind, wrap);
        }
        return o;
    }

    /** The teams of a league (or of the league whose teams it shares, "teamsOf"). */
    synchronized JsonArray teams(String leagueId) {
        JsonObject alias = data.has("teamsOf") ? data.getAsJsonObject("teamsOf") : new JsonObject();
        String key = alias.has(leagueId) ? alias.get(leagueId).getAsString() : leagueId;
        return keyed("teams", key);
    }

    /** The league a favourite league id names: one of the favourite-league screen's (fav.json) or of the schedule's. */
    private JsonObject league(String id) {
        for (JsonElement l : array(BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("fav.json")), "favLeagues")) {
            if (str(l.getAsJsonObject(), "id").equals(id)) return l.getAsJsonObject();
        }
        JsonObject leagues = data.getAsJsonObject("leagues");
        return leagues.has(id) ? leagues.getAsJsonObject(id) : new JsonObject();
    }

    /** Body [{destId, isPush}] (at most five): the user's favourite teams (kind team) or leagues from now on. */
    synchronized Response save(Request r, String kind) {
        JsonElement body;
        try {
            body = JsonParser.parseString(r.body);
        } catch (RuntimeException ex) {
            body = null;
        }
        if (body == null || !body.isJsonArray()) throw Response.halt(400, "invalid_request", "a list of {destId, isPush} is required");
        if (body.getAsJsonArray().size() > 5) throw Response.halt(400, "invalid_request", "at most five favourites");
        JsonArray saved = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject t = kind.equals("team") ? team(str(in, "destId")) : league(str(in, "destId"));
            if (t.size() == 0) throw Response.halt(404, "not_found", "no " + kind + " " + str(in, "destId"));
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(nextFavoriteId++));
            f.addProperty("type", kind.equals("team") ? "2" : "1");
            f.addProperty("destId", str(t, "id"));
            f.addProperty("isPush", in.has("isPush") ? in.get("isPush").getAsString() : "true");
            f.addProperty("gameTypeName", "Football");
            f.addProperty("name", str(t, "name"));
            f.addProperty("nameShort", t.has("nameShort") ? str(t, "nameShort") : str(t, "name"));
            f.addProperty("logo", str(t, "logo"));
            saved.add(f);
        }
        favorite.add(kind, saved);
        return Response.resultOk();
    }

    synchronized Response remove(String kind, String id) {
        JsonArray list = array(favorite, kind);
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(id)) {
                list.remove(i);
                return Response.resultOk();
            }
        }
        throw Response.halt(404, "not_found", "no favourite " + kind + " " + id);
    }

    synchronized Response liveLand(String key) {
        JsonObject all = data.has("liveLand") ? data.getAsJsonObject("liveLand") : new JsonObject();
        if (!all.has(key)) throw Response.halt(404, "not_found", "no live land " + key);
        return Response.ok(all.get(key));
    }
}
