package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the video, TV and radio paths of
 * toc.news.example, with plain logic over the data set. video.json adds the video articles, a
 * series with its episodes, the TV and radio stations (they join the articles, so the channel
 * lists show them), the stations' daily programme schedules and the short videos with their
 * categories.
 *
 * - /video/ID.json: the detail of a video or live item, as the players read it (an array of one).
 * - /television/list_1_0.shtml, /broadcast/tv_broadcast_list.shtml: the TV and the radio stations.
 * - api/m3u8: the live address of a station, from the token the app makes (Base64 of
 *   "liveid,appid,seconds").
 * - /live/ID/index.m3u8: the station's (empty, live) playlist.
 * - api/epg_list: the station's guide for the last seven days, built from its daily schedule.
 * - api/get_video_info: the qualities of a video; api/get_videos_info: likes, reads and date of a
 *   series; api/history_videos and api/addVideoPv: recently watched and play counts.
 * - api/topicvideo_list: the short-video categories and the short videos of one (model) or of a
 *   topic, page by page.
 */
class VideoApi {
    private static final String HOST = NewsApi.HOST;
    private static final String API = NewsApi.API;

    private final NewsData data;
    private final JsonObject schedules;
    private final JsonArray models;
    private final List<JsonObject> shortVideos = new ArrayList<>();
    /** userid (or device) -> content ids played, latest first */
    private final Map<String, List<String>> recentVideos = new HashMap<>();

