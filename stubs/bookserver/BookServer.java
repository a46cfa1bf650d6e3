// Stand-in for the book API server (which can't be had here): a small real HTTP server (JDK httpserver + Gson)
// that serves every path of service.ApiService from stubs/bookserver/books.json and from what earlier calls stored.
package bookserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class BookServer {
    private static final int DEFAULT_PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> books = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> shelves = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BookServer(int port) throws IOException {
        try (InputStream in = BookServer.class.getResourceAsStream("books.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            int words = 0;
            for (JsonElement c : b.getAsJsonArray("chapters")) words += c.getAsJsonObject().get("content").getAsString().length();
            b.addProperty("wordCount", words);
            b.addProperty("cover", "cover/" + b.get("bookId").getAsString() + ".png");
            b.addProperty("cat", channel(b.get("typeId").getAsLong()).get("bChannel").getAsString());
            books.add(b);
        }
        for (JsonElement e : data.getAsJsonArray("users")) users.put(e.getAsJsonObject().get("username").getAsString(), e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BookServer start(int port) throws IOException {
        BookServer s = new BookServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's API setting takes. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BookServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Book server on " + s.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            JsonObject body = new JsonObject();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            if (path.startsWith("cover/")) {
                send(ex, 200, "image/png", cover(path));
                return;
            }
            JsonElement answer;
            switch (path) {
                case "msg/ab":
                    send(ex, 200, "application/json", message("abMsg"));
                    return;
                case "msg/rp":
                    send(ex, 200, "application/json", message("rpMsg"));
                    return;
                default:
                    answer = api(path, body, ex.getRequestURI().getQuery());
            }
            if (answer == null && !path.startsWith("api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject wrapped = new JsonObject();
            wrapped.add("data", answer);
            send(ex, 200, "application/json", new Gson().toJson(wrapped).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : ";charset=UTF-8"));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private byte[] message(String key) {
        JsonObject m = data.getAsJsonObject(key);
        JsonObject out = new JsonObject();
        out.addProperty("img", url() + m.get("img").getAsString());
        out.addProperty("url", url() + m.get("url").getAsString());
        return new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    /** A one-colour cover, its colour from the book's channel. */
    private byte[] cover(String path) throws IOException {
        String id = path.substring("cover/".length()).replace(".png", "");
        JsonObject b = findBook(id);
        float hue = b == null ? 0.1f : b.get("typeId").getAsInt() / 8f;
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.8f);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private JsonElement api(String path, JsonObject q, String query) {
        switch (path) {
            case "api/home": return home();
            case "api/book/info": return bookInfo(str(q, "bookId"));
            case "api/book/similar": return similar(str(q, "bookId"));
            case "api/book/author": return page(filter(b -> b.get("author").getAsString().equals(str(q, "author"))), q, "followerCount");
            case "api/book/channel": return channelBooks(q);
            case "api/book/finished": return page(filter(BookServer::finished), q, "updated");
            case "api/book/rank": return rank(q);
            case "api/book/list": return bookList(query);
            case "api/book/search": return search(q);
            case "api/channel/list": return channels();
            case "api/chapter/list": return chapterList(str(q, "bookId"));
            case "api/chapter/content": return chapterContent(str(q, "bookId"), q.get("chapterId").getAsLong());
            case "api/pagination": return hotTerms();
            case "api/app/update": return appUpdate();
            case "api/user/register": return register(str(q, "username"), str(q, "nick"), str(q, "password"));
            case "api/user/login": return login(str(q, "username"), str(q, "password"));
            case "api/user/info": return userInfo(str(q, "username"));
            case "api/bookshelf/sync": return sync(str(q, "token"), str(q, "loc"));
            case "api/bookshelf/delete": return deleteFromShelf(str(q, "token"), str(q, "bookId"));
            default: return null;
        }
    }

    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject q, String key, int def) {
        String s = str(q, key);
        return s.isEmpty() ? def : Integer.parseInt(s);
    }

    // ---- books ----

    private static boolean finished(JsonObject b) {
        return "完结".equals(b.get("zt").getAsString());
    }

    private JsonObject findBook(String id) {
        for (JsonObject b : books) if (b.get("bookId").getAsString().equals(id)) return b;
        return null;
    }

    private JsonObject channel(long typeId) {
        for (Map.Entry<String, JsonElement> g : data.getAsJsonObject("channels").entrySet()) {
            for (JsonElement c : g.getValue().getAsJsonArray()) if (c.getAsJsonObject().get("typeId").getAsLong() == typeId) return c.getAsJsonObject();
        }
        throw new IllegalStateException("no channel " + typeId);
    }

    private List<JsonObject> filter(Predicate<JsonObject> p) {
        return books.stream().filter(p).collect(Collectors.toList());
    }

    /** Sorted by the given field, largest (or latest) first. */
    private static List<JsonObject> sorted(List<JsonObject> list, String field) {
        Comparator<JsonObject> c = field.equals("updated")
            ? Comparator.comparing((JsonObject b) -> b.get(field).getAsString())
            : Comparator.comparingLong((JsonObject b) -> b.get(field).getAsLong());
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(c.reversed());
        return out;
    }

    /** The fields of one list entry (BookListResp, HotRank, SearchResp, ...). */
    private JsonObject entry(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"bookId", "title", "author", "shortIntro", "cover", "cat", "wordCount", "followerCount", "zt", "updated"}) o.add(k, b.get(k));
        int chapters = b.getAsJsonArray("chapters").size();
        o.addProperty("chaptersCount", chapters);
        String last = b.getAsJsonArray("chapters").get(chapters - 1).getAsJsonObject().get("chapterName").getAsString();
        o.addProperty("lastChapter", last);
        o.addProperty("lastchapter", last);
        return o;
    }

    private JsonArray entries(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject b : list) a.add(entry(b));
        return a;
    }

    /** Page pageNum (from 1) of pageSize entries, with the total count. */
    private JsonObject page(List<JsonObject> all, JsonObject q, String sortField) {
        return page(sorted(all, sortField), num(q, "pageNum", 1), num(q, "pageSize", DEFAULT_PAGE_SIZE));
    }

    private JsonObject page(List<JsonObject> sortedAll, int pageNum, int pageSize) {
        int from = Math.min(sortedAll.size(), Math.max(0, (pageNum - 1) * pageSize));
        int to = Math.min(sortedAll.size(), from + pageSize);
        JsonObject p = new JsonObject();
        p.addProperty("count", sortedAll.size());
        p.add("bookList", entries(sortedAll.subList(from, to)));
        p.add("searchTermsList", new JsonArray());
        return p;
    }

    private JsonObject home() {
        JsonObject h = new JsonObject();
        h.add("starRank", entries(first(sorted(books, "followerCount"), 6)));
        h.add("clickRank", entries(first(sorted(books, "clicks"), 6)));
        h.add("recommendRank", entries(first(sorted(filter(b -> !finished(b)), "updated"), 4)));
        h.add("endRank", entries(first(sorted(filter(BookServer::finished), "followerCount"), 4)));
        return h;
    }

    /** At most the first n entries, as many as the data holds. */
    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private JsonObject bookInfo(String id) {
        JsonObject b = findBook(id);
        if (b == null) return null;
        JsonObject o = entry(b);
        o.remove("shortIntro");
        o.remove("lastchapter");
        o.add("longIntro", b.get("longIntro"));
        o.addProperty("chaptersCount", String.valueOf(b.getAsJsonArray("chapters").size()));
        JsonObject info = new JsonObject();
        info.add("book", o);
        return info;
    }

    private JsonObject similar(String id) {
        JsonObject b = findBook(id);
        if (b == null) return null;
        String cat = b.get("cat").getAsString();
        JsonObject s = new JsonObject();
        s.add("recommendBookList", entries(sorted(filter(o -> o != b && o.get("cat").getAsString().equals(cat)), "followerCount")));
        return s;
    }

    /** Sort type 1 most followed, 2 latest updated, 3 finished only (most followed). */
    private JsonObject channelBooks(JsonObject q) {
        long typeId = Long.parseLong(str(q, "bookTypeId"));
        int type = num(q, "type", 1);
        List<JsonObject> list = filter(b -> b.get("typeId").getAsLong() == typeId && (type != 3 || finished(b)));
        return page(list, q, type == 2 ? "updated" : "followerCount");
    }

    private JsonObject rank(JsonObject q) {
        String field = data.getAsJsonObject("ranks").get(String.valueOf(num(q, "rankType", 1))).getAsString();
        return page(books, q, field);
    }

    private JsonObject bookList(String query) {
        Map<String, String> p = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) {
            String[] parts = kv.split("=", 2);
            p.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        String field = data.getAsJsonObject("ranks").get(p.getOrDefault("type", "1")).getAsString();
        return page(sorted(books, field), Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("size", "10")));
    }

    private JsonObject search(JsonObject q) {
        String term = str(q, "searchTerms").trim();
        List<JsonObject> found = term.isEmpty() ? new ArrayList<>()
            : filter(b -> b.get("title").getAsString().contains(term) || b.get("author").getAsString().contains(term));
        return page(found, q, "followerCount");
    }

    private JsonObject channels() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> g : data.getAsJsonObject("channels").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getValue().getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                long typeId = c.get("typeId").getAsLong();
                List<JsonObject> in = filter(b -> b.get("typeId").getAsLong() == typeId);
                c.addProperty("bookCount", in.size());
                c.addProperty("typeImageUrl", in.isEmpty() ? "" : url() + in.get(0).get("cover").getAsString());
                list.add(c);
            }
            out.add(g.getKey(), list);
        }
        return out;
    }

    private JsonObject chapter(JsonObject b, int index) {
        JsonObject c = b.getAsJsonArray("chapters").get(index).getAsJsonObject();
        String id = b.get("bookId").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("bookId", id);
        o.addProperty("chapterId", Long.parseLong(id) * 1000 + index + 1);
        o.addProperty("chapterIndex", index + 1);
        o.add("chapterName", c.get("chapterName"));
        o.addProperty("chapterUrl", "chapter/" + id + "/" + (index + 1));
        o.addProperty("createTime", 1700000000000L + (index + 1) * 86400000L);
        return o;
    }

    private JsonObject chapterList(String id) {
        JsonObject b = findBook(id);
        if (b == null) return null;
        JsonArray list = new JsonArray();
        int n = b.getAsJsonArray("chapters").size();
        for (int i = 0; i < n; i++) list.add(chapter(b, i));
        JsonObject r = new JsonObject();
        r.add("chapterList", list);
        r.addProperty("count", n);
        return r;
    }

    private JsonObject chapterContent(String id, long chapterId) {
        JsonObject b = findBook(id);
        int index = (int) (chapterId - Long.parseLong(id.isEmpty() ? "0" : id) * 1000) - 1;
        if (b == null || index < 0 || index >= b.getAsJsonArray("chapters").size()) return null;
        JsonObject c = chapter(b, index);
        c.remove("chapterIndex");
        c.add("chapterContent", b.getAsJsonArray("chapters").get(index).getAsJsonObject().get("content"));
        JsonObject r = new JsonObject();
        r.add("chapter", c);
        return r;
    }

    private JsonObject hotTerms() {
        JsonObject p = new JsonObject();
        p.addProperty("count", data.getAsJsonArray("hotSearchTerms").size());
        p.add("bookList", new JsonArray());
        p.add("searchTermsList", data.getAsJsonArray("hotSearchTerms"));
        return p;
    }

    /** The edition in the data; its markdown's links and images and its download address are paths on this server. */
    private JsonObject appUpdate() {
        JsonObject edition = data.getAsJsonObject("appEdition").deepCopy();
        edition.addProperty("body", edition.get("body").getAsString().replace("](", "](" + url()));
        edition.addProperty("downUrl", url() + edition.get("downUrl").getAsString());
        JsonObject r = new JsonObject();
        r.add("appEdition", edition);
        return r;
    }

    // ---- users and shelves ----

    private static JsonObject user(int st, String msg, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("st", st);
        u.addProperty("msg", msg);
        u.addProperty("token", token);
        return u;
    }

    private synchronized String newToken(String username) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        tokens.put(sb.toString(), username);
        return sb.toString();
    }

    private synchronized JsonObject register(String username, String nick, String password) {
        if (username.isEmpty() || password.isEmpty()) return user(400, "用户名和密码不能为空", "");
        if (users.containsKey(username)) return user(409, "用户名已被注册", "");
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("nick", nick);
        u.addProperty("password", password);
        users.put(username, u);
        return user(200, "注册成功", newToken(username));
    }

    private synchronized JsonObject login(String username, String password) {
        JsonObject u = users.get(username);
        if (u == null || !u.get("password").getAsString().equals(password)) return user(401, "用户名或密码错误", "");
        return user(200, "登录成功", newToken(username));
    }

    private synchronized JsonObject userInfo(String username) {
        JsonObject u = users.get(username);
        if (u == null) return user(404, "用户不存在", "");
        JsonObject r = user(200, "用户 " + username + "（" + u.get("nick").getAsString() + "）存在", "");
        return r;
    }

    /** Stores the books of loc (a JSON list with bookId and reading progress) on the user's shelf and returns the shelf. */
    private synchronized JsonObject sync(String token, String loc) {
        String username = tokens.get(token);
        JsonObject r = new JsonObject();
        if (username == null) {
            r.addProperty("st", 401);
            return r;
        }
        Map<String, JsonObject> shelf = shelves.computeIfAbsent(username, k -> new LinkedHashMap<>());
        if (!loc.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(loc).getAsJsonArray()) {
                JsonObject local = e.getAsJsonObject();
                if (findBook(str(local, "bookId")) != null) shelf.put(str(local, "bookId"), local);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject local : shelf.values()) {
            JsonObject b = findBook(str(local, "bookId"));
            JsonObject o = entry(b);
            o.remove("shortIntro");
            o.remove("lastchapter");
            o.add("longIntro", b.get("longIntro"));
            o.addProperty("durChapterTitle", str(local, "durChapterTitle"));
            o.addProperty("durChapterIndex", num(local, "durChapterIndex", 0));
            o.addProperty("durChapterPos", num(local, "durChapterPos", 0));
            o.addProperty("durChapterTime", local.has("durChapterTime") ? local.get("durChapterTime").getAsLong() : 0L);
            o.addProperty("totalChapterNum", b.getAsJsonArray("chapters").size());
            out.add(o);
        }
        r.addProperty("st", 200);
        r.add("bookshelf", out);
        return r;
    }

    private synchronized JsonObject deleteFromShelf(String token, String bookId) {
        String username = tokens.get(token);
        JsonObject r = new JsonObject();
        r.addProperty("st", username != null && shelves.getOrDefault(username, new HashMap<>()).remove(bookId) != null ? 200 : 404);
        return r;
    }
}
