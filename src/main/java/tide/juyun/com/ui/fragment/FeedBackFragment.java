/*
 * Collects feedback text and a contact, then posts them once for each tap of the submit button.
 * The contact field is filled from the stored phone number when the view is set up. The session,
 * token and user id are read from shared preferences when the post is sent, so a signed-out user
 * sends empty values. The server reply decides which toast is shown and whether the hosting
 * activity closes.
 */
package tide.juyun.com.ui.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 意见反馈 (PublicUseFirstActivity page 90 / rl_suggest): the text and a contact go to the server,
 * with the user's session when signed in; a taken feedback closes the page.
 */
public class FeedBackFragment extends BaseFragment {
    private EditText et_feedback;
    private EditText et_contact;

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        et_feedback = findView(R.id.et_feedback);
        et_contact = findView(R.id.et_contact);
        // The empty default leaves the field blank when no phone number has been stored; the user
        // can still edit it or clear it.
        et_contact.setText(SharePreUtil.getString(mContext, "userphone", ""));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        rootView.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = et_feedback.getText().toString().trim();
        // Only the feedback text is required, and it is trimmed first, so text of nothing but
        // spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        Utils.OkhttpPost().url(NetApi.URL_FEEDBACK)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("userid", SharePreUtil.getString(mContext, "userid", ""))
                .addParams("content", content)
                .addParams("contact", et_contact.getText().toString().trim())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Code 200 only means the request was handled; the actual outcome is inside
                    // the data string, which Utils.getErrMsg and Utils.getErrcode read.
                    if (json.getInt("code") == 200) {
                        String data = json.getString("data");
                        showToast(Utils.getErrMsg(data));
                        // Errcode 1 means the feedback was taken. The null check covers a fragment
                        // that was detached before the reply arrived.
                        if (Utils.getErrcode(data) == 1 && getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        showToast(json.getString("msg"));
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only logged, so the user sees no toast in
                    // that case.
                    LogUtil.e(TAG, "意见反馈解析错误" + e.getMessage());
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_feedback;
    }
}
