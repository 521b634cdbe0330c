/*
 * Binds community post items into half-width picture cells of a load-more list and lets the user
 * toggle a post's zan state from each cell. convert fills the name, title, duration, avatar and
 * zan count. It sizes the picture from the item's thumbnail or first photo dimensions, then wires
 * the zan area's click to doDianZan behind login and authentication checks. doDianZan records the
 * user's own entry in the item's zan list, sends the request, then on a 200 reply posts an
 * EventBus event, rewrites the bean's canzan, zancount and zanlist, and plays a GoodView effect
 * through good or good2. mGoodView and mZanPosition are shared across calls: the first is rebuilt
 * on every bind, the second is written before a request and read when its reply arrives.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import okhttp3.Call;

import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class NeoCommunityAdapter extends BaseQuickAdapter<CommunityListItemBean, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * Replaced on every convert call, so good and good2 animate with the instance created by the
     * most recent bind, whichever cell it belonged to.
     */
    private GoodView mGoodView;
    /**
     * -1 means no own entry was found; doDianZan sets it before the request and the unzan branch
     * of the reply reads it to pick the zanlist entry to remove.
     */
    private int mZanPosition = -1;
    /**
     * Kept for Utils.setLoginDialog, which is called when a click arrives without a logged-in
     * user.
     */
    private Activity activity;
    public NeoCommunityAdapter(Activity activity) {
        super(R.layout.item_short_video);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListItemBean item) {
        // A fresh GoodView per bind, built on the adapter's context.
        mGoodView = new GoodView(getContext());
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        RoundedImageView riv_usericon = helper.getView(R.id.riv_usericon);
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        // The cell takes half of the screen width left after 20dp; for example a 1080px screen
        // where 20dp is 60px gives (1080 - 60) / 2 = 510px.
        params.width = (Utils.getScreenWidth(getContext()) - Utils.dip2px(20)) / 2;
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(cn.aldavio.R.id.tv_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getDuration()) || !"null".equals(item.getDuration()))
            helper.setText(R.id.tv_time, item.getDuration());
        // The default avatar is set first so a recycled holder does not keep showing the previous
        // item's picture while the new one loads.
        riv_usericon.setImageResource(R.drawable.ic_normal_user);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty())
            ImageUtils.setAvatarLoad(item.getAvatar(), riv_usericon);
        else {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        }
        ViewController.getInstance().zanViewHiddenState(tv_zan);
        // An empty or null count shows "0" instead of blank text.
        if (TextUtils.isEmpty(item.getZancount())) {
            tv_zan.setText("0");
        } else {
            tv_zan.setText(item.getZancount());
        }
        // Landscape images get a short cell, everything else a tall one
        if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            // Thumbnail sizes are used only when both are non-null and non-zero. width / 170 is
            // integer division, so a 510px cell gives 3, making 351px for a landscape thumbnail or
            // (int)(3 * 266.5) = 799px otherwise; a 500px cell floors to 2, giving 234px or 533px.
            if (item.getThumbnail_width() != null && item.getThumbnail_width() != 0 && item.getThumbnail_height() != null && item.getThumbnail_height() != 0) {
                if (item.getThumbnail_height() < item.getThumbnail_width()) {
                    params.height = (params.width / 170) * 117;
                } else {
                    params.height = (int) ((params.width / 170) * 266.5);
                }
            } else {
                // Without usable thumbnail sizes, the first entry of photos supplies width and
                // height as strings; if either is missing the tall height is used.
                if (item.getPhotos() != null && !item.getPhotos().isEmpty()) {
                    String width = item.getPhotos().get(0).getWidth();
                    String height = item.getPhotos().get(0).getHeight();
                    if (width == null || height == null || width.isEmpty() || height.isEmpty()) {
                        params.height = (int) ((params.width / 170) * 266.5);
                    } else {
                        if (Integer.valueOf(height) < Integer.valueOf(width)) {
                            params.height = (params.width / 170) * 117;
                        } else {
                            params.height = (int) ((params.width / 170) * 266.5);
                        }
                    }
                } else {
                    params.height = (int) ((params.width / 170) * 266.5);
                }
            }
            loadImge(iv_pic, params.height, item.getPhoto());
        } else {
            // With no photo URL, the first photos entry both decides the cell height and provides
            // the image to load.
            if (item.getPhotos() != null && !item.getPhotos().isEmpty()) {
                String width = item.getPhotos().get(0).getWidth();
                String height = item.getPhotos().get(0).getHeight();
                if (width == null || height == null || width.isEmpty() || height.isEmpty()) {
                    params.height = (int) ((params.width / 170) * 266.5);
                } else {
                    if (Integer.valueOf(height) < Integer.valueOf(width)) {
                        params.height = (params.width / 170) * 117;
                    } else {
                        params.height = (int) ((params.width / 170) * 266.5);
                    }
                }
                loadImge(iv_pic, params.height, item.getPhotos().get(0).getPhoto());
            } else {
                // No photo and no photos list: the cell still gets the tall height so the grid
                // keeps a consistent shape.
                params.height = (int) ((params.width / 170) * 266.5);
                loadImge(iv_pic, params.height, item.getPhoto());
            }
        }
        // Applied once after every branch has chosen params.height.
        iv_pic.setLayoutParams(params);
        // A zanned post gets the clicked icon, and a missing or "0" count is shown as "1" so a
        // post the user zanned never reads zero.
        if (item.getCanzan() == 1) {
            iv_zan.setImageResource(R.drawable.svg_shortvideo_zan_click);
            if (item.getZancount() == null || item.getZancount().isEmpty() || item.getZancount().equals("0")) {
                tv_zan.setText("1");
            }
        } else {
            iv_zan.setImageResource(R.drawable.svg_shortvideo_zan);
        }
        // getAdapterPosition is read when the click happens, not at bind time, so the position
        // stays right after items are inserted or removed. The login check runs first;
        // AuthenticationManager must then also pass before the request is sent.
        helper.getView(R.id.rl_zan).setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if(AuthenticationManager.checkAuthenticationState(getContext(),0)){
                    doDianZan(iv_zan, item.getContentid(), helper.getAdapterPosition(), item, tv_zan);
                }
            } else {
                Utils.setLoginDialog(activity);
            }
        });
    }

    /**
     * The height argument is not read here; the image is loaded into the view through ImageUtils'
     * disk cache.
     */
    private void loadImge(ImageView iv_pic, int height, String photo) {
        ImageUtils.setDiskCacheImage(photo, iv_pic);

    }

    /**
     * Toggles the like state of a post and updates its like list.
     */
    private void doDianZan(ImageView iv_zan, String globalid, int position, final CommunityListItemBean bean, TextView tv_zan) {
        // Looks for the user's own avatar in the like list before the request, so an unlike can
        // remove that entry afterwards. Matching is by avatar URL.
        if (bean.getZanlist() != null && bean.getZanlist().size() > 0 && bean.getCanzan() == 1) {
            // The loop does not break, so the last match wins; for example avatars [a, b, a] with
            // the user's avatar a leave mZanPosition at 2.
            for (int i = 0; i < bean.getZanlist().size(); i++) {
                if (TextUtils.equals(bean.getZanlist().get(i).getAvatar(), SharePreUtil.getString(getContext(),
                        "avatar", ""))) {
                    mZanPosition = i;
                }
            }
        }
        // A GET to NetApi.TOPIC_ZAN carrying the post id plus the session and token from
        // SharedPreferences, each sent as an empty string when not stored.
        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                .addParams("site", "53")
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network error the bean and views are left untouched; only a log line and a
                // toast are produced.
                LogUtil.e("\u70b9\u8d5e\u5f02\u5e38", e.toString());
                Utils.showToast(getContext(), "\u8bbf\u95ee\u63a5\u53e3\u51fa\u9519\uff01");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    // Any code other than 200 shows the server's message and changes nothing.
                    int code = Utils.getRequestCode(response);
                    if (code == 200) {
                        // Posted before the body is parsed, so subscribers receive type 3 with the
                        // raw reply, position and id even if parsing below throws.
                        Utils.sendEventBus(new EventBusBean(3, response, position,
                                globalid));
                        ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                        // Data type 1 means the post is now zanned; the count always comes from
                        // the server's zan value rather than being incremented locally.
                        if (zanBean.getData().getType() == 1) {
                            good2(iv_zan);
                            bean.setCanzan(1);
                            bean.setZancount("" + zanBean.getData().getZan());
                            // The like list is capped at 7 entries: the oldest tail slot is
                            // dropped before the user is prepended at the head. A null list is
                            // replaced by an empty one first.
                            if (bean.getZanlist() == null) {
                                bean.setZanlist(new ArrayList<FavorBean2>());
                            }
                            // remove(0) drops the current head before the new entry is inserted at
                            // index 0, so a 7-entry list stays at 7 (7 → 6 → 7).
                            if (bean.getZanlist().size() == 7) {
                                bean.getZanlist().remove(0);
                            }
                            bean.getZanlist().add(0,
                                    new FavorBean2(SharePreUtil.getString(getContext(), "avatar", "")));
                        } else {
                            // Otherwise the post is unzanned and the entry found by the earlier
                            // scan is removed, if one was found.
                            bean.setCanzan(0);
                            bean.setZancount("" + zanBean.getData().getZan());
                            good(iv_zan);
                            if (mZanPosition != -1) {
                                bean.getZanlist().remove(mZanPosition);
                            }
                        }
                        // The label is refreshed from the bean so it matches what the next convert
                        // of this item will show.
                        tv_zan.setText(bean.getZancount());
                    } else {
                        CustomToast.makeText(getContext(), Utils.getRequestMsg(response),
                                0).show();
                    }
                } catch (Exception e) {
                    // Parsing failures are only logged; any bean or view changes made before the
                    // exception stay in place.
                    Log.e("\u793e\u533a-\u5e95\u4e0b\u5217\u8868\u89e3\u6790\u51fa\u9519", e.toString());
                }
            }
        });
    }

    /**
     * The view must be an ImageView because of the cast; it gets the plain icon and a floating
     * "-1" in #f66467 at size 12.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_shortvideo_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Sets the clicked icon and floats the same drawable at 12dp square above the view.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_shortvideo_zan_click);
        mGoodView.setImage(getContext().getResources().getDrawable(R.drawable.svg_shortvideo_zan_click), Utils.dip2px(12), Utils.dip2px(12));
        mGoodView.show(view);
    }
}
