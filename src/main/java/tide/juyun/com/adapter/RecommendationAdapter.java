/*
 * Binds news items into cards, each with a cover image sized from the screen width, a title, a
 * shared hint text, a duration badge, an optional read count and, for live items, a live-state
 * badge. Extra per-item data (read count, watch count, live status, photo and title) comes from a
 * map that setArticalInfoList fills. convert looks that map up by content id or global id, so the
 * map has to be filled before rows are bound for the data to appear. A tap records the click,
 * copies the extra photo, title and watch count onto the item and routes by its doc type. addPv is
 * a separate request helper that only logs its result.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class RecommendationAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    /**
     * App-wide read-count switch, read once in the constructor from the config value "showread"
     * and kept as a string so it can be compared with "1". A config change made later does not
     * reach an adapter that already exists.
     */
    private String whole_readcount_show;
    private String showRead;

    /**
     * Set as the hint text under every card's title, so it is the same for all rows.
     */
    private String content;

    /**
     * Extra info per article, keyed by its global id as a string. setArticalInfoList replaces it
     * wholesale, and convert reads it.
     */
    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap();

    public RecommendationAdapter(List<NewsBean> list, String content, String showRead) {
        super(R.layout.item_recommendation, list);
        this.content = content;
        this.showRead = showRead;
        whole_readcount_show = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        GifImageView riv_img = (GifImageView) helper.getView(R.id.riv_img);
        RelativeLayout ll_content = (RelativeLayout) helper.getView(R.id.ll_content);
        TextView title = (TextView) helper.getView(cn.aldavio.R.id.tv_title);
        TextView tv_title_hint = helper.getView(R.id.tv_title_hint);
        TextView section_duration = (TextView) helper.getView(R.id.tv_section_duration);
        View view_shadow = helper.getView(R.id.view_shadow);
        TextView tv_showread = (TextView) helper.getView(R.id.tv_showread);
        TextView tv_showread_hint = (TextView) helper.getView(R.id.tv_showread_hint);
        LinearLayout video_companylive = helper.getView(R.id.video_companylive);
        LinearLayout ll_live_state = (LinearLayout) helper.getView(R.id.ll_live_state);

        ImageView iv_img_live_state = (ImageView) helper.getView(R.id.iv_img_live_state);
        LottieAnimationView lottie_anim = (LottieAnimationView) helper.getView(R.id.lottie_anim);


        TextView tv_video_companylive = (TextView) helper.getView(R.id.tv_video_companylive);
        // Each bind starts with the live badge hidden because rows are recycled. Only a doc type
        // "4" item with a known live status turns it back on.
        video_companylive.setVisibility(View.GONE);


        // A duration shows only when it is non-empty and not "00:00:00" or "0". A value with a
        // zero hour loses its leading "00:", so "00:03:25" becomes "03:25", while "01:03:25" stays
        // whole. The relation doc type check further down sets the final visibility again.
        if (item.getDuration() != null && !item.getDuration().isEmpty() && !item.getDuration().equals("00:00:00") && !item.getDuration().equals("0")) {
            view_shadow.setVisibility(View.VISIBLE);
            String duration = item.getDuration();
            if (duration.startsWith("00") && duration.length() > 5) {
                duration = duration.substring(3);
            }
            if (!duration.equals("0")) {
                section_duration.setText(duration);
            }
            section_duration.setVisibility(View.VISIBLE);
        } else {
            view_shadow.setVisibility(View.GONE);
            section_duration.setVisibility(View.GONE);
        }


        // Falls back to the global id when the content id is blank. The map's keys are the info
        // entries' globalid values, which carry the content id.
        String key = "";
        if (!TextUtils.isEmpty(item.getContentID())) {
            key = item.getContentID();
        } else {
            key = item.getGlobalID();
        }
        // The Lottie animation is hidden on each bind and shown again only for live status 1.
        lottie_anim.setVisibility(View.GONE);

        // Defaults used when no info entry matches the key; they are also the values the click
        // handler copies onto the item.
        String readcount = "";
        int watchcount = 0;
        String company_photo = "";
        String company_title = "";
        // With no entry for this key, the read count is hidden and the margins are reset. The
        // badge container was reset above.
        if (articalInfoResponseMap != null && articalInfoResponseMap.get(key) != null) {
            readcount = articalInfoResponseMap.get(key).getReadcount();
            watchcount = articalInfoResponseMap.get(key).getWatchcount();
            company_photo = articalInfoResponseMap.get(key).getPhoto();
            company_title = articalInfoResponseMap.get(key).getTitle();

            boolean showReadflag = false;
            if (!TextUtils.isEmpty(showRead) && showRead.equals("1")) {
                showReadflag = true;
            }
            RelativeLayout.LayoutParams tv_titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams tv_title_hintLayoutParams = (RelativeLayout.LayoutParams) tv_title_hint.getLayoutParams();
            // All three switches must be "1": the app config, the constructor flag and the item's
            // own flag. A null item flag counts as off.
            if (whole_readcount_show.equals("1") && showReadflag && "1".equals(item.getShowread())) {
                // The hint is made INVISIBLE rather than GONE, so it still takes space beside the
                // count, and titles get a 4dp bottom margin instead of 8dp.
                tv_showread_hint.setVisibility(View.INVISIBLE);
                tv_showread.setVisibility(View.VISIBLE);
                tv_showread.setText(Utils.getReadCountChange(readcount) + "阅读");
                tv_titleLayoutParams.bottomMargin = Utils.dip2px(4);
                tv_title_hintLayoutParams.bottomMargin = Utils.dip2px(4);
            } else {
                tv_showread_hint.setVisibility(View.GONE);
                tv_showread.setVisibility(View.GONE);
                tv_showread.setText("");
                tv_titleLayoutParams.bottomMargin = Utils.dip2px(8);
                tv_title_hintLayoutParams.bottomMargin = Utils.dip2px(8);
            }
            title.setLayoutParams(tv_titleLayoutParams);
            tv_title_hint.setLayoutParams(tv_title_hintLayoutParams);


            // The live badge applies only to doc type "4". Statuses 0 to 3 pick the label,
            // background and icon, and any other status leaves the badge hidden as reset above.
            if (!TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("4")) {
                int livestatus = articalInfoResponseMap.get(key).getLivestatus();
                if (livestatus == 0) {
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("预告");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
                    iv_img_live_state.setVisibility(View.VISIBLE);
                    iv_img_live_state.setImageResource(R.drawable.ic_live_state);

                } else if (livestatus == 1) {
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("直播");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);
                    lottie_anim.setVisibility(View.VISIBLE);
                    lottie_anim.playAnimation();


                } else if (livestatus == 2) {
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("回看");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                    iv_img_live_state.setVisibility(View.GONE);

                } else if (livestatus == 3) {
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("已关闭");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                    iv_img_live_state.setVisibility(View.GONE);

                }


                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("0")) {
                    tv_video_companylive.setText("图文");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);

                }
            }
        } else {
            tv_showread_hint.setVisibility(View.GONE);
            tv_showread.setVisibility(View.GONE);
            tv_showread.setText("");
            RelativeLayout.LayoutParams tv_titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams tv_title_hintLayoutParams = (RelativeLayout.LayoutParams) tv_title_hint.getLayoutParams();
            tv_titleLayoutParams.bottomMargin = Utils.dip2px(8);
            tv_title_hintLayoutParams.bottomMargin = Utils.dip2px(8);
            title.setLayoutParams(tv_titleLayoutParams);
            tv_title_hint.setLayoutParams(tv_title_hintLayoutParams);
        }
        // The title passes through Utils.ToDBC before display, and every row gets the
        // constructor's content as hint.
        title.setText(Utils.ToDBC(item.getTitle()));
        tv_title_hint.setText(content);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        // Card width is the screen width minus 30dp, divided by 2.5. On a 1080px screen at density
        // 3 that is (1080 - 90) / 2.5 = 396px. The cover below uses the same width at a 4:3 ratio,
        // so 396 * 3 / 4 = 297px high.
        linearParams.width = (int) ((Utils.getScreenWidth(mContext) - Utils.dip2px(30)) / 2.5);
        ll_content.setLayoutParams(linearParams);


        ViewGroup.LayoutParams layoutParams = riv_img.getLayoutParams();
        layoutParams.width = (int) ((Utils.getScreenWidth(mContext) - Utils.dip2px(30)) / 2.5);
        layoutParams.height = layoutParams.width * 3 / 4;
        riv_img.setLayoutParams(layoutParams);


        // This check decides the final duration badge visibility and overrides the one above.
        // Relation doc type "1", or doc type "1" or "8", shows it; anything else hides it even
        // when a duration exists. The text written here is the raw duration, so "00:03:25"
        // replaces the trimmed "03:25".
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(item.getRelation_doctype()) && item.getRelation_doctype().equals("1")) {
            section_duration.setVisibility(View.VISIBLE);
            view_shadow.setVisibility(View.VISIBLE);
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(item.getDuration()) && !item.getDuration().equals("0")) {
                section_duration.setText(item.getDuration());
            }
        } else if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(item.getDoc_type_real()) && (item.getDoc_type_real().equals("1") || item.getDoc_type_real().equals("8"))) {
            section_duration.setVisibility(View.VISIBLE);
            view_shadow.setVisibility(View.VISIBLE);
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(item.getDuration()) && !item.getDuration().equals("0")) {
                section_duration.setText(item.getDuration());
            }
        } else {
            section_duration.setVisibility(View.GONE);
            view_shadow.setVisibility(View.GONE);
        }
        // The cover falls back to photo1 when photo is null or empty.
        if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            ImageUtils.setDiskCacheImage(item.getPhoto(), riv_img);
        } else {
            ImageUtils.setDiskCacheImage(item.getPhoto1(), riv_img);
        }

        // Outer cards get a 15dp gap to the screen edge: the first card on the left, the last card
        // on the right. Inner cards get only a 5dp left gap. With a single item, position 0
        // matches first, so that card gets no right margin. The margins are set on the params
        // object already assigned to ll_content.
        if (helper.getAdapterPosition() == 0) {
            linearParams.setMargins(Utils.dip2px(15), 0, 0, 0);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            linearParams.setMargins(Utils.dip2px(5), 0, Utils.dip2px(15), 0);
        } else {
            linearParams.setMargins(Utils.dip2px(5), 0, 0, 0);
        }

        // Final copies for the click handler. They hold the info entry's values at bind time, or
        // the empty defaults when no entry matched.
        final String finalCompany_photo = company_photo;
        final String finalCompany_title = company_title;
        final int finalWatchcount = watchcount;
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded by global id first, then the copied photo, title and watch
                // count are set on the item before it is handed to the router.
                RecordBehaviorController.itemClick(item.getGlobalID());
                item.setCompany_photo(finalCompany_photo);
                item.setCompany_title(finalCompany_title);
                item.setWatchcount(finalWatchcount);
                RouterManager.jumpByNewsBeanDoctype(item,null,false);
            }
        });
    }


    /**
     * Rebuilds the lookup from a fresh list. The map is cleared first, then each entry is keyed by
     * "" + its global id, and a repeated global id keeps the later entry. A null list throws
     * NullPointerException at size(). Nothing is redrawn here, so rows that are already bound show
     * the new data only after the caller refreshes the adapter.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList) {
        articalInfoResponseMap.clear();
        for (int i = 0; i < articalInfoList.size(); i++) {
            articalInfoResponseMap.put("" + articalInfoList.get(i).getGlobalid(), articalInfoList.get(i));
        }
    }

    //添加浏览记录
    private void addPv(String globalid, String url) {
        // Sends a GET to the history endpoint with the session id and token from shared
        // preferences, the device id and the checked URL. The response and any error are only
        // logged, so nothing here changes the UI.
        Utils.OkhttpGet()
                .url(NetApi.HISTORY)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("globalid", globalid)
                .addParams("url", Utils.checkUrl(url))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(Utils.getContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead-----onError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead------onResponse:" + response);
                    }
                });
    }
}
