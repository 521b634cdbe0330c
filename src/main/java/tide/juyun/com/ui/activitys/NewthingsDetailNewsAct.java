/*
 * Fetches one tip-off by the id from the intent and fills the header, text and pictures. Only
 * after that does it fetch the first page of comments, so a failed detail load never loads
 * comments. Loading and failure share the loadingView overlay through showLoadState, and the error
 * text on it reruns loadDetail when tapped. id and mBean are protected so a subclass can act on
 * the same item once mBean is set.
 */
package tide.juyun.com.ui.activitys;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * One tip-off (爆料) opened from the user's own list by its "id": loads it from BAOLIAO_INFO and
 * shows its title, time and review state, its text and pictures, then the comments made on it.
 * While it loads, loadingView covers the page; a failed load shows a retry text there.
 */
public class NewthingsDetailNewsAct extends BaseActivity {
    private static final String TAG = "NewthingsDetailNewsAct";

    @BindView(R.id.news_detail_layout)
    LinearLayout news_detail_layout;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.news_detail_title)
    TextView news_detail_title;
    @BindView(R.id.news_detail_time)
    TextView news_detail_time;
    @BindView(R.id.news_detail_summary)
    TextView news_detail_summary;

    /**
     * Comes from the "id" extra in init and may be null, which loadDetail treats as a failed load.
     */
    protected String id = "";
    /**
     * Null until a detail response passes every check in loadDetail; replaced on each successful
     * reload.
     */
    protected NewthingsBeanx mBean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_newthings_detail_news;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 爆料详情 界面");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        loadDetail();
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_detail_error).setOnClickListener(v -> loadDetail());
    }

    /**
     * Only news_detail_back is handled here; any other view passed in is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.news_detail_back) {
            finish();
        }
    }

    /**
     * The overlay is shown in both states; failed swaps the progress bar for the error text. For
     * example, showLoadState(true) hides pb_detail_loading and shows tv_detail_error.
     */
    private void showLoadState(boolean failed) {
        loadingView.setVisibility(View.VISIBLE);
        findViewById(R.id.pb_detail_loading).setVisibility(failed ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_detail_error).setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    protected void loadDetail() {
        // Without an id no request is made and the retry text shows at once. Tapping it comes back
        // here to the same result.
        if (TextUtils.isEmpty(id)) {
            showLoadState(true);
            return;
        }
        showLoadState(false);
        Utils.OkhttpGet()
                .url(NetApi.BAOLIAO_INFO)
                .addParams("id", id)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showLoadState(true);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // A detail counts only with code 200, data.status 1 and a result key.
                            // For example, code 200 with status 0 toasts data's message and shows
                            // the retry text, while a non-200 code shows the retry text with no
                            // toast.
                            JSONObject data = json.getInt("code") == 200 ? json.getJSONObject("data") : null;
                            if (data == null || data.optInt("status") != 1 || !data.has("result")) {
                                if (data != null) {
                                    showToast(data.optString("message"));
                                }
                                showLoadState(true);
                                return;
                            }
                            // Comments are loaded only here, after the detail has been shown.
                            mBean = Utils.fromJson(data.getString("result"), NewthingsBeanx.class);
                            showDetail(mBean);
                            loadComments();
                        } catch (Exception e) {
                            Log.e(TAG, "解析异常" + e.getMessage());
                            showLoadState(true);
                        }
                    }
                });
    }

    private void showDetail(NewthingsBeanx bean) {
        // Hides the overlay and reveals the content. The time line joins time and review state
        // with two spaces and is then trimmed, so an empty time and state S give "  S", which
        // becomes "S".
        loadingView.setVisibility(View.GONE);
        news_detail_layout.setVisibility(View.VISIBLE);
        news_detail_title.setText(TextUtils.isEmpty(bean.getTitle()) ? "爆料" : bean.getTitle());
        String time = bean.getTime() == null ? "" : bean.getTime();
        if (!TextUtils.isEmpty(bean.getBaoliaostatusdesc())) {
            time = time + "  " + bean.getBaoliaostatusdesc();
        }
        news_detail_time.setText(time.trim());
        news_detail_summary.setText(bean.getContent());
        LinearLayout photos = findViewById(R.id.ll_detail_photos);
        // Cleared first so a reload after a retry does not stack a second set of images.
        photos.removeAllViews();
        for (String url : photosOf(bean)) {
            ImageView image = new ImageView(this);
            // Each picture is full width, 200dp tall and cropped to fill, with 8dp above it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(200));
            params.topMargin = Utils.dip2px(8);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photos.addView(image, params);
            ImageUtils.setMemoryCacheImage(url, image);
        }
    }

    /**
     * Keeps the non-empty photo fields in order from photo to photo9. For example, only photo and
     * photo3 set gives a list of two, shown in that order.
     */
    private static List<String> photosOf(NewthingsBeanx bean) {
        List<String> list = new ArrayList<>();
        String[] all = {bean.getPhoto(), bean.getPhoto2(), bean.getPhoto3(), bean.getPhoto4(), bean.getPhoto5(),
                bean.getPhoto6(), bean.getPhoto7(), bean.getPhoto8(), bean.getPhoto9()};
        for (String url : all) {
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }
        }
        return list;
    }

    /** The first page of comments on the tip-off, one "name：text" row each. */
    protected void loadComments() {
        // Asks only for page 1, with the tip-off's id as globalid. A non-200 code or a network
        // error leaves the current rows as they are.
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", id)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", "1")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e(TAG, NetApi.COMMENT_LIST + " " + e);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.getInt("code") != 200) {
                                return;
                            }
                            FavorBean2Response result = Utils.fromJson(json.getString("data"), FavorBean2Response.class);
                            showComments(result == null || result.getResult() == null ? null : result.getResult().getList());
                        } catch (Exception e) {
                            Log.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    private void showComments(List<FavorBean2> comments) {
        LinearLayout list = findViewById(R.id.ll_detail_comments);
        // Rows are rebuilt from scratch on each load, so reloading after a sent comment does not
        // duplicate them.
        list.removeAllViews();
        boolean empty = comments == null || comments.isEmpty();
        findViewById(R.id.tv_detail_comment_null).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (FavorBean2 comment : comments) {
            TextView row = new TextView(this);
            // The name falls back from username to name, and the text from content to comment. A
            // side that is still null prints as empty, so name "A" with no text gives "A：".
            String name = TextUtils.isEmpty(comment.getUsername()) ? comment.getName() : comment.getUsername();
            String text = TextUtils.isEmpty(comment.getContent()) ? comment.getComment() : comment.getContent();
            row.setText((name == null ? "" : name) + "：" + (text == null ? "" : text));
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setPadding(0, Utils.dip2px(10), 0, Utils.dip2px(10));
            list.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 爆料详情 界面");
    }
}
