/*
 * Extends the tip-off detail screen with a comment box: its own layout adds et_comment and
 * tv_send, and sending posts the text to URL_COMMENT for the loaded tip-off. A successful send
 * then reloads the list through the inherited loadComments. Sending depends on the parent having
 * loaded mBean first.
 */
package tide.juyun.com.ui.activitys;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * A tip-off opened from the tip-off feed by its "id": the same page as NewthingsDetailNewsAct
 * with a comment bar below; a sent comment reloads the comments.
 */
public class NewthingsDetailActivity extends NewthingsDetailNewsAct {
    private static final String TAG = "NewthingsDetailActivity";
    /**
     * Set in initListener by findViewById, not by a binding.
     */
    private EditText et_comment;

    @Override
    public int setLayoutId() {
        return R.layout.activity_newthings_detail;
    }

    @Override
    public void initListener() {
        // The parent's retry click on tv_detail_error must stay wired, so super runs first.
        super.initListener();
        et_comment = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
    }

    private void sendComment() {
        // The checks run in order: blank text, then login, then whether the detail has loaded. A
        // blank or whitespace-only comment never reaches the login dialog.
        String content = et_comment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("评论不能为空");
            return;
        }
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(this);
            return;
        }
        // mBean stays null until loadDetail succeeds, so a send before that does nothing and shows
        // nothing.
        if (mBean == null) {
            return;
        }
        // The tip-off id goes both as itemid and as item_gid. The title falls back to an empty
        // string when the bean has none.
        Utils.OkhttpPost()
                .url(NetApi.URL_COMMENT)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("title", mBean.getTitle() == null ? "" : mBean.getTitle())
                .addParams("itemid", id)
                .addParams("item_gid", id)
                .addParams("userid", SharePreUtil.getString(mContext, "userid", ""))
                .addParams("username", SharePreUtil.getString(mContext, "username", ""))
                .addParams("content", content)
                .addParams("parent", "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.getInt("code") != 200) {
                                showToast(json.getString("msg"));
                                return;
                            }
                            String data = json.getString("data");
                            showToast(Utils.getErrMsg(data));
                            // The box is cleared and the list reloaded only when Utils.getErrcode
                            // gives 1. Any other value keeps the typed text so it can be sent
                            // again.
                            if (Utils.getErrcode(data) == 1) {
                                et_comment.setText("");
                                loadComments();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }
}
