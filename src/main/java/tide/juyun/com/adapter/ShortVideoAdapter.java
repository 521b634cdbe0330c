/*
 * Shows short videos in a two-column grid: each cell gets a cover sized by orientation, author
 * name and avatar, title, duration, and like count and state. Tapping the like area checks login
 * and then authentication before sending a like request for the item. A successful reply is
 * broadcast on the event bus and updates both the item in the adapter's list and the icon and
 * count in the tapped cell.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

import okhttp3.Call;

import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ShortVideoAdapter extends BaseQuickAdapter<TopicUserBean, BaseViewHolder> implements LoadMoreModule {

    private Activity activity;
    private boolean isBack = false;

    public ShortVideoAdapter(Activity activity) {
        super(R.layout.item_short_video);
        this.activity = activity;
    }

    public ShortVideoAdapter(Activity activity,boolean isback) {
        super(R.layout.item_short_video);
        this.isBack = isback;
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TopicUserBean item) {
        ImageView contentpic = helper.getView(R.id.iv_pic);
        ImageView ivZan = helper.getView(R.id.iv_zan);
        TextView tvZan = helper.getView(R.id.tv_zan);
        TextView tv_title = helper.getView(cn.aldavio.R.id.tv_title);
        LinearLayout rl_zan = helper.getView(R.id.rl_zan);
        RoundedImageView riv_usericon = helper.getView(R.id.riv_usericon);
        ViewGroup.LayoutParams layoutParams = contentpic.getLayoutParams();
        // Width of one column: screen width minus 20 dp of margins, halved.
        int with = (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(20)) / 2;
        ViewController.getInstance().zanViewHiddenState(tvZan);
        //先显示默认占位图
        contentpic.setImageResource(R.mipmap.logo_jushi);
        riv_usericon.setImageResource(R.drawable.ic_normal_user);
        helper.setText(R.id.tv_name, item.getName());
        tv_title.setText(item.getTitle());
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            ImageUtils.setAvatarLoad(item.getAvatar(), riv_usericon);
        } else {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        }
        // An empty like count is shown as "0" rather than left blank.
        if (TextUtils.isEmpty(item.getZancount())) {
            tvZan.setText("0");
        } else {
            tvZan.setText(item.getZancount());
        }
        if (!TextUtils.isEmpty(item.getDuration()) || !"null".equals(item.getDuration())) {
            helper.setText(R.id.tv_time, item.getDuration());
        }
        // Landscape covers use height (width / 170) * 117 with integer division first; a column of
        // 530 px gives 530 / 170 = 3, so 351 px.
        if (item.getThumbnail_height() < item.getThumbnail_width()) {
            layoutParams.height = (with / 170) * 117;
            contentpic.setLayoutParams(layoutParams);
            ImageUtils.setImageLoad(item.getPhoto(), contentpic);
        } else {
            // On that build check the cover is loaded through hhPlusImage without changing the
            // layout height; otherwise portrait covers get (width / 170) * 266.5, so 3 * 266.5 =
            // 799.5 truncated to 799 px.
            if (CustomCheck.isHHplus()) {
                ImageUtils.hhPlusImage(item.getPhoto(), contentpic);
            } else {
                layoutParams.height = (int) ((with / 170) * 266.5);
                contentpic.setLayoutParams(layoutParams);
                ImageUtils.setImageLoad(item.getPhoto(), contentpic);
            }
        }
        // zanstatus 0 shows the plain icon and any other value the clicked icon; the same mapping
        // is applied after a successful request.
        if (item.getZanstatus() == 0) {
            ivZan.setImageResource(R.drawable.svg_shortvideo_zan);
        } else {
            ivZan.setImageResource(R.drawable.svg_shortvideo_zan_click);
        }
        rl_zan.setOnClickListener(v -> {
            // Logged-out users get the login dialog; logged-in users must also pass the
            // authentication check before the request is sent.
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(getContext(), 0)) {
                    // The content id is sent as both ids, and the adapter position minus one is
                    // what the response handler uses as the index into getData().
                    doDianZan(item.getContentid(), item.getContentid(), helper.getAdapterPosition() - 1, ivZan, tvZan);
                }
            } else {
                //未登录
                Utils.setLoginDialog(activity);
            }
        });
    }

    private void doDianZan(String globalid, String id, int position, ImageView ivZan, TextView tvZan) {
        // Nothing is sent if either id is empty.
        if (TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id)) {
            return;
        }
        // GET to the topic like endpoint with the saved token, site and session; the reply carries
        // the new like type and count.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_ZAN)
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("site", "53")
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only shows a toast; the icon, count and list item stay
                        // as they were.
                        Utils.showToast(Utils.getContext(), "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Any exception in parsing or updating, such as an index outside the list,
                        // is swallowed, leaving the row unchanged.
                        try {
                            // Only a request code of 200 updates anything; other codes are ignored
                            // without feedback.
                            if (Utils.getRequestCode(response) == 200) {
                                Utils.sendEventBus(new EventBusBean(4, response, position, globalid));
                                ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                                // The list item is updated first and the cell's count is then read
                                // back from it, so the shown text always matches the stored value.
                                getData().get(position).setZanstatus(zanBean.getData().getType());
                                getData().get(position).setZancount(zanBean.getData().getZan() + "");
                                if (zanBean.getData().getType() == 0) {
                                    ivZan.setImageResource(R.drawable.svg_shortvideo_zan);
                                } else {
                                    ivZan.setImageResource(R.drawable.svg_shortvideo_zan_click);
                                }
                                tvZan.setText(getData().get(position).getZancount() + "");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
