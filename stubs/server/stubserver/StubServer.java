/*
 * Stand-in for the app's backend (MyApi, base URL https://main.example/api/), which no registry serves.
 * A plain JDK HttpServer + Gson answering under /api/ on a loopback port from the data in data.json
 * beside this file, filtered by each request's parameters. The data is held in memory while the server
 * runs; the file is never written. Tests start it in-process (StubServer.start(0), url(), stop());
 * main starts it alone for a manual run: java stubserver.StubServer [port, default 8080] [data.json path].
 * Endpoints are routes "METHOD path" -> Handler in the constructor.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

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
        // account
        routes.put("POST auth/login", this::login);
        routes.put("POST auth/forgotpassword", this::forgotPassword);
        routes.put("POST auth/register", this::register);
        routes.put("GET v2/userdetail/getdata", this::profile);
        routes.put("POST v2/updateprofile", this::updateProfile);
        routes.put("DELETE delete/user", this::deleteUser);

        // event browsing
        routes.put("GET v2/myapp/getevents", this::getEvents);
        routes.put("POST v2/eventdetail", this::eventDetail);
        routes.put("POST v2/favorite", this::toggleStar);
        routes.put("POST adlist", this::adList);
        routes.put("POST device/add", this::addDevice);
        routes.put("POST events/report", this::reportEvent);
        routes.put("POST v2/score/field/matches", this::fieldMatches);

        // AR geo ads
        routes.put("GET schedule/current/list", this::currentGames);

        // event information
        routes.put("GET blog/post/list", this::newsPosts);
        routes.put("POST v2/galleryimage/view", this::galleryImages);
        routes.put("GET categories", this::sponsorCategories);
        routes.put("GET v2/announcement/get", this::announcements);
        routes.put("GET v2/calendar/get", this::calendarNotes);
        routes.put("GET event/getsociallinks", this::socialLinks);

        // competition: schedule & scores, divisions, standings, brackets, my teams
        routes.put("POST v2/score/matchesbyevent", this::matchesByEvent);
        routes.put("POST v2/team/schedule", this::teamSchedule);
        routes.put("POST v2/championscore/get/championmatches", this::championMatches);
        routes.put("POST v2/divisionpool", this::divisionPool);
        routes.put("POST match/standings", this::poolStandings);
        routes.put("POST v2/all/standings2", this::allStandings);
        routes.put("GET v2/bracket/get", this::getBrackets);
        routes.put("POST v2/bracket/view", this::viewBracket);
        routes.put("POST v2/team/bracketstandings", this::bracketStandings);
        routes.put("POST v2/score/teamsbydivision", this::teamsByDivision);
        routes.put("GET v2/myteam/get", this::getMyTeams);
        routes.put("POST v2/myteam/add", this::addMyTeam);
        routes.put("POST v2/myteam/remove", this::removeMyTeam);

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
        if (ex.getRequestURI().getPath().startsWith(BASE_PATH + "images/")) {
            image(ex);
            return;
        }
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

    // ---- endpoints of the start ----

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

    // ---- endpoints of event browsing ----

    /** The date that lies the object's `key` days from today, as the app reads dates (yyyy-MM-dd). */
    static String day(JsonObject o, String key) {
        return LocalDate.now().plusDays(o.get(key).getAsInt()).toString();
    }

    /** The user id of the request's token (data "tokens"), or null for a guest or an unknown token. */
    String userOf(Request r) {
        JsonObject user = userByToken(r.param("token"));
        if (user != null) return str(user, "user_id");
        JsonElement id = data.getAsJsonObject("tokens").get(r.param("token"));
        return id == null ? null : id.getAsString();
    }

    /** The event ids this user starred (data "stars", kept per user id). */
    JsonArray starsOf(String user) {
        JsonObject stars = data.getAsJsonObject("stars");
        if (!stars.has(user)) stars.add(user, new JsonArray());
        return stars.getAsJsonArray(user);
    }

    boolean starred(String user, String eventId) {
        return user != null && starsOf(user).contains(new JsonPrimitive(eventId));
    }

    /**
     * GET v2/myapp/getevents: the asking app's events (appid) of one kind (type): current, future or
     * past by their dates against today, "favorite" the token's user's stars, "" all of them; of one
     * method when eventmethod is given; by start date, one page (currentpage, length: 1, 25) at a time.
     */
    private Object getEvents(Request r) {
        String type = r.param("type"), method = r.param("eventmethod"), user = userOf(r);
        if (type.equals("favorite") && user == null) return fail("Sign in to see your favourite events.");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            int start = ev.get("startdays").getAsInt(), end = ev.get("enddays").getAsInt();
            boolean kind = type.equals("current") ? start <= 0 && end >= 0 : type.equals("future") ? start > 0
                    : type.equals("past") ? end < 0 : type.equals("favorite") ? starred(user, str(ev, "eventid")) : type.isEmpty();
            if (kind && str(ev, "appid").equals(r.param("appid"))
                    && (method.isEmpty() || method.equalsIgnoreCase(str(ev, "eventmethod")))) found.add(ev);
        }
        found.sort(Comparator.comparingInt(ev -> ev.get("startdays").getAsInt()));
        int page = r.param("currentpage").isEmpty() ? 1 : Integer.parseInt(r.param("currentpage"));
        int length = r.param("length").isEmpty() ? 25 : Integer.parseInt(r.param("length"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(found.size(), page * length); i++) {
            JsonObject ev = found.get(i), item = new JsonObject();
            for (String key : new String[] {"eventid", "eventname", "location"}) item.addProperty(key, str(ev, key));
            item.addProperty("startdate", day(ev, "startdays"));
            item.addProperty("enddate", day(ev, "enddays"));
            item.addProperty("city", str(ev, "eventcity"));
            item.addProperty("state", str(ev, "eventstate"));
            item.addProperty("eventImage", abs(str(ev, "eventlogo")));
            item.addProperty("favorite", starred(user, str(ev, "eventid")) ? "1" : "0");
            items.add(item);
        }
        String path = url() + "v2/myapp/getevents";
        String next = path + "?type=" + type + "&currentpage=" + (page + 1) + "&length=" + length;
        JsonObject list = new JsonObject(), request = new JsonObject(), out = ok();
        list.addProperty("current_page", page);
        list.addProperty("per_page", length);
        list.addProperty("from", (page - 1) * length + 1);
        list.addProperty("to", (page - 1) * length + items.size());
        list.addProperty("path", path);
        list.addProperty("next_page_url", page * length < found.size() ? next : null);
        list.add("data", items);
        request.addProperty("appid", r.param("appid"));
        request.addProperty("type", type);
        out.addProperty("message", found.size() + " events");
        out.addProperty("count", found.size());
        out.add("request", request);
        out.add("data", list);
        return out;
    }

    /** POST v2/eventdetail: the event of the common fields' eventid, its dates, star (token) and menus. */
    private Object eventDetail(Request r) {
        JsonObject ev = find("events", "eventid", r.param("eventid"));
        if (ev == null || !str(ev, "appid").equals(r.param("appid"))) return fail("No event found.");
        JsonObject detail = ev.deepCopy();
        detail.addProperty("startdate", day(ev, "startdays"));
        detail.addProperty("enddate", day(ev, "enddays"));
        detail.addProperty("eventlogo", abs(str(ev, "eventlogo")));
        detail.addProperty("favorite", starred(userOf(r), str(ev, "eventid")));
        if (!detail.has("ownurls")) detail.add("ownurls", JsonParser.parseString("{\"hasownurls\": \"0\"}"));
        int sorting = 0;
        for (JsonElement menu : detail.getAsJsonArray("menus")) {
            JsonObject m = menu.getAsJsonObject();
            m.addProperty("haslink", str(m, "menulink").isEmpty() ? "0" : "1");
            m.addProperty("sorting", String.valueOf(++sorting));
        }
        JsonArray list = new JsonArray();
        list.add(detail);
        JsonObject out = ok();
        out.addProperty("message", str(ev, "eventname"));
        out.add("data", list);
        return out;
    }

    /** POST v2/favorite: stars the event (eventid) for the token's user, or takes the star away. */
    private Object toggleStar(Request r) {
        String user = userOf(r), id = r.param("eventid");
        if (user == null) return fail("Please sign in.");
        if (find("events", "eventid", id) == null) return fail("No event found.");
        JsonArray stars = starsOf(user);
        boolean starred = !stars.remove(new JsonPrimitive(id));
        if (starred) stars.add(id);
        JsonObject out = ok();
        out.addProperty("message", starred ? "Added to your favourites." : "Removed from your favourites.");
        out.addProperty("favorite", starred);
        return out;
    }

    /**
     * POST adlist: the ads and local sponsors of the common fields' event, their images as URLs of this
     * server; those of one sponsor category when catid names one (catid = the event id: all of them).
     */
    private Object adList(Request r) {
        JsonArray ads = new JsonArray();
        String cat = r.param("catid");
        JsonArray all = data.getAsJsonArray("ads").deepCopy();
        all.addAll(data.getAsJsonArray("sponsors"));
        for (JsonElement e : all) {
            if (!str(e.getAsJsonObject(), "eventid").equals(r.param("eventid"))) continue;
            if (!cat.isEmpty() && !cat.equals(r.param("eventid")) && !cat.equals(str(e.getAsJsonObject(), "catid"))) continue;
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("image", abs(str(ad, "image")));
            ads.add(ad);
        }
        JsonObject out = ok();
        out.addProperty("message", ads.size() + " ads");
        out.add("data", ads);
        return out;
    }

    /** POST device/add: stores the device (device_token) with its type, app, user and place. */
    private Object addDevice(Request r) {
        if (r.param("device_token").isEmpty()) return fail("No device token.");
        JsonObject device = find("devices", "device_token", r.param("device_token"));
        if (device == null) data.getAsJsonArray("devices").add(device = new JsonObject());
        for (String key : new String[] {"device_token", "device_type", "appid", "userid", "latitude", "longitude"}) {
            device.addProperty(key, r.param(key));
        }
        JsonObject out = ok();
        out.addProperty("message", "Device added.");
        return out;
    }

    /** POST events/report: stores the token's user's report of the event (eventid), once per user and event. */
    private Object reportEvent(Request r) {
        String user = userOf(r), id = r.param("eventid");
        if (user == null) return fail("Please sign in.");
        if (find("events", "eventid", id) == null) return fail("No event found.");
        for (JsonElement e : data.getAsJsonArray("reports")) {
            JsonObject old = e.getAsJsonObject();
            if (str(old, "userid").equals(user) && str(old, "eventid").equals(id)) return fail("You have already reported this event.");
        }
        JsonObject report = new JsonObject(), request = new JsonObject(), out = ok();
        report.addProperty("eventid", id);
        report.addProperty("userid", user);
        report.addProperty("reportedon", LocalDateTime.now().withNano(0).toString());
        data.getAsJsonArray("reports").add(report);
        for (String key : new String[] {"eventid", "user_id", "token"}) request.addProperty(key, r.param(key));
        out.addProperty("message", "Thank you, the event has been reported.");
        out.add("request", request);
        return out;
    }

    /** POST v2/score/field/matches: the event's matches on one field (fieldnumber) of one place (locationid). */
    private Object fieldMatches(Request r) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "eventid").equals(r.param("eventid")) && str(m, "fieldname").equals(r.param("fieldnumber"))
                    && str(m, "locationid").equals(r.param("locationid"))) found.add(m);
        }
        found.sort(Comparator.comparingInt(m -> m.get("days").getAsInt()));
        JsonArray matches = new JsonArray();
        for (JsonObject m : found) {
            JsonObject match = m.deepCopy();
            match.addProperty("scoredate", day(m, "days"));
            match.addProperty("dtScoreDate", day(m, "days"));
            matches.add(match);
        }
        JsonObject out = ok();
        out.addProperty("message", matches.size() + " matches");
        out.add("data", matches);
        return out;
    }

    // ---- AR geo ads ----

    /** Metres above the camera at which a field's jumbotron floats. */
    static final int JUMBOTRON_ALTITUDE = 10;

    /**
     * GET schedule/current/list: the event's (eventid) games of today, the asker's today
     * (timezone_offset_minutes east of UTC), each placed at its field's pin (pinname = fieldname, same
     * locationid) for the AR jumbotrons; a game whose field has no pin is left out.
     */
    private Object currentGames(Request r) {
        String offset = r.param("timezone_offset_minutes");
        String today = offset.isEmpty() ? LocalDate.now().toString()
                : LocalDate.now(ZoneOffset.ofTotalSeconds(60 * Integer.parseInt(offset))).toString();
        JsonObject event = find("events", "eventid", r.param("eventid"));
        if (event == null) return fail("No event found.");
        JsonArray games = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "eventid").equals(r.param("eventid")) || !day(m, "days").equals(today)) continue;
            for (JsonElement p : event.getAsJsonArray("points")) {
                JsonObject pin = p.getAsJsonObject();
                if (!str(pin, "pinname").equals(str(m, "fieldname")) || !str(pin, "locationid").equals(str(m, "locationid"))) continue;
                String[] place = str(pin, "points").split(",");
                JsonObject game = m.deepCopy();
                game.addProperty("isschedule", 1);
                game.addProperty("scoredate", today);
                game.addProperty("team1jtscore", str(m, "team1score"));
                game.addProperty("team2jtscore", str(m, "team2score"));
                game.addProperty("lat", place[0].trim());
                game.addProperty("lng", place[1].trim());
                game.addProperty("altitude", JUMBOTRON_ALTITUDE);
                games.add(game);
            }
        }
        JsonObject out = ok();
        out.addProperty("message", games.size() + " games");
        out.add("data", games);
        return out;
    }

    // ---- endpoints of event information ----

    /** GET images/...: a PNG for each image path that the data names, coloured from its path; any other path 404. */
    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(BASE_PATH.length());
        boolean known;
        synchronized (this) {
            known = data.toString().contains("\"" + path + "\"");
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        if (known) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
            image.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ImageIO.write(image, "png", png);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(known ? 200 : 404, known ? png.size() : -1);
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** The date `days` days from today in the given pattern. */
    static String date(int days, String pattern) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The objects of the data's array `array` that belong to the event `eventId`. */
    List<JsonObject> ofEvent(String array, String eventId) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), "eventid").equals(eventId)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    static int number(Request r, String name, int absent) {
        return r.param(name).isEmpty() ? absent : Integer.parseInt(r.param(name));
    }

    /** GET blog/post/list: the event's posts (eventid), newest first, one page (pageNumber, length) at a time. */
    private Object newsPosts(Request r) {
        List<JsonObject> posts = ofEvent("news", r.param("eventid"));
        posts.sort(Comparator.comparing((JsonObject p) -> str(p, "postdate")).reversed());
        int page = number(r, "pageNumber", 1), length = number(r, "length", 25);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(posts.size(), page * length); i++) {
            JsonObject post = posts.get(i).deepCopy();
            String text = str(post, "post_body").replaceAll("<[^>]*>", "");
            post.addProperty("post_body_limited", text.length() > 80 ? text.substring(0, 80) + "..." : text);
            for (String size : new String[] {"thumbnail", "medium", "large"}) post.addProperty("image_" + size + "_url", abs(str(post, "image")));
            items.add(post);
        }
        String path = url() + "blog/post/list";
        JsonObject list = new JsonObject(), request = new JsonObject(), out = ok();
        list.addProperty("current_page", page);
        list.addProperty("per_page", String.valueOf(length));
        list.addProperty("total", posts.size());
        list.addProperty("last_page", Math.max(1, (posts.size() + length - 1) / length));
        list.addProperty("from", (page - 1) * length + 1);
        list.addProperty("to", (page - 1) * length + items.size());
        list.addProperty("path", path);
        list.addProperty("next_page_url", page * length < posts.size() ? path + "?pageNumber=" + (page + 1) : null);
        list.addProperty("prev_page_url", page > 1 ? path + "?pageNumber=" + (page - 1) : null);
        list.add("data", items);
        for (String key : new String[] {"eventid", "length", "device_width"}) request.addProperty(key, r.param(key));
        request.addProperty("page", String.valueOf(page));
        out.add("request", request);
        out.add("data", list);
        return out;
    }

    /** POST v2/galleryimage/view: the event's images (eventid) as URLs of this server; none: success false. */
    private Object galleryImages(Request r) {
        JsonArray images = new JsonArray();
        for (JsonObject g : ofEvent("gallery", r.param("eventid"))) {
            JsonObject image = new JsonObject();
            image.addProperty("galleryid", str(g, "galleryid"));
            image.addProperty("images", abs(str(g, "images")));
            images.add(image);
        }
        JsonObject request = new JsonObject(), out = images.size() == 0 ? fail("No images in this event's gallery yet.") : ok();
        request.addProperty("eventid", r.param("eventid"));
        out.add("request", request);
        out.add("galleryimages", images);
        return out;
    }

    /** GET categories: the sponsor categories that have sponsors at the common fields' event. */
    private Object sponsorCategories(Request r) {
        Set<String> used = new HashSet<String>();
        for (JsonObject sponsor : ofEvent("sponsors", r.param("eventid"))) used.add(str(sponsor, "catid"));
        JsonArray categories = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("sponsor_categories")) {
            if (used.contains(str(c.getAsJsonObject(), "id"))) categories.add(c.deepCopy());
        }
        JsonObject out = ok();
        out.add("data", categories);
        return out;
    }

    /** GET v2/announcement/get: the event's announcements (eventid) newer than lastid, newest first. */
    private Object announcements(Request r) {
        int last = number(r, "lastid", 0);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject a : ofEvent("announcements", r.param("eventid"))) if (a.get("id").getAsInt() > last) found.add(a);
        found.sort(Comparator.comparingInt((JsonObject a) -> a.get("id").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : found) list.add(a.deepCopy());
        JsonObject page = new JsonObject(), out = ok();
        page.addProperty("current_page", 1);
        page.addProperty("total", list.size());
        page.add("data", list);
        out.addProperty("message", list.size() + " new announcements");
        out.add("data", page);
        return out;
    }

    /** GET v2/calendar/get: the event's days with notes (eventid), dated (MM/dd/yyyy) from their days from today. */
    private Object calendarNotes(Request r) {
        JsonArray days = new JsonArray();
        for (JsonObject c : ofEvent("calendar", r.param("eventid"))) {
            JsonObject day = c.deepCopy();
            day.addProperty("date", date(c.get("days").getAsInt(), "MM/dd/yyyy"));
            day.addProperty("odate", date(c.get("days").getAsInt(), "yyyy-MM-dd"));
            for (JsonElement note : day.getAsJsonArray("notes")) note.getAsJsonObject().addProperty("calendarid", str(c, "id"));
            days.add(day);
        }
        JsonObject request = new JsonObject(), out = ok();
        request.addProperty("eventid", r.param("eventid"));
        out.add("request", request);
        out.add("data", days);
        return out;
    }

    /** GET event/getsociallinks: the event's (eventid) Facebook, Twitter and Instagram pages. */
    private Object socialLinks(Request r) {
        JsonElement links = data.getAsJsonObject("social_links").get(r.param("eventid"));
        if (links == null) return fail("This event has no social links.");
        JsonObject request = new JsonObject(), out = ok();
        request.addProperty("eventid", r.param("eventid"));
        out.add("request", request);
        out.add("data", links.deepCopy());
        return out;
    }

    // ---- account: users, tokens, profile, favourites, deletion ----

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

    /** DELETE delete/user: removes the token's user and its favourites. */
    private Object deleteUser(Request r) {
        JsonObject u = userByToken(r.param("token"));
        if (u == null) return new Reply(401, fail("Invalid token"));
        data.getAsJsonArray("users").remove(u);
        data.getAsJsonObject("stars").remove(str(u, "user_id"));
        JsonObject out = ok();
        out.addProperty("message", "The account " + str(u, "username") + " was deleted");
        return out;
    }

    // ---- competition: schedule & scores, divisions, standings, brackets, my teams ----

    /** The objects of the data's array `array` whose `key` equals `value` (all of them for a null value). */
    List<JsonObject> all(String array, String key, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (value == null || str(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A list answer: the rows as data, its message `none` when there are none. */
    static JsonObject rows(List<JsonObject> list, String none) {
        JsonObject out = ok();
        out.addProperty("message", list.isEmpty() && none != null ? none : list.size() + " found");
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        out.add("data", a);
        return out;
    }

    /** The game as answered: its date from its days, the teams', division's and pool's names. */
    JsonObject game(JsonObject g) {
        JsonObject out = g.deepCopy(), division = find("divisions", "id", str(g, "divisionid"));
        JsonObject t1 = find("teams", "id", str(g, "team1id")), t2 = find("teams", "id", str(g, "team2id"));
        LocalDate date = LocalDate.now().plusDays(g.get("days").getAsInt());
        out.addProperty("scoredate", date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        out.addProperty("timegrp_gmtstart", str(out, "scoredate") + " " + str(g, "scoretime"));
        out.addProperty("eventid", str(division, "eventid"));
        out.addProperty("divisionname", str(division, "name"));
        out.addProperty("poolname", "");
        for (JsonElement p : division.getAsJsonArray("pools")) {
            if (str(p.getAsJsonObject(), "id").equals(str(g, "poolid"))) out.addProperty("poolname", str(p.getAsJsonObject(), "name"));
        }
        for (String side : new String[] {"team1", "team2"}) {
            for (String score : "v1 v2 v3 v4 v5 h1 h2 q1 q2 q3 q4 t overtimescore pkscore point wins paneltyminutes image".split(" ")) {
                if (!out.has(side + score)) out.addProperty(side + score, "");
            }
        }
        out.addProperty("team1name", str(t1, "name"));
        out.addProperty("team2name", str(t2, "name"));
        out.addProperty("seed", str(t1, "seeding"));
        if (!out.has("isplayoff")) out.addProperty("isplayoff", "0");
        return out;
    }

    /** The games as answered, kept when `keep` holds, by date and time. */
    List<JsonObject> games(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject g : all("games", null, null)) if (keep.test(g)) out.add(game(g));
        out.sort(Comparator.comparing((JsonObject g) -> g.get("days").getAsInt())
                .thenComparing(g -> LocalTime.parse(str(g, "scoretime"),
                        DateTimeFormatter.ofPattern("hh:mm a", Locale.US))));
        return out;
    }

    boolean inEvent(JsonObject game, String eventId) {
        return str(find("divisions", "id", str(game, "divisionid")), "eventid").equals(eventId);
    }

    /** ispoolplay: "1" pool play only, "0" play-off (bracket) games only, anything else all games. */
    static boolean poolPlay(JsonObject game, String ispoolplay) {
        boolean playoff = str(game, "isplayoff").equals("1");
        return ispoolplay.equals("1") ? !playoff : !ispoolplay.equals("0") || playoff;
    }

    static boolean plays(JsonObject game, String teamId) {
        return str(game, "team1id").equals(teamId) || str(game, "team2id").equals(teamId);
    }

    /** POST v2/score/matchesbyevent: the event's games (eventid), of one division when divisionid is given. */
    private Object matchesByEvent(Request r) {
        String division = r.param("divisionid");
        return rows(games(g -> inEvent(g, r.param("eventid")) && (division.isEmpty() || str(g, "divisionid").equals(division))),
                "No games are scheduled yet.");
    }

    /** POST v2/team/schedule: the games of a team (teamid), of one bracket (bracketid) if given, ispoolplay as above. */
    private Object teamSchedule(Request r) {
        String bracket = r.param("bracketid");
        return rows(games(g -> plays(g, r.param("teamid")) && poolPlay(g, r.param("ispoolplay"))
                && (bracket.isEmpty() || str(g, "bracketid").equals(bracket))), "No games for this team.");
    }

    /** POST v2/championscore/get/championmatches: the games of a division (divisionid), ispoolplay as above. */
    private Object championMatches(Request r) {
        return rows(games(g -> str(g, "divisionid").equals(r.param("divisionid")) && poolPlay(g, r.param("ispoolplay"))),
                "No games in this division.");
    }

    /** POST v2/divisionpool: the event's divisions (eventid) with their pools. */
    private Object divisionPool(Request r) {
        return rows(all("divisions", "eventid", r.param("eventid")), "No divisions yet.");
    }

    /**
     * A team's record from the final games (status other than "0") that `count` keeps: won, lost, tied (a
     * level score goes to the higher penalty kicks: paneltykick counts those wins; no game here has overtime),
     * goals/points for, against, difference; its points are the game's team1point/team2point when given,
     * else 3 a win and 1 a tie.
     */
    JsonObject record(JsonObject team, Predicate<JsonObject> count) {
        int w = 0, l = 0, t = 0, gf = 0, ga = 0, pts = 0, pk = 0;
        for (JsonObject g : all("games", null, null)) {
            String id = str(team, "id"), side = str(g, "team1id").equals(id) ? "1" : "2", other = side.equals("1") ? "2" : "1";
            if (!plays(g, id) || str(g, "status").equals("0") || !count.test(g)) continue;
            int us = g.get("team" + side + "score").getAsInt(), them = g.get("team" + other + "score").getAsInt();
            int d = us != them ? us - them : g.has("team1pkscore") ? g.get("team" + side + "pkscore").getAsInt()
                    - g.get("team" + other + "pkscore").getAsInt() : 0;
            w += d > 0 ? 1 : 0;
            l += d < 0 ? 1 : 0;
            t += d == 0 ? 1 : 0;
            pk += d > 0 && us == them ? 1 : 0;
            gf += us;
            ga += them;
            pts += g.has("team1point") ? g.get("team" + side + "point").getAsInt() : d > 0 ? 3 : d == 0 ? 1 : 0;
        }
        JsonObject row = new JsonObject();
        row.add("id", team.get("id"));
        for (String key : new String[] {"name", "seeding", "imageurl"}) row.addProperty(key, str(team, key));
        row.addProperty("W", w);
        row.addProperty("L", l);
        row.addProperty("T", t);
        row.addProperty("t", t);
        row.addProperty("goalfor", gf);
        row.addProperty("goalagainst", ga);
        row.addProperty("goaldifference", gf - ga);
        row.addProperty("points", pts);
        row.addProperty("paneltykick", pk);
        row.addProperty("overtime", 0);
        row.addProperty("totalmatches", w + l + t);
        row.addProperty("total_matches", w + l + t);
        row.addProperty("percentage", String.format(Locale.US, "%.3f", w + l + t == 0 ? 0.0 : (double) w / (w + l + t)));
        return row;
    }

    /** The records of the teams, best first: points, then difference, then goals for. */
    List<JsonObject> table(List<JsonObject> teams, Predicate<JsonObject> count) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject team : teams) out.add(record(team, count));
        out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("points").getAsInt())
                .thenComparingInt(o -> -o.get("goaldifference").getAsInt()).thenComparingInt(o -> -o.get("goalfor").getAsInt()));
        return out;
    }

    static final Predicate<JsonObject> POOL_PLAY = g -> !str(g, "isplayoff").equals("1");

    /** A division's (divisionid) pool-play standings by pool (one pool named as the division when it has none). */
    private Object poolStandings(Request r) {
        JsonObject division = find("divisions", "id", r.param("divisionid"));
        if (division == null) return fail("Unknown division " + r.param("divisionid"));
        List<JsonObject> pools = new ArrayList<JsonObject>();
        JsonArray defined = division.getAsJsonArray("pools");
        for (int i = 0; i < Math.max(1, defined.size()); i++) {
            JsonObject p = defined.size() == 0 ? null : defined.get(i).getAsJsonObject(), pool = new JsonObject();
            String poolId = p == null ? "0" : str(p, "id");
            pool.addProperty("id", Integer.parseInt(poolId));
            pool.addProperty("poolname", p == null ? str(division, "name") : str(p, "name"));
            pool.addProperty("division", str(division, "name"));
            pool.addProperty("seednumber", String.valueOf(i + 1));
            List<JsonObject> teams = all("teams", "divisionid", str(division, "id"));
            teams.removeIf(team -> !str(team, "poolid").equals(poolId));
            JsonArray rows = new JsonArray();
            for (JsonObject row : table(teams, POOL_PLAY)) rows.add(row);
            pool.add("teams", rows);
            pool.add("score", new JsonArray());
            pools.add(pool);
        }
        return rows(pools, null);
    }

    /** POST v2/all/standings2: by pool with leaguehaspool = 1, else the division's (divisionid) teams in one table. */
    private Object allStandings(Request r) {
        if (r.param("leaguehaspool").equals("1")) return poolStandings(r);
        if (find("divisions", "id", r.param("divisionid")) == null) return fail("Unknown division " + r.param("divisionid"));
        return rows(table(all("teams", "divisionid", r.param("divisionid")), POOL_PLAY), "No teams in this division.");
    }

    /** GET v2/bracket/get: the brackets of a division (type division, id) as id, name and is_publish. */
    private Object getBrackets(Request r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject b : all("brackets", "divisionid", r.param("id"))) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "name", "is_publish"}) item.add(key, b.get(key));
            if (r.param("type").equals("division")) out.add(item);
        }
        return rows(out, "No brackets for this division yet.");
    }

    /** POST v2/bracket/view: a bracket (id; for type pool the pool's) with its page, or its message when not published. */
    private Object viewBracket(Request r) {
        JsonObject b = find("brackets", r.param("type").equals("pool") ? "poolid" : "id", r.param("id"));
        if (b == null) return fail("Unknown bracket " + r.param("id"));
        JsonObject out = ok();
        boolean published = str(b, "is_publish").equals("1");
        out.addProperty("id", b.get("id").getAsInt());
        out.addProperty("bracket_name", str(b, "name"));
        out.addProperty("is_publish", str(b, "is_publish"));
        out.addProperty("module_url", str(b, "module_url"));
        out.addProperty("message", published ? "" : "The bracket " + str(b, "name") + " is not published yet.");
        return out;
    }

    /** POST v2/team/bracketstandings: the bracket's (bracketid) teams with their records in its games. */
    private Object bracketStandings(Request r) {
        JsonObject b = find("brackets", "id", r.param("bracketid"));
        if (b == null) return fail("Unknown bracket " + r.param("bracketid"));
        List<JsonObject> teams = new ArrayList<JsonObject>();
        for (JsonElement id : b.getAsJsonArray("teams")) teams.add(find("teams", "id", id.getAsString()));
        return rows(table(teams, g -> str(g, "bracketid").equals(str(b, "id"))), null);
    }

    /** POST v2/score/teamsbydivision: the division's (divisionid) teams. */
    private Object teamsByDivision(Request r) {
        return rows(all("teams", "divisionid", r.param("divisionid")), "No teams in this division.");
    }

    /** The team ids kept for the token's user in an event (data "myteams": user id -> event id -> team ids); null: no user. */
    JsonArray myTeams(Request r) {
        String user = userOf(r);
        JsonObject mine = data.getAsJsonObject("myteams");
        if (user == null) return null;
        if (!mine.has(user)) mine.add(user, new JsonObject());
        JsonObject events = mine.getAsJsonObject(user);
        if (!events.has(r.param("eventId"))) events.add(r.param("eventId"), new JsonArray());
        return events.getAsJsonArray(r.param("eventId"));
    }

    /** The user's teams as answered (id, name, seeding) with a message. */
    JsonObject myTeamList(JsonArray ids, String message) {
        List<JsonObject> teams = new ArrayList<JsonObject>();
        for (JsonElement id : ids) {
            JsonObject team = find("teams", "id", id.getAsString()), item = new JsonObject();
            for (String key : new String[] {"id", "name", "seeding"}) item.add(key, team.get(key));
            teams.add(item);
        }
        JsonObject out = rows(teams, null);
        out.addProperty("message", message);
        return out;
    }

    /** GET v2/myteam/get: the token's user's teams of the event (eventId). */
    private Object getMyTeams(Request r) {
        JsonArray ids = myTeams(r);
        return ids == null ? fail("Please sign in to see your teams.") : myTeamList(ids, ids.size() + " teams");
    }

    /** POST v2/myteam/add: keeps a team (teamId) of the event (eventId) for the token's user. */
    private Object addMyTeam(Request r) {
        JsonArray ids = myTeams(r);
        JsonObject team = find("teams", "id", r.param("teamId"));
        if (ids == null) return fail("Please sign in to add a team.");
        if (team == null || !str(find("divisions", "id", str(team, "divisionid")), "eventid").equals(r.param("eventId"))) {
            return fail("This team does not play in this event.");
        }
        if (ids.contains(team.get("id"))) return fail(str(team, "name") + " is already in My Teams.");
        ids.add(team.get("id"));
        return myTeamList(ids, str(team, "name") + " is added to My Teams.");
    }

    /** POST v2/myteam/remove: drops a team (teamId) from the token's user's teams of the event (eventId). */
    private Object removeMyTeam(Request r) {
        JsonArray ids = myTeams(r);
        JsonObject team = find("teams", "id", r.param("teamId"));
        if (ids == null) return fail("Please sign in to remove a team.");
        if (team == null || !ids.remove(team.get("id"))) return fail("This team is not in My Teams.");
        return myTeamList(ids, str(team, "name") + " is removed from My Teams.");
    }
}
