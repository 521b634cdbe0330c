package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): video collections (合集, doctype 10 with audio
 * "0"), from collection.json. They join the articles, so they show in their channel's list; each
 * names its videos by their articles' ids under "collection". Its content address answers here:
 * /collection/ID.json, the collection as VideoCollectionBean reads it (title, author, photo, video
 * of videoid, title, photo, videourl, duration, publishDate, playtimes), built from the articles
 * of its videos as they are now.
 */
class CollectionApi {
    private final NewsData data;

    private CollectionApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "collection.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                synchronized (data) {
                    data.articles.add(e.getAsJsonObject());
                }
            }
        }
        CollectionApi api = new CollectionApi(data);
        routes.on(NewsApi.HOST, "/collection/*", api::collection);
    }

    void collection(Exchange ex) {
        String id = ex.path.replaceAll(".*/([^/.]+)\\.json$", "$1");
        JsonObject a = data.article(id);
        if (a == null || !a.has("collection")) {
            ex.notFound();
            return;
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("title", str(a, "title"));
        collection.addProperty("author", str(a, "author"));
        collection.addProperty("photo", str(a, "photo"));
        JsonArray videos = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("collection")) {
            JsonObject v = data.article(e.getAsString());
            if (v == null) continue;
            JsonObject video = new JsonObject();
            video.addProperty("videoid", str(v, "videoid").isEmpty() ? str(v, "contentID") : str(v, "videoid"));
            video.addProperty("title", str(v, "title"));
            video.addProperty("photo", str(v, "photo"));
            video.addProperty("videourl", str(v, "videourl"));
            video.addProperty("duration", str(v, "duration"));
            video.addProperty("publishDate", str(v, "publishdate"));
            video.addProperty("playtimes", str(v, "readcount"));
            videos.add(video);
        }
        collection.add("video", videos);
        ex.json(collection);
    }
}
