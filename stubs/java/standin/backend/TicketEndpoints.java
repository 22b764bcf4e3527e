// Stand-in for the app's backend (not served here): the ticket and billing endpoints (tickets for sale, ticket terms, purchase, coupon, change, cancel, payment result, partner page), answered from stubs/data/tickets.json kept in memory and the users of BackendState.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.BackendState.User;

/**
 * Registered from Endpoints.register; paths under /api/v3 unless noted.
 * <ul>
 * <li>GET /service: tickets for sale (the app keeps those with aos "true").</li>
 * <li>GET /terms/10, /terms/12, /terms/17: ticket notes, coupon terms, purchase agreement.</li>
 * <li>GET /user/service/date: the current subscription as a one-element array ([] when free).</li>
 * <li>GET /user/service and GET /pay/sub: the user's subscriptions, newest first.</li>
 * <li>DELETE /pay/sub/{id}: cancels the current subscription (it runs to its end date).</li>
 * <li>POST /pay/gcp: JSON array of store purchases (userId, orderId, packageName, productId,
 * purchaseTime, purchaseState, purchaseToken, ...); each known product becomes the user's
 * subscription (status 10) and a paid payment. Answers a JSON array, one result per purchase
 * (paymentId of a new subscription's payment).</li>
 * <li>POST /pay/coupon: JSON {code} (no hyphens); free users only. Answers {expiredAt} (epoch seconds, an int).</li>
 * <li>POST /pay/change: JSON {userId, serviceId, os, type, from, packageName, priceTotal, receipt};
 * books the change to serviceId for the end of the current subscription.</li>
 * <li>GET /pay/{id}: a payment {payment, sub, service, pg}; payment.status 10 paid, 5 or -1 failed,
 * 0 not settled.</li>
 * <li>GET /partner/page (no /api/v3): a plain partner page for NmWebviewActivity.</li>
 * </ul>
 * Errors use Response.error's shape plus "message", which the coupon screen reads.
 */
final class TicketEndpoints {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Endpoints e;
    private final BackendState state;
    private final JsonObject data;
    /** Store purchase tokens already registered, and the user each belongs to. */
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private int nextId = 9001;

    private TicketEndpoints(Endpoints e, BackendState state, JsonObject data) {
        this.e = e;
        this.state = state;
        this.data = data;
    }

