/*
 * Renders a vertical list of followable accounts with avatar, title, summary and a follow toggle,
 * and sends the follow request when the toggle text is tapped. convert first sets the button look
 * from watchflag. The click listener then issues a GET to NetApi.COMPANY_WATCH with the stored
 * token and session id. On a successful reply it flips the same captured views, posts a
 * CompanyHomeEvent, records the behavior and shows a confirmation dialog. Whether the reply means
 * followed or unfollowed is read from the message text, not from watchflag.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class MyWatchListAdapter extends BaseQuickAdapter<MyWatchBean.MyWatch, BaseViewHolder> {
    /**
     * Supplies the Context for SharePreUtil reads and hosts the login dialog, toasts and success
     * dialogs raised from the click handler.
     */
    Activity activity;

    public MyWatchListAdapter(Activity activit) {
        super(R.layout.item_my_watchlist);
        this.activity = activit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWatchBean.MyWatch item) {
        RoundedImageView imageView = helper.getView(R.id.riv_img);
        TextView tv_title = helper.getView(R.id.tv_watch_title);
        TextView tv_info = helper.getView(R.id.tv_watch_info);
        LinearLayout mediaFocus = helper.getView(R.id.ll_media_focus);
        ImageView moreImag = helper.getView(R.id.iv_media_focus);
        moreImag.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        TextView mediaFocusText = helper.getView(R.id.tv_media_focus);
        ImageUtils.setDiskCacheImage(item.getAvatar(), imageView);
        tv_title.setText(item.getUsername());
        tv_info.setText(item.getSummary());
        // The cast requires the layout's background to be a GradientDrawable, or a
        // ClassCastException is thrown; the null checks below only cover a missing background.
        GradientDrawable drawable = (GradientDrawable) mediaFocus.getBackground();
        // Keeps the theme color's RGB and replaces its alpha with 0x1a, which is 26 of 255, about
        // 10% opaque. For example, a theme of 0xFFE53935 gives 0x1AE53935.
        int backgroundColor = ((AppStyleMananger.getInstance().getThemeColor()
                & 0x00ffffff) | 0x1a000000);
        // watchflag 0 shows the not-followed state: a themed "关注" label, a tinted background and a
        // visible icon. Any other value shows "已关注" in fixed grey colors with the icon hidden.
        if (item.getWatchflag() == 0) {
            mediaFocusText.setText("关注");
            mediaFocusText.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (drawable != null) {
                drawable.setColor(backgroundColor);
            }
            moreImag.setVisibility(View.VISIBLE);
        } else {
            mediaFocusText.setText("已关注");
            mediaFocusText.setTextColor(Color.parseColor("#939393"));
            if (drawable != null) {
                drawable.setColor(Color.parseColor("#ECECEC"));
            }
            moreImag.setVisibility(View.GONE);
        }
        // The lambda captures this item, its views and the drawable. Because convert sets a new
        // listener on every rebind, a recycled holder always acts on the item it currently shows.
        mediaFocusText.setOnClickListener(v -> {
            // A user who is not logged in gets the login dialog and no request is sent.
            if (Utils.checkLogin()) {
                Utils.OkhttpGet().url(NetApi.COMPANY_WATCH).addParams("site", "53").
                        addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                        .addParams("bewatchuserid", item.getCompanyid()).
                        addParams("session", SharePreUtil.getString(activity, "session_id", "")).build().execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String data = jsonObject.getString("data");
                            String errMsg = Utils.getErrMsg(data);
                            // A non-200 code leaves the button unchanged. A missing field or bad
                            // JSON throws, and the empty catch below swallows it with the same
                            // result.
                            if (code == 200) {
                                mediaFocusText.setVisibility(View.VISIBLE);
                                // Only errcode 1 changes state; any other errcode shows errMsg as
                                // a toast. The direction comes from the text: a message containing
                                // "取消" (cancel) means unfollowed, anything else means followed.
                                if (Utils.getErrcode(data) == 1) {
                                    // Posts the new follow state, true when followed, for this
                                    // company id.
                                    Utils.sendEventBus(new CompanyHomeEvent(-1, item.getCompanyid(), !errMsg.contains("取消")));
                                    RecordBehaviorController.follow(item.getCompanyid(),item.getUsername(),"融合号",!errMsg.contains("取消"));
                                    // These updates restyle only the views and do not change the
                                    // item's watchflag.
                                    if (!errMsg.contains("取消")) {
                                        mediaFocusText.setText("已关注");
                                        mediaFocusText.setTextColor(Color.parseColor("#939393"));
                                        if (drawable != null)
                                            drawable.setColor(Color.parseColor("#ECECEC"));
                                        moreImag.setVisibility(View.GONE);
                                        // Experience is added only on a follow, never on an
                                        // unfollow.
                                        UserInfoManager.addExp("media_watch","","");
                                        SuccessAnimaDialog.showDialog(activity, "关注成功");
                                    } else {
                                        mediaFocusText.setText("关注");
                                        mediaFocusText.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                                        if (drawable != null)
                                            drawable.setColor(backgroundColor);
                                        moreImag.setVisibility(View.VISIBLE);
                                        SuccessAnimaDialog.showDialog(activity, "取消关注");
                                    }
                                } else {
                                    Utils.showToast(activity, errMsg);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
            } else {
                Utils.setLoginDialog(activity);
            }
        });
    }
}
