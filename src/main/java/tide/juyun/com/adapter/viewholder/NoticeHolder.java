/*
 * Fills a recycled list header row with one of three rotating notice banners and wires their taps
 * to navigation. bindView looks up the banner views from the BaseViewHolder into fields and then
 * calls setLayout. Because setLayout and setHintLayout dereference those fields, bindView must run
 * first. setLayout picks the weather-style container when the item is the first notice, the
 * notice2 container when CustomCheck.isYunCheng() is true, and the notice container otherwise. In
 * each container, a data source type of "1" shows titles cached in SharedPreferences under the
 * item's recommend_multipleID and then refreshes them from NetApi.AUTO_RECOMMEND; otherwise the
 * item's own notice list is shown, and with neither the container is hidden.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecommendBean;
import tide.juyun.com.bean.WeatherBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Stateful per-row binder: its fields hold the views of the row bound last. One instance therefore
 * serves one row at a time, and each bindView call overwrites what the previous call stored.
 */
public class NoticeHolder {
    private static NoticeHolder noticeType ;
    /**
     * Header icons of the three containers: iv_redian belongs to notice, iv_redian_yc to notice2
     * and iv_redian_weather to weather_notice. Each receives the item's notice icon when one is
     * set.
     */
    private GifImageView iv_redian;
    private GifImageView iv_redian_yc;
    private GifImageView iv_redian_weather;
    /**
     * More button of the notice2 banner; it gets a listener only when that banner has a list URL.
     */
    private TextView tv_notice_more_yc;

    /**
     * Flippers that hold one inflated title view per entry. Each flipper is emptied before it is
     * refilled, so neither a rebind nor a network refresh stacks new titles on old ones.
     */
    private ViewFlipper vf_content;
    private ViewFlipper vf_content_yc;
    private ViewFlipper vf_content_weather;
    private BaseViewHolder helper;
    /**
     * Context from the last bindView. It is used for inflation, preference reads and starting
     * activities, including from click listeners and the network callback, which run later than
     * the bind.
     */
    private Context mContext;

    /**
     * Root containers of the three banner styles. Each setLayout branch shows or hides only its
     * own container and leaves the other two as they were; setHintLayout hides all three.
     */
    private View notice, notice2,weather_notice;
    /**
     * Weather widgets inside weather_notice, filled from the first entry of the stored weather
     * list.
     */
    private ImageView iv_weather;
    private TextView tv_city,tv_centigrade,tv_weather_content;
    /**
     * Caches the context and holder, resolves by id every view the banners use, then renders
     * through setLayout. isTv is handed on to RouterManager for routed taps, and adapterHeadN
     * receives the child-click id of whichever card is shown.
     */
    public void bindView(final Context mContext, final BaseViewHolder helper, final boolean isTv, final NewsBean item, NewsAdapterHeadN adapterHeadN) {
        this.mContext = mContext;
        this.helper = helper;
        iv_weather = helper.getView(R.id.iv_weather);
        notice = helper.getView(R.id.notice);
        iv_redian = helper.getView(R.id.iv_redian);
        vf_content = helper.getView(R.id.vf_content);
        notice2 = helper.getView(R.id.notice2);
        iv_redian_yc = helper.getView(R.id.iv_redian_yc);
        vf_content_yc = helper.getView(R.id.vf_content_yc);
        tv_notice_more_yc = helper.getView(R.id.tv_notice_more_yc);
        weather_notice = helper.getView(R.id.weather_notice);
        iv_redian_weather = helper.getView(R.id.iv_redian_weather);
        vf_content_weather = helper.getView(R.id.vf_content_weather);
        tv_city = helper.getView(R.id.tv_city);
        tv_centigrade = helper.getView(R.id.tv_centigrade);
        tv_weather_content = helper.getView(R.id.tv_weather_content);
        setLayout (isTv,item, adapterHeadN) ;
            
    }

