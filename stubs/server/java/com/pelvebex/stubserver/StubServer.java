/*
 * Stub server: NOT part of the app. A small loopback HTTP server that stands in for the app's two back ends
 * (the WordPress-style news API of ApiService/ApiService3 at baseUrl(), and the paywall API of ApiService2 at
 * baseUrl2() = baseUrl() + "dna-rest/"), serving the seed data of stubs/server/data.json (path from the system
 * property pelvebex.stub_data, default relative to the working directory). Plain Java 17 + Gson; started by the
 * tests and the start command, or alone from the project folder (port 8080 when none is given):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar stubs/server/java/com/pelvebex/stubserver/StubServer.java [port]
 */
package com.pelvebex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    static final int PAGE_SIZE = 10;
    static final int RELATED_COUNT = 5;
    static final String API = "wp-json/custom-plugin/";
    static final String PAYWALL = "dna-rest/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();   // newest first
    private final List<JsonObject> ads = new ArrayList<>();
    private final JsonObject pages;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();   // session id -> user
    private final Map<String, Set<Integer>> pushChoices = new HashMap<>(); // device token -> category ids
    private final Set<JsonObject> paidUsers = new LinkedHashSet<>();
    private final Set<String> nullOnce = new HashSet<>();
    private final List<Map<String, String>> registerForms = new ArrayList<>();

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        data.getAsJsonArray("categories").forEach(e -> categories.add(e.getAsJsonObject()));
        data.getAsJsonArray("posts").forEach(e -> posts.add(e.getAsJsonObject()));
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("publish_date").getAsString()).reversed());
        data.getAsJsonArray("ads").forEach(e -> ads.add(e.getAsJsonObject()));
        data.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
        pages = data.getAsJsonObject("pages");
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Path file = Path.of(System.getProperty("pelvebex.stub_data", "stubs/server/data.json"));
        StubServer server;
        try {
            String text = Files.readString(file, StandardCharsets.UTF_8).replace("{base}", base);
            server = new StubServer(http, JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL of the news API (Const.BASE_URL). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Base URL of the paywall API (Const.BASE_URL2). */
    public String baseUrl2() { return baseUrl() + PAYWALL; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests only: gives the user (email or user name) an active subscription. No endpoint does this. */
    public synchronized void markPaid(String loginName) {
        JsonObject user = findUser(loginName);
        if (user == null) throw new IllegalArgumentException("no such user: " + loginName);
        paidUsers.add(user);
    }

    /** For tests only: the next request to [path] (as "wp-json/custom-plugin/categorylist") is answered with a JSON null. */
    public synchronized void answerNullOnce(String path) { nullOnce.add(path); }

    private synchronized boolean takeNull(String path) { return nullOnce.remove(path); }

    /** For tests only: the forms of the push registrations received so far, oldest first. */
    public synchronized List<Map<String, String>> registerForms() { return new ArrayList<>(registerForms); }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("pelvebex.base_url=" + server.baseUrl());
        System.out.println("pelvebex.base_url2=" + server.baseUrl2());
        System.out.println("Stub server running; stop it with Ctrl-C.");
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean post = "POST".equalsIgnoreCase(ex.getRequestMethod());
            if (takeNull(path)) { send(ex, 200, "application/json", "null".getBytes(StandardCharsets.UTF_8)); return; }
            if (path.startsWith(PAYWALL)) {
                if (!post) { json(ex, 405, status(0, "Use POST")); return; }
                json(ex, 200, paywall(path.substring(PAYWALL.length()), ex.getRequestHeaders().getFirst("sessionid"), body));
            } else if (path.equals("pnfw/register")) {
                if (!post) { json(ex, 405, status(0, "Use POST")); return; }
                json(ex, 200, pushRegister(parseForm(body)));
            } else if (path.startsWith(API)) {
                String name = path.substring(API.length());
                // Log-in and sign-up take their credentials in a POST form only; the rest are GETs.
                boolean credentials = name.equals("login") || name.equals("register");
                Object answer = post == credentials ? newsApi(name, post ? parseForm(body) : query) : null;
                if (answer == null) json(ex, 404, status(0, "No route " + path));
                else json(ex, 200, answer);
            } else if (path.startsWith("media/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("media/") || path.startsWith("ads/") || path.startsWith("story/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, 404, status(0, "No route " + path));
            }
        } catch (RuntimeException e) {
            json(ex, 500, status(0, "Stub server error: " + e));
        } finally {
            ex.close();
        }
    }

    private Object newsApi(String name, Map<String, String> q) {
        switch (name) {
            case "categorylist": return categoryList();
            case "category": return categoryPosts(q.getOrDefault("category", ""), q.getOrDefault("type", ""), pageNo(q));
            case "search": return search(q.getOrDefault("post_name", ""), pageNo(q));
            case "get_single_post": return singlePost(q.getOrDefault("postid", ""));
            case "randompost": return related(q.getOrDefault("category-name", ""));
            case "notification": return notifications(q.getOrDefault("token", ""));
            case "usercategory": return selected(q.getOrDefault("token", ""), 1, "");
            case "usercategoryapppush": return pushOne(q);
            case "userallcatapppush": return pushAll(q);
            case "register": return signUp(q.getOrDefault("username", ""), q.getOrDefault("email", ""), q.getOrDefault("password", ""));
            case "login": return wpLogin(q.getOrDefault("username", ""), q.getOrDefault("password", ""));
            case "logout": return obj("status", 1, "msg", "You have been logged out.", "resp", "");
            case "resetpassword": return wpResetPassword(q.getOrDefault("user_email", ""));
            default: return name.startsWith("page/") ? staticPage(name.substring(5)) : null;
        }
    }

    // ---------------------------------------------------------------- news API

    private Map<String, Object> categoryList() {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : categories) {
            if (hidden(c)) continue;   // Video has its own drawer row and no push switch
            int id = c.get("id").getAsInt();
            String name = str(c, "name"), slug = str(c, "slug"), desc = str(c, "description");
            int count = postsOf(c).size();
            list.add(obj("term_id", id, "name", name, "slug", slug, "term_group", 0, "term_taxonomy_id", id,
                    "taxonomy", "category", "description", desc, "parent", 0, "count", count, "filter", "raw",
                    "meta", new ArrayList<>(), "cat_ID", id, "category_count", count, "category_description", desc,
                    "cat_name", name, "category_nicename", slug, "category_parent", 0));
        }
        return obj("status", 1, "msg", "", "resp", list);
    }

    /** Posts of a category; the featured post of a category is its main story and is not listed. */
    private Map<String, Object> categoryPosts(String category, String type, int page) {
        JsonObject cat = findCategory(category);
        List<JsonObject> all = cat == null ? List.of() : postsOf(cat);
        List<JsonObject> listed = new ArrayList<>();
        JsonObject main = null;
        for (JsonObject p : all) {
            if (has(p, "featured") && p.get("featured").getAsBoolean()) { if (main == null) main = p; }
            else listed.add(p);
        }
        Map<String, Object> r = paged(listed, page);
        r.put("main_story", "main".equals(type) && page == 0 && main != null ? postJson(main) : null);
        return r;
    }

    private Map<String, Object> search(String text, int page) {
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : articles()) if (str(p, "title").toLowerCase(Locale.ROOT).contains(needle)) found.add(p);
        return paged(found, page);
    }

    private Map<String, Object> singlePost(String id) {
        for (JsonObject p : posts)
            if (str(p, "id").equals(id.trim())) return obj("status", 1, "msg", "", "resp", postJson(p), "ad", adBlock());
        return obj("status", 0, "msg", "Post not found", "resp", null, "ad", adBlock());
    }

    /** A few other posts of the named category (any category when the name is not one). */
    private Map<String, Object> related(String category) {
        JsonObject cat = findCategory(category);
        List<JsonObject> pool = cat == null ? articles() : postsOf(cat);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pool.size() && list.size() < RELATED_COUNT; i++) list.add(postJson(pool.get(i)));
        return obj("status", 1, "msg", "", "resp", list, "totalcount", list.size(), "currentpage", 1, "ad", adBlock());
    }

    /** Recent posts of the categories this device chose for pushes (all, for a device never registered). */
    private synchronized Map<String, Object> notifications(String token) {
        Set<Integer> chosen = pushChoices.get(token);
        List<Object> list = new ArrayList<>();
        for (JsonObject p : articles()) {
            if (list.size() == PAGE_SIZE) break;
            if (chosen == null || categoriesOf(p).stream().anyMatch(c -> chosen.contains(c.get("id").getAsInt())))
                list.add(postJson(p));
        }
        return obj("status", 1, "msg", "", "resp", list, "totalcount", list.size(), "currentpage", 1, "ad", adBlock());
    }

    private Map<String, Object> staticPage(String name) {
        if (!pages.has(name)) return obj("status", 0, "msg", "Page not found", "resp", null);
        JsonObject p = pages.getAsJsonObject(name);
        String key = str(p, "key");
        return obj("status", 1, "msg", "", "resp", obj(key + "_title", str(p, "title"), key + "_content", str(p, "content")));
    }

    // ---------------------------------------------------------------- push choices (kept per device token)

    private synchronized Object pushRegister(Map<String, String> form) {
        registerForms.add(form);
        Set<Integer> ids = new LinkedHashSet<>();
        for (String s : form.getOrDefault("userCategory", "").split(","))
            if (categoryById(s) != null) ids.add(Integer.parseInt(s.trim()));
        pushChoices.put(form.getOrDefault("token", ""), ids);
        return "ok";
    }

    private synchronized Map<String, Object> selected(String token, int status, String msg) {
        List<String> ids = new ArrayList<>();
        for (int id : pushChoices.getOrDefault(token, Set.of())) ids.add(String.valueOf(id));
        return obj("status", status, "resp", ids, "msg", msg);
    }

    private synchronized Map<String, Object> pushOne(Map<String, String> q) {
        String token = q.getOrDefault("token", "");
        JsonObject cat = categoryById(q.getOrDefault("id", ""));
        String push = q.getOrDefault("push", "");
        if (cat == null || !(push.equals("0") || push.equals("1"))) return selected(token, 0, "Unknown category or push value");
        Set<Integer> ids = pushChoices.computeIfAbsent(token, t -> new LinkedHashSet<>());
        if (push.equals("1")) ids.add(cat.get("id").getAsInt()); else ids.remove(cat.get("id").getAsInt());
        return selected(token, 1, push.equals("1") ? "Subscribed to " + str(cat, "name") : "Unsubscribed from " + str(cat, "name"));
    }

    private synchronized Map<String, Object> pushAll(Map<String, String> q) {
        String token = q.getOrDefault("token", "");
        if (!"all".equals(q.get("push"))) return selected(token, 0, "Unknown push value");
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject c : categories) if (!hidden(c)) ids.add(c.get("id").getAsInt());
        pushChoices.put(token, ids);
        return selected(token, 1, "Subscribed to all categories");
    }

    // ---------------------------------------------------------------- users (one store for both APIs)

    private synchronized Map<String, Object> signUp(String name, String email, String password) {
        if (name.isBlank() || email.isBlank() || password.isEmpty())
            return obj("status", 0, "msg", "Username, email and password are required", "resp", obj());
        if (findUser(name) != null) return obj("status", 0, "msg", "Username already exists", "resp", obj());
        if (findUser(email) != null) return obj("status", 0, "msg", "Email already exists", "resp", obj());
        JsonObject u = new JsonObject();
        u.addProperty("ID", String.valueOf(users.size() + 1));
        u.addProperty("user_login", name.trim());
        u.addProperty("user_email", email.trim());
        u.addProperty("password", password);
        u.addProperty("display_name", name.trim());
        u.addProperty("user_registered", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        users.add(u);
        return obj("status", 1, "msg", "Registration successful", "resp", obj("data", userJson(u)));
    }

    private synchronized Map<String, Object> wpLogin(String name, String password) {
        JsonObject u = findUser(name);
        if (u == null || !str(u, "password").equals(password))
            return obj("status", 0, "msg", "Invalid username or password", "resp", obj());
        return obj("status", 1, "msg", "Login successful", "resp", obj("data", userJson(u)));
    }

    private synchronized Map<String, Object> wpResetPassword(String email) {
        JsonObject u = findUser(email);
        if (u == null) return obj("status", 0, "msg", "No account uses " + email, "resp", obj("user_email_id", ""));
        return obj("status", 1, "msg", "A reset link has been sent to " + str(u, "user_email"), "resp", obj("user_email_id", str(u, "user_email")));
    }

    /** Paywall API: JSON bodies whatever the Content-Type header says. */
    private synchronized Object paywall(String name, String sessionId, String body) {
        JsonObject in;
        try {
            JsonElement e = JsonParser.parseString(body);
            in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            in = new JsonObject();
        }
        String login = str(in, "login_name");
        switch (name) {
            case "user/login": {
                JsonObject u = findUser(login);
                if (u == null || !str(u, "password").equals(str(in, "password")))
                    return obj("errCode", "0", "user_session_id", "", "login_name", login, "errDesc", "Invalid login name or password");
                String session = UUID.randomUUID().toString();
                sessions.put(session, u);
                return obj("errCode", "1", "user_session_id", session, "login_name", str(u, "user_email"), "errDesc", "");
            }
            case "user/forgot_pass": {
                JsonObject u = findUser(login);
                if (u == null) return obj("errCode", 0, "errDesc", "No account found for " + login);
                return obj("errCode", 1, "errDesc", "A reset link has been sent to " + str(u, "user_email"));
            }
            case "subscription/check": {
                JsonObject u = sessionId == null ? null : sessions.get(sessionId);
                if (u == null || u != findUser(login)) return obj("errCode", 0, "errDesc", "Invalid or expired session");
                if (!paidUsers.contains(u)) return List.of();
                return List.of(obj("id", str(u, "ID"), "service_id", "digital-edition", "status", "Active"));
            }
            default:
                return obj("errCode", 0, "errDesc", "Unknown service " + name);
        }
    }

    private JsonObject findUser(String loginOrEmail) {
        String key = loginOrEmail.trim();
        for (JsonObject u : users)
            if (str(u, "user_login").equalsIgnoreCase(key) || str(u, "user_email").equalsIgnoreCase(key)) return u;
        return null;
    }

    private Map<String, Object> userJson(JsonObject u) {
        String login = str(u, "user_login");
        return obj("ID", str(u, "ID"), "user_login", login, "user_pass", sha256(str(u, "password")),
                "user_nicename", login.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "user_email", str(u, "user_email"), "user_url", "", "user_registered", str(u, "user_registered"),
                "user_activation_key", "", "user_status", "0", "display_name", str(u, "display_name"));
    }

    // ---------------------------------------------------------------- posts and categories

    private Map<String, Object> paged(List<JsonObject> list, int page) {
        List<Object> items = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i >= 0 && i < list.size() && items.size() < PAGE_SIZE; i++) items.add(postJson(list.get(i)));
        return obj("status", 1, "msg", "", "resp", items, "totalcount", list.size(), "currentpage", page + 1, "ad", adBlock());
    }

    private Map<String, Object> postJson(JsonObject p) {
        String date = str(p, "publish_date");
        String time;
        try {
            time = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (java.text.ParseException e) {
            time = date;
        }
        Map<String, Object> m = obj("post_id", p.get("id").getAsInt(), "post_title", str(p, "title"),
                "post_content", str(p, "content"), "post_img", str(p, "img"), "publish_date", date,
                "post_modified", str(p, "post_modified"), "publish_time", time,
                "post_permalink", baseUrl() + "story/" + str(p, "id"), "post_img_caption", str(p, "caption"),
                "categories", str(p, "categories"), "authorname", str(p, "author"));
        // A post that names an ad gets an ad list, empty once that ad is gone.
        if (has(p, "ad")) {
            List<Object> list = new ArrayList<>();
            for (JsonObject a : ads) if (str(a, "id").equals(str(p, "ad"))) list.add(a);
            m.put("ADS", list);
        }
        return m;
    }

    private Map<String, Object> adBlock() { return obj("separate_ad", ads); }

    private List<JsonObject> postsOf(JsonObject cat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) if (categoriesOf(p).contains(cat)) list.add(p);
        return list;
    }

    /** Stories: posts of the listed categories (not the Video-only posts, whose content is a video URL). */
    private List<JsonObject> articles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) if (categoriesOf(p).stream().anyMatch(c -> !hidden(c))) list.add(p);
        return list;
    }

    private List<JsonObject> categoriesOf(JsonObject post) {
        List<JsonObject> list = new ArrayList<>();
        for (String name : str(post, "categories").split(",")) {
            JsonObject c = findCategory(name);
            if (c != null) list.add(c);
        }
        return list;
    }

    /** By name or slug as the app sends it ("Crimes", "Local-Government", "Public Safety"), ignoring case. */
    private JsonObject findCategory(String name) {
        String key = name.trim().replace('-', ' ');
        for (JsonObject c : categories)
            if (str(c, "name").equalsIgnoreCase(key) || str(c, "slug").replace('-', ' ').equalsIgnoreCase(key)) return c;
        return null;
    }

    private JsonObject categoryById(String id) {
        for (JsonObject c : categories) if (str(c, "id").equals(id.trim())) return c;
        return null;
    }

    // ---------------------------------------------------------------- media served to the app (no outside hosts)

    private String page(String path) {
        String title = path.startsWith("ads/") ? "Advertisement " + path.substring(4) : path;
        if (path.startsWith("story/") || path.startsWith("media/video-")) {
            String id = path.replaceAll("\\D", "");
            for (JsonObject p : posts) if (str(p, "id").equals(id)) title = str(p, "title");
        }
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h2>" + title + "</h2></body></html>";
    }

    /** A 320x180 PNG of one solid colour chosen from the file name. */
    static byte[] png(String name) {
        int w = 320, h = 180, rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length, c = (int) crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> status(int status, String msg) { return obj("status", status, "msg", msg); }

    private static boolean hidden(JsonObject c) { return has(c, "hidden") && c.get("hidden").getAsBoolean(); }

    private static boolean has(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull(); }

    private static String str(JsonObject o, String key) { return has(o, key) ? o.get(key).getAsString() : ""; }

    private static int pageNo(Map<String, String> q) {
        try {
            return Math.max(0, Integer.parseInt(q.getOrDefault("pageno", "0").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder("$sha256$");
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
