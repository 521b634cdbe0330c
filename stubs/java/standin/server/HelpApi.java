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
 * Part of the stand-in news server (see NewsServer). Help requests (帮扶): the post lists
 * (topic_list, topic_mine_list, topic_help_list) give each help request (type "1") the media
 * accounts it asks (companyList), and the answer of the one that replied (replyMessage,
 * approve_status_desc 1; 0 while none has), from help_replies.json; topic_list with topicgid
 * answers that one request; help_requests.json adds sample requests to the posts;
 * company_manager_list gives each media account its company_id.
 * The tip-off (报料) paths in the shape the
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
    /** Answers of media accounts to help requests: {contentID, company_id, message, date}. */
    private List<JsonObject> replies = new ArrayList<>();
    /** The topic_category registered before this class (the community's topic categories), or null. */
    private Routes.Handler topicCategories;

    private HelpApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) throws java.io.IOException {
        HelpApi api = new HelpApi(data);
        api.topicCategories = routes.find(HOST, API + "topic_category");
        api.replies = api.read("help_replies.json");
        synchronized (data) {
            data.topics.addAll(0, api.read("help_requests.json"));
        }
        Routes.Handler companies = routes.find(HOST, API + "company_manager_list");
        if (companies != null) routes.on(HOST, API + "company_manager_list", ex -> withCompanyIds(ex, companies));
        for (String list : new String[]{"topic_list", "topic_mine_list", "topic_help_list"}) {
            Routes.Handler posts = routes.find(HOST, API + list);
            if (posts != null) routes.on(HOST, API + list, ex -> api.helpRequests(ex, posts));
        }
        routes.on(HOST, API + "baoliao_list", api::tipOffs);
        routes.on(HOST, API + "baoliao_info", api::tipOff);
        routes.on(HOST, API + "baoliao_submit", api::submit);
        routes.on(HOST, API + "topic_category", api::categories);
    }

    private List<JsonObject> read(String name) throws java.io.IOException {
        List<JsonObject> list = new ArrayList<>();
        File file = new File(data.dir(), name);
        if (!file.exists()) return list;
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    // ---- help requests

    /** The media accounts of the handler before, each with company_id, which the help-media picker sends on. */
    static void withCompanyIds(Exchange ex, Routes.Handler companies) throws Exception {
        companies.handle(ex);
        JsonObject root = JsonParser.parseString(new String(ex.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject payload = root.getAsJsonObject("data");
        if (payload == null || payload.get("result") == null || !payload.get("result").isJsonArray()) return;
        for (JsonElement e : payload.getAsJsonArray("result")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("company_id")) c.addProperty("company_id", str(c, "id"));
        }
        ex.json(root);
    }

    /**
     * The post list of the handler before, its help requests completed; with topicgid, only that
     * request (the pages are read until it shows).
     */
    void helpRequests(Exchange ex, Routes.Handler posts) throws Exception {
        String wanted = ex.param("topicgid");
        if (wanted.isEmpty() || wanted.equals("0")) {
            posts.handle(ex);
            complete(ex, null);
            return;
        }
        for (int page = 1; page <= 100; page++) {
            ex.params.put("page", String.valueOf(page));
            posts.handle(ex);
            JsonObject root = JsonParser.parseString(new String(ex.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement result = root.getAsJsonObject("data").get("result");
            if (result == null || !result.isJsonArray() || result.getAsJsonArray().size() == 0) break;
            for (JsonElement e : result.getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "contentid").equals(wanted)) {
                    complete(ex, wanted);
                    return;
                }
            }
        }
        ex.fail("求助不存在");
    }

    private JsonObject storedPost(String id) {
        synchronized (data) {
            for (JsonObject t : data.topics) {
                if (str(t, "contentID").equals(id)) return t;
            }
        }
        return null;
    }

    /** Adds companyList and the reply to each help request of the reply in ex; keeps only `only` when given. */
    private void complete(Exchange ex, String only) {
        JsonObject root = JsonParser.parseString(new String(ex.body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject payload = root.getAsJsonObject("data");
        if (payload == null || payload.get("result") == null || !payload.get("result").isJsonArray()) return;
        JsonObject user = data.currentUser(ex);
        JsonArray kept = new JsonArray();
        for (JsonElement e : payload.getAsJsonArray("result")) {
            JsonObject item = e.getAsJsonObject();
            if (only != null && !str(item, "contentid").equals(only)) continue;
            JsonObject stored = storedPost(str(item, "contentid"));
            if (stored != null && str(stored, "type").equals("1")) addHelp(item, stored, user);
            kept.add(item);
        }
        payload.add("result", kept);
        ex.json(root);
    }

    private void addHelp(JsonObject item, JsonObject stored, JsonObject user) {
        JsonObject reply = null;
        for (JsonObject r : replies) {
            if (str(r, "contentID").equals(str(stored, "contentID"))) reply = r;
        }
        JsonArray companies = new JsonArray();
        for (String id : str(stored, "helpMediaIds").split(",")) {
            JsonObject c = id.isEmpty() ? null : data.company(id);
            if (c == null) continue;
            JsonObject company = new JsonObject();
            company.addProperty("company_id", id);
            company.addProperty("Title", str(c, "title"));
            company.addProperty("Photo", str(c, "photo"));
            company.addProperty("Summary", str(c, "summary"));
            company.addProperty("isReply", reply != null && str(reply, "company_id").equals(id) ? "1" : "0");
            company.addProperty("watchstatus", user != null && data.setOf(data.watches, str(user, "userid")).contains(id) ? 1 : 0);
            companies.add(company);
        }
        item.add("companyList", companies);
        item.addProperty("approved", reply != null ? "2" : "1");
        item.addProperty("approve_status_desc", reply != null ? "1" : "0");
        item.addProperty("replyMessage", reply != null ? str(reply, "message") : "");
        item.addProperty("replyDate", reply != null ? str(reply, "date") : "");
    }

    // ---- tip-offs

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
        payload.addProperty("serial", ex.intParam("categoryserial", 0));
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
