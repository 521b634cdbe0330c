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
 * Part of the stand-in news server (see NewsServer): the content the reading screens open besides
 * the plain articles, from reading.json: galleries (doctype 2, their pictures under "pics") and
 * audio albums (doctype 10 with audio "1", their programmes under "audios"), and documents
 * (doctype 5, their file under "pdf": a static file, static/HOST/pdf/ID.pdf). All join the
 * articles, so they show in their channel's list and take comments, likes and favourites like any
 * article; their content addresses answer here:
 * /photo/ID.json, a gallery (PictureBean: contentID, title, pics of photo and picssummary), and
 * /audio/ID.json, an album (VideoCollectionBean: title, author, photo, video of videoid, title,
 * photo, videourl, duration, publishDate, playtimes).
 */
class ReadingApi {
    private final NewsData data;

    private ReadingApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "reading.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                synchronized (data) {
                    data.articles.add(e.getAsJsonObject());
                }
            }
        }
        ReadingApi api = new ReadingApi(data);
        routes.on(NewsApi.HOST, "/photo/*", api::gallery);
        routes.on(NewsApi.HOST, "/audio/*", api::album);
    }

    private JsonObject content(Exchange ex, String field) {
        String id = ex.path.replaceAll(".*/([^/.]+)\\.json$", "$1");
        JsonObject a = data.article(id);
        return a != null && a.has(field) ? a : null;
    }

    void gallery(Exchange ex) {
        JsonObject a = content(ex, "pics");
        if (a == null) {
            ex.notFound();
            return;
        }
        JsonObject page = new JsonObject();
        page.addProperty("contentID", str(a, "contentID"));
        page.addProperty("title", str(a, "title"));
        page.add("pics", a.get("pics").deepCopy());
        ex.json(page);
    }

    void album(Exchange ex) {
        JsonObject a = content(ex, "audios");
        if (a == null) {
            ex.notFound();
            return;
        }
        JsonObject album = new JsonObject();
        album.addProperty("title", str(a, "title"));
        album.addProperty("author", str(a, "author"));
        album.addProperty("photo", str(a, "photo"));
        JsonArray programmes = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("audios")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String id = str(p, "videoid");
            // each programme's sound and cover sit under the album's folder
            p.addProperty("videourl", "http://" + NewsApi.HOST + "/audio/" + str(a, "contentID") + "/" + id + ".mp3");
            p.addProperty("photo", "http://" + NewsApi.HOST + "/images/audio/" + id + ".png");
            programmes.add(p);
        }
        album.add("video", programmes);
        ex.json(album);
    }
}
