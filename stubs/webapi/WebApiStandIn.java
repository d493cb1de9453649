package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's web API server, the sign-in and billing service that every UrlApi path
 * (under "/2.5/idfn", plus "/crash/info") goes to. It runs on the JDK's own HTTP server at
 * 127.0.0.1, reads each POST body as the JSON text the SDK sends (the crash report as form fields)
 * and answers HTTP 200 in the shapes ParseJson reads: "s":"1" on success, otherwise
 * {"s":"0","d":{"m":message,"ec":code}}.
 *
 * It keeps everything in memory only: the device ids it issued, the accounts (the password string
 * exactly as register sent it, the last token issued, profile fields and bindings), roles, spent
 * roulette attempts, BT claims, and a log of every request for tests to read. Lists and BT
 * settings come from data.json and btconfig.json on the class path under /webapi/, where
 * "{base}" stands for this server's own address.
 *
 * It never reports a payment as paid: Google purchase notifications are refused as unverifiable,
 * and the third-party payment page it hands out only ever says the payment is pending.
 */
public class WebApiStandIn implements HttpHandler {

    public static final int PORT = 18480;
    public static final String API_VERSION = "/2.5/idfn";

    /**
     * The account fields a login-type, read_user or read_token answer carries; the password and
     * the third-party ids stay on the server.
     */
    private static final String[] USER_KEYS = {"id_user", "token", "username", "name", "email", "is_playnow",
            "login_with", "is_verified", "is_secure", "is_bind_garvitia", "is_bind_facebook", "is_bind_google",
            "is_bind_oppo", "is_bind_ios", "gender", "city", "phone"};

    private HttpServer server;
    private String base;
    private JSONObject data;
    private JSONObject bt;
    private byte[] placeholder;
    private int sequence = 100000;