    static void register(BackendServer s, Endpoints e) {
        TicketEndpoints t = new TicketEndpoints(e, s.state(),
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("tickets.json")));
        String v3 = Endpoints.V3;
        // BuyTicketActivity / ChangeTicketActivity
        s.on("GET", v3 + "/service", r -> Response.ok(t.array("services")));
        s.on("GET", v3 + "/terms/10", r -> t.terms("10"));
        s.on("GET", v3 + "/terms/12", r -> t.terms("12"));
        s.on("GET", v3 + "/terms/17", r -> t.terms("17"));
        s.on("GET", v3 + "/user/service/date", t::serviceDate);
        s.on("POST", v3 + "/pay/coupon", t::coupon);
        // BillingManager.connectServerPost8 (purchase and restore)
        s.on("POST", v3 + "/pay/gcp", t::gcp);
        // ChangeTicketDetailActivity
        s.on("POST", v3 + "/pay/change", t::change);
        // TicketHistoryActivity / TicketInformationActivity
        s.on("GET", v3 + "/user/service", t::history);
        s.on("GET", v3 + "/pay/sub", t::history);
        s.on("DELETE", v3 + "/pay/sub/{id}", t::cancel);
        s.on("GET", v3 + "/pay/{id}", t::payment);
        // NmWebviewActivity (ApplicationActivity.naver_bridge / sktuniverse_bridge)
        s.on("GET", "/partner/page", r -> new Response(200, Endpoints.str(t.data, "partnerPage"), "text/html; charset=utf-8"));
    }

    static String now(long plusMonths) {
        return LocalDateTime.now().plusMonths(plusMonths).withNano(0).format(DATE);
    }

    static Response.Halt fail(int status, String message) {
        Response base = Response.error(status, message, message);
        JsonObject o = JsonParser.parseString(base.bodyText()).getAsJsonObject();
        o.addProperty("message", message);
        return new Response.Halt(Response.json(status, o));
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray().deepCopy() : new JsonArray();
    }

    synchronized Response terms(String id) {
        JsonObject terms = data.has("terms") ? data.getAsJsonObject("terms") : new JsonObject();
        JsonElement t = terms.get(id);
        if (t == null) throw Response.halt(404, "not_found", "no terms " + id);
        return Response.ok(t);
    }

    synchronized JsonObject service(String key, String value) {
        for (JsonElement s : array("services")) {
            if (value != null && !value.isEmpty() && value.equals(Endpoints.str(s.getAsJsonObject(), key))) return s.getAsJsonObject();
        }
        return null;
    }

    synchronized JsonArray historyOf(User u) {
        if (!data.has("history") || !data.get("history").isJsonObject()) data.add("history", new JsonObject());
        JsonObject all = data.getAsJsonObject("history");
        String key = String.valueOf(u.id);
        if (!all.has(key) || !all.get(key).isJsonArray()) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** The subscription object of a service, as /user/sub/scope lists it. */
    static JsonObject subscriptionOf(String id, JsonObject service, String type, String payType, long months) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("payType", payType);
        o.addProperty("type", type);
        o.addProperty("status", "1");
        o.addProperty("serviceId", Endpoints.str(service, "id"));
        o.addProperty("duration", String.valueOf(months));
        o.addProperty("name", Endpoints.str(service, "name"));
        o.addProperty("nameEn", Endpoints.str(service, "nameEn"));
        o.addProperty("description", Endpoints.str(service, "description"));
        o.addProperty("beginDate", now(0));
        o.addProperty("endDate", now(months));
        o.addProperty("nextServiceId", "");
        o.addProperty("nextServiceName", "");
        for (String k : new String[]{"priceOrigin", "price", "percent", "priceTax", "priceTotal", "googleProductPrice", "unit", "country"}) {
            o.addProperty(k, Endpoints.str(service, k));
        }
        o.addProperty("actualPayAmount", type.equals("500") ? "0" : Endpoints.str(service, "priceTotal"));
        o.addProperty("iosIapPrice", "");
        o.addProperty("isCanceled", "0");
        return o;
    }

    /** Makes sub the user's current subscription and the newest history entry. */
    void subscribe(User u, JsonObject sub, JsonObject service) {
        synchronized (u) {
            u.subscription = sub.deepCopy();
            u.serviceId = Endpoints.toInt(Endpoints.str(service, "id"));
            u.scope.clear();
            JsonElement scope = service.get("scope");
            if (scope != null && scope.isJsonArray()) for (JsonElement i : scope.getAsJsonArray()) u.scope.add(i.getAsInt());
        }
        synchronized (this) {
            JsonArray history = historyOf(u);
            JsonArray updated = new JsonArray();
            updated.add(sub.deepCopy());
            updated.addAll(history);
            data.getAsJsonObject("history").add(String.valueOf(u.id), updated);
        }
    }

    // ---------------------------------------------------------------- reads

    Response serviceDate(Request r) {
        User u = e.user(r);
        JsonArray a = new JsonArray();
        JsonObject sub = u.subscription();
        if (sub != null) a.add(sub.deepCopy());
        return Response.ok(a);
    }

    Response history(Request r) {
        User u = e.user(r);
        synchronized (this) {
            return Response.ok(historyOf(u).deepCopy());
        }
    }

    /** A payment made by the session's user. */
    Response payment(Request r) {
        User u = e.user(r);
        JsonObject p;
        synchronized (this) {
            JsonObject payments = data.has("payments") ? data.getAsJsonObject("payments") : new JsonObject();
            JsonElement found = payments.get(r.param("id"));
            if (found == null || !found.isJsonObject()) throw Response.halt(404, "not_found", "no payment " + r.param("id"));
            p = found.getAsJsonObject().deepCopy();
        }
        if (p.get("userId").getAsInt() != u.id) throw Response.halt(403, "forbidden", "payment of another user");
        JsonObject service = service("id", Endpoints.str(p, "serviceId"));
        JsonObject o = new JsonObject();
        JsonObject payment = new JsonObject();
        payment.addProperty("id", r.param("id"));
        payment.addProperty("status", Endpoints.str(p, "status"));
        payment.addProperty("userId", String.valueOf(u.id));
        payment.addProperty("serviceId", Endpoints.str(p, "serviceId"));
        payment.addProperty("subId", Endpoints.str(p, "subId"));
        payment.addProperty("totalPrice", Endpoints.str(p, "totalPrice"));
        payment.addProperty("unit", Endpoints.str(p, "unit"));
        o.add("payment", payment);
        JsonObject sub = new JsonObject();
        sub.addProperty("id", Endpoints.str(p, "subId"));
        sub.addProperty("beginDate", Endpoints.str(p, "beginDate"));
        sub.addProperty("endDate", Endpoints.str(p, "endDate"));
        sub.addProperty("upDown", "");
        sub.addProperty("updatedAt", Endpoints.str(p, "beginDate"));
        o.add("sub", sub);
        o.add("service", service == null ? new JsonObject() : service);
        JsonObject pg = new JsonObject();
        pg.addProperty("id", r.param("id"));
        pg.addProperty("type", "pg");
        pg.addProperty("resultCode", Endpoints.str(p, "status").equals("10") ? "0000" : "9999");
        pg.addProperty("resultMsg", Endpoints.str(p, "resultMsg"));
        o.add("pg", pg);
        return Response.ok(o);
    }

    // ---------------------------------------------------------------- writes

    /** Cancels the current subscription {id}: it is kept until its end date and not renewed. */
    Response cancel(Request r) {
        User u = e.user(r);
        String id = r.param("id");
        synchronized (u) {
            JsonObject sub = u.subscription();
            if (sub == null || !Endpoints.str(sub, "id").equals(id)) throw fail(404, "no subscription " + id);
            if (Endpoints.str(sub, "isCanceled").equals("1")) throw fail(409, "already canceled");
            sub.addProperty("isCanceled", "1");
        }
        synchronized (this) {
            for (JsonElement h : historyOf(u)) {
                if (Endpoints.str(h.getAsJsonObject(), "id").equals(id)) {
                    h.getAsJsonObject().addProperty("isCanceled", "1");
                    h.getAsJsonObject().addProperty("status", "-1");
                }
            }
        }
        return Response.resultOk();
    }

    /** Store purchases (a purchase or a restore); a token registered to another user answers 413. */
    Response gcp(Request r) {
        User u = e.user(r);
        JsonArray records;
        try {
            records = JsonParser.parseString(r.body).getAsJsonArray();
        } catch (RuntimeException ex) {
            throw fail(400, "a JSON array of purchases is required");
        }
        if (records.size() == 0) throw fail(400, "no purchases");
        JsonArray out = new JsonArray();
        for (JsonElement el : records) {
            JsonObject rec = el.getAsJsonObject();
            String userId = Endpoints.str(rec, "userId");
            if (!userId.equals(String.valueOf(u.id))) throw fail(403, "userId " + userId + " is not the session's user");
            String token = Endpoints.str(rec, "purchaseToken");
            if (token.isEmpty()) throw fail(400, "purchaseToken is required");
            if (Endpoints.str(rec, "purchaseState").equals("4")) throw fail(400, "purchase is pending");
            JsonObject service = service("googleProductId", Endpoints.str(rec, "productId"));
            if (service == null) throw fail(400, "unknown product " + Endpoints.str(rec, "productId"));
            JsonObject result = new JsonObject();
            synchronized (this) {
                Integer owner = tokens.get(token);
                if (owner != null && owner != u.id) throw fail(413, "purchase registered to another account");
                result.addProperty("restored", owner != null);
                tokens.put(token, u.id);
            }
            JsonObject current = u.subscription();
            String subId;
            if (current != null && Endpoints.str(current, "serviceId").equals(Endpoints.str(service, "id"))
                    && Endpoints.str(current, "type").equals("900")) {
                // The same store subscription again (a restore): it stands as it is.
                subId = Endpoints.str(current, "id");
            } else {
                subId = String.valueOf(newId());
                long months = Endpoints.toInt(Endpoints.str(service, "duration"));
                JsonObject sub = subscriptionOf(subId, service, "900", "1", months == 0 ? 1 : months);
                sub.addProperty("status", "10"); // paid, as the payment that made it
                subscribe(u, sub, service);
                result.addProperty("paymentId", record(u, service, sub));
            }
            result.addProperty("result", "ok");
            result.addProperty("subId", subId);
            result.addProperty("serviceId", Endpoints.str(service, "id"));
            result.addProperty("productId", Endpoints.str(rec, "productId"));
            out.add(result);
        }
        return Response.ok(out);
    }

    /** Records the paid payment (status 10) of a new store subscription, for GET /pay/{id}; its id. */
    synchronized String record(User u, JsonObject service, JsonObject sub) {
        if (!data.has("payments") || !data.get("payments").isJsonObject()) data.add("payments", new JsonObject());
        String id = String.valueOf(newId());
        JsonObject p = new JsonObject();
        p.addProperty("userId", u.id);
        p.addProperty("status", "10");
        p.addProperty("serviceId", Endpoints.str(service, "id"));
        p.addProperty("subId", Endpoints.str(sub, "id"));
        p.addProperty("totalPrice", Endpoints.str(service, "priceTotal"));
        p.addProperty("unit", Endpoints.str(service, "unit"));
        p.addProperty("resultMsg", "");
        p.addProperty("beginDate", Endpoints.str(sub, "beginDate"));
        p.addProperty("endDate", Endpoints.str(sub, "endDate"));
        data.getAsJsonObject("payments").add(id, p);
        return id;
    }

    /** A coupon code (hyphens removed) for a free user: the coupon's ticket for its months. */
    Response coupon(Request r) {
        User u = e.user(r);
        String code = r.field("code");
        if (code == null || code.isEmpty()) throw fail(400, "invalid code");
        code = code.replace("-", "").toUpperCase();
        if (u.subscription() != null) throw fail(409, "conflict event");
        JsonObject coupon = null;
        synchronized (this) {
            for (JsonElement c : array("coupons")) {
                if (Endpoints.str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) coupon = c.getAsJsonObject();
            }
            if (coupon == null) throw fail(400, "invalid code");
            String now = now(0);
            if (Endpoints.str(coupon, "status").equals("used")) throw fail(409, "used code");
            String notAfter = Endpoints.str(coupon, "notAfter");
            if (!notAfter.isEmpty() && notAfter.compareTo(now) < 0) throw fail(400, "expired code");
            String notBefore = Endpoints.str(coupon, "notBefore");
            if (!notBefore.isEmpty() && notBefore.compareTo(now) > 0) throw fail(400, "It's not time to use");
            // mark used in the stored list (array() hands out copies)
            for (JsonElement c : data.getAsJsonArray("coupons")) {
                if (Endpoints.str(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) c.getAsJsonObject().addProperty("status", "used");
            }
        }
        JsonObject service = service("id", Endpoints.str(coupon, "serviceId"));
        if (service == null) throw fail(400, "invalid code");
        long months = coupon.has("months") ? coupon.get("months").getAsLong() : 1;
        JsonObject sub = subscriptionOf(String.valueOf(newId()), service, "500", "5", months);
        subscribe(u, sub, service);
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        o.addProperty("serviceId", Endpoints.str(service, "id"));
        o.addProperty("expiredAt", LocalDateTime.parse(Endpoints.str(sub, "endDate"), DATE)
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        return Response.ok(o);
    }

    /**
     * Books a change of the current store subscription to serviceId, from its end date. 400 for
     * the ticket in use or a receipt of another product, 409 when the subscription is canceled,
     * 411 when a change is already booked.
     */
    Response change(Request r) {
        User u = e.user(r);
        String userId = r.field("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(u.id))) {
            throw fail(403, "userId " + userId + " is not the session's user");
        }
        JsonObject service = service("id", r.field("serviceId"));
        if (service == null) throw fail(404, "no service " + r.field("serviceId"));
        String receipt = r.field("receipt");
        String productId;
        try {
            productId = Endpoints.str(JsonParser.parseString(receipt).getAsJsonObject(), "productId");
        } catch (RuntimeException ex) {
            throw fail(400, "receipt is required");
        }
        if (!productId.equals(Endpoints.str(service, "googleProductId"))) throw fail(400, "receipt of another product");
        JsonObject o = new JsonObject();
        synchronized (u) {
            JsonObject sub = u.subscription();
            if (sub == null || !Endpoints.str(sub, "type").equals("900")) throw fail(406, "no store subscription to change");
            if (Endpoints.str(sub, "serviceId").equals(Endpoints.str(service, "id"))) throw fail(400, "ticket in use");
            if (Endpoints.str(sub, "isCanceled").equals("1")) throw fail(409, "subscription canceled");
            if (!Endpoints.str(sub, "nextServiceId").isEmpty()) throw fail(411, "change already booked");
            sub.addProperty("nextServiceId", Endpoints.str(service, "id"));
            sub.addProperty("nextServiceName", Endpoints.str(service, "name"));
            o.addProperty("beginDate", Endpoints.str(sub, "beginDate"));
            o.addProperty("endDate", Endpoints.str(sub, "endDate"));
            o.addProperty("payDate", Endpoints.str(sub, "beginDate"));
            o.addProperty("nextPriceTotal", Endpoints.str(service, "priceTotal"));
            o.addProperty("nextServiceName", Endpoints.str(service, "name"));
            o.addProperty("nextPayDate", Endpoints.str(sub, "endDate"));
        }
        return Response.ok(o);
    }

    synchronized int newId() { return nextId++; }
}
