package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer; not the real service): channels.json adds to
 * the articles the feed items of the other kinds the channel screens draw (a second banner slide,
 * three-picture and large-picture rows, a special topic). A topic's contentUrl,
 * /topic/ID/list.json (page N: list_N.json), lists the articles of channel "tID" under the topic's
 * title, in the shape of a channel list (RecyclerViewMoreBean).
 *
 * column_list (the home tab's channels when channel customising is on) takes the place of
 * NewsApi's (registered after it): the app sends the channels the user keeps on the device
 * (channel, comma-separated, in their order; ChannelActivity saves them when nobody is signed in).
 * The answer is the home list's first channel, which cannot be removed, then those channels, looked
 * up in the tab channel lists; without them it is the home channel list as it is.
 */
class ChannelsApi {
    private static final Pattern TOPIC_PATH = Pattern.compile("/topic/([^/]+)/list(?:_(\\d+))?\\.json");
    private static final int PAGE_SIZE = NewsApi.PAGE_SIZE;

    private final NewsData data;

    private ChannelsApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "channels.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                synchronized (data) {
                    data.articles.add(e.getAsJsonObject());
                }
            }
        }
        ChannelsApi api = new ChannelsApi(data);
        routes.on(NewsApi.HOST, "/topic/*", api::topicList);
        routes.on(NewsApi.HOST, NewsApi.API + "column_list", api::columnList);
    }

    /** A tab's channel list file (static/HOST/a/TAB/channel_list_1_0.json); none when it is missing. */
    static JsonArray channelList(NewsData data, String tab) throws IOException {
        File file = new File(data.dir(), "static/" + NewsApi.HOST + "/a/" + tab + "/channel_list_1_0.json");
        if (!file.isFile()) return new JsonArray();
        JsonElement list = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    void columnList(Exchange ex) throws IOException {
        JsonArray home = channelList(data, "a");
        JsonArray channels = home;
        String chosen = ex.param("channel").trim();
        if (!chosen.isEmpty() && home.size() > 0) {
            Map<String, JsonObject> all = new LinkedHashMap<>();
            for (String tab : new String[]{"a", "b", "c", "d", "e"}) {
                for (JsonElement e : channelList(data, tab)) all.putIfAbsent(str(e.getAsJsonObject(), "channelID"), e.getAsJsonObject());
            }
            JsonObject fixed = home.get(0).getAsJsonObject();
            channels = new JsonArray();
            channels.add(fixed);
            for (String id : chosen.split(",")) {
                JsonObject c = all.get(id.trim());
                if (c != null && !channels.contains(c)) channels.add(c);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", channels);
        ex.json(root);
    }

    void topicList(Exchange ex) {
        Matcher m = TOPIC_PATH.matcher(ex.path);
        JsonObject topic = m.matches() ? data.article(m.group(1)) : null;
        if (topic == null || !"3".equals(str(topic, "doc_type_real"))) {
            ex.notFound();
            return;
        }
        int page = m.group(2) != null ? Integer.parseInt(m.group(2)) : Math.max(1, ex.intParam("page", 1));
        List<JsonObject> items = data.articlesOf("t" + m.group(1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) list.add(data.listItem(items.get(i)));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("list_slide", new JsonArray());
        result.addProperty("list_id", str(topic, "contentID"));
        result.addProperty("list_name", str(topic, "title"));
        result.addProperty("total", items.size());
        result.addProperty("pagecount", String.valueOf(Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE)));
        result.addProperty("page", page);
        ex.json(result);
    }
}
