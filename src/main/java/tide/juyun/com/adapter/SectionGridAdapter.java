/*
 * Binds a two-column grid of news items: each cell gets a 16:9 image card, a title, an optional
 * duration badge, an optional read count and live-state badge, and an optional type label. Read
 * counts and live status come from a map filled by setArticalInfoList, keyed by global id and
 * looked up with the item's content id or, failing that, its global id; cells with no entry show
 * neither. The read count needs three switches at once, and the type label depends on the app
 * config value showtype. Tapping a cell routes by document type.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class SectionGridAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    private Map<String, ArticalInfoResponse.ArticalInfoBean> articalInfoResponseMap = new HashMap<>();
    /**
     * showRead is the per-screen switch passed in; whole_readcount_show is the app-wide showread
     * config captured once in the constructor, so later config changes do not reach an existing
     * adapter.
     */
    private String showRead, whole_readcount_show;

    public SectionGridAdapter(String showRead, @Nullable List<NewsBean> data) {
        super(R.layout.layout_gv_section_item, data);
        this.showRead = showRead;
        whole_readcount_show = String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final NewsBean item) {
        CardView cv_content = helper.getView(R.id.cv_content);
        GifImageView iv_content = helper.getView(R.id.iv_content);
        TextView tv_content_title = helper.getView(R.id.tv_content_title);
        TextView down_zhuanti_tv = helper.getView(R.id.down_zhuanti_tv);
        ImageView iv_video = helper.getView(R.id.iv_video);
        TextView tv_showread = helper.getView(R.id.tv_showread);
        LinearLayout video_companylive = helper.getView(R.id.video_companylive);
        LinearLayout ll_live_state = helper.getView(R.id.ll_live_state);
        ImageView iv_img_live_state = helper.getView(R.id.iv_img_live_state);
        LottieAnimationView lottie_anim = helper.getView(R.id.lottie_anim);
        TextView tv_video_companylive = helper.getView(R.id.tv_video_companylive);
        View viewShadow = helper.getView(R.id.view_shadow);
        TextView durationView = helper.getView(R.id.tv_section_duration);
        iv_video.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cv_content.getLayoutParams();
        // Half the screen width minus margins, then 9/16 of it with integer division before the
        // multiply; a 1080 px screen at density 3 gives (1080 - 78) / 2 = 501, 501 / 16 = 31, 31 *
        // 9 = 279 px.
        layoutParams.height = ((Utils.getScreenWidth(getContext()) - Utils.dip2px(26)) / 2 / 16) * 9;
        cv_content.setLayoutParams(layoutParams);

        // The duration badge and its shadow appear only for doc_type_real "8" or "1" with a
        // duration that is neither empty nor "0"; every other cell hides both, which also clears
        // them on recycled views.
        if (!TextUtils.isEmpty(item.getDuration()) && !item.getDuration().equals("0") && !TextUtils.isEmpty(item.getDoc_type_real()) && (item.getDoc_type_real().equals("8") || item.getDoc_type_real().equals("1"))) {
            viewShadow.setVisibility(View.VISIBLE);
            String duration = item.getDuration();
            // Drops the first three characters of long durations that start with "00", so
            // "00:03:25" shows as "03:25" while "00:45" (length 5) is left as is.
            if (duration.startsWith("00") && duration.length() > 5) {
                duration = duration.substring(3);
            }
            durationView.setText(duration);
            durationView.setVisibility(View.VISIBLE);
            Log.d("sad231", "---:" + duration + "---:" + !item.getDuration().equals("0"));
        } else {
            viewShadow.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
        }
        // The live badge, animation and read count are hidden before the lookup so a recycled cell
        // does not keep the previous item's state when this item has no map entry.
        video_companylive.setVisibility(View.GONE);
        // The map is keyed by getGlobalid(), so an item that has a content id is only found if
        // that id matches the stored global id.
        String id = !TextUtils.isEmpty(item.getContentID()) ? item.getContentID() : item.getGlobalID();
        lottie_anim.setVisibility(View.GONE);
        tv_showread.setVisibility(View.GONE);
        if (articalInfoResponseMap != null && articalInfoResponseMap.get(id) != null) {
            String readcount = articalInfoResponseMap.get(id).getReadcount();
            boolean isShowRead = false;
            if (!TextUtils.isEmpty(showRead) && showRead.equals("1")) {
                isShowRead = true;
            } else {
                isShowRead = false;
            }
            // All three flags must be "1": the app-wide config, the per-screen switch and the
            // item's own showread; otherwise the text is cleared as well as hidden.
            if (whole_readcount_show.equals("1") && isShowRead && item.getShowread().equals("1")) {
                tv_showread.setVisibility(View.VISIBLE);
                tv_showread.setText(Utils.getReadCountChange(readcount) + "阅读");
            } else {
                tv_showread.setVisibility(View.GONE);
                tv_showread.setText("");
            }
            // Live badge only for doc_type_real "4"; status 0 to 3 pick label, background and
            // icon, and any other status leaves the badge hidden from the reset above.
            if (!TextUtils.isEmpty(item.getDoc_type_real()) && item.getDoc_type_real().equals("4")) {
                int livestatus = articalInfoResponseMap.get(id).getLivestatus();
                if (livestatus == 0) {//预告
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("预告");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_adv);
                    iv_img_live_state.setVisibility(View.VISIBLE);
                    iv_img_live_state.setImageResource(R.drawable.ic_live_state);
                } else if (livestatus == 1) {//直播中
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("直播");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state);
                    iv_img_live_state.setVisibility(View.GONE);
                    lottie_anim.setVisibility(View.VISIBLE);
                    // The animation is shown only for status 1; other statuses keep it hidden from
                    // the earlier reset.
                    lottie_anim.playAnimation();
                } else if (livestatus == 2) {//回看
                    video_companylive.setVisibility(View.VISIBLE);
                    tv_video_companylive.setText("回看");
                    ll_live_state.setBackgroundResource(R.drawable.shape_live_state_un);
                    iv_img_live_state.setVisibility(View.GONE);
                } else if (livestatus == 3) {//关闭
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
        }


        ImageUtils.setDiskCacheImage(item.getPhoto(), iv_content);
        tv_content_title.setText(item.getTitle());

        down_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());

        // doc_type_real is preferred and doc_type is only the fallback when it is empty.
        String doc_type;
        if (TextUtils.isEmpty(item.getDoc_type_real())) {
            doc_type = item.getDoc_type();
        } else {
            doc_type = item.getDoc_type_real();
        }
        String content_type = item.getContent_type();
        String picssumary = item.getPicssumary();
        // The type label is shown only when the showtype config is 0; with no custom text, each
        // known type hides the label and only sets a default name on it.
        if (String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype")).equals("0")) {//文章样式栏目标签
            down_zhuanti_tv.setVisibility(View.VISIBLE);
            if ("0".equals(doc_type)) {//图文
                if (!TextUtils.isEmpty(content_type)) {
                    down_zhuanti_tv.setText(content_type);
                } else {
                    down_zhuanti_tv.setVisibility(View.GONE);
                    down_zhuanti_tv.setText("图文");
                }
            } else if ("1".equals(doc_type)) {//视频
                if (!TextUtils.isEmpty(content_type)) {
                    down_zhuanti_tv.setText(content_type);
                } else {
                    down_zhuanti_tv.setVisibility(View.GONE);
                    down_zhuanti_tv.setText("视频");
                }
            } else if ("2".equals(doc_type)) {//图集
                // Picture sets prefer the picture summary, then content_type, and only then hide
                // the label.
                if (!TextUtils.isEmpty(picssumary)) {
                    down_zhuanti_tv.setText(picssumary);
                } else if (!TextUtils.isEmpty(content_type)) {
                    down_zhuanti_tv.setText(content_type);
                } else {
                    down_zhuanti_tv.setVisibility(View.GONE);
                    down_zhuanti_tv.setText("图集");
                }
            } else if ("3".equals(doc_type)) {//专题
                if (!TextUtils.isEmpty(content_type)) {
                    down_zhuanti_tv.setText(content_type);
                    down_zhuanti_tv.setText(content_type);
                } else {
                    down_zhuanti_tv.setVisibility(View.GONE);
                    down_zhuanti_tv.setText("专题");
                }
            } else {
                down_zhuanti_tv.setVisibility(View.GONE);
            }
        } else {
            down_zhuanti_tv.setVisibility(View.GONE);
        }

        // The click listener is set on every bind so it always captures the item currently in this
        // cell.
        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            RouterManager.jumpByNewsBeanDoctype(item, null, false);
        });
    }


    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoResponse) {
        // Rebuilds the lookup from scratch, keyed by the global id as a string; a repeated id
        // keeps the last entry, the list must not be null, and no rows are refreshed here, so new
        // counts appear on the next bind.
        this.articalInfoResponseMap.clear();
        for (int i = 0; i < articalInfoResponse.size(); i++) {
            articalInfoResponseMap.put(articalInfoResponse.get(i).getGlobalid() + "", articalInfoResponse.get(i));
        }
    }

}
