package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.server.NewsData.str;

/**
 * Part of the stand-in news server (see NewsServer): the feed items of the doctypes the app's
 * router opens that the other data files hold none of, from router.json (a topic list with its own
 * list channel, a live room, a PDF, a community link, an H5 page, a community post). They join the
 * articles, so they show in their channel's list like any article. /pdf/ID.pdf answers the PDF of
 * an article that names one: a one-page PDF that names the article's id, made here.
 */
class RouterApi {
    private final NewsData data;

    private RouterApi(NewsData data) {
        this.data = data;
    }

    static void register(Routes routes, NewsData data) throws IOException {
        File file = new File(data.dir(), "router.json");
        if (file.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                synchronized (data) {
                    data.articles.add(e.getAsJsonObject());
                }
            }
        }
        RouterApi api = new RouterApi(data);
        routes.on(NewsApi.HOST, "/pdf/*", api::pdf);
    }

    void pdf(Exchange ex) {
        String id = ex.path.replaceAll(".*/([^/.]+)\\.pdf$", "$1");
        JsonObject a = data.article(id);
        if (a == null || str(a, "pdf").isEmpty()) {
            ex.notFound();
            return;
        }
        ex.reply(200, "application/pdf", onePage(id));
    }

    /** A PDF 1.4 file of one page that shows the (ASCII) text. */
    private static byte[] onePage(String text) {
        String content = "BT /F1 24 Tf 72 720 Td (Document " + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }
}