    private VideoApi(NewsData data, JsonObject set) {
        this.data = data;
        this.schedules = set.has("schedules") ? set.getAsJsonObject("schedules") : new JsonObject();
        this.models = set.has("shortvideo_models") ? set.getAsJsonArray("shortvideo_models") : new JsonArray();
        if (set.has("shortvideos")) {
            for (JsonElement e : set.getAsJsonArray("shortvideos")) shortVideos.add(e.getAsJsonObject());
        }
        // The stations come first in their channels, ahead of the plain articles.
        List<JsonObject> mine = new ArrayList<>();
        if (set.has("articles")) {
            for (JsonElement e : set.getAsJsonArray("articles")) mine.add(e.getAsJsonObject());
        }
        synchronized (data) {
            data.articles.addAll(0, mine);
        }
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "video.json");
        JsonObject set = file.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        VideoApi api = new VideoApi(data, set);
        routes.on(HOST, "/video/*", api::detail);
        routes.on(HOST, "/television/list_1_0.shtml", ex -> api.stations(ex, "0"));
        routes.on(HOST, "/broadcast/tv_broadcast_list.shtml", ex -> api.stations(ex, "1"));
        routes.on(HOST, "/live/*", api::playlist);
        routes.on(HOST, API + "m3u8", api::liveAddress);
        routes.on(HOST, API + "epg_list", api::epgList);
        routes.on(HOST, API + "get_video_info", api::videoInfo);
        routes.on(HOST, API + "get_videos_info", api::seriesInfo);
        routes.on(HOST, API + "history_videos", api::historyVideos);
        routes.on(HOST, API + "addVideoPv", api::addVideoPv);
        routes.on(HOST, API + "topicvideo_list", api::shortVideoList);
    }

    private String who(Exchange ex) {
        JsonObject user = data.currentUser(ex);
        return user != null ? "user:" + str(user, "userid") : "device:" + ex.param("deviceid");
    }

    /**
     * The 选台 tab of a live channel: /television/list_1_0.shtml the TV stations (doc type 8, audio
     * "0"), /broadcast/tv_broadcast_list.shtml the radio stations (audio "1"), as a news list.
     */
    void stations(Exchange ex, String audio) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (str(a, "doc_type_real").equals("8") && str(a, "audio").equals(audio)) items.add(data.listItem(a));
            }
        }
        ex.json(NewsApi.page(ex, items));
    }

    /** /video/ID.json */
    void detail(Exchange ex) {
        String id = ex.path.replaceAll(".*/([^/.]+)\\.json$", "$1");
        JsonObject a = data.article(id);
        if (a == null) {
            ex.notFound();
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("GlobalID", str(a, "globalid"));
        d.addProperty("title", str(a, "title"));
        d.addProperty("summary", str(a, "summary"));
        d.addProperty("photo", str(a, "photo"));
        d.addProperty("time", str(a, "publishdate"));
        d.addProperty("autor", str(a, "docfrom"));
        d.addProperty("videourl", str(a, "videourl"));
        d.addProperty("wapurl", str(a, "sharewapurl"));
        d.addProperty("audio", str(a, "audio").isEmpty() ? "0" : str(a, "audio"));
        d.addProperty("td_liveid", str(a, "td_liveid"));
        d.addProperty("juxian_companyid", str(a, "company"));
        JsonArray array = new JsonArray();
        array.add(d);
        ex.json(array);
    }

    private JsonObject station(String liveid) {
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (!liveid.isEmpty() && str(a, "td_liveid").equals(liveid)) return a;
            }
        }
        return null;
    }

    /** api/m3u8?token=Base64("liveid,appid,seconds") */
    void liveAddress(Exchange ex) {
        String liveid = "";
        try {
            String plain = new String(Base64.getDecoder().decode(ex.param("token")), StandardCharsets.UTF_8);
            liveid = plain.split(",")[0];
        } catch (IllegalArgumentException e) {
            // not a token: no station
        }
        JsonObject a = station(liveid);
        JsonObject result = new JsonObject();
        if (a == null) {
            result.addProperty("errcode", 0);
            result.addProperty("errmsg", "直播不存在");
        } else {
            result.addProperty("errcode", 1);
            result.addProperty("errmsg", "获取成功");
            result.addProperty("address", str(a, "liveurl"));
            // The app swaps this mark in the address for "start,end" to play a past programme.
            result.addProperty("tss", liveid);
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", result);
        ex.json(root);
    }

    /** /live/ID/index.m3u8: a live playlist without segments yet. */
    void playlist(Exchange ex) {
        String liveid = ex.path.replaceAll("^/live/([^/]+)/.*$", "$1");
        if (station(liveid) == null) {
            ex.notFound();
            return;
        }
        String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n";
        ex.reply(200, "application/vnd.apple.mpegurl", m3u8.getBytes(StandardCharsets.UTF_8));
    }

    /** api/epg_list?globalid=: the guide of the last seven days, today last. */
    void epgList(Exchange ex) {
        JsonObject a = data.article(ex.param("globalid"));
        if (a == null || !schedules.has(str(a, "td_liveid"))) {
            ex.error(404, "没有节目单");
            return;
        }
        JsonArray schedule = schedules.getAsJsonArray(str(a, "td_liveid"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        JsonArray days = new JsonArray();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            String date = day.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String next = day.format(calendar.getTime());
            JsonArray epg = new JsonArray();
            for (int k = 0; k < schedule.size(); k++) {
                JsonArray slot = schedule.get(k).getAsJsonArray();
                JsonObject programme = new JsonObject();
                programme.addProperty("title", slot.get(1).getAsString());
                programme.addProperty("starttime", date + " " + slot.get(0).getAsString() + ":00");
                programme.addProperty("endtime", k + 1 < schedule.size()
                        ? date + " " + schedule.get(k + 1).getAsJsonArray().get(0).getAsString() + ":00"
                        : next + " 00:00:00");
                epg.add(programme);
            }
            JsonObject d = new JsonObject();
            d.addProperty("title", str(a, "title"));
            d.addProperty("date", date);
            d.add("epg", epg);
            days.add(d);
        }
        JsonObject jmd = new JsonObject();
        jmd.add("list", days);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", jmd);
        ex.json(root);
    }

    /** api/get_video_info?videoid=: the video's qualities. */
    void videoInfo(Exchange ex) {
        JsonArray qualities = new JsonArray();
        synchronized (data) {
            for (JsonObject a : data.articles) {
                if (!ex.param("videoid").isEmpty() && str(a, "videoid").equals(ex.param("videoid")) && a.has("videos")) {
                    qualities = a.getAsJsonArray("videos").deepCopy();
                }
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", qualities);
        ex.json(root);
    }

    /** api/get_videos_info?globalid=: likes, reads and date of a series. */
    void seriesInfo(Exchange ex) {
        String id = ex.param("globalid");
        JsonObject a = data.article(id);
        if (a == null) {
            ex.error(404, "内容不存在");
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("date", str(a, "publishdate"));
        d.addProperty("readcount", str(a, "readcount"));
        d.addProperty("showread", 1);
        d.addProperty("zancount", data.zanCount("doc:" + id));
        d.addProperty("zanstatus", data.hasZan(who(ex), "doc:" + id) ? 1 : 0);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", d);
        ex.json(root);
    }

    /** api/history_videos?globalid=: the series goes to the front of the user's recently watched. */
    void historyVideos(Exchange ex) {
        String id = ex.param("globalid");
        if (data.article(id) == null) {
            ex.fail("内容不存在");
            return;
        }
        synchronized (recentVideos) {
            List<String> list = recentVideos.computeIfAbsent(who(ex), k -> new ArrayList<>());
            list.remove(id);
            list.add(0, id);
        }
        ex.success("ok", null);
    }

    /** The content ids the caller watched, latest first (for tests and the history screens). */
    List<String> recentVideos(String who) {
        synchronized (recentVideos) {
            return new ArrayList<>(recentVideos.getOrDefault(who, new ArrayList<>()));
        }
    }

    /** api/addVideoPv?globalid=: one more play. */
    void addVideoPv(Exchange ex) {
        JsonObject a = data.article(ex.param("globalid"));
        if (a == null) {
            ex.fail("内容不存在");
            return;
        }
        synchronized (data) {
            int count = 0;
            try {
                count = Integer.parseInt(str(a, "readcount"));
            } catch (NumberFormatException e) {
                // no count yet
            }
            a.addProperty("readcount", String.valueOf(count + 1));
        }
        ex.success("ok", null);
    }

    /**
     * api/topicvideo_list: the categories (model) and the short videos of the asked category
     * (model, 0 = all) or topic (topic, 0 = any), newest first, per_num a page.
     */
    void shortVideoList(Exchange ex) {
        String model = ex.param("model");
        String topic = ex.param("topic");
        int perNum = Math.max(ex.intParam("per_num", NewsApi.PAGE_SIZE), 1);
        int page = Math.max(ex.intParam("page", 1), 1);
        String who = who(ex);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject v : shortVideos) {
            if (!model.isEmpty() && !model.equals("0") && !str(v, "model").equals(model)) continue;
            if (!topic.isEmpty() && !topic.equals("0") && !str(v, "topic").equals(topic)) continue;
            JsonObject item = v.deepCopy();
            String key = "topic:" + str(v, "contentid");
            item.addProperty("zancount", String.valueOf(data.zanCount(key)));
            item.addProperty("zanstatus", data.hasZan(who, key) ? 1 : 0);
            item.addProperty("commentcount", String.valueOf(data.commentsOf(str(v, "contentid")).size()));
            item.addProperty("date", str(v, "publishdate"));
            matching.add(item);
        }
        matching.sort((x, y) -> str(y, "publishdate").compareTo(str(x, "publishdate")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * perNum; i < Math.min(page * perNum, matching.size()); i++) result.add(matching.get(i));
        JsonObject d = new JsonObject();
        d.add("model", models.deepCopy());
        d.add("result", result);
        JsonObject root = new JsonObject();
        root.addProperty("code", 200);
        root.addProperty("msg", "success");
        root.add("data", d);
        ex.json(root);
    }
}