    /**
     * Every request handled, as {path, body}; a form body is kept as JSON text, a GET as "".
     */
    private final List<String[]> log = new ArrayList<>();
    /**
     * Accounts by id_user, in the order they were made.
     */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /**
     * The last create or select body of each role, by id_user, server and role id.
     */
    private final Map<String, JSONObject> roles = new HashMap<>();
    /**
     * Roulette attempts spent, by roulette kind, server and role id.
     */
    private final Map<String, Integer> spent = new HashMap<>();
    /**
     * Claims already made, by server, role id and claim code; a second claim is refused.
     */
    private final Set<String> claims = new HashSet<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("web API stand-in listening on http://127.0.0.1:" + port);
    }

    public static WebApiStandIn start(int port) throws IOException {
        WebApiStandIn it = new WebApiStandIn();
        it.base = "http://127.0.0.1:" + port;
        try {
            it.data = new JSONObject(new String(resource("data.json"), "UTF-8").replace("{base}", it.base));
            it.bt = new JSONObject(new String(resource("btconfig.json"), "UTF-8").replace("{base}", it.base));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        it.placeholder = resource("placeholder.png");
        it.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        it.server.createContext("/", it);
        it.server.start();
        return it;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The paths of all requests so far, oldest first.
     */
    public synchronized List<String> paths() {
        List<String> list = new ArrayList<>();
        for (String[] e : log) {
            list.add(e[0]);
        }
        return list;
    }

    /**
     * The body of the latest request whose path ends with path, e.g. "/user/login_garvitia"; null
     * when there was none.
     */
    public synchronized JSONObject lastBody(String path) {
        for (int i = log.size() - 1; i >= 0; i--) {
            String[] e = log.get(i);
            if (e[0].endsWith(path)) {
                try {
                    return new JSONObject(e[1].isEmpty() ? "{}" : e[1]);
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(readAll(ex.getRequestBody()), "UTF-8");
            if (ex.getRequestMethod().equals("GET")) {
                log.add(new String[]{path, ""});
                doGet(ex, path);
                return;
            }
            JSONObject q = path.equals("/crash/info") ? form(body) : new JSONObject(body.trim().isEmpty() ? "{}" : body);
            log.add(new String[]{path, q.toString()});
            JSONObject r = answer(path.startsWith(API_VERSION) ? path.substring(API_VERSION.length()) : path, q);
            if (r == null) {
                send(ex, 404, "application/json; charset=utf-8", fail("Unknown endpoint " + path, "-404").toString());
            } else {
                send(ex, 200, "application/json; charset=utf-8", r.toString());
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /**
     * The answer for one API path (without API_VERSION), or null for a path the SDK does not have.
     */
    private JSONObject answer(String path, JSONObject q) throws Exception {
        switch (path) {
            case "/device/register":
                return ok().put("id_device_register", String.valueOf(++sequence)).put("config", data.getJSONObject("config"));
            case "/user/register_playnow":
                return doRegisterPlaynow(q);
            case "/user/register_garvitia":
                return doRegisterAccount(q);
            case "/user/login_garvitia":
                return doLoginAccount(q);
            case "/user/register_3rd":
                return doRegister3rdParty(q);
            case "/user/read_user":
            case "/user/read_token":
                JSONObject u = session(q);
                return u == null ? fail("Your session has ended, please log in again", "-39") : user(u);
            case "/user/read_binding":
                return doReadBinding(q);
            case "/user/bind_new_account":
            case "/user/bind_existing_account":
                return doBindingAccount(q, path.equals("/user/bind_new_account"));
            case "/user/bind_facebook":
                return doBinding3rdParty(q, "facebook", "Facebook");
            case "/user/bind_google":
                return doBinding3rdParty(q, "google", "Google");
            case "/user/update_password":
                return doUpdatePassword(q);
            case "/user/update_profile":
                return doUpdateProfile(q);
            case "/user/forgot_password":
                return find("email", q.optString("email")) == null ? fail("No account uses this email", "-15") : ok();
            case "/user/update_playnowkey":
                JSONObject p = users.get(q.optString("id_user"));
                if (p != null && p.optString("playnow_key").equals(q.optString("old_key"))) {
                    p.put("playnow_key", q.optString("new_key"));
                }
                return ok();
            case "/ops/role/create":
            case "/ops/role/select":
                roles.put(q.optString("id_user") + "|" + role(q), q);
                return ok();
            case "/device/update_device":
            case "/device/firebase":
            case "/ops/cdn/info":
            case "/notification/payment/failed":
            case "/crash/info":
                return ok();
            case "/webview/custom":
                return page(q.optString("kind", "custom"));
            case "/trx/vendor/load":
                return doLoavPy(q);
            case "/trx/otr/load":
                JSONObject v = vendor(q.optString("vendor_id"));
                if (v == null) {
                    return fail("Unknown payment vendor", "-21");
                }
                return ok().put("url", base + "/pay/" + enc(v.optString("code")) + "?order=" + enc(q.optString("order_id")));
            case "/trx/bt_vendor/load":
                return ok().put("url", base + "/pay/bt?order=" + enc(q.optString("goods_id")));
            case "/notification/payment/google":
            case "/notification/payment/google_pending":
                return fail("This purchase can't be verified", "-20");
            case "/device/bt_config":
                return ok().put("data", bt.getJSONObject("data"));
            case "/ops/server/info":
                return ok().put("server_age", bt.optString("server_age")).put("age_value", bt.optString("age_value"));
            case "/trx/bt_item/load":
                return list("bt_item");
            case "/ops/reward/load":
                return doLoadbtlistreward(q);
            case "/ops/reward/claim":
                return doClaimreward(q);
            case "/ops/roulette_basic/load":
                return doLoadroulette(q, "basic");
            case "/ops/roulette_special/load":
                return doLoadroulette(q, "special");
            case "/ops/roulette_basic/draw":
                return doDrawroulette(q, "basic");
            case "/ops/roulette_special/draw":
                return doDrawroulette(q, "special");
            case "/ops/grandprize/claim":
                return doGrandprizeclaim(q);
            case "/trx/bt_limited/load":
                return doLoadlimited(q);
            case "/trx/bt_limited/claim":
                return doDailyclaimreward(q);
        }
        // The other web pages are named by their path, e.g. "/webview/eula" gives kind "eula".
        if (path.startsWith("/webview/")) {
            return page(path.substring("/webview/".length()));
        }
        return null;
    }

    /**
     * Finds the account of a play-now key, or makes one for it.
     */
    private JSONObject doRegisterPlaynow(JSONObject q) throws Exception {
        String key = q.optString("playnow_key");
        if (key.isEmpty()) {
            return fail("Play-now key is missing", "-10");
        }
        JSONObject u = find("playnow_key", key);
        if (u == null) {
            u = newUser("1");
            u.put("playnow_key", key);
        }
        return login(u, "0", "Play Now");
    }

    private JSONObject doRegisterAccount(JSONObject q) throws Exception {
        String username = q.optString("username");
        if (username.isEmpty() || find("username", username) != null) {
            return fail("This username is already taken", "-11");
        }
        JSONObject u = newUser("0");
        setAccount(u, username, q.optString("password"));
        u.put("name", q.optString("name")).put("email", q.optString("email"));
        return login(u, "1", "main account");
    }

    private JSONObject doLoginAccount(JSONObject q) throws Exception {
        JSONObject u = find("username", q.optString("username"));
        if (u == null || !u.optString("password").equals(q.optString("password"))) {
            return fail("Wrong username or password", "-12");
        }
        return login(u, "1", "main account");
    }

    /**
     * type "2" is Facebook and "3" Google; the account is found by that provider's user id, or made.
     */
    private JSONObject doRegister3rdParty(JSONObject q) throws Exception {
        String type = q.optString("type");
        String kind = type.equals("2") ? "facebook" : type.equals("3") ? "google" : "";
        String id = q.optString("api_user_id");
        if (kind.isEmpty() || id.isEmpty()) {
            return fail("Unknown login type or user", "-16");
        }
        JSONObject u = find(kind, id);
        if (u == null) {
            u = newUser("0");
            u.put(kind, id).put("is_bind_" + kind, "1");
            u.put("name", q.optString("name")).put("email", q.optString("email"));
        }
        return login(u, type, type.equals("2") ? "Facebook" : "Google");
    }

    private JSONObject doReadBinding(JSONObject q) throws Exception {
        JSONObject u = users.get(q.optString("id_user"));
        if (u == null) {
            return fail("Unknown user", "-10");
        }
        return ok().put("is_bind_garvitia", u.optString("is_bind_garvitia")).put("is_bind_facebook", u.optString("is_bind_facebook"))
                .put("is_bind_google", u.optString("is_bind_google")).put("is_bind_oppo", u.optString("is_bind_oppo"))
                .put("is_bind_ios", u.optString("is_bind_ios"));
    }

    /**
     * Binds the logged-in account to a new username, or to an existing one whose password matches.
     * An existing sign-in moves over: from then on it opens this account.
     */
    private JSONObject doBindingAccount(JSONObject q, boolean isnew) throws Exception {
        JSONObject u = session(q);
        if (u == null) {
            return fail("Your session has ended, please log in again", "-39");
        }
        String username = q.optString("username");
        JSONObject e = find("username", username);
        if (isnew) {
            if (username.isEmpty() || e != null) {
                return fail("This username is already taken", "-11");
            }
            u.put("name", q.optString("name")).put("email", q.optString("email"));
        } else {
            if (e == null || !e.optString("password").equals(q.optString("password"))) {
                return fail("Wrong username or password", "-12");
            }
            if (e != u) {
                e.put("username", "").put("password", "").put("is_bind_garvitia", "0");
            }
        }
        setAccount(u, username, q.optString("password"));
        return ok().put("message", "Bound to " + username);
    }

    /**
     * Here "token" is the provider's token, so the account is taken by id_user alone.
     */
    private JSONObject doBinding3rdParty(JSONObject q, String kind, String name) throws Exception {
        JSONObject u = users.get(q.optString("id_user"));
        String id = q.optString("api_user_id");
        if (u == null || id.isEmpty()) {
            return fail("Unknown user", "-10");
        }
        JSONObject other = find(kind, id);
        if (other != null && other != u) {
            return fail("This " + name + " account is bound to another account", "-14");
        }
        u.put(kind, id).put("is_bind_" + kind, "1").put("is_playnow", "0");
        return ok().put("message", "Bound to " + name);
    }

    private JSONObject doUpdatePassword(JSONObject q) throws Exception {
        JSONObject u = session(q);
        if (u == null) {
            return fail("Your session has ended, please log in again", "-39");
        }
        if (!u.optString("password").equals(q.optString("current_password"))) {
            return fail("The current password is wrong", "-13");
        }
        u.put("password", q.optString("new_password"));
        return ok();
    }

    private JSONObject doUpdateProfile(JSONObject q) throws Exception {
        JSONObject u = users.get(q.optString("id_user"));
        if (u == null) {
            return fail("Unknown user", "-10");
        }
        String username = q.optString("username");
        JSONObject e = find("username", username);
        if (e != null && e != u) {
            return fail("This username is already taken", "-11");
        }
        if (!username.isEmpty()) {
            u.put("username", username);
        }
        for (String k : new String[]{"name", "email", "phone", "gender", "city"}) {
            u.put(k, q.optString(k));
        }
        return ok();
    }

    /**
     * goods_id decides the list: "google…" gives the Google item alone (one Play Billing purchase),
     * "otr…" the first other vendor alone (its payment page), anything else every vendor (the
     * vendor screen). goods_code is the goods_id.
     */
    private JSONObject doLoavPy(JSONObject q) throws Exception {
        String goods = q.optString("goods_id");
        JSONArray all = data.getJSONArray("vendors");
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = new JSONObject(all.getJSONObject(i).toString());
            boolean google = v.optString("code").equals("google");
            if (goods.startsWith("google") && !google || goods.startsWith("otr") && (google || list.length() > 0)) {
                continue;
            }
            list.put(v.put("goods_code", goods));
        }
        return ok().put("reference", "REF" + (++sequence)).put("data", list);
    }

    /**
     * A reward can be claimed once, and only when role_revenue reaches its amount_reach; with no
     * payment ever paid here that leaves the free ones.
     */
    private JSONObject doLoadbtlistreward(JSONObject q) throws Exception {
        JSONObject o = list("reward");
        String key = role(q) + "|" + q.optString("code") + "|";
        JSONArray a = o.getJSONArray("data");
        for (int i = 0; i < a.length(); i++) {
            JSONObject r = a.getJSONObject(i);
            boolean claimed = claims.contains(key + r.optString("reward_code"));
            r.put("is_claimed", claimed).put("claimable", !claimed && r.optInt("amount_reach") <= o.optInt("role_revenue"));
        }
        return o;
    }

    /**
     * An empty reward and tier is a popup's own gift (code = its button_action_dest); an empty
     * reward with a tier claims everything claimable in that tier (one-click).
     */
    private JSONObject doClaimreward(JSONObject q) throws Exception {
        String key = role(q) + "|" + q.optString("code") + "|";
        String reward = q.optString("reward");
        String tier = q.optString("tier_code");
        if (reward.isEmpty() && tier.isEmpty()) {
            return claims.add(key) ? ok() : fail("Already claimed", "-30");
        }
        JSONObject o = bt.getJSONObject("reward");
        JSONArray a = o.getJSONArray("data");
        int count = 0;
        for (int i = 0; i < a.length(); i++) {
            JSONObject r = a.getJSONObject(i);
            boolean match = reward.isEmpty() ? r.optString("tier_code").equals(tier)
                    : r.optString("reward_code").equals(reward) && (tier.isEmpty() || r.optString("tier_code").equals(tier));
            if (match && r.optInt("amount_reach") <= o.optInt("role_revenue") && claims.add(key + r.optString("reward_code"))) {
                count++;
            }
        }
        return count > 0 ? ok() : fail("Nothing to claim: already claimed or not reached yet", "-31");
    }

    /**
     * count_attemp is what is left of the role's attempts; the special roulette's miles grow with
     * the attempts spent, up to 100, where the grand prize can be claimed.
     */
    private JSONObject doLoadroulette(JSONObject q, String kind) throws Exception {
        JSONObject o = list("roulette_" + kind);
        int used = spent(q, kind);
        o.put("count_attemp", String.valueOf(o.optInt("count_attemp") - used));
        if (kind.equals("special")) {
            o.put("special_reward_miles", String.valueOf(Math.min(100, used * o.optInt("miles_per_draw"))));
            o.put("is_special_reward_claimed", claims.contains(role(q) + "|grandprize|" + o.optString("special_reward")) ? "1" : "0");
            o.remove("miles_per_draw");
        }
        return o;
    }

    /**
     * Spends "draw" attempts and wins the slots in turn from where the role's last draw stopped.
     */
    private JSONObject doDrawroulette(JSONObject q, String kind) throws Exception {
        JSONObject o = bt.getJSONObject("roulette_" + kind);
        int n = q.optInt("draw");
        int used = spent(q, kind);
        if (n < 1 || used + n > o.optInt("count_attemp")) {
            return fail("Not enough attempts", "-32");
        }
        JSONArray slots = o.getJSONArray("data");
        JSONArray won = new JSONArray();
        for (int i = 0; i < n; i++) {
            JSONObject s = slots.getJSONObject((used + i) % slots.length());
            won.put(new JSONObject().put("img_url", s.optString("img_url")).put("id", s.optString("id")));
        }
        spent.put(kind + "|" + role(q), used + n);
        return ok().put("data", won);
    }

    private JSONObject doGrandprizeclaim(JSONObject q) throws Exception {
        JSONObject o = bt.getJSONObject("roulette_special");
        String code = q.optString("code_item");
        if (!code.equals(o.optString("special_reward")) || spent(q, "special") * o.optInt("miles_per_draw") < 100) {
            return fail("The grand prize is not reached yet", "-31");
        }
        return claims.add(role(q) + "|grandprize|" + code) ? ok() : fail("Already claimed", "-30");
    }

    /**
     * A free item (is_claim "1") shows is_claim "0" once the role has claimed it.
     */
    private JSONObject doLoadlimited(JSONObject q) throws Exception {
        JSONObject o = list("bt_limited");
        JSONArray a = o.getJSONArray("data");
        for (int i = 0; i < a.length(); i++) {
            JSONObject item = a.getJSONObject(i);
            if (claims.contains(role(q) + "|limited|" + item.optString("code"))) {
                item.put("is_claim", "0");
            }
        }
        return o;
    }

    private JSONObject doDailyclaimreward(JSONObject q) throws Exception {
        String code = q.optString("code_item");
        JSONArray a = bt.getJSONObject("bt_limited").getJSONArray("data");
        for (int i = 0; i < a.length(); i++) {
            JSONObject item = a.getJSONObject(i);
            if (item.optString("code").equals(code) && item.optString("is_claim").equals("1")) {
                return claims.add(role(q) + "|limited|" + code) ? ok() : fail("Already claimed", "-30");
            }
        }
        return fail("This item can't be claimed", "-31");
    }

    /**
     * Serves the pages and images the answers point at.
     */
    private void doGet(HttpExchange ex, String path) throws Exception {
        if (path.startsWith("/img/")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, placeholder.length);
            OutputStream out = ex.getResponseBody();
            out.write(placeholder);
            out.close();
        } else if (path.startsWith("/page/")) {
            send(ex, 200, "text/html; charset=utf-8", html(path.substring("/page/".length()), "A stand-in page."));
        } else if (path.startsWith("/pay/")) {
            String query = ex.getRequestURI().getRawQuery();
            String order = query == null ? "" : form(query).optString("order");
            send(ex, 200, "text/html; charset=utf-8", html("Payment pending",
                    "Order " + order + " via " + path.substring("/pay/".length()) + " is waiting for payment. This stand-in never completes a payment."));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        }
    }

    private JSONObject newUser(String is_playnow) throws Exception {
        JSONObject u = new JSONObject();
        for (String k : USER_KEYS) {
            u.put(k, k.startsWith("is_") ? "0" : "");
        }
        u.put("id_user", String.valueOf(++sequence)).put("is_playnow", is_playnow);
        users.put(u.getString("id_user"), u);
        return u;
    }

    private void setAccount(JSONObject u, String username, String password) throws Exception {
        u.put("username", username).put("password", password).put("is_bind_garvitia", "1").put("is_secure", "1").put("is_playnow", "0");
    }

    /**
     * Issues a new token, so the one issued before no longer reads. login_type is the kind of
     * login: "0" play-now, "1" main account, "2" Facebook, "3" Google, as register_3rd's type.
     */
    private JSONObject login(JSONObject u, String login_type, String login_with) throws Exception {
        u.put("token", UUID.randomUUID().toString().replace("-", "")).put("login_with", login_with);
        return user(u).put("login_type", login_type);
    }

    private JSONObject user(JSONObject u) throws Exception {
        JSONObject o = ok();
        for (String k : USER_KEYS) {
            o.put(k, u.optString(k));
        }
        if (u.optString("is_playnow").equals("1")) {
            o.put("playnow_key", u.optString("playnow_key"));
        }
        return o;
    }

    /**
     * The account of id_user when token is the one last issued to it, else null.
     */
    private JSONObject session(JSONObject q) {
        JSONObject u = users.get(q.optString("id_user"));
        if (u == null || u.optString("token").isEmpty() || !u.optString("token").equals(q.optString("token"))) {
            return null;
        }
        return u;
    }

    private JSONObject find(String key, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (u.optString(key).equals(value)) {
                return u;
            }
        }
        return null;
    }

    private JSONObject vendor(String id) throws Exception {
        JSONArray all = data.getJSONArray("vendors");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(id) && !all.getJSONObject(i).optString("code").equals("google")) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * A web page's url; for "instagram" the image that gets shared.
     */
    private JSONObject page(String kind) throws Exception {
        return ok().put("url", kind.equals("instagram") ? base + "/img/share.png" : base + "/page/" + enc(kind));
    }

    /**
     * A copy of a btconfig.json list with "s":"1"; "end_days" becomes an end_time that many days
     * from now.
     */
    private JSONObject list(String name) throws Exception {
        JSONObject o = new JSONObject(bt.getJSONObject(name).toString()).put("s", "1");
        if (o.has("end_days")) {
            long end = System.currentTimeMillis() + o.getInt("end_days") * 86400000L;
            o.put("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end)));
            o.remove("end_days");
        }
        return o;
    }

    private int spent(JSONObject q, String kind) {
        Integer n = spent.get(kind + "|" + role(q));
        return n == null ? 0 : n;
    }

    private static String role(JSONObject q) {
        return q.optString("id_server", q.optString("server_id")) + "|" + q.optString("role_id");
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("s", "1");
    }

    private static JSONObject fail(String message, String code) throws Exception {
        return new JSONObject().put("s", "0").put("d", new JSONObject().put("m", message).put("ec", code));
    }

    private static JSONObject form(String body) throws Exception {
        JSONObject o = new JSONObject();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                o.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return o;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        OutputStream out = ex.getResponseBody();
        out.write(b);
        out.close();
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = WebApiStandIn.class.getResourceAsStream("/webapi/" + name);
        if (in == null) {
            throw new IOException("missing resource /webapi/" + name);
        }
        return readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
