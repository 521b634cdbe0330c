/*
 * Every lookup here is a linear scan of an in-memory list under the object's lock. Fields are read
 * through str, which turns a missing or JSON-null field into an empty string, so an absent field
 * never matches a non-empty id. New users and comments take ids from one counter that starts above
 * 100000. openSession maps two fresh 16-byte random hex strings to the userid, and currentUser
 * resolves a request by trying the session parameter, the session header, jtoken and then token,
 * in that order. Likes are kept as a set of user or device ids per key, so toggling the same key
 * twice brings its count back to where it was.
 */
package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in news server (see NewsServer): the data set it answers from. It is read
 * from users.json, articles.json, comments.json, topics.json, companies.json, messages.json, plates.json, live_activities.json and tipoffs.json in the data
 * folder at start; what the app changes (new users, comments, likes, favourites, follows,
 * sessions) is kept in memory for as long as the server runs.
 */
public class NewsData {
    private final File dir;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    final List<JsonObject> users;
    final List<JsonObject> articles;
    final List<JsonObject> comments;
    final List<JsonObject> topics;
    final List<JsonObject> companies;
    final List<JsonObject> messages;
    final List<JsonObject> plates;
    final List<JsonObject> liveActivities;
    final List<JsonObject> tipOffs;
    final List<JsonObject> reports = new ArrayList<>();
    final List<String> sensitiveWords = new ArrayList<>();

    /** session id -> userid, token -> userid */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code sent */
    private final Map<String, String> codes = new HashMap<>();
    /** userid -> ids */
    final Map<String, Set<String>> collects = new HashMap<>();
    final Map<String, List<JsonObject>> history = new HashMap<>();
    final Map<String, Set<String>> watches = new HashMap<>();
    final Map<String, Set<String>> zans = new HashMap<>();
    final Map<String, Set<String>> reads = new HashMap<>();
    final Map<String, Set<String>> rewarded = new HashMap<>();
    private final JsonObject rewards;

    public NewsData(File dir) throws IOException {
        this.dir = dir;
        users = list("users.json");
        articles = list("articles.json");
        comments = list("comments.json");
        topics = list("topics.json");
        companies = list("companies.json");
        messages = list("messages.json");
        plates = list("plates.json");
        liveActivities = list("live_activities.json");
        tipOffs = list("tipoffs.json");
        File rewardFile = new File(dir, "rewards.json");
        rewards = rewardFile.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(rewardFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        File words = new File(dir, "sensitive_words.txt");
        if (words.isFile()) {
            for (String w : Files.readAllLines(words.toPath(), StandardCharsets.UTF_8)) {
                if (!w.trim().isEmpty()) sensitiveWords.add(w.trim());
            }
        }
    }

    private List<JsonObject> list(String name) throws IOException {
        List<JsonObject> result = new ArrayList<>();
        File file = new File(dir, name);
        if (!file.isFile()) return result;
        JsonArray array = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : array) result.add(e.getAsJsonObject());
        return result;
    }

