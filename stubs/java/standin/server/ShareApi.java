package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in news server (see NewsServer), not the real service: the report of a piece
 * of content from the share panel (QuestionReportActivity posts api/user_report with the content's
 * parentId, its author's userId2, the title, a type, a reason and a photo). The screen reads the
 * answer's top level as a ResultBean: status 200 when the report is taken, with a message. A
 * report of content the server does not have is refused. Taken reports join NewsData.reports().
 */
class ShareApi {
    private final NewsData data;

    private ShareApi(NewsData data) {
        this.data = data;
    }

    /** After NewsApi: its report path answers the feedback screens' envelope, this one the report screen's. */
    static void register(Routes routes, NewsData data) {
        ShareApi api = new ShareApi(data);
        routes.on(NewsApi.HOST, NewsApi.API + "user_report", api::userReport);
    }

    void userReport(Exchange ex) {
        JsonObject answer = new JsonObject();
        if (data.article(ex.param("parentId")) == null) {
            answer.addProperty("status", 404);
            answer.addProperty("message", "内容不存在");
            ex.json(answer);
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("path", ex.path);
        entry.addProperty("date", NewsData.now());
        for (String name : new String[]{"parentId", "userId2", "title", "type", "reason", "photo", "userName"}) {
            entry.addProperty(name, ex.param(name));
        }
        synchronized (data) {
            data.reports.add(entry);
        }
        answer.addProperty("status", 200);
        answer.addProperty("message", "举报已提交");
        ex.json(answer);
    }
}
