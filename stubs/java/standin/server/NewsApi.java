package standin.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the news platform's API on toc.news.example
 * (NetApi.getPHPURL() = /apiv4.2/) and the generated news lists and article pages, each with
 * plain logic over NewsData.
 */
class NewsApi {
    static final String HOST = "toc.news.example";
    static final String API = "/apiv4.2/api/";
    static final int PAGE_SIZE = 10;
    private static final Pattern LIST_PATH = Pattern.compile("/news/([^/]+)/[a-z_0-9]*?(?:_(\\d+))?\\.(?:json|shtml)");

    private final NewsData data;

    private NewsApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
        NewsApi api = new NewsApi(data);
        // account
        routes.on(HOST, API + "login", api::login);
        routes.on(HOST, "/apiv4.2/register.php", api::register);
        routes.on(HOST, API + "code", api::sendCode);
        routes.on(HOST, API + "user_update", api::findPassword);
        routes.on(HOST, API + "user_information", api::userInformation);
        routes.on(HOST, API + "userinfo_modify", api::modifyUser);
        routes.on(HOST, API + "logout", api::logout);
        routes.on(HOST, API + "account_cancel", api::cancelAccount);
        routes.on(HOST, API + "bind_phone", api::bindPhone);
        routes.on(HOST, API + "my_message", api::myCounts);
        routes.on(HOST, API + "topic_mine_info", api::myTopicCounts);
        routes.on(HOST, API + "click_read", api::readMessage);
        routes.on(HOST, API + "coins_list", api::coins);
        routes.on(HOST, API + "add_coins", api::addCoins);
        routes.on(HOST, API + "exp/add", api::addExperience);
        // content
        routes.on(HOST, API + "column_list", api::columnList);
        routes.on(HOST, "/news/*", api::newsList);
        routes.on(HOST, "/content/*", api::articlePage);
        routes.on(HOST, API + "get_article_info", api::articleInfo);
        routes.on(HOST, API + "search_app", api::search);
        routes.on(HOST, API + "relation_news", api::relatedNews);
        routes.on(HOST, API + "history", api::addHistory);
        routes.on(HOST, API + "list_history", api::historyList);
        routes.on(HOST, API + "history_del", api::deleteHistory);
        routes.on(HOST, API + "weather_getIcon", api::weatherIcon);
        // comments and likes
        routes.on(HOST, API + "comment_list", api::commentList);
        routes.on(HOST, API + "comment", api::postComment);
        routes.on(HOST, API + "zancomment", api::zanComment);
        routes.on(HOST, API + "zandoc", api::zanDoc);
        routes.on(HOST, API + "zanstatus", api::zanStatus);
        routes.on(HOST, API + "check_word", api::checkWord);
        // favourites
        routes.on(HOST, API + "collect", api::collect);
        routes.on(HOST, API + "collect_list", api::collectList);
        routes.on(HOST, API + "collect_del", api::collectDelete);
        routes.on(HOST, API + "is_collect", api::isCollect);
        // follows
        routes.on(HOST, API + "company_watch", api::watch);
        routes.on(HOST, API + "topic_friend_watch", api::watch);
        routes.on(HOST, API + "company_watch_status", api::watchStatus);
        routes.on(HOST, API + "company_watch_list", api::watchList);
        routes.on(HOST, API + "topic_watch_company", api::watchedCompanies);
        routes.on(HOST, API + "company_recommend", api::recommendedCompanies);
        routes.on(HOST, API + "company_manager", api::companyCategories);
        routes.on(HOST, API + "company_manager_list", api::companies);
        routes.on(HOST, API + "company_home_list", api::companyHome);
        // uploads and reports
        routes.on(HOST, API + "file_upload", api::upload);
        routes.on(HOST, "/upload/*", data::serveUpload);
        routes.on(HOST, API + "user_report", api::report);
        routes.on(HOST, API + "user_summary", api::report);
        routes.on(HOST, API + "feedback", api::report);
        routes.on(HOST, API + "baoliao_list", api::tipOffs);
        routes.on(HOST, API + "baoliao_submit", api::submitTipOff);
        routes.on(HOST, API + "baoliao_info", api::tipOff);
        routes.on(HOST, "/apiv4.2/baoliao_delete", api::deleteTipOff);
        // community
        routes.on(HOST, API + "topic_list", api::topicList);
        routes.on(HOST, API + "topic_submit", api::topicSubmit);
        routes.on(HOST, API + "topic_delete", api::topicDelete);
        routes.on(HOST, API + "topiccomment", api::postComment);
        routes.on(HOST, API + "topiccomment_list", api::commentList);
        routes.on(HOST, API + "topic_zan", api::topicZan);
        routes.on(HOST, API + "topic_home", api::communityHome);
        routes.on(HOST, API + "topic_user_info", api::topicDetail);
        routes.on(HOST, API + "topic_mine_list", api::myTopics);
        routes.on(HOST, API + "topic_other_list", api::userTopics);
        routes.on(HOST, API + "topic_category_list", api::plates);
        routes.on(HOST, API + "topic_platehome_list", api::topicList);
        routes.on(HOST, API + "topic_watch", api::watchTopicCategory);
        routes.on(HOST, API + "topic_zan_list", api::topicLikers);
        routes.on(HOST, API + "topic_help_list", api::helpList);
    }

    // ---- helpers

    private JsonObject userOrFail(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user == null) ex.fail("请先登录");
        return user;
    }

    /** One page of items: {list, total, pagecount, page}. */
    static JsonObject page(Exchange ex, List<JsonObject> items) {
        int page = Math.max(1, ex.intParam("page", 1));
        int size = ex.intParam("per_num", ex.intParam("pagesize", PAGE_SIZE));
        if (size <= 0) size = PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) list.add(items.get(i));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", items.size());
        result.addProperty("pagecount", String.valueOf(Math.max(1, (items.size() + size - 1) / size)));
        result.addProperty("page", page);
        return result;
    }

    private String who(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user != null) return "user:" + str(user, "userid");
        return "device:" + ex.param("deviceid");
    }

    // ---- account

    void login(Exchange ex) {
        String phone = ex.param("username");
        String password = ex.param("password");
        String code = ex.param("code");
        JsonObject user = data.userByPhone(phone);
        if (ex.param("oauth").equals("1")) {
            // one-key login by the carrier's token: no carrier here to vouch for a number
            ex.fail("一键登录不可用，请使用手机号登录");
            return;
        }
        if (!password.isEmpty()) {
            if (user == null || !str(user, "password").equals(password)) {
                ex.fail("账号或密码错误");
                return;
            }
        } else if (!code.isEmpty()) {
            if (!data.checkCode(phone, code)) {
                ex.fail("验证码错误");
                return;
            }
            if (user == null) user = data.addUser(phone, ""); // a code login registers a new number
        } else {
            user = data.currentUser(ex);
            if (user == null) {
                ex.fail("请输入密码或验证码");
                return;
            }
        }
        ex.success("登录成功", data.openSession(user));
    }

    void register(Exchange ex) {
        String phone = ex.param("phone");
        String password = ex.param("password");
        if (phone.isEmpty() || password.isEmpty()) {
            ex.flat(0, "手机号和密码不能为空");
        } else if (!password.equals(ex.param("re_password"))) {
            ex.flat(0, "两次输入的密码不一致");
        } else if (!data.checkCode(phone, ex.param("yzm"))) {
            ex.flat(0, "验证码错误");
        } else if (data.userByPhone(phone) != null) {
            ex.flat(0, "该手机号已注册");
        } else {
            data.addUser(phone, password);
            ex.flat(1, "注册成功");
        }
    }

    void sendCode(Exchange ex) {
        String phone = ex.param("phone");
        if (!phone.matches("1\\d{10}")) {
            ex.ok(0, "请输入正确的手机号", null);
            return;
        }
        data.sendCode(phone);
        ex.success("验证码已发送", null);
    }

    void findPassword(Exchange ex) {
        String phone = ex.param("phone");
        JsonObject user = data.userByPhone(phone);
        if (user == null) {
            ex.fail("该手机号未注册");
        } else if (!data.checkCode(phone, ex.param("yzm"))) {
            ex.fail("验证码错误");
        } else if (ex.param("password").isEmpty()) {
            ex.fail("密码不能为空");
        } else {
            user.addProperty("password", ex.param("password"));
            data.closeSessions(str(user, "userid"));
            ex.ok(200, "密码已修改", null); // FindPasswordFragment takes status 200 as done

        }
    }

    void userInformation(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject result = NewsData.publicUser(user);
        String userid = str(user, "userid");
        result.addProperty("total_collect", data.setOf(data.collects, userid).size());
        result.addProperty("total_history", data.history.getOrDefault(userid, List.of()).size());
        result.addProperty("watch", String.valueOf(data.setOf(data.watches, userid).size()));
        result.addProperty("sessionid", ex.param("session"));
        ex.success("获取成功", result); // the personal centre shows the signed-in view only for a message with 成功
    }

    void modifyUser(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String nick = ex.param("nick");
        if (!nick.isEmpty()) {
            String word = data.sensitiveWordIn(nick);
            if (word != null) {
                ex.fail("昵称含有敏感词：" + word);
                return;
            }
            user.addProperty("nick", nick);
        }
        if (!ex.param("sex").isEmpty()) user.addProperty("sex", ex.intParam("sex", 0));
        if (!ex.param("avatar").isEmpty()) user.addProperty("avatar", ex.param("avatar"));
        ex.success("修改成功", NewsData.publicUser(user));
    }

    void logout(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        data.closeSessions(str(user, "userid"));
        ex.success("已退出登录", null);
    }

    void cancelAccount(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        if (!data.checkCode(str(user, "moblie"), ex.param("code"))) { // the code sent to the account's phone
            ex.fail("验证码错误");
            return;
        }
        data.removeUser(user);
        ex.success("账号已注销", null);
    }

    void bindPhone(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String phone = ex.param("phone");
        if (!data.checkCode(phone, ex.param("code"))) {
            ex.fail("验证码错误");
        } else if (data.userByPhone(phone) != null && data.userByPhone(phone) != user) {
            ex.fail("该手机号已被其他账号绑定");
        } else {
            user.addProperty("moblie", phone);
            ex.success("绑定成功", NewsData.publicUser(user));
        }
    }

    /** The counters of "我的": favourites, history, pushes, unread messages. */
    void myCounts(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String userid = str(user, "userid");
        JsonObject result = new JsonObject();
        result.addProperty("total_collect", data.setOf(data.collects, userid).size());
        result.addProperty("total_history", data.history.getOrDefault(userid, List.of()).size());
        result.addProperty("total_push", 0);
        int unread = 0;
        for (JsonObject m : data.messagesOf(userid)) {
            if (!data.setOf(data.reads, userid).contains(str(m, "id"))) unread++;
        }
        result.addProperty("total_message", unread);
        ex.success("获取成功", result);
    }

    /** Fans, follows and score of the user: {friends, watch, score} in data. */
    void myTopicCounts(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String userid = str(user, "userid");
        int fans = 0;
        synchronized (data) {
            for (Set<String> watched : data.watches.values()) {
                if (watched.contains(userid)) fans++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("friends", fans);
        counts.addProperty("watch", data.setOf(data.watches, userid).size());
        counts.addProperty("score", str(user, "score"));
        counts.addProperty("errcode", 1);
        counts.addProperty("errmsg", "ok");
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", counts);
        ex.json(root);
    }

    void readMessage(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        data.setOf(data.reads, str(user, "userid")).add(ex.param("id"));
        ex.success("ok", null);
    }

    /** The user's coins: {status, result: {coins}}. */
    void coins(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject result = new JsonObject();
        result.addProperty("coins", user.has("coins") ? user.get("coins").getAsInt() : 0);
        ex.success("ok", result);
    }

    /**
     * Coins for an action ("code": app_open, read, share ... as rewards.json sets them), once per
     * user, action and item.
     */
    void addCoins(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int reward = data.reward("coins", ex.param("code"));
        if (reward <= 0) {
            ex.fail("没有该任务");
        } else if (!data.setOf(data.rewarded, str(user, "userid")).add("coins:" + ex.param("code") + ":" + ex.param("itemid") + ":" + NewsData.now().substring(0, 10))) {
            ex.fail("今日已领取");
        } else {
            user.addProperty("coins", (user.has("coins") ? user.get("coins").getAsInt() : 0) + reward);
            JsonObject result = new JsonObject();
            result.addProperty("coins", user.get("coins").getAsInt());
            result.addProperty("add", reward);
            ex.success("金币+" + reward, result);
        }
    }

    /** Experience (the user's score) for an action on a document, once per action and document. */
    void addExperience(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        int reward = data.reward("exp", ex.param("code"));
        if (reward <= 0) {
            ex.fail("没有该任务");
        } else if (!data.setOf(data.rewarded, str(user, "userid")).add("exp:" + ex.param("code") + ":" + ex.param("doc_Id"))) {
            ex.fail("已获得过经验");
        } else {
            int score = 0;
            try {
                score = Integer.parseInt(str(user, "score"));
            } catch (NumberFormatException ignored) {
            }
            user.addProperty("score", String.valueOf(score + reward));
            ex.success("经验+" + reward, null);
        }
    }

    // ---- content

    /** The channels of the home tab: the home channel list file, as {data: [channels]}. */
    void columnList(Exchange ex) throws Exception {
        File file = new File(data.dir(), "static/" + HOST + "/a/a/channel_list_1_0.json");
        JsonElement channels = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", channels);
        ex.json(root);
    }

    /** /news/CHANNEL/list.json (page 1) and /news/CHANNEL/list_N.json: the channel's articles, under the list's name. */
    void newsList(Exchange ex) throws Exception {
        Matcher m = LIST_PATH.matcher(ex.path);
        if (!m.matches()) {
            ex.notFound();
            return;
        }
        String channel = m.group(1);
        if (m.group(2) != null) ex.params.put("page", m.group(2));
        List<JsonObject> items = new ArrayList<>();
        JsonArray slides = new JsonArray();
        for (JsonObject a : data.articlesOf(channel)) {
            JsonObject item = data.listItem(a);
            if (item.has("slide") && item.get("slide").getAsBoolean()) slides.add(item);
            else items.add(item);
        }
        JsonObject result = page(ex, items);
        result.addProperty("list_id", channel);
        result.addProperty("list_name", listName(channel));
        if (ex.intParam("page", 1) <= 1) result.add("list_slide", slides);
        ex.json(result);
    }

    /** The channel's channelName in the tabs' channel lists, or else the title of the item whose contentUrl is the channel's list (a topic's list channel). */
    private String listName(String channel) throws Exception {
        for (String tab : new String[]{"a", "b", "c", "d", "e"}) {
            for (JsonElement e : ChannelsApi.channelList(data, tab)) {
                if (str(e.getAsJsonObject(), "channelID").equals(channel)) return str(e.getAsJsonObject(), "channelName");
            }
        }
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (str(a, "contentUrl").contains("/news/" + channel + "/")) return str(a, "title");
            }
        }
        return "";
    }

    /** /content/ID.html: the article's page. */
    void articlePage(Exchange ex) {
        String id = ex.path.replaceAll(".*/([^/.]+)\\.s?html?$", "$1");
        JsonObject a = data.article(id);
        if (a == null) {
            ex.notFound();
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(str(a, "title")) + "</title></head><body>"
                + "<h1>" + escape(str(a, "title")) + "</h1><p>" + escape(str(a, "docfrom")) + " " + escape(str(a, "publishdate")) + "</p>"
                + "<p>" + escape(str(a, "content").isEmpty() ? str(a, "summary") : str(a, "content")) + "</p></body></html>";
        ex.reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Counts and states of the articles named in globalids (comma separated). */
    void articleInfo(Exchange ex) {
        JsonArray result = new JsonArray();
        String who = who(ex);
        for (String id : ex.param("globalids").split(",")) {
            JsonObject a = data.article(id.trim());
            if (a == null) continue;
            String key = "doc:" + str(a, "contentID");
            JsonObject info = new JsonObject();
            info.addProperty("globalid", a.get("contentID").getAsInt());
            info.addProperty("id", str(a, "contentID"));
            info.addProperty("title", str(a, "title"));
            info.addProperty("photo", str(a, "photo"));
            info.addProperty("date", str(a, "publishdate"));
            info.addProperty("commentnum", String.valueOf(data.commentsOf(str(a, "contentID")).size()));
            info.addProperty("readcount", str(a, "readcount"));
            info.addProperty("zancount", data.zanCount(key));
            info.addProperty("zanstatus", data.hasZan(who, key) ? 1 : 0);
            info.addProperty("doc_type", a.has("doc_type") ? a.get("doc_type").getAsInt() : 0);
            info.addProperty("doc_from", str(a, "docfrom"));
            if (a.has("videourl")) info.addProperty("video_url", str(a, "videourl"));
            result.add(info);
        }
        ex.success("ok", result);
    }

    /**
     * The search tab (type) an item belongs to, by its doc type (doc_type_real before doc_type): 2 视频
     * (videos, video collections), 3 直播 (live rooms, broadcasts, TV and radio channels), 4 音频 (audio
     * collections), 1 资讯 the rest. Type 0 (综合) takes every item.
     */
    private static String searchType(JsonObject a) {
        String doc = str(a, "doc_type_real").isEmpty() ? str(a, "doc_type") : str(a, "doc_type_real");
        switch (doc) {
            case "1":
                return "2";
            case "10":
                return str(a, "audio").equals("1") ? "4" : "2";
            case "4":
            case "6":
            case "8":
                return "3";
            default:
                return "1";
        }
    }

    void search(Exchange ex) {
        String type = ex.param("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : data.searchArticles(ex.param("keyword"))) {
            if (!type.isEmpty() && !type.equals("0") && !searchType(a).equals(type)) continue;
            JsonObject item = data.listItem(a);
            item.addProperty("itemtype", str(a, "item_type")); // the search list names the row style itemtype
            found.add(item);
        }
        ex.success(found.isEmpty() ? "没有找到相关内容" : "ok", page(ex, found));
    }

    void relatedNews(Exchange ex) {
        JsonObject a = data.article(ex.param("contentid"));
        JsonArray list = new JsonArray();
        if (a != null) {
            for (JsonObject other : data.articlesOf(str(a, "channel"))) {
                if (other != a && list.size() < 5) list.add(data.listItem(other));
            }
        }
        ex.success("ok", list);
    }

    void addHistory(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        JsonObject a = data.article(ex.param("globalid"));
        if (user != null && a != null) data.addHistory(str(user, "userid"), data.listItem(a));
        ex.success("ok", null);
    }

    void historyList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        List<JsonObject> list;
        synchronized (data) {
            list = new ArrayList<>(data.history.getOrDefault(str(user, "userid"), List.of()));
        }
        // ReadHistoryFragment reads the list beside status (data.list), the other history lists in result
        JsonObject result = page(ex, list);
        JsonObject body = new JsonObject();
        body.addProperty("errcode", 1);
        body.addProperty("errmsg", "ok");
        body.addProperty("status", 1);
        body.addProperty("message", "ok");
        body.add("result", result);
        body.add("list", result.get("list"));
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", body);
        ex.json(root);
    }

    void deleteHistory(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String ids = ex.param("item_gid");
        synchronized (data) {
            List<JsonObject> list = data.history.getOrDefault(str(user, "userid"), new ArrayList<>());
            if (ids.isEmpty()) list.clear();
            for (String id : ids.split(",")) list.removeIf(o -> str(o, "contentID").equals(id.trim()));
        }
        ex.success("删除成功", null);
    }

    /** The icon of a weather word ("晴", "多云" ...), by the table in weather_icons.json. */
    void weatherIcon(Exchange ex) throws Exception {
        File file = new File(data.dir(), "weather_icons.json");
        JsonObject icons = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String weather = ex.param("weather");
        String name = icons.has(weather) ? icons.get(weather).getAsString() : "unknown";
        JsonObject result = new JsonObject();
        result.addProperty("icon", "http://" + HOST + "/images/weather/" + name + ".png");
        result.addProperty("weather", weather);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", result);
        ex.json(root);
    }

    // ---- comments and likes

    void commentList(Exchange ex) {
        String who = who(ex);
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = data.commentsOf(ex.param("globalid"));
        for (int i = all.size() - 1; i >= 0; i--) { // newest first
            JsonObject c = all.get(i);
            if (!str(c, "parent").isEmpty() && !str(c, "parent").equals("0")) continue;
            JsonObject item = c.deepCopy();
            item.addProperty("GlobalID", c.get("id").getAsInt()); // FavorBean2 reads a comment's own id as GlobalID
            item.addProperty("zancount", data.zanCount("comment:" + str(c, "id")));
            item.addProperty("canzan", data.hasZan(who, "comment:" + str(c, "id")) ? 1 : 0); // 1 = liked, as the lists read it
            JsonArray reply = new JsonArray();
            for (JsonObject r : all) {
                if (!str(r, "parent").equals(str(c, "id"))) continue;
                JsonObject replyItem = r.deepCopy();
                replyItem.addProperty("GlobalID", r.get("id").getAsInt());
                reply.add(replyItem);
            }
            item.add("reply", reply);
            list.add(item);
        }
        ex.success("ok", page(ex, list));
    }

    void postComment(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String content = ex.param("content").trim();
        String globalid = ex.param("item_gid").isEmpty() ? ex.param("itemid") : ex.param("item_gid");
        if (content.isEmpty()) {
            ex.fail("评论内容不能为空");
            return;
        }
        if (globalid.isEmpty()) {
            ex.fail("缺少评论对象");
            return;
        }
        String word = data.sensitiveWordIn(content);
        if (word != null) {
            ex.fail("评论含有敏感词：" + word);
            return;
        }
        ex.success("评论成功", data.addComment(globalid, user, content, ex.param("parent"), ex.param("title")));
    }

    void zanComment(Exchange ex) {
        String id = ex.param("id");
        if (data.comment(id) == null) {
            ex.fail("评论不存在");
            return;
        }
        boolean on = data.toggleZan(who(ex), "comment:" + id);
        JsonObject result = new JsonObject();
        result.addProperty("zancount", data.zanCount("comment:" + id));
        ex.success(on ? "点赞成功" : "已取消点赞", result);
    }

    void zanDoc(Exchange ex) {
        String id = ex.param("id");
        if (data.article(id) == null) {
            ex.fail("文章不存在");
            return;
        }
        boolean on = data.toggleZan(who(ex), "doc:" + id);
        JsonObject result = new JsonObject();
        result.addProperty("zancount", data.zanCount("doc:" + id));
        result.addProperty("zanstatus", on ? 1 : 0);
        ex.success(on ? "点赞成功" : "已取消点赞", result);
    }

    /** The players read the state as data.errcode (1 = liked) and the count as data.zancount. */
    void zanStatus(Exchange ex) {
        String key = "doc:" + ex.param("id");
        boolean liked = data.hasZan(who(ex), key);
        JsonObject d = new JsonObject();
        d.addProperty("errcode", liked ? 1 : 0);
        d.addProperty("errmsg", liked ? "已点赞" : "未点赞");
        d.addProperty("zancount", data.zanCount(key));
        d.addProperty("zanstatus", liked ? 1 : 0);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", d);
        ex.json(root);
    }

    /** data: code 200 and type 0 when the text is clean, type 1 and the word it holds when not (CheckWordBean). */
    void checkWord(Exchange ex) {
        String word = data.sensitiveWordIn(ex.param("word"));
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("type", word == null ? 0 : 1);
        result.addProperty("word", word == null ? "" : word);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", result);
        ex.json(root);
    }

    // ---- favourites

    void collect(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String id = ex.param("item_gid");
        if (data.article(id) == null) {
            ex.fail("文章不存在");
            return;
        }
        Set<String> set = data.setOf(data.collects, str(user, "userid"));
        if (set.add(id)) ex.success("收藏成功", null);
        else ex.fail("已收藏");
    }

    void collectList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        List<JsonObject> list = new ArrayList<>();
        for (String id : data.setOf(data.collects, str(user, "userid"))) {
            JsonObject a = data.article(id);
            if (a == null) continue;
            // a favourite names the collected item as its parent: the edit list deletes by parent
            JsonObject item = data.listItem(a);
            if (id.matches("\\d+")) item.addProperty("parent", id);
            list.add(0, item);
        }
        ex.success("ok", page(ex, list));
    }

    void collectDelete(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        Set<String> set = data.setOf(data.collects, str(user, "userid"));
        boolean removed = false;
        for (String id : (ex.param("item_gid") + "," + ex.param("gid")).split(",")) {
            removed |= set.remove(id.trim());
        }
        if (removed) ex.success("取消收藏成功", null); // the favourites list reloads on a message with 成功
        else ex.fail("未收藏");
    }

    void isCollect(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        boolean collected = user != null && data.setOf(data.collects, str(user, "userid")).contains(ex.param("GlobalID"));
        ex.ok(collected ? 1 : 0, collected ? "已收藏" : "未收藏", null);
    }

    // ---- follows (media accounts and users)

    void watch(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String target = ex.param("bewatchuserid");
        if (data.company(target) == null && data.userById(target) == null) {
            ex.fail("关注对象不存在");
            return;
        }
        Set<String> set = data.setOf(data.watches, str(user, "userid"));
        boolean on = set.add(target);
        if (!on) set.remove(target);
        JsonObject result = new JsonObject();
        result.addProperty("watchstatus", on ? 1 : 0);
        ex.success(on ? "关注成功" : "已取消关注", result);
    }

    void watchStatus(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        boolean on = user != null && data.setOf(data.watches, str(user, "userid")).contains(ex.param("bewatchuserid"));
        JsonObject result = new JsonObject();
        result.addProperty("watchstatus", on ? 1 : 0);
        ex.success("ok", result);
    }

    void watchList(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        List<JsonObject> list = new ArrayList<>();
        for (String id : data.setOf(data.watches, str(user, "userid"))) {
            JsonObject c = data.company(id);
            if (c != null) list.add(c);
        }
        ex.success("ok", page(ex, list));
    }

    /** A media account as the follow lists read it, with the caller's follow flag. */
    private JsonObject watchItem(JsonObject company, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("companyid", str(company, "id"));
        item.addProperty("username", str(company, "title"));
        item.addProperty("avatar", str(company, "photo"));
        item.addProperty("summary", str(company, "summary"));
        String latest = "";
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (str(a, "company").equals(str(company, "id"))) latest = str(a, "title");
            }
        }
        item.addProperty("news", latest);
        item.addProperty("watchflag", user != null && data.setOf(data.watches, str(user, "userid")).contains(str(company, "id")) ? 1 : 0);
        return item;
    }

    /** The media accounts the caller follows: {code, data: {count, list}}. */
    void watchedCompanies(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        JsonArray list = new JsonArray();
        if (user != null) {
            for (String id : new ArrayList<>(data.setOf(data.watches, str(user, "userid")))) {
                JsonObject c = data.company(id);
                if (c != null) list.add(watchItem(c, user));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", list.size());
        result.add("list", list);
        JsonObject root = new JsonObject();
        root.addProperty("code", user == null ? 401 : 200);
        root.addProperty("msg", user == null ? "请先登录" : "success");
        root.add("data", result);
        ex.json(root);
    }

    /** Every media account, to follow: {code, data: [...]}. */
    void recommendedCompanies(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        JsonArray list = new JsonArray();
        List<JsonObject> all;
        synchronized (data) {
            all = new ArrayList<>(data.companies);
        }
        for (JsonObject c : all) list.add(watchItem(c, user));
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", list);
        ex.json(root);
    }

    /** The categories of the media accounts: [{companycategory, title}]. */
    void companyCategories(Exchange ex) {
        JsonArray result = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        synchronized (data) {
            for (JsonObject c : data.companies) {
                if (seen.add(str(c, "category_id"))) {
                    JsonObject category = new JsonObject();
                    category.addProperty("companycategory", str(c, "category_id"));
                    category.addProperty("title", str(c, "category"));
                    result.add(category);
                }
            }
        }
        ex.success("ok", result);
    }

    /** The media accounts of a category (all when none is named), with the caller's follow state. */
    void companies(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        String category = ex.param("category_id");
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (JsonObject c : data.companies) {
                if (!category.isEmpty() && !str(c, "category_id").equals(category)) continue;
                JsonObject item = c.deepCopy();
                boolean watched = user != null && data.setOf(data.watches, str(user, "userid")).contains(str(c, "id"));
                item.addProperty("watchstatus", watched ? 1 : 0);
                list.add(item);
            }
        }
        ex.success("ok", page(ex, list).get("list"));
    }

    /** A media account's page head: the account, its article count and their total reads. */
    void companyHome(Exchange ex) {
        JsonObject c = data.company(ex.param("company"));
        if (c == null) {
            ex.fail("机构不存在");
            return;
        }
        JsonObject result = c.deepCopy();
        int count = 0;
        long reads = 0;
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (!str(a, "company").equals(str(c, "id"))) continue;
                count++;
                try {
                    reads += Long.parseLong(str(a, "readcount"));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        result.addProperty("articleCount", count);
        result.addProperty("playCount", reads);
        result.addProperty("shareurl", "http://" + HOST + "/company/" + str(c, "id") + ".html");
        JsonObject user = data.currentUser(ex);
        result.addProperty("watchstatus", user != null && data.setOf(data.watches, str(user, "userid")).contains(str(c, "id")) ? 1 : 0);
        ex.success("ok", result);
    }

    // ---- uploads and reports

    void upload(Exchange ex) throws Exception {
        Exchange.Upload file = ex.files.get("file");
        if (file == null || file.data.length == 0) {
            ex.fail("没有收到文件");
            return;
        }
        String url = "http://" + HOST + "/upload/" + data.saveUpload(file);
        JsonObject result = new JsonObject();
        result.addProperty("url", url);
        result.addProperty("path", url);
        result.addProperty("size", file.data.length);
        ex.success("上传成功", result);
    }

    void report(Exchange ex) {
        JsonObject entry = new JsonObject();
        entry.addProperty("path", ex.path);
        entry.addProperty("date", NewsData.now());
        for (java.util.Map.Entry<String, String> p : ex.params.entrySet()) {
            if (!p.getKey().equals("session") && !p.getKey().equals("jtoken")) entry.addProperty(p.getKey(), p.getValue());
        }
        synchronized (data) {
            data.reports.add(entry);
        }
        ex.success("提交成功", null);
    }

    // ---- community posts

    void topicList(Exchange ex) {
        String keyword = ex.param("keyword").trim();
        String plate = ex.param("plateid");
        String who = who(ex);
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.topics.size() - 1; i >= 0; i--) {
                JsonObject t = data.topics.get(i);
                if (!keyword.isEmpty() && !str(t, "title").contains(keyword) && !str(t, "content").contains(keyword)) continue;
                if (!plate.isEmpty() && !str(t, "plateid").equals(plate)) continue;
                if (!ex.param("helpMediaIds").isEmpty() && !str(t, "helpMediaIds").contains(ex.param("helpMediaIds"))) continue;
                list.add(topicItem(t, who));
            }
        }
        ex.success("ok", page(ex, list));
    }

    void topicSubmit(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String content = ex.param("content").trim();
        String title = ex.param("title").trim();
        if (content.isEmpty() && title.isEmpty()) {
            ex.fail("内容不能为空");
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
        t.addProperty("plateid", ex.param("plateid"));
        t.addProperty("topiccategory", ex.param("topiccategory"));
        t.addProperty("photo", ex.param("photo"));
        t.addProperty("helpMediaIds", ex.param("helpMediaIds"));
        t.addProperty("publishdate", NewsData.now());
        t.addProperty("doc_type_real", "9");
        synchronized (data) {
            data.topics.add(t);
        }
        ex.success("发布成功", t);
    }

    void topicDelete(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        boolean removed;
        synchronized (data) {
            removed = data.topics.removeIf(t -> str(t, "contentID").equals(ex.param("contentid")) && str(t, "userid").equals(str(user, "userid")));
        }
        // CommunityPostDetailActivity reads data.code (200 = deleted) and data.message
        JsonObject result = new JsonObject();
        result.addProperty("code", removed ? 200 : 404);
        result.addProperty("message", removed ? "删除成功" : "没有可删除的帖子");
        result.addProperty("errcode", removed ? 1 : 0);
        result.addProperty("errmsg", removed ? "删除成功" : "没有可删除的帖子");
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", result);
        ex.json(root);
    }

    void topicZan(Exchange ex) {
        boolean on = data.toggleZan(who(ex), "topic:" + ex.param("id"));
        JsonObject result = new JsonObject();
        result.addProperty("zancount", data.zanCount("topic:" + ex.param("id")));
        result.addProperty("zanstatus", on ? 1 : 0);
        ex.success(on ? "点赞成功" : "已取消点赞", result);
    }

    /** The community's front page: its boards (plates.json) and the most liked posts. */
    void communityHome(Exchange ex) {
        JsonObject result = new JsonObject();
        result.addProperty("slide", "");
        JsonArray plates = new JsonArray();
        JsonArray hot = new JsonArray();
        synchronized (data) {
            for (JsonObject p : data.plates) plates.add(p);
            List<JsonObject> posts = new ArrayList<>(data.topics);
            posts.sort((a, b) -> data.zanCount("topic:" + str(b, "contentID")) - data.zanCount("topic:" + str(a, "contentID")));
            for (int i = 0; i < Math.min(5, posts.size()); i++) hot.add(posts.get(i));
        }
        result.add("plate", plates);
        result.add("hotpost", hot);
        result.add("hottopic", plates);
        result.add("compere_recomment", new JsonArray());
        ex.success("ok", result);
    }

    private JsonObject topic(String id) {
        synchronized (data) {
            for (JsonObject t : data.topics) {
                if (str(t, "contentID").equals(id)) return t;
            }
        }
        return null;
    }

    private JsonObject topicItem(JsonObject t, String who) {
        JsonObject item = t.deepCopy();
        String key = "topic:" + str(t, "contentID");
        item.addProperty("zancount", String.valueOf(data.zanCount(key)));
        item.addProperty("zanstatus", data.hasZan(who, key) ? 1 : 0);
        item.addProperty("commentcount", String.valueOf(data.commentsOf(str(t, "contentID")).size()));
        return item;
    }

    /** One post with its counts and whether the caller follows its author. */
    void topicDetail(Exchange ex) {
        JsonObject t = topic(ex.param("contentid"));
        if (t == null) {
            ex.fail("帖子不存在");
            return;
        }
        JsonObject item = topicItem(t, who(ex));
        JsonObject user = data.currentUser(ex);
        item.addProperty("watchstatus", user != null && data.setOf(data.watches, str(user, "userid")).contains(str(t, "userid")) ? 1 : 0);
        ex.success("ok", item);
    }

    private void topicsBy(Exchange ex, String userid) {
        String who = who(ex);
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.topics.size() - 1; i >= 0; i--) {
                if (str(data.topics.get(i), "userid").equals(userid)) list.add(topicItem(data.topics.get(i), who));
            }
        }
        ex.success("ok", page(ex, list));
    }

    void myTopics(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user != null) topicsBy(ex, str(user, "userid"));
    }

    void userTopics(Exchange ex) {
        topicsBy(ex, ex.param("userid").isEmpty() ? ex.param("bewatchuserid") : ex.param("userid"));
    }

    void plates(Exchange ex) {
        JsonArray list = new JsonArray();
        synchronized (data) {
            for (JsonObject p : data.plates) list.add(p);
        }
        ex.success("ok", list);
    }

    /** Follows or unfollows a topic category ("topiccategory"). */
    void watchTopicCategory(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        String key = "category:" + ex.param("topiccategory");
        Set<String> set = data.setOf(data.watches, str(user, "userid"));
        boolean on = set.add(key);
        if (!on) set.remove(key);
        JsonObject result = new JsonObject();
        result.addProperty("watchstatus", on ? 1 : 0);
        ex.success(on ? "关注成功" : "已取消关注", result);
    }

    /** Who liked a post (docid). */
    void topicLikers(Exchange ex) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (String who : data.zans.getOrDefault("topic:" + ex.param("docid"), Set.of())) {
                JsonObject u = who.startsWith("user:") ? data.userById(who.substring(5)) : null;
                if (u != null) list.add(NewsData.publicUser(u));
            }
        }
        ex.success("ok", page(ex, list));
    }

    /** Help requests: the posts sent to a media account ("helpMediaIds" set). */
    void helpList(Exchange ex) {
        String who = who(ex);
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.topics.size() - 1; i >= 0; i--) {
                if (!str(data.topics.get(i), "helpMediaIds").isEmpty()) list.add(topicItem(data.topics.get(i), who));
            }
        }
        ex.success("ok", page(ex, list));
    }

    // ---- tip-offs (报料)

    /** All tip-offs, or the caller's own with type 1; newest first. */
    void tipOffs(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        boolean mine = ex.param("type").equals("1");
        if (mine && user == null) {
            ex.fail("请先登录");
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        synchronized (data) {
            for (int i = data.tipOffs.size() - 1; i >= 0; i--) {
                JsonObject t = data.tipOffs.get(i);
                if (!mine || str(t, "userid").equals(str(user, "userid"))) list.add(t);
            }
        }
        ex.success("ok", page(ex, list));
    }

    void submitTipOff(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        if (ex.param("content").trim().isEmpty() && ex.param("title").trim().isEmpty()) {
            ex.fail("内容不能为空");
            return;
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", data.newId());
        t.addProperty("userid", str(user, "userid"));
        t.addProperty("username", str(user, "nick"));
        t.addProperty("avatar", str(user, "avatar"));
        t.addProperty("title", ex.param("title"));
        t.addProperty("content", ex.param("content"));
        t.addProperty("photo", ex.param("photo"));
        t.addProperty("date", NewsData.now());
        synchronized (data) {
            data.tipOffs.add(t);
        }
        ex.success("提交成功", t);
    }

    private JsonObject findTipOff(String id) {
        synchronized (data) {
            for (JsonObject t : data.tipOffs) {
                if (str(t, "id").equals(id)) return t;
            }
        }
        return null;
    }

    void tipOff(Exchange ex) {
        JsonObject t = findTipOff(ex.param("id"));
        if (t == null) ex.fail("报料不存在");
        else ex.success("ok", t);
    }

    void deleteTipOff(Exchange ex) {
        JsonObject user = userOrFail(ex);
        if (user == null) return;
        JsonObject t = findTipOff(ex.param("id"));
        if (t == null || !str(t, "userid").equals(str(user, "userid"))) {
            ex.fail("没有可删除的报料");
            return;
        }
        synchronized (data) {
            data.tipOffs.remove(t);
        }
        ex.success("删除成功", null);
    }
}
