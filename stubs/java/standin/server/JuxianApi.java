package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

    private JuxianApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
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
     * app's live-module id, sign the request's signature. A registered phone gets a live session;
     * replies are {status, message, result}.
     */
    void autoLogin(Exchange ex) {
        JsonObject user = data.userByPhone(ex.param("uname"));
        if (ex.param("token").isEmpty() || ex.param("sign").isEmpty()) {
            reply(ex, 0, "签名校验失败", null);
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
            // a text is done at once (state 3); pictures and video are done when their files arrive (state 1)
            d.addProperty("state", type == 1 ? 3 : 0);
            d.addProperty("top", false);
            d.addProperty("date", NewsData.now());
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
                    if (page == 1) top.add(message(d, data.userById(str(d, "userid"))));
                } else {
                    mine.add(d);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(message(mine.get(i), data.userById(str(mine.get(i), "userid"))));
        JsonObject result = new JsonObject();
        result.add("message", list);
        result.add("top", top);
        result.addProperty("page", page + 1);
        reply(ex, 200, "ok", result);
    }

    private static JsonObject message(JsonObject d, JsonObject poster) {
        JsonObject m = new JsonObject();
        m.addProperty("id", num(d, "id"));
        m.addProperty("nick", str(poster, "nick"));
        m.addProperty("honor", "主播");
        m.addProperty("content", str(d, "content"));
        m.addProperty("avatar", str(poster, "avatar"));
        if (num(d, "type") == 2) m.add("images", d.getAsJsonArray("images").deepCopy());
        if (num(d, "type") == 3) {
            JsonObject video = new JsonObject();
            video.addProperty("pic", "");
            video.addProperty("url", "");
            video.add("trunk", new JsonArray());
            m.add("video", video);
        }
        m.addProperty("state", num(d, "state"));
        m.addProperty("path", "");
        return m;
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
