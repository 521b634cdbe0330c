package standin.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the tip-off (报料) paths in the shape the
 * tip-off screens read (NewthingBeanxResult2 around NewthingsBeanx rows), over NewsData.tipOffs:
 * the list (type "1" the reviewed tip-offs of everyone, otherwise the caller's own with their
 * review state), a tip-off by id, sending one, and the tip-off categories (topic_category with
 * type "baoliao", from tipoff_categories.json). Registered last: its tip-off paths replace
 * NewsApi's (deleting stays with NewsApi).
 */
class HelpApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;
    /** baoliaostatus: 0 waiting for review, 1 passed, 2 refused. */
    private static final String[] STATES = {"审核中", "已通过", "未通过"};

    private final NewsData data;
    /** The topic_category registered before this class (the community's topic categories), or null. */
    private Routes.Handler topicCategories;

    private HelpApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
        HelpApi api = new HelpApi(data);
        api.topicCategories = routes.find(HOST, API + "topic_category");
        routes.on(HOST, API + "baoliao_list", api::tipOffs);
        routes.on(HOST, API + "baoliao_info", api::tipOff);
        routes.on(HOST, API + "baoliao_submit", api::submit);
        routes.on(HOST, API + "topic_category", api::categories);
    }

    private static int state(JsonObject t) {
        try {
            return t.has("baoliaostatus") ? t.get("baoliaostatus").getAsInt() : 1;
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** A stored tip-off as a NewthingsBeanx row. */
    private JsonObject row(JsonObject t) {
        JsonObject r = new JsonObject();
        String id = str(t, "id");
        r.addProperty("contentID", id);
        r.addProperty("contentid", id);
        r.addProperty("itemid", id);
        r.addProperty("title", str(t, "title"));
        r.addProperty("content", str(t, "content"));
        r.addProperty("name", str(t, "username"));
        r.addProperty("avatar", str(t, "avatar"));
        r.addProperty("photo", str(t, "photo"));
        for (int i = 2; i <= 9; i++) r.addProperty("photo" + i, str(t, "photo" + i));
        r.addProperty("image", str(t, "photo"));
        r.addProperty("video", str(t, "video"));
        r.addProperty("time", str(t, "date"));
        r.addProperty("user_location", str(t, "user_location"));
        int state = state(t);
        r.addProperty("status", state == 1 ? "1" : "0");
        r.addProperty("baoliaostatus", state);
        r.addProperty("baoliaostatusdesc", STATES[Math.max(0, Math.min(2, state))]);
        int count = 0;
        for (JsonObject c : data.commentsOf(id)) {
            if (str(c, "parent").isEmpty() || str(c, "parent").equals("0")) count++;
        }
        r.addProperty("commentcount", String.valueOf(count));
        return r;
    }

    private static void reply(Exchange ex, JsonObject payload) {
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", payload);
        ex.json(root);
    }

    /**
     * One page (page, 10 a page) of tip-offs, newest first: type "1" is the public list of passed
     * tip-offs; any other type, or none (the "my tip-offs" pages send none), lists the caller's
     * own, which needs a login. The envelope also tells the list page to show its "tip off"
     * button (baoliao, location 0, photo).
     */
    void tipOffs(Exchange ex) {
        boolean everyone = ex.param("type").equals("1");
        JsonObject user = data.currentUser(ex);
        JsonObject payload = new JsonObject();
        payload.addProperty("baoliao", true);
        payload.addProperty("location", 0);
        payload.addProperty("photo", "/images/tipoff/entry.png");
        payload.addProperty("serial", ex.param("categoryserial"));
        payload.addProperty("doc_type", 0);
        if (!everyone && user == null) {
            payload.addProperty("status", 0);
            payload.addProperty("message", "请先登录");
            payload.add("result", new JsonArray());
            reply(ex, payload);
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.tipOffs.size() - 1; i >= 0; i--) {
                JsonObject t = data.tipOffs.get(i);
                if (everyone ? state(t) == 1 : str(t, "userid").equals(str(user, "userid"))) list.add(t);
            }
        }
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * NewsApi.PAGE_SIZE; i < Math.min(list.size(), page * NewsApi.PAGE_SIZE); i++) {
            result.add(row(list.get(i)));
        }
        payload.addProperty("status", 1);
        payload.addProperty("message", "ok");
        payload.add("result", result);
        reply(ex, payload);
    }

    /** A tip-off by id: a passed one for everyone, one under review only for its sender. */
    void tipOff(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        JsonObject found = null;
        synchronized (data) {
            for (JsonObject t : data.tipOffs) {
                if (str(t, "id").equals(ex.param("id"))) found = t;
            }
        }
        if (found == null || (state(found) != 1 && (user == null || !str(found, "userid").equals(str(user, "userid"))))) {
            ex.fail("报料不存在");
            return;
        }
        ex.success("ok", row(found));
    }

    /** A new tip-off of the logged-in user, waiting for review; it needs text. */
    void submit(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        String title = ex.param("title").trim();
        String content = ex.param("content").trim();
        if (content.isEmpty()) {
            ex.fail("爆料内容不能为空");
            return;
        }
        String word = data.sensitiveWordIn(title + " " + content);
        if (word != null) {
            ex.fail("内容含有敏感词：" + word);
            return;
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", data.newId());
        t.addProperty("userid", str(user, "userid"));
        t.addProperty("username", str(user, "nick"));
        t.addProperty("avatar", str(user, "avatar"));
        t.addProperty("title", title);
        t.addProperty("content", content);
        t.addProperty("photo", ex.param("photo"));
        for (int i = 2; i <= 9; i++) t.addProperty("photo" + i, ex.param("photo" + i));
        t.addProperty("video", ex.param("video"));
        t.addProperty("category", ex.param("category"));
        t.addProperty("categoryserial", ex.param("categoryserial"));
        t.addProperty("date", NewsData.now());
        t.addProperty("baoliaostatus", 0);
        synchronized (data) {
            data.tipOffs.add(t);
        }
        ex.success("提交成功，等待审核", row(t));
    }

    /** The tip-off categories (type "baoliao"): [{name, contentID}]; other types go on to the topic categories. */
    void categories(Exchange ex) throws Exception {
        if (!ex.param("type").equals("baoliao")) {
            if (topicCategories != null) topicCategories.handle(ex);
            else ex.notFound();
            return;
        }
        File file = new File(data.dir(), "tipoff_categories.json");
        JsonElement list = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        ex.success("ok", list);
    }
}
