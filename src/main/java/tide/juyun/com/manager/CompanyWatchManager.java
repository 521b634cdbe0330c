/*
 * Sends a follow/unfollow toggle for an account as a GET request using the stored token and
 * session. On a 200 code with a non-empty "data" field, it parses that field, records the
 * behavior, posts a CompanyWatchEvent and passes the bean to the listener. Whether the result was
 * a follow or an unfollow is read from the server message. Every other outcome reaches
 * listener.dataFailure. When the user is not logged in, a login dialog is shown instead and the
 * listener is never called.
 */
package tide.juyun.com.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.bean.event.CompanyWatchEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class CompanyWatchManager {

    /**
     * 关注/取消关注
     */
    public static void companyWatch(Activity context, String bewatchuserid, String company_title, final ResponseListener<ResponseDataBean> listener) {

        // No request and no listener callback happen without login; the caller only sees the
        // dialog.
        if (Utils.checkLogin()) {

            // Token and session come from shared preferences and fall back to empty strings when
            // absent.
            Utils.OkhttpGet().url(NetApi.COMPANY_WATCH)
                    .addParams("site", "53")
                    .addParams("jtoken", SharePreUtil.getString(context, "token", ""))
                    .addParams("bewatchuserid", bewatchuserid)
                    .addParams("session", SharePreUtil.getString(context, "session_id", ""))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Transport failures are reported as code -1 with the exception message.
                    listener.dataFailure(-1, e.getMessage());
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing "code" becomes -1, which takes the failure branch below.
                        int code = jsonObject.isNull("code") ? -1 : jsonObject.getInt("code");
                        if (code == 200) {
                            // "data" holds a JSON string that Gson parses into ResponseDataBean;
                            // an absent value becomes "".
                            String data = jsonObject.isNull("data") ? "" : jsonObject.getString("data");

                            // A 200 response without data still counts as a failure, reported with
                            // code 200 and "未知错误".
                            if (TextUtils.isEmpty(data) || data.equals("")) {
                                listener.dataFailure(code, "未知错误");
                            } else {
                                ResponseDataBean responseDataBean = new Gson().fromJson(data, ResponseDataBean.class);
                                String message = responseDataBean.getMessage();
                                // The direction comes from the message text: a message containing
                                // "取消", such as "取消关注成功", gives false (unfollowed); any other
                                // message gives true. The event below uses the same flag.
                                RecordBehaviorController.follow(bewatchuserid, company_title, "融合号", !message.contains("取消"));
                                Utils.sendEventBus(new CompanyWatchEvent(bewatchuserid, !message.contains("取消")));
                                listener.dataSuccess(responseDataBean);
                            }
                        } else {
                            String msg = jsonObject.isNull("msg") ? "失败" : jsonObject.getString("msg");
                            listener.dataFailure(code, msg);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported as code -1 with the parser message.
                        listener.dataFailure(-1, e.getMessage());
                    }
                }
            });
        } else {
            Utils.setLoginDialog(context);
        }

    }
}
