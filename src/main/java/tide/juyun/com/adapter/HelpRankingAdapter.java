/*
 * Shows a ranking of companies. Each row has a rank badge chosen by position, the avatar, the
 * name, a reply count and a follow button styled from watchstatus. Tapping the button asks for
 * login if needed, then sends a watch request. A successful reply toggles the button and records
 * the behavior. It also posts a CompanyHomeEvent and shows a result dialog. The reply does not say
 * directly whether it followed or unfollowed. The code works this out from whether the returned
 * message contains "取消" (cancel).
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

import tide.juyun.com.bean.HelpCompanyBean;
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

public class HelpRankingAdapter extends BaseQuickAdapter<HelpCompanyBean.Data, BaseViewHolder> {

    /**
     * The Activity hosts the login dialog and the result dialog, and is the context for reading
     * the token and session from shared preferences.
     */
    Activity mActivity;
    public HelpRankingAdapter(Activity activity) {
        super(R.layout.item_help_company_rank);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCompanyBean.Data item) {
        RoundedImageView mImgIcon = helper.getView(R.id.riv_media_img);
        ImageView iv_media_focus = helper.getView(R.id.iv_media_focus);
        TextView tv_media_focus = helper.getView(R.id.tv_media_focus);
        TextView tvTitle = helper.getView(R.id.tv_media_title);
        TextView tvTime = helper.getView(R.id.tv_media_time);
        LinearLayout ll_media_focus = helper.getView(R.id.ll_media_focus);
        LinearLayout ll_position = helper.getView(R.id.ll_position);

        // Rank comes from the adapter position less any header rows. With one header, the first
        // data row at adapter position 1 gets rank 0 and the first badge.
        int adapterPosition = helper.getAdapterPosition();
        int position = adapterPosition;
        if (this.getHeaderLayoutCount() > 0) {
            position = position - this.getHeaderLayoutCount();
        }

        // Ranks 0 to 8 each get their own badge. Rank 9 and every later (or negative) position
        // share the tenth badge.
        switch (position) {
            case 0:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_one));
                break;
            case 1:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_two));
                break;
            case 2:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_three));
                break;
            case 3:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_four));
                break;
            case 4:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_five));
                break;
            case 5:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_six));
                break;
            case 6:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_seven));
                break;
            case 7:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_eight));
                break;
            case 8:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_nine));
                break;
            default:
                ll_position.setBackground(Utils.getDrawable(R.drawable.ic_rank_ten));
                break;
        }

        // Theme color at 10% alpha for the follow button background
        int memberColor = AppStyleMananger.getInstance().getThemeColor() & 0x00FFFFFF | 0x1A000000;
        // memberColor is the theme color with alpha 0x1A, the pale fill used behind the follow
        // prompt.
        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        GradientDrawable followDrawable = (GradientDrawable) ll_media_focus.getBackground();
        int watchstatus = item.getWatchstatus();
        ImageUtils.setDiskCacheImage(item.getAvatar(), mImgIcon);
        tvTitle.setText(item.getUsername());
        tvTime.setText("回复量:" + item.getReplyCount());

        // watchstatus 0 shows the themed follow prompt; any other value shows the grey followed
        // state.
        if (watchstatus == 0) {
            tv_media_focus.setText("关注");
            tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (followDrawable != null) followDrawable.setColor(memberColor);
            iv_media_focus.setVisibility(View.VISIBLE);
        } else {
            tv_media_focus.setText("已关注");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (followDrawable != null) followDrawable.setColor(Color.parseColor("#ECECEC"));
            iv_media_focus.setVisibility(View.GONE);
        }

        tv_media_focus.setVisibility(View.VISIBLE);
        tv_media_focus.setOnClickListener(v -> {
            // A user who is not logged in only sees the login dialog, and no request is sent.
            if (!Utils.checkLogin()) {
                Utils.setLoginDialog(mActivity);
                return;
            }
            // Sends site 53 and the company id as bewatchuserid, with the token and session id
            // read from shared preferences; either one falls back to an empty string when missing.
            Utils.OkhttpGet().url(NetApi.COMPANY_WATCH).addParams("site", "53")
                    .addParams("jtoken", SharePreUtil.getString(mActivity, "token", ""))
                    .addParams("bewatchuserid", item.getCompanyid())
                    .addParams("session", SharePreUtil.getString(mActivity, "session_id", ""))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    // The reply must hold an integer code and a data string. Parsing failures are
                    // caught and ignored, and a code other than 200 changes nothing.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String data = jsonObject.getString("data");
                        String message = Utils.getErrMsg(data);
                        if (code == 200) {
                            tv_media_focus.setVisibility(View.VISIBLE);
                            // An errcode of 1 in data means the toggle went through. Any other
                            // errcode only shows the message as a toast.
                            if (Utils.getErrcode(data) == 1) {
                                // Both the behavior record and the event take "followed" as true
                                // exactly when the message lacks "取消"; the event passes -1 as its
                                // first argument.
                                RecordBehaviorController.follow(String.valueOf(item.getCompanyid()), item.getUsername(), "融合号", !message.contains("取消"));
                                Utils.sendEventBus(new CompanyHomeEvent(-1, String.valueOf(item.getCompanyid()), message.contains("取消") ? false : true));
                                // On a follow, the button switches to grey "已关注", a success dialog
                                // shows, and experience is added for "media_watch". An unfollow
                                // restores the themed prompt and shows a "取消关注" (unfollowed)
                                // dialog.
                                if (!message.contains("取消")) {
                                    tv_media_focus.setText("已关注");
                                    tv_media_focus.setTextColor(Color.parseColor("#939393"));
                                    if (followDrawable != null) followDrawable.setColor(Color.parseColor("#ECECEC"));
                                    iv_media_focus.setVisibility(View.GONE);

                                    SuccessAnimaDialog.showDialog(mActivity, "关注成功");
                                    UserInfoManager.addExp("media_watch", "",  "");
                                } else {
                                    tv_media_focus.setText("关注");
                                    tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                                    if (followDrawable != null) followDrawable.setColor(memberColor);
                                    iv_media_focus.setVisibility(View.VISIBLE);

                                    SuccessAnimaDialog.showDialog(mActivity, "取消关注");
                                }
                            } else {
                                Utils.showToast(mActivity, message);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        });

    }
}
