package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the message centre and push history paths of
 * the "mine" screens on toc.news.example, with plain logic over NewsData: messages.json split by
 * its "type" into the categories of MyMessageFragment (topic_msg_list) and the lists of each
 * category, and the articles that carry a "push" date as the push history.
 */
class AccountApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;
    private static final int PAGE_SIZE = 20;
    /** messages.json types, by the category number MessageAdapter opens (1 fans ... 5 system). */
    private static final String[] TYPES = {"", "follow", "money", "zan", "comment", "system"};
    private static final String[] TITLES = {"", "粉丝通知", "钱包通知", "点赞通知", "评论通知", "系统通知"};
    /** The rows of topic_msg_list: comments, likes, fans, system notices, wallet. */
    private static final int[] ORDER = {4, 3, 1, 5, 2};

    private final NewsData data;
    /** Pushed articles each user deleted from the push history. */
    private final Map<String, Set<String>> pushDeleted = new HashMap<>();

    private AccountApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
        AccountApi api = new AccountApi(data);
        routes.on(HOST, API + "topic_msg_list", api::categories);
        routes.on(HOST, API + "user_message", api::systemMessages);
        routes.on(HOST, API + "topic_msgmycomment_list", api::commentMessages);
        routes.on(HOST, API + "topic_msgmyzan_list", api::zanMessages);
        routes.on(HOST, API + "topic_msgmymoney_list", api::moneyMessages);
        routes.on(HOST, API + "push_list", api::pushList);
        routes.on(HOST, API + "push_del", api::pushDelete);
    }

    /** The user's messages of one type, newest first, one page of them. */
    private List<JsonObject> messages(Exchange ex, String userid, String type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : data.messagesOf(userid)) {
            if (str(m, "type").equals(type)) all.add(0, m);
        }
        int from = (Math.max(1, ex.intParam("page", 1)) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /**
     * Every category, in the order MyMessageFragment expects (without the community it shows the
     * fourth row alone: the system notices): its newest message, read once all of it is read.
     */
    void categories(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        String userid = str(user, "userid");
        Set<String> read = data.setOf(data.reads, userid);
        JsonArray result = new JsonArray();
        for (int type : ORDER) {
            JsonObject newest = null;
            boolean allRead = true;
            for (JsonObject m : data.messagesOf(userid)) {
                if (!str(m, "type").equals(TYPES[type])) continue;
                if (newest == null || str(m, "date").compareTo(str(newest, "date")) >= 0) newest = m;
                allRead &= read.contains(str(m, "id"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.addProperty("title", TITLES[type]);
            row.addProperty("msg", newest == null ? "" : str(newest, "title"));
            row.addProperty("date", newest == null ? "" : str(newest, "date"));
            row.addProperty("photo", "");
            row.addProperty("readstatus", allRead ? 1 : 0);
            result.add(row);
        }
        ex.success("ok", result);
    }

    /** SystemInformBean reads the top level: {status, array: [{title, summary, date}]}. */
    void systemMessages(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        JsonObject root = new JsonObject();
        if (user == null) {
            root.addProperty("status", 0);
            root.addProperty("msg", "请先登录");
            ex.json(root);
            return;
        }
        JsonArray array = new JsonArray();
        for (JsonObject m : messages(ex, str(user, "userid"), "system")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(m, "id"));
            item.addProperty("title", str(m, "title"));
            item.addProperty("summary", str(m, "content"));
            item.addProperty("date", str(m, "date"));
            array.add(item);
        }
        data.setOf(data.reads, str(user, "userid")).addAll(ids(array));
        root.addProperty("status", 200);
        root.add("array", array);
        ex.json(root);
    }

    void commentMessages(Exchange ex) {
        list(ex, "comment");
    }

    void zanMessages(Exchange ex) {
        list(ex, "zan");
    }

    /** The items of CommentInformBean and ZanInformBean; opening the list reads them. */
    private void list(Exchange ex, String type) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonObject m : messages(ex, str(user, "userid"), type)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(m, "id"));
            item.addProperty("commentid", str(m, "id"));
            item.addProperty("contentid", str(m, "contentid"));
            item.addProperty("userid", str(m, "from"));
            item.addProperty("username", str(m, "fromname"));
            item.addProperty("avatar", "");
            item.addProperty("date", str(m, "date"));
            item.addProperty("msg", str(m, "content"));
            item.addProperty("replaymsg", str(m, "title"));
            result.add(item);
        }
        data.setOf(data.reads, str(user, "userid")).addAll(ids(result));
        ex.success("ok", result);
    }

    /** PurseBean: {score, list: [{contentid, addscore, msg, title}]}, score being the user's coins. */
    void moneyMessages(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : messages(ex, str(user, "userid"), "money")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(m, "id"));
            item.addProperty("contentid", str(m, "contentid"));
            item.addProperty("addscore", str(m, "addscore"));
            item.addProperty("msg", str(m, "content"));
            item.addProperty("title", str(m, "title"));
            list.add(item);
        }
        data.setOf(data.reads, str(user, "userid")).addAll(ids(list));
        JsonObject result = new JsonObject();
        result.addProperty("score", user.has("coins") ? user.get("coins").getAsInt() : 0);
        result.add("list", list);
        ex.success("ok", result);
    }

    private static List<String> ids(JsonArray items) {
        List<String> ids = new ArrayList<>();
        items.forEach(e -> ids.add(str(e.getAsJsonObject(), "id")));
        return ids;
    }

    /** The articles pushed to everyone (those with a "push" date), newest push first, less the user's deleted ones. */
    void pushList(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        Set<String> deleted = data.setOf(pushDeleted, str(user, "userid"));
        List<JsonObject> pushed = new ArrayList<>();
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (!str(a, "push").isEmpty() && !deleted.contains(str(a, "globalid"))) pushed.add(a);
            }
        }
        pushed.sort((a, b) -> str(b, "push").compareTo(str(a, "push")));
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(pushed.size(), page * PAGE_SIZE); i++) {
            JsonObject item = data.listItem(pushed.get(i));
            item.addProperty("id", str(pushed.get(i), "globalid"));
            item.addProperty("date", str(pushed.get(i), "push"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("total", pushed.size());
        result.add("list", list);
        ex.success("ok", result);
    }

    /** Deletes the pushes item_gid names (ids joined by commas) from the user's push history. */
    void pushDelete(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        Set<String> deleted = data.setOf(pushDeleted, str(user, "userid"));
        for (String id : ex.param("item_gid").split(",")) {
            if (!id.trim().isEmpty()) deleted.add(id.trim());
        }
        ex.success("删除成功", null);
    }
}
