/*
 * Builds feed requests and parses feed responses for NewHomePresenter. The builder step decides
 * whether page and stored-token parameters are attached. The parsing step unwraps the payload and
 * turns it into a RecyclerViewMoreBean, returning null on any failure.
 */
package tide.juyun.com.presenter.newsp;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

public class NewHomePresenterUtils {

    public static GetBuilder getNewsDataBuilder(int pageData, boolean isWatch) {
        GetBuilder builder;
        // The watch feed needs the page number and the token saved in shared preferences,
        // defaulting to "" when none is stored. The plain feed gets a builder with no parameters.
        if (isWatch) {
            Map<String, String> params = new HashMap<>();
            params.put("page", "" + pageData);
            params.put("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""));
            builder = Utils.OkhttpGet(params, MyApplication.getContext());
        } else {
            builder = Utils.OkhttpGet();
        }
        return builder;
    }

    /**
     * Example: for {"data":{"result":"{...}"}} the inner result string is parsed. When "data" is
     * absent or null, the whole body is parsed as the bean.
     */
    public static RecyclerViewMoreBean dataSuccess(String s) {
        try {
            JSONObject object = new JSONObject(s);
            if (!object.isNull("data")) {
                JSONObject dataObject = object.getJSONObject("data");
                // If "data" exists but has no "result" key, getString throws JSONException and the
                // method returns null.
                s = dataObject.getString("result");
            }
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            try {
                return new Gson().fromJson(s, RecyclerViewMoreBean.class);
            } catch (Exception e) {
                // A Gson failure is only logged and the method falls through to return null. A
                // JSONException from malformed input is swallowed silently.
                Log.e("TAG", "解析失败: " + e.getMessage());
            }
        } catch (JSONException e) {
        }
        return null;
    }

}
