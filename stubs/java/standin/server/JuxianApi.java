package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the live-module API on
 * app.newsplatform.example (com.calberia.juxian.network.Constants, base /api/v5.1/). Replies are
 * {code, status, message, result}; the caller is known by its sessionid, which auto_login.php
 * gives to a registered user of the news app.
 */
class JuxianApi {
    static final String HOST = "app.newsplatform.example";
    static final String API = "/api/v5.1/";

    private final NewsData data;
    /** Dynamics posted to the activities (publish_v.php), oldest first; kept while the server runs. */
    private final List<JsonObject> dynamics = new ArrayList<>();
    /** The columns of live_columns.json: id, name, type (0 lives, 2 videos, 3 pictures and texts). */
    private final List<JsonObject> columns = new ArrayList<>();
    /** Video dynamic id -> the chunks received so far, by their number (from 1). */
    private final Map<String, Map<Integer, byte[]>> chunks = new HashMap<>();
    /** "type:id" of a circle item -> the userids that like it. */
    private final Map<String, Set<String>> enjoys = new HashMap<>();

    private JuxianApi(NewsData data) throws IOException {
        this.data = data;
        File file = new File(data.dir(), "live_columns.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                columns.add(e.getAsJsonObject());
            }
        }
    }

    static void register(Routes routes, NewsData data) throws IOException {
        JuxianApi api = new JuxianApi(data);
        routes.on(HOST, API + "auto_login.php", api::autoLogin);
        routes.on(HOST, API + "activity_list.php", api::activityList);
        routes.on(HOST, API + "add_live.php", api::createActivity);
        routes.on(HOST, API + "activity_info.php", api::activityInfo);
        routes.on(HOST, API + "activity_stop.php", api::stopActivity);
        routes.on(HOST, API + "activity_del.php", api::deleteActivity);
        routes.on(HOST, API + "home.php", api::home);
        routes.on(HOST, API + "file_upload.php", api::upload);
        routes.on(HOST, API + "publish_v.php", api::publishDynamic);
        routes.on(HOST, API + "upload_dynamic_image.php", api::uploadDynamicImages);
        routes.on(HOST, API + "dynamic_list_v.php", api::dynamicList);
        routes.on(HOST, API + "column_list.php", api::columnList);
        routes.on(HOST, API + "activity_edit.php", api::editActivity);
        routes.on(HOST, API + "update_live_status.php", api::liveStatus);
        routes.on(HOST, API + "action.php", api::dynamicAction);
        routes.on(HOST, API + "anchor_info.php", api::anchorInfo);
        routes.on(HOST, API + "modify_anchor.php", api::modifyAnchor);
        routes.on(HOST, API + "upload_dynamic_video_v.php", api::uploadDynamicVideo);
        routes.on(HOST, API + "upload_text_image.php", api::uploadDynamicImages);
        routes.on(HOST, API + "image_text_info", api::imageTextInfo);
        routes.on(HOST, API + "enjoy", api::enjoy);
        routes.on(HOST, API + "juxian_share.php", api::shareInfo);
        routes.on(HOST, "/upload/*", data::serveUpload);
    }

    private static void reply(Exchange ex, int code, String message, Object result) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("status", code);
        root.addProperty("message", message);
        if (result != null) root.add("result", Exchange.GSON.toJsonTree(result));
        ex.json(root);
    }

    private JsonObject userOrFail(Exchange ex) {
        ex.params.putIfAbsent("session", ex.param("sessionid"));
        JsonObject user = data.currentUser(ex);
        if (user == null) reply(ex, 0, "您尚未登录", null);
        return user;
    }

    /**
     * Entry into the live module for a user of the news app: uname is the user's phone, token the
     * app's live-module id, timestamp the request's time in seconds and sign its signature as
     * JxEntryManager makes it (see sign). A registered phone with a valid sign, made within five
     * minutes, gets a live session; replies are {status, message, result}.
     */
    void autoLogin(Exchange ex) {
        JsonObject user = data.userByPhone(ex.param("uname"));
        long timestamp;
        try {
            timestamp = Long.parseLong(ex.param("timestamp"));
        } catch (NumberFormatException e) {
            timestamp = 0;
        }
        if (ex.param("token").isEmpty() || !ex.param("sign").equals(sign("juxiantoken" + ex.param("token") + "timestamp"
                + ex.param("timestamp") + "uname" + ex.param("uname")))) {
            reply(ex, 0, "签名校验失败", null);
        } else if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            reply(ex, 0, "请求已过期", null);
        } else if (user == null) {
            reply(ex, 0, "该手机号未注册", null);
        } else {
            JsonObject session = data.openSession(user);
            JsonObject result = new JsonObject();
            result.addProperty("userid", str(user, "userid"));
            result.addProperty("nickname", str(user, "nick"));
            result.addProperty("token", str(session, "token"));
            result.addProperty("avatar", str(user, "avatar"));
            result.addProperty("phone", str(user, "moblie"));
            result.addProperty("sessionid", str(session, "sessionid"));
            result.addProperty("company", "");
            result.addProperty("company_id", 0);
            reply(ex, 200, "success", result);
        }
    }

    /**
     * The signature of the module's entry: the text's base64 ('=' as '|'); the digits 1-9 in it, each
     * kept at its last place, name positions (from 1) whose non-digit character changes case (a
     * lower-case letter goes up, any other character 32 up the table); then md5 of md5, in hex.
     */
    static String sign(String text) {
        String s = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)).replace('=', '|');
        String digits = s.replaceAll("[^1-9]", "").replaceAll("(?s)(.)(?=.*\\1)", "");
        char[] chars = s.toCharArray();
        for (char d : digits.toCharArray()) {
            int i = d - '1';
            if (i < chars.length && !Character.isDigit(chars[i])) {
                chars[i] = chars[i] >= 'a' && chars[i] <= 'z' ? (char) (chars[i] - ('a' - 'A')) : (char) (chars[i] + ('a' - 'A'));
            }
        }
        return md5(md5(String.valueOf(chars)));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live activity with this id, whoever holds it; null where there is none. */
    private JsonObject liveActivity(String id) {
        synchronized (data) {
            for (JsonObject a : data.liveActivities) {
                if (str(a, "id").equals(id)) return a;
            }
        }
        return null;
    }

    private JsonObject activity(JsonObject user, String id) {
        synchronized (data) {
            for (JsonObject a : data.liveActivities) {
                if (str(a, "id").equals(id) && str(a, "userid").equals(str(user, "userid"))) return a;
            }
        }
        return null;
    }

    /** The user's live activities in a column (id; 0 for every column), newest first, 10 a page. */
    void activityList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int column = ex.intParam("id", 0);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (data) {
            for (int i = data.liveActivities.size() - 1; i >= 0; i--) {
                JsonObject a = data.liveActivities.get(i);
                if (str(a, "userid").equals(str(user, "userid")) && (column == 0 || num(a, "lid") == column)) mine.add(a);
            }
        }
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) {
            JsonObject a = mine.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", num(a, "id"));
            row.addProperty("name", str(a, "title"));
            row.addProperty("coverpicture", str(a, "photo"));
            row.addProperty("state", num(a, "livestatus"));
            row.addProperty("state_desc", STATES[num(a, "livestatus")]);
            row.addProperty("desc", str(a, "summary"));
            row.addProperty("date", dateText(start(a)));
            list.add(row);
        }
        reply(ex, 200, "ok", list);
    }

    /** livestatus 0 not started, 1 pushing, 2 paused, 3 ended. */
    private static final String[] STATES = {"未直播", "直播中", "暂停中", "已结束"};
    private static final String[] WATCH_TYPES = {"公开", "付费", "口令"};

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The start time in seconds; an activity without one starts when it was made. */
    private static long start(JsonObject a) {
        try {
            return Long.parseLong(str(a, "start").trim());
        } catch (NumberFormatException e) {
            return num(a, "created");
        }
    }

    private static String dateText(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(seconds * 1000));
    }

    /** interaction is a sum (comma parts added up) of 1 chat, 2 dynamics, 4 rewards. */
    private static String interactionText(JsonObject a, String separator) {
        int sum = 0;
        for (String part : str(a, "interaction").split(",")) {
            try {
                sum += Integer.parseInt(part.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        List<String> names = new ArrayList<>();
        if ((sum & 1) != 0) names.add("聊天");
        if ((sum & 2) != 0) names.add("动态");
        if ((sum & 4) != 0) names.add("打赏");
        return names.isEmpty() ? "无" : String.join(separator, names);
    }

    /** An activity as activity_info.php gives it: one push seat per camera position. */
    private static JsonObject info(JsonObject a) {
        int id = num(a, "id");
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        for (String key : new String[]{"vr", "type", "money", "display", "subscribe", "lid", "quality"}) r.addProperty(key, num(a, key));
        r.addProperty("title", str(a, "title"));
        r.addProperty("state", STATES[num(a, "livestatus")]);
        r.addProperty("coverpicture", str(a, "photo"));
        r.addProperty("summary", str(a, "summary"));
        r.addProperty("type_desc", WATCH_TYPES[Math.min(2, Math.max(0, num(a, "type")))]);
        r.addProperty("password", str(a, "password"));
        r.addProperty("interaction", str(a, "interaction"));
        r.addProperty("interaction_desc1", interactionText(a, "+"));
        r.addProperty("interaction_desc2", interactionText(a, "、"));
        r.addProperty("lid_desc", num(a, "lid") == 0 ? "未分类" : "栏目" + num(a, "lid"));
        r.addProperty("url", LIVE_PAGE + id);
        r.addProperty("date", start(a));
        JsonArray seats = new JsonArray();
        for (int i = 1; i <= Math.max(1, num(a, "seat")); i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("seat_id", i);
            seat.addProperty("seat_url", "rtmp://push.live.example/live/" + id + "-" + i);
            seats.add(seat);
        }
        r.add("seat", seats);
        return r;
    }

    static final String LIVE_PAGE = "http://live.newsplatform.example/h5/live.html?liveid=";

    void createActivity(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        if (ex.param("title").trim().isEmpty()) {
            reply(ex, 0, "请填写直播标题", null);
            return;
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", Integer.parseInt(data.newId()));
        a.addProperty("userid", str(user, "userid"));
        for (String key : new String[]{"title", "summary", "start", "photo", "type", "password", "money", "seat", "quality",
                "interaction", "display", "subscribe", "lid", "direction", "vr"}) {
            a.addProperty(key, ex.param(key));
        }
        a.addProperty("livestatus", 0);
        a.addProperty("created", System.currentTimeMillis() / 1000);
        a.addProperty("date", NewsData.now());
        synchronized (data) {
            data.liveActivities.add(a);
        }
        reply(ex, 200, "创建成功", a);
    }

    void activityInfo(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) reply(ex, 0, "活动不存在", null);
        else reply(ex, 200, "ok", info(a));
    }

    /** type 0 asks whether the live may end; type 1 ends it. */
    void stopActivity(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (num(a, "livestatus") == 3) {
            reply(ex, 0, "直播已结束", null);
        } else {
            if (ex.param("type").equals("1")) a.addProperty("livestatus", 3);
            reply(ex, 200, "ok", null);
        }
    }

    void deleteActivity(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
            return;
        }
        synchronized (data) {
            data.liveActivities.remove(a);
        }
        reply(ex, 200, "删除成功", null);
    }

    /**
     * The columns of a kind (type 0 lives, 2 videos, 3 pictures and texts) with the count of the
     * user's items in each; for lives the first row, id 0, holds all of them (activity_list.php
     * lists every column for 0). Rows are {id, name, num}.
     */
    void columnList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int type = ex.intParam("type", 0);
        JsonArray list = new JsonArray();
        if (type == 0) list.add(column(0, "全部直播", user));
        for (JsonObject c : columns) {
            if (num(c, "type") == type) list.add(column(num(c, "id"), str(c, "name"), type == 0 ? user : null));
        }
        reply(ex, 200, "ok", list);
    }

    private JsonObject column(int id, String name, JsonObject user) {
        int count = 0;
        if (user != null) {
            synchronized (data) {
                for (JsonObject a : data.liveActivities) {
                    if (str(a, "userid").equals(str(user, "userid")) && (id == 0 || num(a, "lid") == id)) count++;
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("num", String.valueOf(count));
        return row;
    }

    /** Changes one of the user's activities to the settings sent, as add_live.php takes them. */
    void editActivity(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (ex.param("title").trim().isEmpty()) {
            reply(ex, 0, "请填写直播标题", null);
        } else {
            synchronized (data) {
                for (String key : new String[]{"title", "summary", "start", "photo", "type", "password", "money", "seat", "quality",
                        "interaction", "display", "subscribe", "lid", "direction", "vr"}) {
                    if (ex.params.containsKey(key)) a.addProperty(key, ex.param(key));
                }
            }
            reply(ex, 200, "修改成功", null);
        }
    }

    /** The push state of one of the user's activities (status: livestatus, 0-3); an ended live stays ended. */
    void liveStatus(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        int status = ex.intParam("status", -1);
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (status < 0 || status > 3) {
            reply(ex, 0, "状态错误", null);
        } else if (num(a, "livestatus") == 3) {
            reply(ex, 0, "直播已结束", null);
        } else {
            a.addProperty("livestatus", status);
            reply(ex, 200, "ok", null);
        }
    }

    /** A live's title, cover and page for whoever watches or shares it (no session needed). */
    void shareInfo(Exchange ex) {
        JsonObject found = liveActivity(ex.param("id"));
        if (found == null) {
            reply(ex, 0, "活动不存在", null);
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", str(found, "title"));
        result.addProperty("coverpicture", str(found, "photo"));
        result.addProperty("summary", str(found, "summary"));
        result.addProperty("url", LIVE_PAGE + num(found, "id"));
        reply(ex, 200, "ok", result);
    }

    /**
     * The circle feed: everyone's activities (type 2) and posted dynamics (1 text or pictures,
     * 3 video), newest first, 10 a page.
     */
    void home(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        List<JsonObject> feed = new ArrayList<>();
        synchronized (data) {
            for (JsonObject a : data.liveActivities) {
                JsonObject item = feedItem(a, 2, str(a, "summary"));
                item.addProperty("title", str(a, "title"));
                if (!str(a, "photo").isEmpty()) item.getAsJsonArray("photo").add(str(a, "photo"));
                item.addProperty("is_publish", STATES[num(a, "livestatus")]);
                item.addProperty("is_public", WATCH_TYPES[Math.min(2, Math.max(0, num(a, "type")))]);
                item.addProperty("seat", Math.max(1, num(a, "seat")) + "机位");
                item.addProperty("interaction_desc2", interactionText(a, "、"));
                item.addProperty("url", LIVE_PAGE + num(a, "id"));
                feed.add(item);
            }
            for (JsonObject d : dynamics) {
                JsonObject item = feedItem(d, num(d, "type") == 3 ? 3 : 1, str(d, "content"));
                for (JsonElement image : d.getAsJsonArray("images")) item.getAsJsonArray("photo").add(str(image.getAsJsonObject(), "big"));
                item.addProperty("is_publish", "已发布");
                feed.add(item);
            }
        }
        for (JsonObject item : feed) {
            Set<String> fans = likes(num(item, "type"), num(item, "sourceid"));
            item.addProperty("number", fans.size());
            item.addProperty("enjoy", fans.contains(str(user, "userid")) ? 1 : 0);
        }
        feed.sort((x, y) -> Integer.compare(num(y, "sourceid"), num(x, "sourceid")));
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(feed.size(), page * 10); i++) list.add(feed.get(i));
        reply(ex, 200, "ok", list);
    }

    private JsonObject feedItem(JsonObject source, int type, String content) {
        JsonObject owner = data.userById(str(source, "userid"));
        JsonObject item = new JsonObject();
        item.addProperty("sourceid", num(source, "id"));
        item.addProperty("type", type);
        item.addProperty("number", 0);
        item.addProperty("enjoy", 0);
        item.add("photo", new JsonArray());
        for (String key : new String[]{"title", "is_publish", "is_public", "seat", "position", "interaction_desc2", "url", "video_url"}) {
            item.addProperty(key, "");
        }
        item.addProperty("content", content);
        item.addProperty("nickname", owner == null ? "" : str(owner, "nick"));
        item.addProperty("avatar", owner == null ? "" : str(owner, "avatar"));
        item.addProperty("date", str(source, "date"));
        return item;
    }

    /** A dynamic posted to one of the user's activities: type 1 text, 2 pictures (sent next), 3 video. */
    void publishDynamic(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int type = ex.intParam("type", 0);
        if (activity(user, ex.param("id")) == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (type < 1 || type > 3) {
            reply(ex, 0, "类型错误", null);
        } else if (type == 1 && ex.param("content").trim().isEmpty()) {
            reply(ex, 0, "内容不能为空", null);
        } else {
            JsonObject d = new JsonObject();
            d.addProperty("id", Integer.parseInt(data.newId()));
            d.addProperty("activity", ex.param("id"));
            d.addProperty("userid", str(user, "userid"));
            d.addProperty("type", type);
            d.addProperty("content", ex.param("content"));
            d.add("images", new JsonArray());
            if (type == 3) {
                // a video comes in total chunks (upload_dynamic_video_v.php); each is waiting (0) until it arrives (2)
                JsonArray trunks = new JsonArray();
                for (int i = 1; i <= ex.intParam("total", 0); i++) {
                    JsonObject trunk = new JsonObject();
                    trunk.addProperty("index", String.valueOf(i));
                    trunk.addProperty("state", 0);
                    trunks.add(trunk);
                }
                d.add("trunk", trunks);
                d.addProperty("path", ex.param("path"));
                d.addProperty("url", "");
            }
            // a text is done at once (state 3); pictures and video are done when their files arrive (state 1)
            d.addProperty("state", type == 1 ? 3 : 0);
            d.addProperty("top", false);
            d.addProperty("date", NewsData.now());
            d.addProperty("created", System.currentTimeMillis() / 1000);
            synchronized (data) {
                dynamics.add(d);
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", num(d, "id"));
            reply(ex, 200, "发布成功", result);
        }
    }

    private JsonObject dynamic(JsonObject user, String id) {
        synchronized (data) {
            for (JsonObject d : dynamics) {
                if (str(d, "id").equals(id) && str(d, "userid").equals(str(user, "userid"))) return d;
            }
        }
        return null;
    }

    /** The pictures (multipart file[]) of the picture dynamic sourceid. */
    void uploadDynamicImages(Exchange ex) throws Exception {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject d = dynamic(user, ex.param("sourceid"));
        List<Exchange.Upload> files = ex.fileLists.getOrDefault("file[]", List.of());
        if (d == null || num(d, "type") != 2) {
            reply(ex, 0, "动态不存在", null);
            return;
        }
        if (files.isEmpty()) {
            reply(ex, 0, "没有收到文件", null);
            return;
        }
        for (Exchange.Upload file : files) {
            String url = "http://" + HOST + "/upload/" + data.saveUpload(file);
            JsonObject image = new JsonObject();
            image.addProperty("small", url);
            image.addProperty("big", url);
            synchronized (data) {
                d.getAsJsonArray("images").add(image);
            }
        }
        d.addProperty("state", 1);
        reply(ex, 200, "上传成功", null);
    }

    /** An activity's dynamics, newest first, 10 a page; the pinned ones come apart in top on page 1. */
    void dynamicList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        if (activity(user, ex.param("id")) == null) {
            reply(ex, 0, "活动不存在", null);
            return;
        }
        int page = Math.max(1, ex.intParam("page", 1));
        List<JsonObject> mine = new ArrayList<>();
        JsonArray top = new JsonArray();
        synchronized (data) {
            for (int i = dynamics.size() - 1; i >= 0; i--) {
                JsonObject d = dynamics.get(i);
                if (!str(d, "activity").equals(ex.param("id"))) continue;
                if (d.get("top").getAsBoolean()) {
                    if (page == 1) top.add(message(d));
                } else {
                    mine.add(d);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(message(mine.get(i)));
        JsonObject result = new JsonObject();
        result.add("message", list);
        result.add("top", top);
        result.addProperty("page", page + 1);
        reply(ex, 200, "ok", result);
    }

    /** A dynamic as the lists give it; it speaks as its activity's anchor (anchor_info.php). */
    private JsonObject message(JsonObject d) {
        JsonObject anchor = anchor(str(d, "activity"));
        JsonObject m = new JsonObject();
        m.addProperty("id", num(d, "id"));
        m.addProperty("nick", str(anchor, "nick"));
        m.addProperty("honor", str(anchor, "honor"));
        m.addProperty("content", str(d, "content"));
        m.addProperty("avatar", str(anchor, "avatar"));
        if (num(d, "type") == 2) m.add("images", d.getAsJsonArray("images").deepCopy());
        if (num(d, "type") == 3) {
            JsonObject video = new JsonObject();
            video.addProperty("pic", "");
            video.addProperty("url", str(d, "url"));
            synchronized (data) {
                video.add("trunk", d.getAsJsonArray("trunk").deepCopy());
            }
            m.add("video", video);
        }
        m.addProperty("state", num(d, "state"));
        m.addProperty("path", str(d, "path"));
        return m;
    }

    /** The anchor of an activity: what modify_anchor.php set, else its owner's nick and avatar as 主播. */
    private JsonObject anchor(String activityId) {
        JsonObject a = liveActivity(activityId);
        JsonObject owner = a == null ? null : data.userById(str(a, "userid"));
        JsonObject r = new JsonObject();
        r.addProperty("nick", a != null && a.has("anchor_nick") ? str(a, "anchor_nick") : owner == null ? "" : str(owner, "nick"));
        r.addProperty("honor", a != null && a.has("anchor_honor") ? str(a, "anchor_honor") : "主播");
        r.addProperty("avatar", a != null && a.has("anchor_avatar") ? str(a, "anchor_avatar") : owner == null ? "" : str(owner, "avatar"));
        return r;
    }

    void anchorInfo(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        if (activity(user, ex.param("id")) == null) reply(ex, 0, "活动不存在", null);
        else reply(ex, 200, "ok", anchor(ex.param("id")));
    }

    /** Sets the anchor (nick, honor, avatar) the activity's dynamics speak as. */
    void modifyAnchor(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (ex.param("nick").trim().isEmpty()) {
            reply(ex, 0, "请填写昵称", null);
        } else {
            synchronized (data) {
                a.addProperty("anchor_nick", ex.param("nick"));
                a.addProperty("anchor_honor", ex.param("honor"));
                a.addProperty("anchor_avatar", ex.param("avatar"));
            }
            reply(ex, 200, "设置成功", null);
        }
    }

    /** On one of the user's dynamics: action 1 pins it, 2 unpins it, 3 deletes it. */
    void dynamicAction(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject d = dynamic(user, ex.param("id"));
        int action = ex.intParam("action", 0);
        if (d == null) {
            reply(ex, 0, "动态不存在", null);
        } else if (action < 1 || action > 3) {
            reply(ex, 0, "操作错误", null);
        } else {
            synchronized (data) {
                if (action == 3) dynamics.remove(d);
                else d.addProperty("top", action == 1);
            }
            reply(ex, 200, action == 1 ? "已置顶" : action == 2 ? "已取消置顶" : "已删除", null);
        }
    }

    /**
     * One chunk (trunk, from 1; multipart file) of the video dynamic sourceid. The reply lists the
     * chunks' states (2 arrived); once all arrived they make the video, and the dynamic is done (state 1).
     */
    void uploadDynamicVideo(Exchange ex) throws IOException {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject d = dynamic(user, ex.param("sourceid"));
        Exchange.Upload file = ex.files.get("file");
        int number = ex.intParam("trunk", 0);
        if (d == null || num(d, "type") != 3) {
            reply(ex, 0, "动态不存在", null);
            return;
        }
        JsonArray trunks = d.getAsJsonArray("trunk");
        if (number < 1 || number > trunks.size()) {
            reply(ex, 0, "分片编号错误", null);
            return;
        }
        if (file == null || file.data.length == 0) {
            reply(ex, 0, "没有收到文件", null);
            return;
        }
        JsonObject result = new JsonObject();
        synchronized (data) {
            Map<Integer, byte[]> received = chunks.computeIfAbsent(str(d, "id"), k -> new HashMap<>());
            received.put(number, file.data);
            trunks.get(number - 1).getAsJsonObject().addProperty("state", 2);
            if (received.size() == trunks.size()) {
                ByteArrayOutputStream video = new ByteArrayOutputStream();
                for (int i = 1; i <= trunks.size(); i++) video.write(received.get(i));
                String path = str(d, "path");
                String name = path.contains("/") ? path.substring(path.lastIndexOf('/') + 1) : path;
                d.addProperty("url", "http://" + HOST + "/upload/" + data.saveUpload(new Exchange.Upload(name.isEmpty() ? "video.mp4" : name, video.toByteArray())));
                d.addProperty("state", 1);
                chunks.remove(str(d, "id"));
            }
            result.addProperty("sourceid", num(d, "id"));
            result.add("trunk", trunks.deepCopy());
        }
        reply(ex, 200, "上传成功", result);
    }

    /** A picture dynamic of the circle feed with its activity's details and its pictures. */
    void imageTextInfo(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject d = null;
        synchronized (data) {
            for (JsonObject x : dynamics) {
                if (str(x, "id").equals(ex.param("id")) && num(x, "type") == 2) d = x;
            }
        }
        JsonObject a = d == null ? null : liveActivity(str(d, "activity"));
        if (d == null || a == null) {
            reply(ex, 0, "动态不存在", null);
            return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("title", str(a, "title"));
        r.addProperty("state", num(d, "state"));
        r.addProperty("date", num(d, "created"));
        r.addProperty("summary", str(d, "content"));
        r.addProperty("position", Math.max(1, num(a, "seat")) + "机位");
        r.addProperty("column_id", num(a, "lid"));
        r.addProperty("column_name", num(a, "lid") == 0 ? "未分类" : "栏目" + num(a, "lid"));
        r.addProperty("tag", "");
        r.addProperty("url", LIVE_PAGE + num(a, "id"));
        r.addProperty("is_publish", 1);
        r.addProperty("interaction", str(a, "interaction"));
        r.addProperty("interaction_desc1", interactionText(a, "+"));
        r.addProperty("interaction_desc2", interactionText(a, "、"));
        JsonArray photos = new JsonArray();
        synchronized (data) {
            for (JsonElement image : d.getAsJsonArray("images")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", photos.size() + 1);
                photo.addProperty("source", str(image.getAsJsonObject(), "big"));
                photo.addProperty("content", str(d, "content"));
                photo.addProperty("title", str(a, "title"));
                photo.addProperty("width", num(image.getAsJsonObject(), "width"));
                photo.addProperty("height", num(image.getAsJsonObject(), "height"));
                photos.add(photo);
            }
        }
        r.addProperty("photo", photos.size() == 0 ? str(a, "photo") : str(photos.get(0).getAsJsonObject(), "source"));
        r.add("photos", photos);
        reply(ex, 200, "ok", r);
    }

    private Set<String> likes(int type, int id) {
        synchronized (enjoys) {
            return new HashSet<>(enjoys.getOrDefault(type + ":" + id, Set.of()));
        }
    }

    /** Likes (action 1) or unlikes (0) a circle item (type, id); result.number is its count of likes. */
    void enjoy(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int action = ex.intParam("action", -1);
        if (action != 0 && action != 1) {
            reply(ex, 0, "操作错误", null);
            return;
        }
        JsonObject result = new JsonObject();
        synchronized (enjoys) {
            Set<String> fans = enjoys.computeIfAbsent(ex.intParam("type", 0) + ":" + ex.intParam("id", 0), k -> new HashSet<>());
            if (action == 1) fans.add(str(user, "userid"));
            else fans.remove(str(user, "userid"));
            result.addProperty("number", fans.size());
        }
        reply(ex, 200, action == 1 ? "点赞成功" : "已取消点赞", result);
    }

    void upload(Exchange ex) throws Exception {
        Exchange.Upload file = ex.files.get("file");
        if (file == null || file.data.length == 0) {
            reply(ex, 0, "没有收到文件", null);
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", "http://" + HOST + "/upload/" + data.saveUpload(file));
        reply(ex, 200, "上传成功", result);
    }
}
