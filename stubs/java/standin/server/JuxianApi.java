package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in news server (see NewsServer): the live-module API on
 * app.newsplatform.example (com.calberia.juxian.network.Constants, base /api/v5.1/).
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
    }

    /**
     * Entry into the live module for a user of the news app: uname is the user's phone, token the
     * app's live-module id, sign the request's signature. A registered phone gets a live session;
     * replies are {status, message, result}.
     */
    void autoLogin(Exchange ex) {
        JsonObject user = data.userByPhone(ex.param("uname"));
        JsonObject root = new JsonObject();
        if (ex.param("token").isEmpty() || ex.param("sign").isEmpty()) {
            root.addProperty("status", 0);
            root.addProperty("message", "签名校验失败");
        } else if (user == null) {
            root.addProperty("status", 0);
            root.addProperty("message", "该手机号未注册");
        } else {
            JsonObject session = data.openSession(user);
            JsonObject result = new JsonObject();
            result.addProperty("userid", NewsData.str(user, "userid"));
            result.addProperty("nickname", NewsData.str(user, "nick"));
            result.addProperty("token", NewsData.str(session, "token"));
            result.addProperty("avatar", NewsData.str(user, "avatar"));
            result.addProperty("phone", NewsData.str(user, "moblie"));
            result.addProperty("sessionid", NewsData.str(session, "sessionid"));
            result.addProperty("company", "");
            result.addProperty("company_id", 0);
            root.addProperty("status", 200);
            root.addProperty("message", "success");
            root.add("result", result);
        }
        ex.json(root);
    }
}