    /**
     * Hides all three banner containers at once. It needs a prior bindView, since the container
     * fields stay null until then.
     */
    public void setHintLayout() {
        notice.setVisibility(View.GONE);
        notice2.setVisibility(View.GONE);
        weather_notice.setVisibility(View.GONE);
    }
    /**
     * Parses an auto-recommend body into a RecommendBean through Utils.fromJson and returns its
     * data list. Cached and fresh bodies go through this same parser, which works because
     * onResponse stores the raw response string unchanged.
     */
    private List<NewsBean> getAutoRecommendData(String json) {
        RecommendBean recommendBean = Utils.fromJson(json, RecommendBean.class);
        return recommendBean.getData();
    }


    /**
     * Chooses one banner by item.isFirstNotice(), then by CustomCheck.isYunCheng(), then the
     * default. Inside the chosen banner the data source type decides: "1" means auto
     * recommendation, otherwise the manual noticelist, otherwise hidden. The auto path renders
     * synchronously from cache when a cache entry exists and again asynchronously from the server,
     * so the titles can change once the response arrives.
     */
    public void setLayout(final boolean isTv, final NewsBean item, NewsAdapterHeadN adapterHeadN) {
        if (item.isFirstNotice()) {
            // The null check comes before equals, so a null type or any value other than "1" falls
            // through to the manual list.
            String dataSourceType =  item.getDataSourceType();
            Gson gson = new Gson();
            // The weather list is read as JSON from the "Wweather_info" preference on every bind,
            // and only its first entry is used. A missing or empty list leaves the weather widgets
            // as they were, since nothing below resets them.
            List<WeatherBean> weatherBeanList = gson.fromJson(SharePreUtil.getString(mContext, "Wweather_info", ""),
                    new TypeToken<List<WeatherBean>>() {
                    }.getType());
            // A stored icon URL takes precedence over the icon that Utils.setWeatherImage derives
            // from the day's weather text.
            String weatherIcon =  SharePreUtil.getString(mContext, "Wweather_icon", "");
            if (weatherBeanList != null && !weatherBeanList.isEmpty()) {
                if (!TextUtils.isEmpty(weatherIcon)){
                        ImageUtils.setImageLoad(weatherIcon,iv_weather);
                } else {
                        Utils.setWeatherImage(iv_weather, weatherBeanList.get(0).getDayweather());
                }
                tv_city.setText(weatherBeanList.get(0).getCity());
                tv_centigrade.setText(weatherBeanList.get(0).getDaytemp());
                // Breaks the day's weather text into lines of five characters, up to four lines.
                // The insert positions count the newlines already added, while the length checks
                // use the original text. For a 12-character text, the first insert at 5 gives five
                // characters and a newline; index 11 then lies after original index 9, so the
                // lines are 5, 5 and 2 characters. An 11-character text gets only the first break
                // and keeps a 6-character second line.
                StringBuilder stringBuilder = new StringBuilder(weatherBeanList.get(0).getDayweather());
                //每5个字换行

                if (weatherBeanList.get(0).getDayweather().length() > 5) {
                    stringBuilder.insert(5, "\n");
                    if (weatherBeanList.get(0).getDayweather().length() > 11) {
                        stringBuilder.insert(11, "\n");
                        if (weatherBeanList.get(0).getDayweather().length() > 17) {
                            stringBuilder.insert(17, "\n");
                        }
                    }
                }

                tv_weather_content.setText(Utils.ToDBC(stringBuilder.toString()));
            }

            // The weather icon opens the more-list screen only when the item has a content URL.
            // The CategoryMore passed as "category_more" carries the item's id, list URL, title,
            // link flags and share fields. This listener is set before, and independently of, the
            // data-source branch; greenChannel skips ARouter interceptors.
            iv_redian_weather.setOnClickListener(v -> {
                if (item.getContentUrl() != null && !item.getContentUrl().isEmpty()) {
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelID(item.getContentID());
                    categoryMore.setListUrl(item.getContentUrl());
                    categoryMore.setTitle(item.getTitle());
                    categoryMore.setExlink(item.isExlink());
                    categoryMore.setLinkType(item.getType());
                    categoryMore.setShareUrl(item.getSharewapurl());
                    categoryMore.setShareImages(item.getPhoto());
                    categoryMore.setShareSummary(item.getContent());
                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct")
                            .withSerializable("category_more", categoryMore)
                            .greenChannel().navigation();
                }
            });

            // Auto-recommend path of the weather banner.
            if (dataSourceType != null && dataSourceType.equals("1")) {
                weather_notice.setVisibility(View.VISIBLE);
                // Adds card_hot to the adapter's child-click ids so that the adapter's child-click
                // handling receives taps on that card. The default banner registers the same id.
                adapterHeadN.addChildClickViewIds(R.id.card_hot);
                vf_content_weather.clearFocus();
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    // The icon URL passes through Utils.checkUrl, with the numeric argument 50
                    // here and in the default banner and 60 in notice2.
                    ImageUtils.setImageLoadNoticeLogo(iv_redian_weather, Utils.checkUrl(item.getNoticeIcon()), 50);
                }

                // The cached body, keyed by the item's recommend_multipleID, is rendered first so
                // the banner has titles before the network answers. An empty string means nothing
                // has been cached for that id yet.
                if(!SharePreUtil.getString(mContext,item.getRecommend_multipleID(),"").isEmpty()) {
                    // Clears titles left by an earlier bind of this recycled row before the cached
                    // ones are added.
                    vf_content_weather.removeAllViews();
                    final List<NewsBean> autoRecommendData = getAutoRecommendData(SharePreUtil.getString(mContext,item.getRecommend_multipleID(),""));
                    for (int i = 0; i < autoRecommendData.size(); i++) {
                        // Inflated without a parent, so the root view gets its layout params only
                        // when addView attaches it to the flipper.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_weather, null);
                        TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                        // The cast requires tv_content's parent in item_notice_weather to be a
                        // RelativeLayout; any other parent type would throw ClassCastException.
                        // Weather titles get no right margin, while the other two banners use
                        // Utils.dip2px(15).
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.rightMargin = 0;
                        textView.setLayoutParams(params);
                        textView.setText(autoRecommendData.get(i).getTitle());
                        // Copied into an effectively final local so the click lambda captures this
                        // title's index. The lambda reads the entry from the list it captured at
                        // the same time.
                        final int finalI = i;
                        textView.setOnClickListener(v -> {
                            // Relation doc type takes precedence over doc type, and the chosen
                            // value is written back into the bean's doc type before RouterManager
                            // routes by it, so the bean is changed in place. If both are null, the
                            // web detail activity opens with the bean as the "newsBean" extra.
                            String docType = autoRecommendData.get(finalI).getRelation_doctype() == null ? autoRecommendData.get(finalI).getDoc_type() : autoRecommendData.get(finalI).getRelation_doctype();
                            if (docType != null) {
                                autoRecommendData.get(finalI).setDoc_type(docType);
                                RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                            } else {
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                mContext.startActivity(intent);
                            }
                        });
                        vf_content_weather.addView(view);
                    }
                    // Each title stays for 3000 ms. The push-up animations set just after
                    // startFlipping are already in place for the first flip, which comes one
                    // interval later.
                    vf_content_weather.setFlipInterval(3000);
                    vf_content_weather.startFlipping();
                    vf_content_weather.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                    vf_content_weather.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                }

                // Refreshes from the server on every bind, even right after a cache was shown. The
                // request sends a fixed site value, the item's list number and list type, and
                // recommend_multipleID as channelIds, which is the same id used as the cache key.
                Utils.OkhttpGet()
                        .url(NetApi.AUTO_RECOMMEND)
                        .addParams("site", "53")
                        .addParams("number", item.getList_num())
                        .addParams("list_type", item.getList_type())
                        .addParams("channelIds", item.getRecommend_multipleID())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(Call call, String response) {
                                // Drops the cached titles so the fresh response replaces them
                                // instead of appending to them.
                                vf_content_weather.removeAllViews();
                                // The raw body is stored before it is parsed, so the next bind of
                                // any row with this id shows it from cache. It is saved through
                                // Utils.getContext() rather than mContext.
                                SharePreUtil.saveString(Utils.getContext(),item.getRecommend_multipleID(),response);
                                final List<NewsBean> autoRecommendData = getAutoRecommendData(response);
                                for (int i = 0; i < autoRecommendData.size(); i++) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_weather, null);
                                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    params.rightMargin = 0;
                                    textView.setLayoutParams(params);
                                    textView.setText(autoRecommendData.get(i).getTitle());
                                    final int finalI = i;
                                    textView.setOnClickListener(v -> {
                                        String docType = autoRecommendData.get(finalI).getRelation_doctype() == null ? autoRecommendData.get(finalI).getDoc_type() : autoRecommendData.get(finalI).getRelation_doctype();
                                        if (docType != null) {
                                            autoRecommendData.get(finalI).setDoc_type_real(docType);
                                            RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                                        } else {
                                            Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                            intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    vf_content_weather.addView(view);
                                }

                                vf_content_weather.setFlipInterval(3000);
                                vf_content_weather.startFlipping();
                                vf_content_weather.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                                vf_content_weather.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                            }
                            // Failures are ignored. Whatever the cache rendered stays on screen;
                            // with no cache the flipper stays empty while the banner is still
                            // visible.
                            @Override
                            public void onError(Call call, Exception e) {
                            }
                        });


            } else if (item.getNoticelist() != null && !item.getNoticelist().isEmpty()) {
                // Manual path: runs only when the data source is not "1" and the item carries a
                // non-empty noticelist. The titles come straight from that list, with no request.
                weather_notice.setVisibility(View.VISIBLE);
                adapterHeadN.addChildClickViewIds(R.id.card_hot);
                vf_content_weather.clearFocus();
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    ImageUtils.setImageLoadNoticeLogo(iv_redian_weather, Utils.checkUrl(item.getNoticeIcon()), 50);
                }
                vf_content_weather.removeAllViews();
                for (int i = 0; i < item.getNoticelist().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_weather, null);
                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    params.rightMargin = 0;
                    textView.setLayoutParams(params);
                    textView.setText(item.getNoticelist().get(i).getTitle());
                    final int finalI = i;
                    textView.setOnClickListener(v -> {
                        // Manual entries route three ways. A relation doc type of "0" opens
                        // ScrollviewRecyclerActivity with type "news", the entry's parent as
                        // channelid and the entry as newsBean. Any other non-null relation doc
                        // type is copied into doc type and routed by RouterManager, and null opens
                        // the web detail activity.
                        if (item.getNoticelist().get(finalI).getRelation_doctype() != null) {
                            if (item.getNoticelist().get(finalI).getRelation_doctype().equals("0")) {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("type", "news")
                                        .withString("channelid", item.getNoticelist().get(finalI).getParent())
                                        .withSerializable("newsBean", item.getNoticelist().get(finalI))
                                        .greenChannel()
                                        .navigation();
                            } else {
                                item.getNoticelist().get(finalI).setDoc_type(item.getNoticelist().get(finalI).getRelation_doctype());
                                RouterManager.jumpByNewsBeanDoctype(item.getNoticelist().get(finalI), null, isTv);
                            }
                        } else {
                            Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                            intent.putExtra("newsBean", item.getNoticelist().get(finalI));
                            mContext.startActivity(intent);
                        }
                    });
                    vf_content_weather.addView(view);
                }

                vf_content_weather.setFlipInterval(3000);
                vf_content_weather.startFlipping();
                vf_content_weather.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                vf_content_weather.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));

            } else {
                // With neither an auto source nor a manual list the weather banner is hidden, even
                // though the weather widgets above were still filled.
                weather_notice.setVisibility(View.GONE);
            }


        } else if (CustomCheck.isYunCheng()) {
        /*
         * 云程公告区域样式
         * */
            //字符串类型   1 自动推荐
            String dataSourceType =  item.getDataSourceType();
            // This default icon listener requires a content URL. The auto path below replaces it
            // when a list URL exists, because setOnClickListener keeps only the most recent
            // listener.
            iv_redian_yc.setOnClickListener(v -> {
                if (item.getContentUrl()!=null && !item.getContentUrl().isEmpty()) {
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelID(item.getContentID());
                    categoryMore.setListUrl(item.getContentUrl());
                    categoryMore.setTitle(item.getTitle());
                    categoryMore.setExlink(item.isExlink());
                    categoryMore.setLinkType(item.getType());
                    categoryMore.setShareUrl(item.getSharewapurl());
                    categoryMore.setShareImages(item.getPhoto());
                    categoryMore.setShareSummary(item.getContent());
                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryMore).greenChannel().navigation();
                }
            });
            if (dataSourceType != null && dataSourceType.equals("1")) {
                //自动推荐
                notice2.setVisibility(View.VISIBLE);
                adapterHeadN.addChildClickViewIds(R.id.card_hot_yc);
                vf_content_yc.clearFocus();
                // The list URL falls back to href when the content URL is null or empty. Example:
                // with contentUrl "" and href set, listUrl equals href, so the icon and the more
                // button both open the more-list screen, which the listener above would not do.
                String listUrl = TextUtils.isEmpty(item.getContentUrl()) ? item.getHref() : item.getContentUrl();

                if (listUrl != null && !listUrl.isEmpty()) {
                    // With a list URL the flipper gets vertical margins of Utils.dip2px(5);
                    // without one it gets Utils.dip2px(10).
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) vf_content_yc.getLayoutParams();
                    layoutParams4.topMargin = Utils.dip2px(5);
                    layoutParams4.bottomMargin = Utils.dip2px(5);
                    vf_content_yc.setLayoutParams(layoutParams4);

                    iv_redian_yc.setOnClickListener(v -> {
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setChannelID(item.getContentID());
                        categoryMore.setListUrl(listUrl);
                        categoryMore.setTitle(item.getTitle());
                        categoryMore.setExlink(item.isExlink());
                        categoryMore.setLinkType(item.getType());
                        categoryMore.setShareUrl(item.getSharewapurl());
                        categoryMore.setShareImages(item.getPhoto());
                        categoryMore.setShareSummary(item.getContent());
                        ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryMore).greenChannel().navigation();
                    });
                    // The more button builds the same CategoryMore as the icon and is wired only
                    // when a list URL exists.
                    tv_notice_more_yc.setOnClickListener(v -> {
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setChannelID(item.getContentID());
                        categoryMore.setListUrl(listUrl);
                        categoryMore.setTitle(item.getTitle());
                        categoryMore.setExlink(item.isExlink());
                        categoryMore.setLinkType(item.getType());
                        categoryMore.setShareUrl(item.getSharewapurl());
                        categoryMore.setShareImages(item.getPhoto());
                        categoryMore.setShareSummary(item.getContent());
                        ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryMore).greenChannel().navigation();
                    });

                } else {
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) vf_content_yc.getLayoutParams();
                    layoutParams4.topMargin = Utils.dip2px(10);
                    layoutParams4.bottomMargin = Utils.dip2px(10);
                    vf_content_yc.setLayoutParams(layoutParams4);
                }
                // Lets the icon adjust its bounds to keep the loaded image's aspect ratio.
                iv_redian_yc.setAdjustViewBounds(true);
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    ImageUtils.setImageLoadNoticeLogo(iv_redian_yc, Utils.checkUrl(item.getNoticeIcon()), 60);
                }

                // Same cache-then-refresh sequence as the weather banner, but with item_notice
                // views and a Utils.dip2px(15) right margin on each title.
                if(!SharePreUtil.getString(mContext,item.getRecommend_multipleID(),"").isEmpty()) {
                    vf_content_yc.removeAllViews();
                    final List<NewsBean> autoRecommendData = getAutoRecommendData(SharePreUtil.getString(mContext,item.getRecommend_multipleID(),""));
                    for (int i = 0; i < autoRecommendData.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                        TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.rightMargin = Utils.dip2px(15);
                        textView.setLayoutParams(params);
                        textView.setText(autoRecommendData.get(i).getTitle());
                        final int finalI = i;
                        textView.setOnClickListener(v -> {
                            String docType = autoRecommendData.get(finalI).getRelation_doctype() == null?autoRecommendData.get(finalI).getDoc_type():autoRecommendData.get(finalI).getRelation_doctype();
                            if (docType != null) {
                                autoRecommendData.get(finalI).setDoc_type(docType);
                                RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                            } else {
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                mContext.startActivity(intent);
                            }
                        });
                        vf_content_yc.addView(view);
                    }
                     vf_content_yc.setFlipInterval(3000);
                    vf_content_yc.startFlipping();
                    vf_content_yc.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                    vf_content_yc.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                }

                // Identical request to the weather banner's. The response overwrites the shared
                // cache entry for this recommend_multipleID, so any banner using the same id reads
                // this data on its next bind.
                Utils.OkhttpGet()
                        .url(NetApi.AUTO_RECOMMEND)
                        .addParams("site", "53")
                        .addParams("number", item.getList_num())
                        .addParams("list_type", item.getList_type())
                        .addParams("channelIds", item.getRecommend_multipleID())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(Call call, String response) {

                                // Clears the cached titles before the fresh ones are added.
                                vf_content_yc.removeAllViews();

                                SharePreUtil.saveString(Utils.getContext(),item.getRecommend_multipleID(),response);
                                final List<NewsBean> autoRecommendData = getAutoRecommendData(response);
                                for (int i = 0; i < autoRecommendData.size(); i++) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    params.rightMargin = Utils.dip2px(15);
                                    textView.setLayoutParams(params);
                                    textView.setText(autoRecommendData.get(i).getTitle());
                                    final int finalI = i;
                                    // Same routing as the cached titles: relation doc type, else
                                    // doc type, else the web detail activity.
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String docType = autoRecommendData.get(finalI).getRelation_doctype() == null?autoRecommendData.get(finalI).getDoc_type():autoRecommendData.get(finalI).getRelation_doctype();
                                            if (docType != null) {
                                                autoRecommendData.get(finalI).setDoc_type(docType);
                                                RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                                            } else {
                                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                                intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    });
                                    vf_content_yc.addView(view);
                                }
                                vf_content_yc.setFlipInterval(3000);
                                vf_content_yc.startFlipping();
                                vf_content_yc.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                                vf_content_yc.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                            }
                            // As in the weather banner, failures leave the cached titles in place.
                            @Override
                            public void onError(Call call, Exception e) {
                            }
                        });
            } else if (item.getNoticelist() != null && !item.getNoticelist().isEmpty()) {
            //手动投放
                notice2.setVisibility(View.VISIBLE);
                // Manual path of notice2. Unlike the auto path it has no href fallback, so the
                // margins and the icon and more-button listeners depend on contentUrl alone.
                adapterHeadN.addChildClickViewIds(R.id.card_hot_yc);
                vf_content_yc.clearFocus();
                if (item.getContentUrl() != null && !item.getContentUrl().isEmpty()) {
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) vf_content_yc.getLayoutParams();
                    layoutParams4.topMargin = Utils.dip2px(5);
                    layoutParams4.bottomMargin = Utils.dip2px(5);
                    vf_content_yc.setLayoutParams(layoutParams4);

                    iv_redian_yc.setOnClickListener(v -> {
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setChannelID(item.getContentID());
                        categoryMore.setListUrl(item.getContentUrl());
                        categoryMore.setTitle(item.getTitle());
                        categoryMore.setExlink(item.isExlink());
                        categoryMore.setLinkType(item.getType());
                        categoryMore.setShareUrl(item.getSharewapurl());
                        categoryMore.setShareImages(item.getPhoto());
                        categoryMore.setShareSummary(item.getContent());
                        ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryMore).greenChannel().navigation();
                    });
                    tv_notice_more_yc.setOnClickListener(v -> {
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setChannelID(item.getContentID());
                        categoryMore.setListUrl(item.getContentUrl());
                        categoryMore.setTitle(item.getTitle());
                        categoryMore.setExlink(item.isExlink());
                        categoryMore.setLinkType(item.getType());
                        categoryMore.setShareUrl(item.getSharewapurl());
                        categoryMore.setShareImages(item.getPhoto());
                        categoryMore.setShareSummary(item.getContent());
                        ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryMore).greenChannel().navigation();
                    });

                } else {
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) vf_content_yc.getLayoutParams();
                    layoutParams4.topMargin = Utils.dip2px(10);
                    layoutParams4.bottomMargin = Utils.dip2px(10);
                    vf_content_yc.setLayoutParams(layoutParams4);
                }
                iv_redian_yc.setAdjustViewBounds(true);
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    ImageUtils.setImageLoadNoticeLogo(iv_redian_yc, Utils.checkUrl(item.getNoticeIcon()), 60);
                }
                // Emptied before refilling because the row is rebound when it is recycled.
                vf_content_yc.removeAllViews();
                for (int i = 0; i < item.getNoticelist().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    params.rightMargin = Utils.dip2px(15);
                    textView.setLayoutParams(params);
                    textView.setText(item.getNoticelist().get(i).getTitle());
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same three-way routing as the weather banner's manual list,
                            // including the "0" case that opens ScrollviewRecyclerActivity.
                            if (item.getNoticelist().get(finalI).getRelation_doctype() != null) {
                                if (item.getNoticelist().get(finalI).getRelation_doctype().equals("0")) {
                                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                            .withString("type", "news")
                                            .withString("channelid", item.getNoticelist().get(finalI).getParent())
                                            .withSerializable("newsBean", item.getNoticelist().get(finalI))
                                            .greenChannel()
                                            .navigation();
                                } else {
                                    item.getNoticelist().get(finalI).setDoc_type(item.getNoticelist().get(finalI).getRelation_doctype());
                                    RouterManager.jumpByNewsBeanDoctype(item.getNoticelist().get(finalI), null, isTv);
                                }
                            } else {
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                intent.putExtra("newsBean", item.getNoticelist().get(finalI));
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    vf_content_yc.addView(view);
                }
                vf_content_yc.setFlipInterval(3000);
                vf_content_yc.startFlipping();
                vf_content_yc.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                vf_content_yc.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));

            } else {
                // Hidden when the item has neither an auto source nor manual entries.
                notice2.setVisibility(View.GONE);
            }
        } else {
            // Default banner, used when the item is not the first notice and the isYunCheng check
            // is false. It has no more button, and its icon gets no click listener in this method.
            String dataSourceType =  item.getDataSourceType();
            if (dataSourceType != null && dataSourceType.equals("1")) {
                notice.setVisibility(View.VISIBLE);
                adapterHeadN.addChildClickViewIds(R.id.card_hot);
                vf_content.clearFocus();
                iv_redian.setAdjustViewBounds(true);
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    ImageUtils.setImageLoadNoticeLogo(iv_redian, Utils.checkUrl(item.getNoticeIcon()), 50);
                }

                // Cache-then-refresh, as in the other two banners, drawn into vf_content.
                if(!SharePreUtil.getString(mContext,item.getRecommend_multipleID(),"").isEmpty()) {
                    vf_content.removeAllViews();
                    final List<NewsBean> autoRecommendData = getAutoRecommendData(SharePreUtil.getString(mContext,item.getRecommend_multipleID(),""));
                    for (int i = 0; i < autoRecommendData.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                        TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.rightMargin = Utils.dip2px(15);
                        textView.setLayoutParams(params);
                        textView.setText(autoRecommendData.get(i).getTitle());
                        final int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String docType = autoRecommendData.get(finalI).getRelation_doctype() == null ? autoRecommendData.get(finalI).getDoc_type() : autoRecommendData.get(finalI).getRelation_doctype();
                                if (docType != null) {
                                    autoRecommendData.get(finalI).setDoc_type(docType);
                                    RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                                } else {
                                    Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                    intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        vf_content.addView(view);
                    }
                     vf_content.setFlipInterval(3000);
                    vf_content.startFlipping();
                    vf_content.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                    vf_content.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                }

                // Same request parameters as the other banners; the response is cached under the
                // same recommend_multipleID key.
                Utils.OkhttpGet()
                        .url(NetApi.AUTO_RECOMMEND)
                        .addParams("site", "53")
                        .addParams("number", item.getList_num())
                        .addParams("list_type", item.getList_type())
                        .addParams("channelIds", item.getRecommend_multipleID())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onResponse(Call call, String response) {
                                // Clears the cached titles so the response replaces them.
                                vf_content.removeAllViews();
                                SharePreUtil.saveString(Utils.getContext(),item.getRecommend_multipleID(),response);
                                final List<NewsBean> autoRecommendData = getAutoRecommendData(response);
                                for (int i = 0; i < autoRecommendData.size(); i++) {
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    params.rightMargin = Utils.dip2px(15);
                                    textView.setLayoutParams(params);
                                    textView.setText(autoRecommendData.get(i).getTitle());
                                    final int finalI = i;
                                    textView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String docType = autoRecommendData.get(finalI).getRelation_doctype() == null ? autoRecommendData.get(finalI).getDoc_type() : autoRecommendData.get(finalI).getRelation_doctype();
                                            if (docType != null) {
                                                autoRecommendData.get(finalI).setDoc_type(docType);
                                                RouterManager.jumpByNewsBeanDoctype(autoRecommendData.get(finalI), null, isTv);
                                            } else {
                                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                                intent.putExtra("newsBean", autoRecommendData.get(finalI));
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    });
                                    vf_content.addView(view);
                                }

                                vf_content.setFlipInterval(3000);
                                vf_content.startFlipping();
                                vf_content.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                                vf_content.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
                            }
                            // Failures are ignored, leaving any cached titles showing.
                            @Override
                            public void onError(Call call, Exception e) {
                            }
                        });


            } else if (item.getNoticelist() != null && !item.getNoticelist().isEmpty()) {
                // Manual path of the default banner, shown when the item carries a non-empty
                // noticelist.
                notice.setVisibility(View.VISIBLE);
                adapterHeadN.addChildClickViewIds(R.id.card_hot);
                vf_content.clearFocus();
                iv_redian.setAdjustViewBounds(true);
                if (item.getNoticeIcon() != null && !item.getNoticeIcon().isEmpty()) {
                    ImageUtils.setImageLoadNoticeLogo(iv_redian, Utils.checkUrl(item.getNoticeIcon()), 50);
                }
                vf_content.removeAllViews();
                for (int i = 0; i < item.getNoticelist().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, null);
                    TextView textView = view.findViewById(cn.aldavio.R.id.tv_content);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    params.rightMargin = Utils.dip2px(15);
                    textView.setLayoutParams(params);
                    textView.setText(item.getNoticelist().get(i).getTitle());
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the other two manual lists, a relation doc type of "0" gets
                            // no special case here: any non-null value is copied into doc type and
                            // routed by RouterManager.
                            if (item.getNoticelist().get(finalI).getRelation_doctype() != null) {
                                item.getNoticelist().get(finalI).setDoc_type(item.getNoticelist().get(finalI).getRelation_doctype());
                                RouterManager.jumpByNewsBeanDoctype(item.getNoticelist().get(finalI), null, isTv);
                            } else {
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                intent.putExtra("newsBean", item.getNoticelist().get(finalI));
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    vf_content.addView(view);
                }

                // Each title stays for 3000 ms, entering and leaving with the push-up animations.
                vf_content.setFlipInterval(3000);
                vf_content.startFlipping();
                vf_content.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
                vf_content.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));

            } else {
                // Hidden when there is nothing to show.
                notice.setVisibility(View.GONE);
            }
        }
    }
}
