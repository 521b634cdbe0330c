/*
 * Binds each company entry (avatar, name, summary) into item_my_watchlist and turns its follow
 * button into a toggle. convert paints the button from the item's watch flag. After a login check,
 * the click handler calls the company-watch endpoint, and the server reply, not the local flag,
 * decides whether the row now shows followed or unfollowed. On a successful toggle the same row
 * views are repainted, the item's flag is rewritten, an event is posted and the follow is
 * recorded, so other screens and later rebinds see the new state.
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

public class CompanyRecommendAdapter extends BaseQuickAdapter<MyWatchBean.MyWatch, BaseViewHolder> {
    /**
     * Used as the context for the stored token and session reads, the success dialog, toasts and
     * the login dialog, and held by each pending request callback.
     */
    Activity activity;

    public CompanyRecommendAdapter(Activity activity) {
        super(R.layout.item_my_watchlist);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWatchBean.MyWatch wrapper) {
        RoundedImageView rivImg = baseViewHolder.getView(R.id.riv_img);
        TextView tvWatchTitle = baseViewHolder.getView(R.id.tv_watch_title);
        TextView tvWatchInfo = baseViewHolder.getView(R.id.tv_watch_info);
        LinearLayout llMediaFocus = baseViewHolder.getView(R.id.ll_media_focus);
        ImageView ivMediaFocus = baseViewHolder.getView(R.id.iv_media_focus);
        TextView tvMediaFocus = baseViewHolder.getView(R.id.tv_media_focus);
        ivMediaFocus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());

        ImageUtils.setDiskCacheImage(wrapper.getAvatar(), rivImg);
        tvWatchTitle.setText(wrapper.getUsername());
        tvWatchInfo.setText(wrapper.getSummary());
        // The background of ll_media_focus must be a GradientDrawable or this cast throws; the
        // same instance is recoloured here and again in the click callback, so both paint the
        // button in place.
        GradientDrawable drawable = (GradientDrawable) llMediaFocus.getBackground();
        // theme color with about 10% alpha
        int translucentColor = AppStyleMananger.getInstance().getThemeColor() & 0xffffff | 0x1a000000;
        // A null or zero flag counts as not followed; any other value shows the grey followed
        // state without the plus icon.
        if (wrapper.getWatchflag() != null && wrapper.getWatchflag() != 0) {
            tvMediaFocus.setText("已关注");
            tvMediaFocus.setTextColor(Color.parseColor("#939393"));
            if (drawable != null) {
                drawable.setColor(Color.parseColor("#ECECEC"));
            }
            ivMediaFocus.setVisibility(View.GONE);
        } else {
            tvMediaFocus.setText("关注");
            tvMediaFocus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (drawable != null) {
                drawable.setColor(translucentColor);
            }
            ivMediaFocus.setVisibility(View.VISIBLE);
            // Normalises a null flag to 0 so the bean holds a definite value after binding.
            wrapper.setWatchflag(0);
        }
        tvMediaFocus.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                // No follow or unfollow direction is sent, only the stored token, session and the
                // company id, so the server decides which way the toggle goes.
                Utils.OkhttpGet().url(NetApi.COMPANY_WATCH)
                        .addParams("site", "53")
                        .addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                        .addParams("bewatchuserid", wrapper.getCompanyid())
                        .addParams("session", SharePreUtil.getString(activity, "session_id", ""))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String data = jsonObject.getString("data");
                            String msg = Utils.getErrMsg(data);
                            // Only a JSON code of 200 is acted on; other codes and any parse
                            // exception leave the row as it was.
                            if (code == 200) {
                                tvMediaFocus.setVisibility(View.VISIBLE);

                                // errcode 1 marks a successful toggle; any other value shows the
                                // server message as a toast.
                                int errcode = Utils.getErrcode(data);
                                if (errcode == 1) {
                                    // The direction is read from the message: text containing 取消
                                    // (cancel) means the company was unfollowed, so the event and
                                    // the behaviour record both get false in that case.
                                    Utils.sendEventBus(new CompanyHomeEvent(-1, wrapper.getCompanyid(), !msg.contains("取消")));
                                    // 记录行为
                                    RecordBehaviorController.follow(wrapper.getCompanyid(), wrapper.getUsername(), "融合号", !msg.contains("取消"));
                                    if (!msg.contains("取消")) {
                                        tvMediaFocus.setText("已关注");
                                        tvMediaFocus.setTextColor(Color.parseColor("#939393"));
                                        if (drawable != null) {
                                            drawable.setColor(Color.parseColor("#ECECEC"));
                                        }
                                        ivMediaFocus.setVisibility(View.GONE);
                                        SuccessAnimaDialog.showDialog(activity, "关注成功");
                                        // Experience is added only when following, never when
                                        // unfollowing.
                                        UserInfoManager.addExp("media_watch", "", "");
                                        // Keeps the bean in step with the view so a later rebind
                                        // paints the same state.
                                        wrapper.setWatchflag(1);
                                    } else {
                                        tvMediaFocus.setText("关注");
                                        tvMediaFocus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                                        if (drawable != null) {
                                            drawable.setColor(translucentColor);
                                        }
                                        ivMediaFocus.setVisibility(View.VISIBLE);
                                        SuccessAnimaDialog.showDialog(activity, "取消关注");
                                        wrapper.setWatchflag(0);
                                    }
                                } else {
                                    Utils.showToast(activity, msg);
                                }

                            }
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                Utils.setLoginDialog(activity);
            }
        });
    }
}
