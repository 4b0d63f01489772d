/*
 * Stand-in for the app's backend (MyApi, base URL https://main.example/api/), which no registry serves.
 * A plain JDK HttpServer + Gson answering under /api/ on a loopback port from the data in data.json
 * beside this file, filtered by each request's parameters. The data is held in memory while the server
 * runs; the file is never written. Tests start it in-process (StubServer.start(0), url(), stop());
 * main starts it alone for a manual run: java stubserver.StubServer [port, default 8080] [data.json path].
 * Endpoints are routes "METHOD path" -> Handler in the constructor; later issues add theirs there.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The path of the app's base URL; routes are named relative to it, as MyApi names them. */
    public static final String BASE_PATH = "/api/";

    /** One request: method, path below BASE_PATH, query and form fields, headers, raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> form;
        public final Headers headers;
        public final byte[] body;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith(BASE_PATH) ? p.substring(BASE_PATH.length()) : p;
            query = parseForm(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            body = readAll(ex.getRequestBody());
            String type = headers.getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<String, List<String>>();
        }

        /** First value of a query or form field ("" when absent); a key sent twice keeps its first value. */
        public String param(String name) {
            List<String> v = query.containsKey(name) ? query.get(name) : form.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }
    }

    /** Answers one route: a JsonElement (status 200) or a Reply (another status). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** A JSON answer with a status other than 200 (e.g. 401 for an unknown token). */
    public static final class Reply {
        final int status;
        final JsonElement body;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private final JsonObject data;
    private final HttpServer server;

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        routes.put("GET checkupdatedversion", this::checkUpdatedVersion);
        routes.put("POST getsports", this::getSports);
        routes.put("GET getsymbol_pins", this::getPins);
        // account (issue 4)
        routes.put("POST auth/login", this::login);
        routes.put("POST auth/forgotpassword", this::forgotPassword);
        routes.put("POST auth/register", this::register);
        routes.put("GET v2/userdetail/getdata", this::profile);
        routes.put("POST v2/updateprofile", this::updateProfile);
        routes.put("GET v2/myapp/getevents", this::favouriteEvents);
        routes.put("DELETE delete/user", this::deleteUser);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts on the loopback port given (0 = a free one) with the data found by loadData(null). */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the data of the given JSON file (null: see loadData). */
    public static StubServer start(int port, String dataPath) throws IOException {
        return new StubServer(port, loadData(dataPath));
    }

    /** The base URL to give Retrofit, e.g. http://127.0.0.1:41234/api/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The data in memory (tests may change it before the app asks). */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        final StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in API server at " + s.url() + " (Ctrl-C stops it)");
    }

    /**
     * The data from: the path given, else the system property stubserver.data, else the classpath
     * resource stubserver/data.json, else stubs/server/stubserver/data.json under the working directory.
     */
    static JsonObject loadData(String path) throws IOException {
        if (path == null) path = System.getProperty("stubserver.data");
        InputStream in = path != null ? new FileInputStream(path) : StubServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream(new File("stubs/server/stubserver/data.json"));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---- dispatch and shared helpers ----

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            Request req = new Request(ex);
            Handler h = routes.get(req.method + " " + req.path);
            if (h == null) {
                status = 404;
                body = fail("No endpoint " + req.method + " " + ex.getRequestURI().getPath());
            } else {
                Object out;
                synchronized (this) {
                    out = h.handle(req);
                }
                if (out instanceof Reply) {
                    status = ((Reply) out).status;
                    body = ((Reply) out).body;
                } else {
                    body = (JsonElement) out;
                }
            }
        } catch (Exception e) {
            status = 500;
            body = fail(e.toString());
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> m = new LinkedHashMap<String, List<String>>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            if (!m.containsKey(k)) m.put(k, new ArrayList<String>());
            m.get(k).add(i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The first object of the data's array `array` whose `key` equals `value`, or null. */
    JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A path of the data made into a URL on this server; absolute URLs stay as they are. */
    String abs(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : url() + path;
    }

    /** Compares dotted versions by their numeric parts ("1.10" > "1.9"; missing or odd parts count 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- endpoints of the start (issue 3) ----

    /** GET checkupdatedversion: appid, devicetype, currentappversion against the app's stored version. */
    private Object checkUpdatedVersion(Request r) {
        String appid = r.param("appid"), type = r.param("devicetype"), current = r.param("currentappversion");
        JsonObject app = find("apps", "appid", appid);
        JsonObject latest = app == null || !app.getAsJsonObject("versions").has(type)
                ? null : app.getAsJsonObject("versions").getAsJsonObject(type);
        JsonObject out = latest == null ? fail("No version is known for app " + appid + " on " + type) : ok();
        JsonObject request = new JsonObject();
        request.addProperty("appid", appid);
        request.addProperty("currentappversion", current);
        request.addProperty("devicetype", type);
        out.add("request", request);
        if (latest == null) return out;
        out.addProperty("versionupdated", compareVersions(current, str(latest, "version")) < 0);
        out.addProperty("title", str(latest, "title"));
        out.addProperty("message", str(latest, "message"));
        out.addProperty("forceupdate", latest.get("forceupdate").getAsBoolean());
        return out;
    }

    /** POST getsports: the sports of the asking app (appid), each with the common sizes and the user's own (userid). */
    private Object getSports(Request r) {
        JsonObject app = find("apps", "appid", r.param("appid"));
        if (app == null) return fail("Unknown app " + r.param("appid"));
        Set<String> ids = new HashSet<String>();
        for (JsonElement id : app.getAsJsonArray("sports")) ids.add(id.getAsString());
        String user = r.param("userid");
        JsonArray sports = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sports")) {
            JsonObject sport = e.getAsJsonObject().deepCopy();
            if (!ids.contains(str(sport, "sportid"))) continue;
            JsonArray sizes = new JsonArray();
            for (JsonElement size : sport.getAsJsonArray("sizes")) {
                String owner = str(size.getAsJsonObject(), "user_id");
                if (owner.equals("0") || (!user.isEmpty() && owner.equals(user))) sizes.add(size);
            }
            sport.add("sizes", sizes);
            sport.addProperty("sportimage", abs(str(sport, "sportimage")));
            sports.add(sport);
        }
        JsonObject out = ok();
        out.addProperty("message", sports.size() + " sports");
        out.add("data", sports);
        return out;
    }

    /** GET getsymbol_pins: type=symbol -> the symbol pin sets, type=number -> the number pin sets. */
    private Object getPins(Request r) {
        JsonElement pins = data.getAsJsonObject("pins").get(r.param("type"));
        if (pins == null) return fail("Unknown pin type " + r.param("type"));
        JsonObject out = ok();
        out.add("data", pins.deepCopy());
        return out;
    }

    // ---- account (issue 4): users, tokens, profile, favourites, deletion ----

    /** The stored user whose user name or email (case ignored) is `name`, or null. */
    JsonObject userByName(String name) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "username").equalsIgnoreCase(name) || str(u, "email").equalsIgnoreCase(name)) return u;
        }
        return null;
    }

    /** The user that the token of the last login names, or null (an empty token names nobody). */
    JsonObject userByToken(String token) {
        return token.isEmpty() ? null : find("users", "token", token);
    }

    /** The user as answered: without password and token, the photo as a URL. */
    JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("token");
        out.addProperty("profile_pic", abs(str(u, "profile_pic")));
        return out;
    }

    /** The text fields of a multipart body (a file part gives its file name), else the form fields. */
    static Map<String, String> fields(Request r) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        String type = r.headers.getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            for (Map.Entry<String, List<String>> e : r.form.entrySet()) m.put(e.getKey(), e.getValue().get(0));
            return m;
        }
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.replaceAll(".*boundary=", "")))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (end < 0 || !name.find()) continue;
            String value = part.substring(end + 4, part.length() - 2);
            m.put(name.group(1), name.group(3) != null ? name.group(3)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** POST auth/login: email (user name or email) and password against the stored users; issues a token. */
    private Object login(Request r) {
        JsonObject u = userByName(r.param("email"));
        if (u == null || !str(u, "password").equals(r.param("password"))) return fail("Invalid user name or password");
        u.addProperty("token", UUID.randomUUID().toString());
        JsonObject out = ok();
        out.addProperty("message", "Welcome back, " + str(u, "username"));
        out.addProperty("token", str(u, "token"));
        out.add("user", publicUser(u));
        return out;
    }

    /** POST auth/forgotpassword: succeeds for the email of a stored user. */
    private Object forgotPassword(Request r) {
        String email = r.param("email");
        JsonObject u = userByName(email);
        if (u == null || !str(u, "email").equalsIgnoreCase(email)) return fail("No account uses " + email);
        JsonObject out = ok();
        out.addProperty("message", "A link to reset your password was sent to " + email);
        return out;
    }

    /** POST auth/register (multipart, with an optional profile_pic file): stores a new user. */
    private Object register(Request r) {
        Map<String, String> f = fields(r);
        String name = f.getOrDefault("username", ""), email = f.getOrDefault("email", "");
        if (name.isEmpty() || email.isEmpty() || f.getOrDefault("password", "").isEmpty()) {
            return fail("User name, email and password are required");
        }
        if (userByName(name) != null) return fail("The user name " + name + " is already taken");
        if (userByName(email) != null) return fail("The email " + email + " is already registered");
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject u = new JsonObject();
        u.addProperty("id", id + 1);
        u.addProperty("user_id", String.valueOf(id + 1));
        u.addProperty("username", name);
        u.addProperty("email", email);
        u.addProperty("password", f.get("password"));
        u.addProperty("profile_pic", f.containsKey("profile_pic") ? "images/profiles/" + f.get("profile_pic") : "");
        data.getAsJsonArray("users").add(u);
        JsonObject item = new JsonObject();
        item.add("user", publicUser(u));
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject out = ok();
        out.addProperty("message", "Your account " + name + " was created. Please sign in.");
        out.add("data", list);
        return out;
    }

    /** GET v2/userdetail/getdata: the profile of the token's user (401 for an unknown token). */
    private Object profile(Request r) {
        JsonObject u = userByToken(r.param("token"));
        if (u == null) return new Reply(401, fail("Invalid token"));
        JsonObject out = ok();
        out.add("data", publicUser(u));
        return out;
    }

    /** POST v2/updateprofile?token=: stores the multipart profile fields (and photo name) on the token's user. */
    private Object updateProfile(Request r) {
        JsonObject u = userByToken(r.param("token"));
        if (u == null) return new Reply(401, fail("Invalid token"));
        Map<String, String> f = fields(r);
        String[][] names = {{"fname", "fname"}, {"lname", "lname"}, {"contact_no", "contact_no"}, {"gender", "gender"},
                {"address", "address"}, {"country", "usercountry"}, {"state", "userstate"}, {"city", "usercity"}};
        for (String[] n : names) {
            if (f.containsKey(n[0])) u.addProperty(n[1], f.get(n[0]));
        }
        if (f.containsKey("profile_pic")) u.addProperty("profile_pic", "images/profiles/" + f.get("profile_pic"));
        JsonObject out = ok();
        out.addProperty("message", "Profile updated");
        return out;
    }

    /**
     * GET v2/myapp/getevents with type=favorite: the data's "events" that the token's user starred
     * ("favorites": user_id -> event ids), a page of `length` from `currentpage`. The other types are Event browsing's.
     */
    private Object favouriteEvents(Request r) {
        if (!r.param("type").equals("favorite")) return fail("Unknown event type " + r.param("type"));
        JsonObject u = userByToken(r.param("token"));
        if (u == null) return new Reply(401, fail("Invalid token"));
        JsonElement starred = data.getAsJsonObject("favorites").get(str(u, "user_id"));
        Set<String> ids = new HashSet<String>();
        if (starred != null) for (JsonElement id : starred.getAsJsonArray()) ids.add(id.getAsString());
        JsonArray events = new JsonArray();
        for (JsonElement e : data.has("events") ? data.getAsJsonArray("events") : new JsonArray()) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            if (!ids.contains(str(event, "eventid"))) continue;
            event.addProperty("favorite", "1");
            event.addProperty("eventImage", abs(str(event, "eventImage")));
            events.add(event);
        }
        int page = r.param("currentpage").isEmpty() ? 1 : Integer.parseInt(r.param("currentpage"));
        int length = r.param("length").isEmpty() ? Math.max(1, events.size()) : Integer.parseInt(r.param("length"));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(events.size(), page * length); i++) shown.add(events.get(i));
        JsonObject model = new JsonObject();
        model.addProperty("current_page", String.valueOf(page));
        model.add("data", shown);
        model.addProperty("next_page_url", page * length < events.size() ? url() + "v2/myapp/getevents?currentpage=" + (page + 1) : null);
        JsonObject out = ok();
        out.add("data", model);
        return out;
    }

    /** DELETE delete/user: removes the token's user and its favourites. */
    private Object deleteUser(Request r) {
        JsonObject u = userByToken(r.param("token"));
        if (u == null) return new Reply(401, fail("Invalid token"));
        data.getAsJsonArray("users").remove(u);
        data.getAsJsonObject("favorites").remove(str(u, "user_id"));
        JsonObject out = ok();
        out.addProperty("message", "The account " + str(u, "username") + " was deleted");
        return out;
    }
}
