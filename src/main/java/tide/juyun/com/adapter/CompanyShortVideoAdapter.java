/*
 * Lays out short videos in a two-column grid of item_short_video cards with cover, author avatar,
 * title, duration and like count, and lets a signed-in, authenticated user toggle a like. convert
 * sizes the cover from the screen width and the thumbnail's orientation, then wires the like area
 * to doDianZan. doDianZan calls the like endpoint, writes the returned state and count back into
 * the list item, and then repaints the icon and count views it was handed. Paging comes from
 * LoadMoreModule.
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

import okhttp3.Call;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CompanyShortVideoAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> implements LoadMoreModule {

    private boolean isBack = false;
    private Activity activity;
    public CompanyShortVideoAdapter(Activity activity, boolean showBack) {
        super(R.layout.item_short_video);
        isBack = showBack;
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CommunityListItemBean wrapper) {
        ImageView ivPic = baseViewHolder.getView(R.id.iv_pic);
        ImageView ivZan = baseViewHolder.getView(R.id.iv_zan);

        TextView tvZan = baseViewHolder.getView(R.id.tv_zan);
        TextView tvTitle = baseViewHolder.getView(cn.aldavio.R.id.tv_title);
        LinearLayout rlZan = baseViewHolder.getView(R.id.rl_zan);
        ImageView riv_usericon = baseViewHolder.getView(R.id.riv_usericon);
        ViewGroup.LayoutParams params = ivPic.getLayoutParams();

        // Each card is half the screen width after 30dp of gaps; e.g. 1080 px wide at density 3
        // gives (1080 - 90) / 2 = 495 px.
        int width = (Utils.getScreenWidth(Utils.getContext()) - Utils.dip2px(30)) / 2;
        ViewController.getInstance().zanViewHiddenState(tvZan);
        // Placeholders are set first so a recycled holder does not keep the previous item's
        // pictures while the new ones load.
        ivPic.setImageResource(R.mipmap.logo_jushi);
        riv_usericon.setImageResource(R.drawable.ic_normal_user);
        baseViewHolder.setText(R.id.tv_name, wrapper.getName());
        tvTitle.setText(wrapper.getTitle());
        if (wrapper.getAvatar() == null || wrapper.getAvatar().isEmpty()) {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        } else {
            ImageUtils.setAvatarLoad(wrapper.getAvatar(), riv_usericon);
        }
        if (TextUtils.isEmpty(wrapper.getZancount())) {
            tvZan.setText("0");
        } else {
            tvZan.setText(wrapper.getZancount());
        }
        if (!TextUtils.isEmpty(wrapper.getDuration()) || !"null".equals(wrapper.getDuration())) {
            baseViewHolder.setText(R.id.tv_time, wrapper.getDuration());
        }

        // A thumbnail wider than tall is treated as landscape; equal or taller goes to the
        // portrait branch.
        if (wrapper.getThumbnail_height() < wrapper.getThumbnail_width()) {
            ImageUtils.setImageLoad(wrapper.getPhoto(), ivPic);
            // width / 170 is integer division, so the ratio is truncated before scaling: 495 / 170
            // = 2, giving 234 px here and 533 px in the portrait branch.
            params.height = (width / 170) * 117;
        } else {
            // When CustomCheck.isHHplus() holds, the portrait cover goes through hhPlusImage and
            // params.height is left as it already was.
            if (CustomCheck.isHHplus()) {
                ImageUtils.hhPlusImage(wrapper.getPhoto(), ivPic);
            } else {
                ImageUtils.setImageLoad(wrapper.getPhoto(), ivPic);
                params.height = (int) ((width / 170) * 266.5);
            }
        }
        ivPic.setLayoutParams(params);

        if (!wrapper.isZanstatus()) {
            ivZan.setImageResource(R.drawable.svg_shortvideo_zan);
        } else {
            ivZan.setImageResource(R.drawable.svg_shortvideo_zan_click);
        }
        rlZan.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(getContext(), 0)) {
                    // The content id fills both the request id and the event title; the position
                    // passed is the adapter position minus one, and doDianZan uses it as the index
                    // into getData().
                    doDianZan(wrapper.getContentid(), wrapper.getContentid(), baseViewHolder.getAdapterPosition() - 1, ivZan, tvZan);
                }
            } else {
                Utils.setLoginDialog(activity);
            }
        });
    }

    // toggles the like state of an item and updates its zan icon and count
    private void doDianZan(final String filetitle, String id, final int position, ImageView zanImage, TextView tvZanCount) {
        // Nothing is sent when either id is empty.
        if (!TextUtils.isEmpty(filetitle) && !TextUtils.isEmpty(id))
            Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                    .addParams("site", "53")
                    .addParams("id", filetitle)
                    .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("点赞异常", e.toString());
                    Utils.showToast(Utils.getContext(), "访问接口出错！");
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        if (Utils.getRequestCode(response) == 200) {
                            // The event (type 4) carries the raw response, position and content id
                            // and is posted before the bean is parsed, so listeners get it even if
                            // the update below fails.
                            Utils.sendEventBus(new EventBusBean(4, response, position, filetitle));
                            // Response type 1 means liked and 0 means not liked; the returned zan
                            // total replaces the stored count, and the icon and label are then
                            // repainted from those values.
                            ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                            // If position is outside getData(), this throws and the catch below
                            // drops the whole view update.
                            getData().get(position).setZanstatus(zanBean.getData().getType() == 1);
                            getData().get(position).setZancount(zanBean.getData().getZan() + "");
                            if (zanBean.getData().getType() == 0) {
                                zanImage.setImageResource(R.drawable.svg_shortvideo_zan);
                            } else {
                                zanImage.setImageResource(R.drawable.svg_shortvideo_zan_click);
                            }
                            tvZanCount.setText(getData().get(position).getZancount() + "");
                        }
                    } catch (Exception e) {
                    }
                }
            });
    }
}
