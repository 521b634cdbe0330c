package standin.server;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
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

    /** The user's live activities, newest first, 10 a page. */
    void activityList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        List<JsonObject> mine = new ArrayList<>();
        synchronized (data) {
            for (int i = data.liveActivities.size() - 1; i >= 0; i--) {
                JsonObject a = data.liveActivities.get(i);
                if (str(a, "userid").equals(str(user, "userid"))) mine.add(a);
            }
        }
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(mine.get(i));
        reply(ex, 200, "ok", list);
    }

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
        else reply(ex, 200, "ok", a);
    }

    /** type 0 asks whether the live may end; type 1 ends it. */
    void stopActivity(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject a = activity(user, ex.param("id"));
        if (a == null) {
            reply(ex, 0, "活动不存在", null);
        } else if (a.get("livestatus").getAsInt() == 2) {
            reply(ex, 0, "直播已结束", null);
        } else {
            if (ex.param("type").equals("1")) a.addProperty("livestatus", 2);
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

    /** The newest activities of everyone, 10 a page. */
    void home(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray list = new JsonArray();
        synchronized (data) {
            int n = data.liveActivities.size();
            for (int i = n - 1 - (page - 1) * 10; i >= Math.max(0, n - page * 10); i--) list.add(data.liveActivities.get(i));
        }
        reply(ex, 200, "ok", list);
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
