package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in news server (see NewsServer): the feed items of the doctypes the app's
 * router opens that the other data files hold none of, from router.json (a topic list with its own
 * list channel, a live room, a PDF, a community link, an H5 page, a community post). They join the
 * articles, so they show in their channel's list like any article (the PDF item's file is the
 * static pdf/401.pdf).
 */
class RouterApi {

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "router.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                synchronized (data) {
                    data.articles.add(e.getAsJsonObject());
                }
            }
        }
    }
}
