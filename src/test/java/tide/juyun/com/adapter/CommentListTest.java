/*
 * Fetches the comment list for item 101 from the shared NewsServer through the app's own OkHttp
 * helper, unwraps the page under "data" into comment beans, and shows them through
 * NeoCommentListAdapter to check the name, text and reply line of each row. A second test builds
 * one comment with a nested reply straight from JSON and checks the line shown in the nested list.
 * Both tests rely on listed, which builds a fresh activity and forces one measure and layout pass
 * so the rows exist as children without drawing a frame.
 */
package tide.juyun.com.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;

/** An article's comments as the article screen reads them (COMMENT_LIST) and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommentListTest {

    /**
     * Runs once before any test, so the shared server exists before the request below is sent; the
     * returned instance is not kept.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    @Test
    public void listsTheArticlesCommentsAndMarksAReply() throws Exception {
        // The callback may come from another thread or through the main looper, so the answer goes
        // into an AtomicReference. An error is stored as text as well, which ends the wait loop
        // early and then makes the JSON parse fail.
        AtomicReference<String> body = new AtomicReference<>();
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST).addParams("globalid", "101").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        body.set("error: " + e);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        body.set(response);
                    }
                });
        // Polls at most 400 times, 25 ms apart, for about 10 s in all, idling the main looper each
        // round so a callback posted there can run. If nothing arrives, body stays null and the
        // parse below fails.
        for (int i = 0; i < 400 && body.get() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject json = new JSONObject(body.get());
        FavorBean2Response comments = Utils.fromJson(json.getString("data"), FavorBean2Response.class);
        ArrayList<FavorBean2> list = comments.getResult().getList();
        assertFalse(list.isEmpty());
        String author = list.get(0).getUsername();
        // This reply is added locally and not fetched. Its third argument is the first comment's
        // author, which the last assertion expects to see as "回复" + author + "：我也觉得".
        list.add(new FavorBean2("我也觉得", "读者", author));

        RecyclerView rv = listed(list);

        // Child 0 is the first row because the list was laid out from the top and never scrolled.
        View row = rv.getChildAt(0);
        assertEquals(author, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(list.get(0).getContent(), ((TextView) row.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.rl_comment_null).getVisibility());
        // This index only reaches the added reply when every row fits in the 1920 px height,
        // because a RecyclerView keeps only the rows it laid out as children.
        View reply = rv.getChildAt(list.size() - 1);
        assertEquals("回复" + author + "：我也觉得", ((TextView) reply.findViewById(R.id.tv_comment)).getText().toString());
    }

    /** A reply by a user whose name holds a full-width colon is listed under its comment. */
    @Test
    public void listsAReplyByANameWithAColon() throws Exception {
        // The reply's username contains the full-width colon that the row also puts between the
        // prefix and the content. The expected "阿明：小号回复读者：同意" shows the name kept whole, then 回复,
        // the target name, the colon and the content.
        FavorBean2 comment = Utils.fromJson("{\"content\":\"写得好\",\"username\":\"读者\",\"reply\":"
                + "[{\"content\":\"同意\",\"username\":\"阿明：小号\",\"targetusername\":\"读者\"}]}", FavorBean2.class);
        ArrayList<FavorBean2> list = new ArrayList<>();
        list.add(comment);

        RecyclerView rv = listed(list);

        // The replies sit in a RecyclerView nested inside the first row; its child 0 is the only
        // reply.
        RecyclerView second = rv.getChildAt(0).findViewById(R.id.lv_comment_second);
        assertEquals("阿明：小号回复读者：同意",
                ((TextView) second.getChildAt(0).findViewById(R.id.tv_secondcomment)).getText().toString());
    }

    /** The comments in the app's comment list, laid out on a 1080x1920 screen. */
    private static RecyclerView listed(ArrayList<FavorBean2> list) {
        // Each call makes a new activity, so the tests share no views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        NeoCommentListAdapter adapter = new NeoCommentListAdapter(true);
        rv.setAdapter(adapter);
        // The data is set after the adapter is attached. The explicit measure and layout that
        // follow then create and bind the rows at once, with no frame to wait for.
        adapter.setNewData(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
