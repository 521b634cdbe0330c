package standin.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the feed paths the channel screens call on
 * toc.news.example, with plain logic over NewsData: the channel customising of ChannelActivity
 * (personal_category, personal_category_submit) and the auto-recommended items (recommend).
 */
class FeedsApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;
    /** Tab channel lists whose channels can be chosen; the first channel of the home tab is fixed. */
    private static final String[] TABS = {"a", "b", "c", "d", "e"};

    private final NewsData data;
    /** Personal channel ids in the user's order, by user (or device when not logged in). */
    private final Map<String, List<String>> personal = new HashMap<>();

    private FeedsApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) {
        FeedsApi api = new FeedsApi(data);
        routes.on(HOST, API + "personal_category", api::personalCategory);
        routes.on(HOST, API + "personal_category_submit", api::submitPersonalCategory);
        routes.on(HOST, API + "recommend", api::recommend);
    }

    private String who(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        if (user != null) return "user:" + str(user, "userid");
        return "device:" + ex.param("deviceid");
    }

    /** All tab channels with a numeric id, by id, in list order. */
    private Map<String, JsonObject> channels() throws Exception {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        for (String tab : TABS) {
            File file = new File(data.dir(), "static/" + HOST + "/a/" + tab + "/channel_list_1_0.json");
            if (!file.exists()) continue;
            JsonElement list = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (!list.isJsonArray()) continue;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String id = str(c, "channelID");
                if (id.matches("\\d+") && !all.containsKey(id)) all.put(id, c);
            }
        }
        return all;
    }

    private JsonObject item(JsonObject channel, int order) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(str(channel, "channelID")));
        item.addProperty("channel", Integer.parseInt(str(channel, "channelID")));
        item.addProperty("name", str(channel, "channelName"));
        item.addProperty("orderId", order);
        item.addProperty("selected", 1);
        item.addProperty("newItem", 0);
        return item;
    }

    /** The channel lists of ChannelActivity: the fixed channel, the user's channels in their order, the rest. */
    void personalCategory(Exchange ex) throws Exception {
        Map<String, JsonObject> all = channels();
        List<String> ids = new ArrayList<>(all.keySet());
        if (ids.isEmpty()) {
            ex.fail("no channels");
            return;
        }
        String fixed = ids.get(0);
        List<String> mine = personal.get(who(ex));
        if (mine == null) {
            // Until the user submits a choice, the home tab's other channels are theirs.
            mine = new ArrayList<>();
            for (String id : channels(HOST, "a")) if (!id.equals(fixed)) mine.add(id);
        }
        JsonArray defaults = new JsonArray();
        defaults.add(item(all.get(fixed), 0));
        JsonArray personalList = new JsonArray();
        for (String id : mine) if (all.containsKey(id) && !id.equals(fixed)) personalList.add(item(all.get(id), personalList.size() + 1));
        JsonArray recommend = new JsonArray();
        for (String id : ids) {
            if (!id.equals(fixed) && !mine.contains(id)) recommend.add(item(all.get(id), recommend.size()));
        }
        JsonObject result = new JsonObject();
        result.add("defaults", defaults);
        result.add("personal", personalList);
        result.add("recommend", recommend);
        ex.ok(1, "", result);
    }

    private List<String> channels(String host, String tab) throws Exception {
        List<String> ids = new ArrayList<>();
        File file = new File(data.dir(), "static/" + host + "/a/" + tab + "/channel_list_1_0.json");
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "channelID");
            if (id.matches("\\d+")) ids.add(id);
        }
        return ids;
    }

    /** id: the user's non-fixed channel ids, comma-separated, in their order. Unknown ids are refused. */
    void submitPersonalCategory(Exchange ex) throws Exception {
        Map<String, JsonObject> all = channels();
        List<String> mine = new ArrayList<>();
        for (String id : ex.param("id").split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            if (!all.containsKey(id)) {
                ex.error(400, "unknown channel " + id);
                return;
            }
            if (!mine.contains(id)) mine.add(id);
        }
        personal.put(who(ex), mine);
        ex.ok(1, "", null);
    }

    /** AUTO_RECOMMEND: up to number items of the channels in channelIds (comma-separated), as {data: [items]}. */
    void recommend(Exchange ex) {
        int number = ex.intParam("number", 5);
        if (number <= 0) number = 5;
        JsonArray list = new JsonArray();
        for (String channel : ex.param("channelIds").split(",")) {
            channel = channel.trim();
            if (channel.isEmpty()) continue;
            for (JsonObject a : data.articlesOf(channel)) {
                if (list.size() >= number) break;
                list.add(data.listItem(a));
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", list);
        ex.json(root);
    }
}
