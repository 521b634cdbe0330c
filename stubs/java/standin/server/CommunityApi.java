/*
 * Serves the community routes by building JSON from the posts, plates, likes and follows held in
 * the shared NewsData, plus a list of topics read once from topic_categories.json when the single
 * instance is built in register. Most list routes go through posts, which walks the stored posts
 * newest first while holding the NewsData lock, applies a route-specific predicate and the shared
 * parameter filters, and then pages the result in steps of NewsApi.PAGE_SIZE. Each post on a page
 * is shaped by item, which adds its pictures, its topic, its like count, its likers and its
 * comment count. The key for likes comes from who(), which is "user:ID" when a user is logged in
 * and "device:ID" otherwise. The hot lists sort copies of the posts by like count, and every topic
 * view comes from child, which counts that topic's followers and participants anew on each call.
 */
package standin.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the community paths (posts, plates, topics,
 * likes, follows of topics, photo walls) in the shapes the community screens parse, with plain
 * logic over NewsData's topics, plates, comments, likes and follows, and the topics of
 * topic_categories.json. Registered after NewsApi, so its paths replace NewsApi's of the same name.
 */
class CommunityApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;

    private final NewsData data;
    /** Topics (话题) of the plates: topiccategory, topictitle, plateid, photo, summary. */
    private final List<JsonObject> categories = new ArrayList<>();

    private CommunityApi(NewsData data) throws Exception {
        this.data = data;
        File file = new File(data.dir(), "topic_categories.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                categories.add(e.getAsJsonObject());
            }
        }
    }

    static void register(Routes routes, NewsData data) {
        CommunityApi api;
        try {
            api = new CommunityApi(data);
        } catch (Exception e) {
            throw new IllegalStateException("topic_categories.json", e);
        }
        routes.on(HOST, API + "topic_home", api::home);
        routes.on(HOST, API + "topic_list", ex -> api.posts(ex, t -> true));
        routes.on(HOST, API + "topic_platehome_list", ex -> api.posts(ex, t -> true));
        routes.on(HOST, API + "topic_category_list", ex -> api.posts(ex, t -> str(t, "topiccategory").equals(ex.param("topiccategory"))));
        routes.on(HOST, API + "topic_hot_list", api::hotPosts);
        routes.on(HOST, API + "topic_list_watch", ex -> api.posts(ex, t -> api.watched(ex).contains("category:" + str(t, "topiccategory"))));
        routes.on(HOST, API + "topic_friend_list", ex -> api.posts(ex, t -> api.watched(ex).contains(str(t, "userid"))));
        routes.on(HOST, API + "topic_mine_list", api::myPosts);
        routes.on(HOST, API + "topic_other_list", ex -> api.posts(ex, t -> str(t, "userid").equals(api.otherUser(ex))));
        routes.on(HOST, API + "topic_submit", api::submit);
        routes.on(HOST, API + "topic_user_info", api::detail);
        routes.on(HOST, API + "topic_zan", api::zan);
        routes.on(HOST, API + "topic_zan_list", api::likers);
        routes.on(HOST, API + "topic_share", api::share);
        routes.on(HOST, API + "topic_category", ex -> api.categoryTree(ex, false));
        routes.on(HOST, API + "topic_canwatch", ex -> api.categoryTree(ex, true));
        routes.on(HOST, API + "topic_hot_category", api::hotCategories);
        routes.on(HOST, API + "topic_watch_status", api::watchStatus);
        routes.on(HOST, API + "plateInfoById", api::plateInfo);
        routes.on(HOST, API + "topic_myphoto_list", ex -> api.photos(ex, true));
        routes.on(HOST, API + "topic_otherphoto_list", ex -> api.photos(ex, false));
    }

    private String who(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user != null) return "user:" + str(user, "userid");
        return "device:" + ex.param("deviceid");
    }

    /** What the caller follows: user ids and "category:ID" keys; empty when not logged in. */
    private Set<String> watched(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        return user == null ? Set.of() : data.setOf(data.watches, str(user, "userid"));
    }

    private String otherUser(Exchange ex) {
        return ex.param("userid").isEmpty() ? ex.param("bewatchuserid") : ex.param("userid");
    }

    private static JsonObject root(JsonElement data) {
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", data);
        return root;
    }

    // ---- posts

    /** A stored post as CommunityListItemBean. */
    private JsonObject item(JsonObject t, String who) {
        String id = str(t, "contentID");
        JsonObject item = new JsonObject();
        item.addProperty("contentid", id);
        item.addProperty("globalid", id);
        item.addProperty("contenturl", "http://" + HOST + "/community/" + id + ".html");
        item.addProperty("shareurl", "http://" + HOST + "/community/" + id + ".html?userid=" + str(t, "userid"));
        // a post has one text: its title in the lists is the title, else the text
        item.addProperty("title", str(t, "title").isEmpty() ? str(t, "content") : str(t, "title"));
        item.addProperty("content", str(t, "content"));
        item.addProperty("date", str(t, "publishdate"));
        item.addProperty("userid", str(t, "userid"));
        item.addProperty("name", str(t, "username"));
        item.addProperty("avatar", str(t, "avatar"));
        item.addProperty("plateid", str(t, "plateid"));
        item.addProperty("topiccategory", str(t, "topiccategory"));
        item.addProperty("localtion", str(t, "localtion"));
        item.addProperty("videourl", str(t, "video"));
        item.addProperty("type", str(t, "type"));
        item.addProperty("doc_type", str(t, "video").isEmpty() ? 0 : 1);
        JsonArray photos = new JsonArray();
        for (String p : str(t, "photo").split(",")) {
            if (p.isEmpty()) continue;
            JsonObject photo = new JsonObject();
            photo.addProperty("photo", p);
            int[] size = size(p);
            photo.addProperty("width", String.valueOf(size[0]));
            photo.addProperty("height", String.valueOf(size[1]));
            photos.add(photo);
        }
        item.add("photos", photos);
        item.addProperty("photo", photos.size() > 0 ? photos.get(0).getAsJsonObject().get("photo").getAsString() : "");
        JsonArray topics = new JsonArray();
        JsonObject topic = category(str(t, "topiccategory"));
        if (topic != null) topics.add(child(topic, who));
        item.add("topiclist", topics);
        String key = "topic:" + id;
        item.addProperty("zancount", String.valueOf(data.zanCount(key)));
        item.addProperty("canzan", data.hasZan(who, key) ? 1 : 0); // 1 = liked, as the post screens read it
        item.addProperty("zanstatus", data.hasZan(who, key));
        JsonArray zanlist = new JsonArray();
        synchronized (data) {
            for (String w : data.zans.getOrDefault(key, Set.of())) {
                JsonObject u = w.startsWith("user:") ? data.userById(w.substring(5)) : null;
                if (u == null) continue;
                JsonObject z = new JsonObject();
                z.addProperty("userid", str(u, "userid"));
                z.addProperty("avatar", str(u, "avatar"));
                z.addProperty("name", str(u, "nick"));
                zanlist.add(z);
            }
        }
        item.add("zanlist", zanlist);
        item.addProperty("commentcount", String.valueOf(data.commentsOf(id).size()));
        item.addProperty("haswatch", who.startsWith("user:") && data.setOf(data.watches, who.substring(5)).contains(str(t, "userid")) ? 1 : 0);
        return item;
    }

    /** Width and height of an uploaded picture; a picture from elsewhere counts as square. */
    private int[] size(String url) {
        String prefix = "http://" + HOST + "/upload/";
        if (url.startsWith(prefix)) {
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new File(NewsData.uploadDir(), url.substring(prefix.length())));
                if (image != null) return new int[]{image.getWidth(), image.getHeight()};
            } catch (java.io.IOException e) {
                // not a picture it can read
            }
        }
        return new int[]{1, 1};
    }

    /** Newest first, filtered by the predicate and by keyword, plateid, type and helpMediaIds when given; 10 a page. */
    private void posts(Exchange ex, Predicate<JsonObject> filter) {
        String who = who(ex);
        String keyword = ex.param("keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.topics.size() - 1; i >= 0; i--) {
                JsonObject t = data.topics.get(i);
                if (!filter.test(t)) continue;
                if (!keyword.isEmpty() && !str(t, "title").contains(keyword) && !str(t, "content").contains(keyword)) continue;
                if (!ex.param("plateid").isEmpty() && !ex.param("plateid").equals("0") && !str(t, "plateid").equals(ex.param("plateid"))) continue;
                if (ex.param("type").equals("1") && !str(t, "type").equals("1")) continue;
                if (!ex.param("helpMediaIds").isEmpty() && !containsAny(str(t, "helpMediaIds"), ex.param("helpMediaIds"))) continue;
                list.add(t);
            }
        }
        ex.success("ok", page(ex, list, who));
    }

    private static boolean containsAny(String ids, String wanted) {
        for (String w : wanted.split(",")) {
            for (String id : ids.split(",")) {
                if (!w.isEmpty() && w.equals(id)) return true;
            }
        }
        return false;
    }

    private JsonArray page(Exchange ex, List<JsonObject> posts, String who) {
        int page = Math.max(1, ex.intParam("page", 1));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * NewsApi.PAGE_SIZE; i < Math.min(posts.size(), page * NewsApi.PAGE_SIZE); i++) {
            result.add(item(posts.get(i), who));
        }
        return result;
    }

    private void hotPosts(Exchange ex) {
        List<JsonObject> list;
        synchronized (data) {
            list = new ArrayList<>(data.topics);
        }
        list.sort((a, b) -> data.zanCount("topic:" + str(b, "contentID")) - data.zanCount("topic:" + str(a, "contentID")));
        ex.success("ok", page(ex, list, who(ex)));
    }

    private void myPosts(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        posts(ex, t -> str(t, "userid").equals(str(user, "userid")));
    }

    /**
     * A post or help request: text or pictures (comma-separated uploaded urls) or a video; a post
     * goes to a plate, a help request (type 1) to the media accounts it names.
     */
    private void submit(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) {
            ex.fail("请先登录");
            return;
        }
        String content = ex.param("content").trim();
        String title = ex.param("title").trim();
        boolean help = ex.param("type").equals("1");
        if (content.isEmpty() && title.isEmpty() && ex.param("photo").isEmpty() && ex.param("video").isEmpty()) {
            ex.fail("内容不能为空");
            return;
        }
        if (!help && plate(ex.param("plateid")) == null) {
            ex.fail("请选择板块");
            return;
        }
        String word = data.sensitiveWordIn(title + " " + content);
        if (word != null) {
            ex.fail("内容含有敏感词：" + word);
            return;
        }
        JsonObject t = new JsonObject();
        t.addProperty("contentID", data.newId());
        t.addProperty("title", title);
        t.addProperty("content", content);
        t.addProperty("userid", str(user, "userid"));
        t.addProperty("username", str(user, "nick"));
        t.addProperty("avatar", str(user, "avatar"));
        t.addProperty("plateid", help ? "" : ex.param("plateid"));
        t.addProperty("topiccategory", ex.param("topiccategory"));
        t.addProperty("photo", ex.param("photo"));
        t.addProperty("video", ex.param("video"));
        t.addProperty("localtion", ex.param("localtion"));
        t.addProperty("type", help ? "1" : "0");
        t.addProperty("helpMediaIds", ex.param("helpMediaIds"));
        t.addProperty("publishdate", NewsData.now());
        t.addProperty("doc_type_real", "9");
        synchronized (data) {
            data.topics.add(t);
        }
        ex.success(help ? "求助已发布" : "发布成功", item(t, who(ex)));
    }

    private JsonObject post(String id) {
        synchronized (data) {
            for (JsonObject t : data.topics) {
                if (str(t, "contentID").equals(id)) return t;
            }
        }
        return null;
    }

    /** TopicUserInfoBean: {code, msg, data: the post with zanstatus 1 when the caller liked it}. */
    private void detail(Exchange ex) {
        JsonObject t = post(ex.param("contentid"));
        if (t == null) {
            ex.error(404, "帖子不存在");
            return;
        }
        JsonObject item = item(t, who(ex));
        item.addProperty("zanstatus", data.hasZan(who(ex), "topic:" + str(t, "contentID")) ? 1 : 0);
        ex.json(root(item));
    }

    /** ZanBean: data.type 1 when now liked, 0 when the like was taken back; data.zan the count. */
    private void zan(Exchange ex) {
        String key = "topic:" + ex.param("id");
        if (post(ex.param("id")) == null) {
            ex.fail("帖子不存在");
            return;
        }
        boolean on = data.toggleZan(who(ex), key);
        JsonObject d = new JsonObject();
        d.addProperty("type", on ? 1 : 0);
        d.addProperty("zan", data.zanCount(key));
        d.addProperty("status", 1);
        d.addProperty("errcode", 1);
        d.addProperty("message", on ? "点赞成功" : "已取消点赞");
        d.addProperty("errmsg", on ? "点赞成功" : "已取消点赞");
        ex.json(root(d));
    }

    /** ZanPhotoBean: {code, data: [one page (page, pagesize) of the users who liked the post]}. */
    private void likers(Exchange ex) {
        String id = ex.param("docid").isEmpty() ? ex.param("contentid") : ex.param("docid");
        List<JsonObject> likers = new ArrayList<>();
        synchronized (data) {
            for (String w : data.zans.getOrDefault("topic:" + id, Set.of())) {
                JsonObject u = w.startsWith("user:") ? data.userById(w.substring(5)) : null;
                if (u == null) continue;
                JsonObject z = new JsonObject();
                z.addProperty("userid", str(u, "userid"));
                z.addProperty("name", str(u, "nick"));
                z.addProperty("avatar", str(u, "avatar"));
                z.addProperty("gender", u.has("sex") ? u.get("sex").getAsInt() : 0);
                z.addProperty("date", NewsData.now());
                likers.add(z);
            }
        }
        ex.json(root(NewsApi.page(ex, likers).getAsJsonArray("list")));
    }

    private void share(Exchange ex) {
        JsonObject t = post(ex.param("contentid"));
        if (t == null) {
            ex.fail("帖子不存在");
            return;
        }
        synchronized (data) {
            t.addProperty("sharecount", t.has("sharecount") ? t.get("sharecount").getAsInt() + 1 : 1);
        }
        ex.success("分享成功", null);
    }

    // ---- plates and topics

    private JsonObject plate(String id) {
        synchronized (data) {
            for (JsonObject p : data.plates) {
                if (!id.isEmpty() && str(p, "plateid").equals(id)) return p;
            }
        }
        return null;
    }

    private JsonObject category(String id) {
        for (JsonObject c : categories) {
            if (!id.isEmpty() && str(c, "topiccategory").equals(id)) return c;
        }
        return null;
    }

    private int followers(String categoryId) {
        int n = 0;
        synchronized (data) {
            for (Set<String> set : data.watches.values()) {
                if (set.contains("category:" + categoryId)) n++;
            }
        }
        return n;
    }

    private int participants(String categoryId) {
        Set<String> users = new java.util.HashSet<>();
        synchronized (data) {
            for (JsonObject t : data.topics) {
                if (str(t, "topiccategory").equals(categoryId)) users.add(str(t, "userid"));
            }
        }
        return users.size();
    }

    /** A topic as TopicCategoryItemBean.Child, with whether the caller follows it. */
    private JsonObject child(JsonObject c, String who) {
        String id = str(c, "topiccategory");
        JsonObject plate = plate(str(c, "plateid"));
        JsonObject child = new JsonObject();
        child.addProperty("topiccategory", id);
        child.addProperty("topictitle", str(c, "topictitle"));
        child.addProperty("title", str(c, "topictitle"));
        child.addProperty("name", str(c, "topictitle"));
        child.addProperty("photo", str(c, "photo"));
        child.addProperty("plateid", str(c, "plateid"));
        child.addProperty("platetitle", plate == null ? "" : str(plate, "title"));
        child.addProperty("platephoto", plate == null ? "" : str(plate, "photo"));
        child.addProperty("watchcount", followers(id));
        child.addProperty("participate", participants(id));
        boolean on = who.startsWith("user:") && data.setOf(data.watches, who.substring(5)).contains("category:" + id);
        child.addProperty("watchstatus", on ? 1 : 0);
        return child;
    }

    /** The plates with their topics (TopicCategoryBean); onlyWithTopics leaves out plates without any. */
    private JsonArray tree(String who, boolean onlyWithTopics) {
        JsonArray result = new JsonArray();
        List<JsonObject> plates;
        synchronized (data) {
            plates = new ArrayList<>(data.plates);
        }
        for (JsonObject p : plates) {
            JsonArray children = new JsonArray();
            for (JsonObject c : categories) {
                if (str(c, "plateid").equals(str(p, "plateid"))) children.add(child(c, who));
            }
            if (onlyWithTopics && children.size() == 0) continue;
            JsonObject plate = new JsonObject();
            plate.addProperty("plateid", str(p, "plateid"));
            plate.addProperty("title", str(p, "title"));
            plate.addProperty("photo", str(p, "photo"));
            plate.addProperty("checkedPhoto", str(p, "photo"));
            plate.addProperty("unselectedPhoto", str(p, "photo"));
            plate.add("child", children);
            result.add(plate);
        }
        return result;
    }

    private void categoryTree(Exchange ex, boolean onlyWithTopics) {
        ex.success("ok", tree(who(ex), onlyWithTopics));
    }

    /** HotTopicBean: every topic, the most followed first. */
    private List<JsonObject> hotTopics(String who) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories) list.add(child(c, who));
        list.sort((a, b) -> (b.get("watchcount").getAsInt() + b.get("participate").getAsInt())
                - (a.get("watchcount").getAsInt() + a.get("participate").getAsInt()));
        return list;
    }

    private void hotCategories(Exchange ex) {
        JsonArray result = new JsonArray();
        for (JsonObject c : hotTopics(who(ex))) result.add(c);
        ex.success("ok", result);
    }

    /** TopicWatchStatusBean: data.status and data.watchstatus of the topic for the caller. */
    private void watchStatus(Exchange ex) {
        JsonObject d = new JsonObject();
        d.addProperty("status", 1);
        d.addProperty("watchstatus", watched(ex).contains("category:" + ex.param("topiccategory")) ? 1 : 0);
        ex.json(root(d));
    }

    /** PlateInfoBean of a topic (topicId): its plate, name, photo and participants. */
    private void plateInfo(Exchange ex) {
        JsonObject c = category(ex.param("topicId"));
        JsonObject inner = new JsonObject();
        if (c == null) {
            inner.addProperty("code", 404);
        } else {
            JsonObject plate = plate(str(c, "plateid"));
            JsonObject d = new JsonObject();
            d.addProperty("plateid", Integer.parseInt(str(c, "plateid")));
            d.addProperty("title", plate == null ? "" : str(plate, "title"));
            d.addProperty("topicname", str(c, "topictitle"));
            d.addProperty("participate", participants(str(c, "topiccategory")));
            d.addProperty("photo", str(c, "photo"));
            inner.addProperty("code", 200);
            inner.add("data", d);
        }
        ex.json(root(inner));
    }

    /** The front page (CommunityHomeBean): plates with topics, hot topics and the most liked posts. */
    private void home(Exchange ex) {
        String who = who(ex);
        JsonObject result = new JsonObject();
        result.addProperty("slide", "");
        result.addProperty("topicphoto", "");
        result.add("plate", tree(who, false));
        JsonArray hottopic = new JsonArray();
        for (JsonObject c : hotTopics(who)) hottopic.add(c);
        result.add("hottopic", hottopic);
        result.add("relatetopic", new JsonArray());
        result.add("compere_recomment", new JsonArray());
        List<JsonObject> posts;
        synchronized (data) {
            posts = new ArrayList<>(data.topics);
        }
        posts.sort((a, b) -> data.zanCount("topic:" + str(b, "contentID")) - data.zanCount("topic:" + str(a, "contentID")));
        JsonArray hot = new JsonArray();
        for (int i = 0; i < Math.min(5, posts.size()); i++) hot.add(item(posts.get(i), who));
        result.add("hotpost", hot);
        ex.success("ok", result);
    }

    /** PhotoListBean: the pictures of a user's posts, grouped by the day they were posted. */
    private void photos(Exchange ex, boolean mine) {
        String userid;
        if (mine) {
            JsonObject user = data.currentUser(ex);
            if (user == null) {
                ex.fail("请先登录");
                return;
            }
            userid = str(user, "userid");
        } else {
            userid = otherUser(ex);
        }
        JsonArray result = new JsonArray();
        JsonObject day = null;
        synchronized (data) {
            for (int i = data.topics.size() - 1; i >= 0; i--) {
                JsonObject t = data.topics.get(i);
                if (!str(t, "userid").equals(userid) || str(t, "photo").isEmpty()) continue;
                String date = str(t, "publishdate").length() >= 10 ? str(t, "publishdate").substring(0, 10) : str(t, "publishdate");
                if (day == null || !str(day, "date").equals(date)) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.add("photos", new JsonArray());
                    result.add(day);
                }
                for (String p : str(t, "photo").split(",")) {
                    if (p.isEmpty()) continue;
                    JsonObject photo = new JsonObject();
                    photo.addProperty("photo", p);
                    day.getAsJsonArray("photos").add(photo);
                }
            }
        }
        int page = Math.max(1, ex.intParam("page", 1));
        ex.success("ok", page == 1 ? result : new JsonArray());
    }
}
