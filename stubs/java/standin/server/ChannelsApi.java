package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in news server (see NewsServer; not the real service): channels.json adds to
 * the articles the feed items of the other kinds the channel screens draw (a second banner slide,
 * three-picture and large-picture rows, a special topic whose contentUrl is the list of its own
 * items, served by the channel list path /news/CHANNEL/list.json).
 */
class ChannelsApi {

    private ChannelsApi() {
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "channels.json");
        if (!file.isFile()) return;
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            synchronized (data) {
                data.articles.add(e.getAsJsonObject());
            }
        }
    }
}
