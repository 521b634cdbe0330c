package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer; not the real service): the follow and fan
 * lists of AddressBookActivity (topic_watch_info, over the follows that company_watch and
 * topic_friend_watch keep in NewsData.watches) and the third-party bindings of the account screen
 * (bind_third, third_unbundling, third_register.php), kept on the user as the profile reads them:
 * "weixin"/"qq"/"weibo" = "1" and the platform's openid in "weixinsign"/"qqsign"/"weibosign".
 * No platform is asked anything here: an openid is taken as the app sends it.
 */
class GAccountApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;
    private static final int PAGE_SIZE = 20;

    private final NewsData data;

    private GAccountApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
        GAccountApi api = new GAccountApi(data);
        routes.on(HOST, API + "topic_watch_info", api::followList);
        routes.on(HOST, API + "bind_third", api::bindThird);
        routes.on(HOST, API + "third_unbundling", api::unbindThird);
        routes.on(HOST, "/apiv4.2/third_register.php", api::registerThird);
    }

    // ---- follows and fans

    /**
     * listtype 0: whom the user follows (watchflag 1 when they follow back); 1: the user's fans
     * (watchflag 1 when the user follows them too). {count, list} as FocusCountResponse reads it.
     */
    void followList(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        String userid = ex.param("userid").isEmpty() ? str(user, "userid") : ex.param("userid");
        List<JsonObject> all = new ArrayList<>();
        synchronized (data) {
            Set<String> mine = data.setOf(data.watches, userid);
            if (ex.param("listtype").equals("1")) {
                for (Map.Entry<String, Set<String>> e : data.watches.entrySet()) {
                    JsonObject fan = data.userById(e.getKey());
                    if (fan != null && e.getValue().contains(userid)) all.add(userItem(fan, mine.contains(e.getKey())));
                }
            } else {
                for (String id : mine) {
                    JsonObject u = data.userById(id);
                    JsonObject c = data.company(id);
                    if (u != null) all.add(userItem(u, data.setOf(data.watches, id).contains(userid)));
                    else if (c != null) all.add(companyItem(c));
                }
            }
        }
        int from = (Math.max(1, ex.intParam("page", 1)) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) list.add(all.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("count", all.size());
        result.add("list", list);
        ex.success("ok", result);
    }

    private JsonObject userItem(JsonObject u, boolean mutual) {
        JsonObject item = new JsonObject();
        item.addProperty("userid", str(u, "userid"));
        item.addProperty("username", str(u, "nick").isEmpty() ? str(u, "username") : str(u, "nick"));
        item.addProperty("avatar", str(u, "avatar"));
        item.addProperty("level", str(u, "level"));
        item.addProperty("gender", u.has("sex") ? u.get("sex").getAsInt() : 0);
        item.addProperty("watchcount", fansOf(str(u, "userid")));
        item.addProperty("watchflag", mutual ? 1 : 0);
        return item;
    }

    private JsonObject companyItem(JsonObject c) {
        JsonObject item = new JsonObject();
        item.addProperty("companyid", str(c, "id"));
        item.addProperty("username", str(c, "title"));
        item.addProperty("avatar", str(c, "photo"));
        item.addProperty("watchcount", fansOf(str(c, "id")));
        item.addProperty("watchflag", 0);
        return item;
    }

    private int fansOf(String id) {
        int fans = 0;
        for (Set<String> watched : data.watches.values()) {
            if (watched.contains(id)) fans++;
        }
        return fans;
    }

    // ---- third-party bindings

    /** The profile field of a platform as the app names it (wechat, QQ, weibo); null if unknown. */
    private static String field(String platform) {
        switch (platform.toLowerCase()) {
            case "wechat":
            case "weixin":
                return "weixin";
            case "qq":
                return "qq";
            case "weibo":
            case "sina":
                return "weibo";
            default:
                return null;
        }
    }

    /** The user this platform's openid is bound to; null if none. */
    private JsonObject ownerOf(String field, String openid) {
        synchronized (data) {
            for (JsonObject u : data.users) {
                if (str(u, field + "sign").equals(openid)) return u;
            }
        }
        return null;
    }

    /** Binds the platform's openid to the signed-in user; LoginResponse in data. */
    void bindThird(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        String field = field(ex.param("platform"));
        String openid = ex.param("openid");
        if (user == null) {
            ex.fail("请先登录");
        } else if (field == null || openid.isEmpty()) {
            ex.fail("授权信息不完整");
        } else {
            String error = bind(user, field, openid);
            if (error != null) {
                ex.fail(error);
                return;
            }
            JsonObject result = NewsData.publicUser(user);
            result.addProperty("sessionid", ex.param("session"));
            ex.success("绑定成功", result);
        }
    }

    /** Binds, or says why not: the openid is another user's, or the user has another account of that platform. */
    private String bind(JsonObject user, String field, String openid) {
        JsonObject owner = ownerOf(field, openid);
        if (owner != null && owner != user) return "该第三方账号已绑定其他用户";
        String current = str(user, field + "sign");
        if (!current.isEmpty() && !current.equals(openid)) return "已绑定其他第三方账号，请先解绑";
        user.addProperty(field, "1");
        user.addProperty(field + "sign", openid);
        return null;
    }

    /** Removes the binding when the openid is the one bound to the user on that platform. */
    void unbindThird(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        String field = field(ex.param("platform"));
        if (user == null) {
            ex.fail("请先登录");
        } else if (field == null || str(user, field + "sign").isEmpty() || !str(user, field + "sign").equals(ex.param("openid"))) {
            ex.fail("未绑定该第三方账号");
        } else {
            user.remove(field);
            user.remove(field + "sign");
            ex.success("解绑成功", null);
        }
    }

    /**
     * After a third-party sign-in the server knows no account for: the phone, its SMS code and a
     * password make one (or find the phone's), the openid is bound to it and a session opened.
     * BindPhoneThirdFragment reads LoginResponse at the top level.
     */
    void registerThird(Exchange ex) {
        String phone = ex.param("phone");
        String field = field(ex.param("platform"));
        String openid = ex.param("openid");
        JsonObject root = new JsonObject();
        String error = null;
        JsonObject user = null;
        if (field == null || openid.isEmpty()) {
            error = "授权信息不完整";
        } else if (!data.checkCode(phone, ex.param("code"))) {
            error = "验证码错误";
        } else {
            user = data.userByPhone(phone);
            if (user == null && ex.param("password").isEmpty()) {
                error = "密码不能为空";
            } else {
                boolean created = user == null;
                if (created) {
                    user = data.addUser(phone, ex.param("password"));
                    if (!ex.param("nick_name").isEmpty()) user.addProperty("nick", ex.param("nick_name"));
                }
                error = bind(user, field, openid);
                if (error != null && created) data.removeUser(user);
            }
        }
        if (error != null) {
            root.addProperty("status", 0);
            root.addProperty("message", error);
        } else {
            JsonObject result = data.openSession(user);
            result.addProperty("photo", str(user, "avatar"));
            root.addProperty("status", 1);
            root.addProperty("message", "绑定成功");
            root.add("result", result);
        }
        ex.json(root);
    }
}