    public File dir() {
        return dir;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- users and sessions

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (str(u, "username").equals(phone) || str(u, "moblie").equals(phone)) return u;
        }
        return null;
    }

    public synchronized JsonObject userById(String userid) {
        for (JsonObject u : users) {
            if (str(u, "userid").equals(userid)) return u;
        }
        return null;
    }

    /** The user a request speaks for, by its session or token parameter or session header; null if none. */
    public synchronized JsonObject currentUser(Exchange ex) {
        String userid = sessions.get(ex.param("session"));
        if (userid == null) userid = sessions.get(ex.headers.getOrDefault("session", ""));
        if (userid == null) userid = tokens.get(ex.param("jtoken"));
        if (userid == null) userid = tokens.get(ex.param("token"));
        return userid == null ? null : userById(userid);
    }

    /** Opens a session: the returned copy carries sessionid and token, and no password. */
    public synchronized JsonObject openSession(JsonObject user) {
        String session = randomHex(16);
        String token = randomHex(16);
        sessions.put(session, str(user, "userid"));
        tokens.put(token, str(user, "userid"));
        JsonObject result = publicUser(user);
        result.addProperty("sessionid", session);
        result.addProperty("token", token);
        return result;
    }

    public synchronized void closeSessions(String userid) {
        sessions.values().removeIf(userid::equals);
        tokens.values().removeIf(userid::equals);
    }

    public synchronized JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", Integer.parseInt(newId()));
        user.addProperty("username", phone);
        user.addProperty("moblie", phone);
        user.addProperty("password", password);
        user.addProperty("nick", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("avatar", "http://toc.news.example/images/avatar/default.png");
        user.addProperty("sex", 0);
        user.addProperty("level", "1");
        user.addProperty("score", "0");
        user.addProperty("PublishDate", now());
        user.addProperty("authentication_state", "1");
        user.addProperty("status2", 0);
        user.addProperty("banned", 0);
        users.add(user);
        return user;
    }

    public synchronized void removeUser(JsonObject user) {
        closeSessions(str(user, "userid"));
        users.remove(user);
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    // ---- SMS codes: there is no SMS here, the code is printed on the server's console

    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** What the report paths (feedback, user_report, user_summary) received, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized boolean checkCode(String phone, String code) {
        return !code.isEmpty() && code.equals(codes.get(phone));
    }

    // ---- articles

    public synchronized JsonObject article(String id) {
        for (JsonObject a : articles) {
            if (str(a, "contentID").equals(id) || str(a, "globalid").equals(id)) return a;
        }
        return null;
    }

    public synchronized List<JsonObject> articlesOf(String channel) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject a : articles) {
            if (str(a, "channel").equals(channel)) result.add(a);
        }
        return result;
    }

    public synchronized List<JsonObject> searchArticles(String word) {
        List<JsonObject> result = new ArrayList<>();
        if (word.trim().isEmpty()) return result;
        for (JsonObject a : articles) {
            if (str(a, "title").contains(word.trim())) result.add(a);
        }
        return result;
    }

    /** An article as the list screens read it, with its current counts. */
    public synchronized JsonObject listItem(JsonObject article) {
        JsonObject item = article.deepCopy();
        String id = str(article, "contentID");
        item.addProperty("commentcount", String.valueOf(commentsOf(id).size()));
        item.addProperty("zancount", String.valueOf(zanCount("doc:" + id)));
        // an item shows its read count unless the data says otherwise
        if (!item.has("showread")) item.addProperty("showread", "1");
        // the item's media account, as the players show it and follow it (bewatchuserid = juxian_companyid)
        JsonObject company = company(str(article, "company"));
        if (company != null) {
            item.addProperty("juxian_companyid", str(company, "id"));
            item.addProperty("company_title", str(company, "title"));
            item.addProperty("company_photo", str(company, "photo"));
        }
        return item;
    }

    // ---- comments

    public synchronized List<JsonObject> commentsOf(String globalid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : comments) {
            if (str(c, "globalid").equals(globalid)) result.add(c);
        }
        return result;
    }

    public synchronized JsonObject addComment(String globalid, JsonObject user, String content, String parent, String title) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Integer.parseInt(newId()));
        c.addProperty("globalid", globalid);
        c.addProperty("userid", user.get("userid").getAsInt());
        c.addProperty("username", str(user, "nick"));
        c.addProperty("avatar", str(user, "avatar"));
        c.addProperty("content", content);
        c.addProperty("parent", parent);
        c.addProperty("title", title);
        c.addProperty("date", now());
        c.addProperty("zancount", 0);
        comments.add(c);
        return c;
    }

    public synchronized JsonObject comment(String id) {
        for (JsonObject c : comments) {
            if (str(c, "id").equals(id)) return c;
        }
        return null;
    }

    // ---- likes, favourites, follows: per-user sets

    /** Likes are counted per key ("doc:ID", "comment:ID", "topic:ID") over every user or device. */
    public synchronized boolean toggleZan(String who, String key) {
        Set<String> set = zans.computeIfAbsent(key, k -> new LinkedHashSet<>());
        if (set.remove(who)) return false;
        set.add(who);
        return true;
    }

    public synchronized boolean hasZan(String who, String key) {
        return zans.getOrDefault(key, Set.of()).contains(who);
    }

    public synchronized int zanCount(String key) {
        return zans.getOrDefault(key, Set.of()).size();
    }

    public synchronized Set<String> setOf(Map<String, Set<String>> map, String userid) {
        return map.computeIfAbsent(userid, k -> new LinkedHashSet<>());
    }

    public synchronized void addHistory(String userid, JsonObject item) {
        List<JsonObject> list = history.computeIfAbsent(userid, k -> new ArrayList<>());
        list.removeIf(o -> str(o, "contentID").equals(str(item, "contentID")));
        list.add(0, item);
    }

    /** System messages to everyone (no userid) and to this user. */
    public synchronized List<JsonObject> messagesOf(String userid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : messages) {
            if (str(m, "userid").isEmpty() || str(m, "userid").equals(userid)) result.add(m);
        }
        return result;
    }

    public synchronized JsonObject company(String id) {
        for (JsonObject c : companies) {
            if (str(c, "id").equals(id) || str(c, "userid").equals(id)) return c;
        }
        return null;
    }

    // ---- uploaded files: kept in a temporary folder, served back under /upload/NAME

    static File uploadDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "standin-uploads");
        dir.mkdirs();
        return dir;
    }

    /** Stores an uploaded file and gives the name it is served under. */
    public String saveUpload(Exchange.Upload upload) throws IOException {
        String ext = upload.filename.contains(".") ? upload.filename.substring(upload.filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = randomHex(8) + ext;
        Files.write(new File(uploadDir(), name).toPath(), upload.data);
        return name;
    }

    /** Answers /upload/NAME with the stored file. */
    public void serveUpload(Exchange ex) throws IOException {
        File file = new File(uploadDir(), ex.path.substring(ex.path.lastIndexOf('/') + 1));
        if (!file.isFile()) {
            ex.notFound();
            return;
        }
        ex.reply(200, file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg", Files.readAllBytes(file.toPath()));
    }

    /** What an action earns, from rewards.json ({"coins": {code: n}, "exp": {code: n}}); 0 if nothing. */
    public int reward(String kind, String code) {
        JsonObject table = rewards.has(kind) ? rewards.getAsJsonObject(kind) : new JsonObject();
        return table.has(code) ? table.get(code).getAsInt() : 0;
    }

    public synchronized String sensitiveWordIn(String text) {
        for (String w : sensitiveWords) {
            if (text.contains(w)) return w;
        }
        return null;
    }
}
