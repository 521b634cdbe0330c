package tide.juyun.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.PhotoDetailActivity;
import tide.juyun.com.ui.activitys.WebAndRecyclerActivity;
import tide.juyun.com.ui.view.ChildViewPager;
import tide.juyun.com.ui.view.MyViewPager;
import tide.juyun.com.ui.view.NewsGridView;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * Serves as its own carousel page listener, so swipes and taps share top_position and topTitle.
 * Every row kind lives in the same relative_item_layout, so a bind sets the visibility of the
 * sub-layouts it needs and hides the ones it doesn't.
 */
public class NewsAdapterRelative extends BaseQuickAdapter<NewsBean, RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {
    /**
     * Log tag for the position and type line written on each plain-list bind; search the log for
     * this exact string.
     */
    private static final String TAG = "NewsAdapterHead";
    private boolean mIsRelative = false;
    DisplayImageOptions options;
    /**
     * Reassigned on every bind to that row's title view, so onPageSelected writes into whichever
     * title view the latest bind stored here.
     */
    TextView topTitle;
    ImageLoader imageLoader;
    private LayoutInflater mInflator;
    /**
     * A non-empty list switches convert into carousel mode. Only the first constructor replaces
     * this empty list, so adapters built with the other constructors stay in plain-list mode.
     */
    private List<NewsBean> topList = new ArrayList<>();
    /**
     * This is the same list object handed to the super constructor. notifyDataSetChanged(List)
     * appends to it, and getList returns it.
     */
    private List<NewsBean> mList = new ArrayList<>();
    /**
     * Used to start every screen this adapter opens. No intent here sets FLAG_ACTIVITY_NEW_TASK,
     * so this should be an Activity context.
     */
    private Context mContext;
    /**
     * Slide image views, rebuilt in topList order each time row 0 binds. pageAdapter fetches page
     * i from here, so index i in this list, in topList and in the pager all refer to the same
     * slide.
     */
    private List<ImageView> viewList = new ArrayList<>();
    /**
     * Pages of the category grid, replaced each time row 1 binds with categories.
     * CategorypageAdapter takes both its page count and its pages from this list.
     */
    private List<GridView> gridViewList = new ArrayList<>();
    /**
     * When non-empty in carousel mode, row 1 becomes the category pager instead of an article, and
     * the index logged for later rows is offset by 2 instead of 1.
     */
    private List<CategoryBean> CategoryList = new ArrayList<>();
    /**
     * Optional channel info supplied through setCategoryMore. The carousel tap falls back to an
     * empty channel ID when this is null, but launchAds reads it without a check.
     */
    private CategoryMore mCategoryMore;
    /**
     * Set through setFrom. The carousel tap passes it on as the type extra only when it equals
     * travel or food; any other value sends news.
     */
    private String from = "";
    /**
     * Index into topList of the slide last reported by onPageSelected. It starts at 0, so a tap
     * before any swipe opens the first slide.
     */
    private int top_position = 0;
    /**
     * The carousel constructor's slides (the same list as topList). pageAdapter sizes the
     * carousel from this list.
     */
    private ArrayList<NewsBean> mSlideList = new ArrayList<NewsBean>();
    private int initCount = 0;
    private boolean isRrfresh = false;
    /**
     * Per-row comment counts and dates for carousel mode, indexed by raw layout position. It
     * starts empty, so those rows show no count or date until setArticalInfoList or
     * addArticalInfoList supplies beans in row order.
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> mArticalInfoList = new ArrayList<ArticalInfoResponse.ArticalInfoBean>();

    /**
     * Carousel-mode constructor. listslide becomes both topList and mSlideList, which keeps
     * pageAdapter's page count equal to the number of slide views convert builds. list2 decides
     * whether row 1 is the category grid.
     */
    public NewsAdapterRelative(ArrayList<NewsBean> list, Context context, List<CategoryBean> list2, ArrayList<NewsBean> listslide) {
        super(R.layout.relative_item_layout, list);
        this.mList = list;
        this.mContext = context;
        this.CategoryList = list2;
        this.topList = listslide;
        this.mSlideList = listslide;
    }

    /**
     * Plain-list constructor. topList keeps its empty initial list, so every row is drawn by the
     * final branch of convert.
     */
    public NewsAdapterRelative(List<NewsBean> list, Context context) {
        super(R.layout.relative_item_layout, list);
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Plain-list mode like the two-argument constructor; the flag is only stored in mIsRelative.
     */
    public NewsAdapterRelative(List<NewsBean> list, Context context, boolean isRelative) {
        super(R.layout.relative_item_layout, list);
        this.mIsRelative = isRelative;
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Supplies the channel ID that carousel taps and launchAds attach to the opened article. Call
     * this before launchAds, which throws NullPointerException while the field is null.
     */
    public void setCategoryMore(CategoryMore mCategoryMore) {
        this.mCategoryMore = mCategoryMore;
    }

    public List<CategoryBean> getCategoryList() {
        return CategoryList;
    }

    /**
     * Only affects later binds. Nothing is refreshed here, so row 1 switches between grid and
     * article only after the caller notifies the adapter.
     */
    public void setCategoryList(List<CategoryBean> categoryList) {
        CategoryList = categoryList;
    }

    /**
     * Returns the same list the adapter was built with, not a copy, so changes made through it
     * affect the bound data.
     */
    public List<NewsBean> getList() {
        return mList;
    }

    /**
     * Field initializers run after the super constructor and before each constructor body, so the
     * showread config is read once per adapter. Read counts in plain-list rows appear only when it
     * equals 1; a later config change takes effect only for a new adapter.
     */
    private int whole_readcount_show = AppConfigUtils.getAppConfigStateInt("showread");

    /**
     * Binds one row by choosing which parts of the shared layout are visible and then filling
     * them. Carousel mode handles row 0 (slides) and row 1 (categories, if any) specially and
     * draws the remaining rows by item_type, where types 0 to 4 each have their own block.
     * Plain-list mode discounts a header before using the position. The item passed in is not read
     * at all for row 0 or for a category row 1.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        ChildViewPager newsGallery = helper.getView(R.id.newsGallery);
        CirclePageIndicator indicatorNews = helper.getView(R.id.indicator_news);
        FrameLayout topLayout = helper.getView(R.id.topLayout);
        topTitle = helper.getView(R.id.topTitle);
        LinearLayout downLayout = helper.getView(R.id.downLayout);
        ImageView downImageView = helper.getView(R.id.downImageView);
        TextView downTextViewTitle = helper.getView(R.id.downTextViewTitle);
        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        ImageView videoFlagImg = helper.getView(R.id.video_flag_img);
        TextView dateTv = helper.getView(R.id.date_tv);
        TextView numsTv = helper.getView(R.id.nums_tv);
        TextView placeTv = helper.getView(R.id.place_tv);
        TextView downZhuangtiTv = helper.getView(R.id.down_zhuanti_tv);
        LinearLayout downNormalLayout = helper.getView(R.id.downNormalLayout);
        TextView downLoveTv = helper.getView(R.id.down_love_tv);
        // The label colour is reapplied on every bind so recycled rows pick up the current theme
        // colour.
        downZhuangtiTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        LinearLayout imagesLayout = helper.getView(R.id.images_layout);
        TextView imagesTitleTv = helper.getView(R.id.images_title_tv);
        ImageView images1Img = helper.getView(R.id.images1_img);
        ImageView images2Img = helper.getView(R.id.images2_img);
        ImageView images3Img = helper.getView(R.id.images3_img);
        TextView imagesDateTv = helper.getView(R.id.images_date_tv);
        TextView imagesCountTv = helper.getView(R.id.images_count_tv);
        TextView imagelayoutZhuantiTvTop = helper.getView(R.id.imagelayout_zhuanti_tv_top);
        TextView imagelayoutZhuantiTv = helper.getView(R.id.imagelayout_zhuanti_tv);
        TextView imagelayoutLoveTv = helper.getView(R.id.imagelayout_love_tv);
        TextView imagelayoutComment = helper.getView(R.id.imagelayout_comment);
        TextView imagelayoutFocus = helper.getView(R.id.imagelayout_focus);
        TextView imagelayoutDate = helper.getView(R.id.imagelayout_date);

        // Adapter position 0 gets no top gap and every other row gets 13 through Utils.dip2px, so
        // only the first row sits flush. The params object is changed in place and then set back,
        // which makes the view lay itself out again.
        LinearLayout.LayoutParams downParams = (LinearLayout.LayoutParams) downNormalLayout.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            downParams.topMargin = Utils.dip2px(0);
        } else {
            downParams.topMargin = Utils.dip2px(13);
        }
        downNormalLayout.setLayoutParams(downParams);

        LinearLayout ads3Layout = helper.getView(R.id.ads3_layout);
        ImageView adsImg1Img = helper.getView(R.id.ads3_img1);
        ImageView adsImg2Img = helper.getView(R.id.ads3_img2);
        ImageView adsImg3Img = helper.getView(R.id.ads3_img3);
        TextView ads3title1Tv = helper.getView(R.id.ads3_title_tv1);
        TextView ads3title2Tv = helper.getView(R.id.ads3_title_tv2);
        TextView ads3title3Tv = helper.getView(R.id.ads3_title_tv3);

        LinearLayout ads1Layout = helper.getView(R.id.ads1_layout);
        ImageView ads1ImgImg = helper.getView(R.id.ads1_img);
        TextView ads1TitleTv = helper.getView(R.id.ads1_title_tv);
        LinearLayout newsVideoLayout1 = helper.getView(R.id.news_video_layout);
        TextView videoDownTextViewTitle = helper.getView(R.id.video_downTextViewTitle);
        ImageView videoDownImageView = helper.getView(R.id.video_downImageView);
        ImageView videoFlagCenterImg = helper.getView(R.id.video_center_img);
        TextView videoTimetv = helper.getView(R.id.baoliao_time_tv);
        TextView videoZhuangtiTv = helper.getView(R.id.video_zhuanti_tv);
        TextView videoLoveTv = helper.getView(R.id.videolayout_love_tv);
        TextView videoLoveTv2 = helper.getView(R.id.video_focus);
        TextView videoDate = helper.getView(R.id.video_date);
        TextView videoComment = helper.getView(R.id.video_comment);

        FrameLayout categoryLayout = helper.getView(R.id.categoryLayout);
        MyViewPager categoryGallery = helper.getView(R.id.categoryGallery);
        CirclePageIndicator indicatorCategory = helper.getView(R.id.indicator_category);
        LinearLayout llButtonList = helper.getView(R.id.ll_button_list);
        TextView tvButtontitle = helper.getView(R.id.tv_buttonlist_title);
        RecyclerView rvButtonList = helper.getView(R.id.rv_buttonlist);
        View viewLine = helper.getView(R.id.view_line);
        RelativeLayout rlDivider = helper.getView(R.id.rl_divider);
        TextView divider = helper.getView(R.id.divider);
        ImageView centerImg = helper.getView(R.id.video_center_img);
        TextView baoliaoComeFromTv = helper.getView(R.id.down_comefrom_tv);
        TextView videoLayoutComeFromTv = helper.getView(R.id.videolayout_comefrom_tv);
        TextView imageLayoutComeFromTv = helper.getView(R.id.imagelayout_comefrom_tv);
        TextView timeTv = helper.getView(R.id.date_tv);

        // The layout position counts any header row. The carousel branches use it unchanged, while
        // the plain-list branch subtracts the header before indexing mArticalInfoList.
        int position = helper.getLayoutPosition();
        if (ListUtil.isNotEmpty(topList)) {
            LogUtil.i("测试NewsAdaptertopList2", "----positon==" + position);
            //position为0时显示轮播图
            if (0 == position) {
                // Row 0 carries only the carousel, so the article and category parts of the layout
                // are hidden.
                downLayout.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.GONE);
                if (ListUtil.isNotEmpty(topList)) {
                    // New image views are built on every bind of row 0 and replace the old list
                    // before the pager adapter is set, because pageAdapter reads viewList for its
                    // pages.
                    viewList.clear();
                    topLayout.setVisibility(View.VISIBLE);
                    for (NewsBean b : topList) {
                        ImageView imageview = new ImageView(mContext);
                        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                        // A slide without a photo shows the launcher icon centred rather than
                        // stretched, so an empty URL never reaches the image loader.
                        if (StringUtil.isNotEmpty(b.getPhoto())) {
                            ImageUtils.loadingImage(imageview, b.getPhoto());
                        } else {
                            imageview.setScaleType(ImageView.ScaleType.CENTER);
                            imageview.setImageResource(R.mipmap.ic_launcher);
                        }
                        viewList.add(imageview);
                    }
                    // The title starts from slide 0 to match the first page of the freshly set
                    // adapter; onPageSelected updates it as the user swipes.
                    topTitle.setText(topList.get(0).getTitle());
                    // The pager gets its adapter first and is then bound to the indicator. The
                    // adapter registers itself as the indicator's page listener, which is how
                    // onPageSelected keeps the title and top_position in step with the visible
                    // slide.
                    newsGallery.setAdapter(pageAdapter);
                    indicatorNews.setViewPager(newsGallery);
                    indicatorNews.setOnPageChangeListener(this);
                    newsGallery.destory();
                    // A single slide has nothing to rotate to, so auto-show starts only when there
                    // are two or more slides.
                    if (topList.size() > 1) {
                        newsGallery.startAutoShow();
                    }
                    // The listener is replaced on every bind. It reads top_position when the tap
                    // happens, not when the row was bound, so it opens the slide currently on
                    // screen.
                    newsGallery.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

                        @Override
                        public void onSingleTouch(View v) {
                            NewsBean b = topList.get(top_position);
                            // The config flag is read as text, so it can hold the word compared
                            // below.
                            String temp_showtype = AppConfigUtils.getAppConfigStateString("showtype", false);
                            // Only the exact value special sends the slide to CommonWebActivity.
                            // Any other value, including a null one, takes the
                            // WebAndRecyclerActivity route.
                            if (CommonUtils.isNull(temp_showtype) == false && "special".equals(temp_showtype)) {
                                // The slide's content URL and title are wrapped in a CategoryMore
                                // whose link type and share flag are both the string 1.
                                CategoryMore categoryMore = new CategoryMore();
                                categoryMore.setListUrl(b.getContentUrl());
                                categoryMore.setChannelName(b.getTitle());
                                categoryMore.setLinkType("1");
                                categoryMore.setShare("1");
                                Intent intent = new Intent(mContext, CommonWebActivity.class);
                                intent.putExtra("category_more", categoryMore);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                intent.putExtra("newsBean", b);
                                // Example: after setFrom("food") the type extra is food; after
                                // setFrom("sports") or no call at all it is news.
                                if ("travel".equals(from) || "food".equals(from)) {
                                    intent.putExtra("type", from);
                                } else {
                                    intent.putExtra("type", "news");
                                }
                                // When setCategoryMore was never called, the channel extra is an
                                // empty string rather than null.
                                intent.putExtra("channelid", (mCategoryMore != null) ? mCategoryMore.getChannelID() : "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.GONE);
                }
            } else if (1 == position) {
                System.out.println("不为空" + ListUtil.isNotEmpty(CategoryList));
                // Row 1 becomes the category pager. All article parts are hidden, and the item
                // bound to this row is not drawn.
                if (ListUtil.isNotEmpty(CategoryList)) {
                    //显示分类宫格
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.VISIBLE);
                    downNormalLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    // One fifth of the app-wide width, using integer division: a width of 1080
                    // gives 216, and 1082 still gives 216, so five cells never exceed the width.
                    int itemWidth = MyApplication.getInstance().width / 5;
                    System.out.println(itemWidth + "宽度" + MyApplication.getInstance().width);

                    NewsGridView g = new NewsGridView();
                    // The grid pages are rebuilt from CategoryList on every bind of row 1. They
                    // replace gridViewList before the pager adapter is set, because
                    // CategorypageAdapter reads that field.
                    gridViewList = g.getView(mContext, itemWidth, 10, 10, CategoryList);
                    // With a single grid page there is nothing to swipe to, so the indicator dots
                    // are hidden; the indicator is still bound to the pager below.
                    if (gridViewList.size() == 1) {
                        indicatorCategory.setVisibility(View.GONE);
                    }
                    System.out.println("GridView数量" + gridViewList.size());
                    categoryGallery.setAdapter(CategorypageAdapter);
                    indicatorCategory.setViewPager(categoryGallery);
                } else {
                    // Row 1 without categories is drawn as an ordinary article. The per-type
                    // blocks that follow appear again for later rows and once more in plain-list
                    // mode, so a change to one usually belongs in the others too.
                    topLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    categoryLayout.setVisibility(View.GONE);

                    String c_title = item.getTitle();
                    System.out.println("---标题" + c_title + "--序列" + position);
                    String type = item.getItem_type();
                    String doc_type = "";
                    // A non-empty doc_type_real takes precedence. Example: real type empty and
                    // doc_type 2 gives 2; real type 1 and doc_type 2 gives 1.
                    if (TextUtils.isEmpty(item.getDoc_type_real())) {
                        doc_type = item.getDoc_type();
                    } else {
                        doc_type = item.getDoc_type_real();
                    }
                    String docFrom = item.getDocfrom();
                    String showComment = item.getShowcomment();
                    String showCollect = item.getShowcollect();
                    // The config value is an int turned into text, so only a stored 1 yields the
                    // string 1 that turns dates on. A 0, or any other number, hides them.
                    String showTime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
                    String content_type = item.getContent_type();
                    String picssumary = item.getPicssumary();
                    String showread = item.getShowread();
                    String commentContent = "";
                    String comment = "";
                    // Count and date are looked up by raw layout position. If the position is at
                    // or past the end of mArticalInfoList, or its entry is null, both stay empty.
                    // Example: with 5 beans, position 7 shows neither.
                    if (mArticalInfoList != null && mArticalInfoList.size() > 0) {
                        if (position < mArticalInfoList.size() && mArticalInfoList.get(position) != null) {
                            comment = mArticalInfoList.get(position).getCommentnum();
                            commentContent = mArticalInfoList.get(position).getCommentnum() + " 评论";
                        }
                    }
                    String date = "";
                    if (mArticalInfoList != null && mArticalInfoList.size() > 0) {
                        if (position < mArticalInfoList.size() && mArticalInfoList.get(position) != null) {
                            date = mArticalInfoList.get(position).getDate();
                        }
                    }
                    // Article items (item_type 0): either a button-grid block or an article with
                    // one or three images, followed by the comment and date lines.
                    if ("0".equals(type)) {//文章
                        String photoUrl = item.getPhoto();
                        String photoUrl2 = item.getPhoto2();
                        String photoUrl3 = item.getPhoto3();
                        if (!TextUtils.isEmpty(docFrom)) {
                            baoliaoComeFromTv.setText(docFrom);
                        } else {
                            baoliaoComeFromTv.setVisibility(View.GONE);
                        }
                        // An item with a non-empty button list and a title becomes a button-grid
                        // block; the video and single-image article layouts are hidden for it.
                        if ((item.getButtonlist() != null && ListUtil.isNotEmpty(item.getButtonlist()) && !TextUtils.isEmpty(item.getTitle())) || item.getItem_type().equals("4")) {
                            llButtonList.setVisibility(View.VISIBLE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            tvButtontitle.setText(item.getTitle());
                            // This block always uses four columns, whereas the later button blocks
                            // drop to three columns for lists shorter than four.
                            rvButtonList.setLayoutManager(new GridLayoutManager(mContext, 4));
                            // A new HomeButtonListAdapter is created on every bind, so a recycled
                            // row shows this item's buttons rather than those of its previous
                            // item.
                            rvButtonList.setAdapter(new HomeButtonListAdapter(item.getButtonlist(), mContext));
                            // The touch listener from an earlier bind of this row is replaced, so
                            // only one stays attached to the RecyclerView.
                            Utils.replaceItemTouchListener(rvButtonList, R.id.rv_buttonlist, new com.chad.librarywl.adapter.base.listener.OnItemClickListener() {
                                @Override
                                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The bean comes from the grid's own adapter, so position here
                                    // is the index of the tapped button, not the feed row.
                                    NewsBean clickBean = (NewsBean) adapter.getItem(position);
                                    if (clickBean != null) {
                                        String def_secondType = "";
                                        if (TextUtils.isEmpty(clickBean.getDoc_type_real())) {
                                            def_secondType = clickBean.getDoc_type();
                                        } else {
                                            def_secondType = clickBean.getDoc_type_real();
                                        }
                                        // Doc type 6 opens no screen. The bean's second category
                                        // is stored in MyApplication.initPost, any exception from
                                        // that step is discarded, and the bean is handed to
                                        // Utils.sendEventBus.
                                        if (!TextUtils.isEmpty(def_secondType) && def_secondType.equals("6")) {
                                            try {
                                                MyApplication.initPost = clickBean.getSecondcategory();
                                            } catch (Exception e) {

                                            }
                                            Utils.sendEventBus(clickBean);
                                        } else {
                                            String link_type = clickBean.getType();
                                            // A link type equal to the literal compared here is
                                            // routed through ARouter with a CategoryMore built
                                            // from the bean. Every other link type opens
                                            // WebAndRecyclerActivity with the bean's content ID as
                                            // the channel.
                                            if (!CommonUtils.isNull(link_type) && "xxxxx".equals(link_type)) {
                                                //专属
                                                CategoryMore mCategoryMore = new CategoryMore();
                                                mCategoryMore.setChannelID(clickBean.getContentID());
                                                mCategoryMore.setListUrl(clickBean.getContentUrl());
                                                mCategoryMore.setTitle(clickBean.getTitle());
                                                mCategoryMore.setExlink(clickBean.isExlink());
                                                mCategoryMore.setLinkType(clickBean.getType());
                                                mCategoryMore.setShareUrl(clickBean.getSharewapurl());
                                                mCategoryMore.setShareImages(clickBean.getPhoto());
                                                mCategoryMore.setShareSummary(clickBean.getContent());
                                                // greenChannel makes this ARouter jump skip its
                                                // interceptors. withSerializable compiles only
                                                // because CategoryMore is Serializable.
                                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", mCategoryMore).greenChannel().navigation();
                                            } else {
                                                Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                                intent.putExtra("newsBean", clickBean);
                                                intent.putExtra("type", "news");
                                                intent.putExtra("channelid", clickBean.getContentID());
                                                mContext.startActivity(intent);
                                            }
                                        }

                                    }
                                }
                            });


                        } else {
                            llButtonList.setVisibility(View.GONE);
                            // The single-image layout is used when both the second and third
                            // photos count as null for CommonUtils.isNull. If either one is
                            // present, the row switches to the three-image strip.
                            if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                                imagesLayout.setVisibility(View.GONE);
                                newsVideoLayout1.setVisibility(View.GONE);
                                downNormalLayout.setVisibility(View.VISIBLE);
                                // Label rule shared by the article blocks: doc types 0, 1 and 3
                                // show content_type, or a fixed word when it is empty. Doc type 2
                                // tries picssumary, then content_type, then its fixed word. Any
                                // other doc type hides the label. Only doc type 1 shows the
                                // centred video flag.
                                if ("0".equals(doc_type)) {

                                    if (!TextUtils.isEmpty(content_type)) {
                                        downZhuangtiTv.setText(content_type);
                                    } else {
                                        downZhuangtiTv.setText("图文");
                                    }
                                    videoFlagCenterImg.setVisibility(View.GONE);
                                } else if ("1".equals(doc_type)) {

                                    if (!TextUtils.isEmpty(content_type)) {
                                        downZhuangtiTv.setText(content_type);
                                    } else {
                                        downZhuangtiTv.setText("视频");
                                    }
                                    videoFlagCenterImg.setVisibility(View.VISIBLE);
                                } else if ("2".equals(doc_type)) {

                                    // Example: doc type 2 with an empty picssumary and
                                    // content_type X shows X; with picssumary P it shows P even
                                    // though content_type is set.
                                    if (!TextUtils.isEmpty(picssumary)) {
                                        downZhuangtiTv.setText(picssumary);
                                    } else if (!TextUtils.isEmpty(content_type)) {
                                        downZhuangtiTv.setText(content_type);
                                    } else {
                                        downZhuangtiTv.setText("图集");
                                    }
                                    videoFlagCenterImg.setVisibility(View.GONE);
                                } else if ("3".equals(doc_type)) {

                                    if (!TextUtils.isEmpty(content_type)) {
                                        downZhuangtiTv.setText(content_type);
                                    } else {
                                        downZhuangtiTv.setText("专题");
                                    }
                                    videoFlagCenterImg.setVisibility(View.GONE);
                                } else {
                                    downZhuangtiTv.setVisibility(View.GONE);
                                    videoFlagCenterImg.setVisibility(View.GONE);
                                }
                                ImageUtils.loadingImage(downImageView, item.getPhoto());
                                downTextViewTitle.setText(item.getTitle());

                            } else {//小图模式
                                // Three-image strip: the title, plus the first two photos loaded
                                // directly, with the third photo handled separately below.
                                imagesLayout.setVisibility(View.VISIBLE);
                                newsVideoLayout1.setVisibility(View.GONE);
                                downNormalLayout.setVisibility(View.GONE);
                                imagesTitleTv.setText(item.getTitle());

                                downNormalLayout.setVisibility(View.GONE);
                                imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                                ImageUtils.loadingImage(images1Img, photoUrl);
                                ImageUtils.loadingImage(images2Img, photoUrl2);
                                // A missing third photo turns its slot INVISIBLE rather than GONE,
                                // so the slot keeps its space in the strip.
                                if (CommonUtils.isNull(photoUrl3)) {
                                    images3Img.setVisibility(View.INVISIBLE);
                                } else {
                                    images3Img.setVisibility(View.VISIBLE);
                                    ImageUtils.loadingImage(images3Img, photoUrl3);
                                }
                            }
                            //评论数
                            if (showComment != null && showComment.equals("1") && TextUtils.isEmpty(comment) == false && comment.equals("0") == false) {
                                if (!comment.equals("0")) {
                                    timeTv.setVisibility(View.GONE);
                                } else {
                                    timeTv.setVisibility(View.VISIBLE);
                                    timeTv.setText(commentContent);
                                }
                            } else {
                                timeTv.setVisibility(View.GONE);
                            }
                            //时间
                            if (showTime.equals("1")) {
                                // The date comes from mArticalInfoList, so with showtime on but no
                                // matching bean the line stays visible with empty text.
                                videoTimetv.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(date)) {
                                    videoTimetv.setText("" + date);
                                } else {
                                    videoTimetv.setText("");
                                }
                            } else {
                                videoTimetv.setVisibility(View.GONE);
                            }
                        }


                    }
                    // Gallery items (item_type 1) get the label on the image-strip label view,
                    // then the same split between one image and three images.
                    if ("1".equals(type)) {//图集
                        String photoUrl = item.getPhoto();
                        String photoUrl2 = item.getPhoto2();
                        String photoUrl3 = item.getPhoto3();

                        if ("0".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                imagelayoutZhuantiTv.setText(content_type);
                            } else {
                                imagelayoutZhuantiTv.setText("图文");
                            }
                        } else if ("1".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                imagelayoutZhuantiTv.setText(content_type);
                            } else {
                                imagelayoutZhuantiTv.setText("视频");
                            }
                        } else if ("2".equals(doc_type)) {

                            if (!TextUtils.isEmpty(picssumary)) {
                                imagelayoutZhuantiTv.setText(picssumary);
                            } else if (!TextUtils.isEmpty(content_type)) {
                                imagelayoutZhuantiTv.setText(content_type);
                            } else {
                                imagelayoutZhuantiTv.setText("图集");
                            }
                        } else if ("3".equals(doc_type)) {
                            if (!TextUtils.isEmpty(content_type)) {
                                imagelayoutZhuantiTv.setText(content_type);
                            } else {
                                imagelayoutZhuantiTv.setText("专题");
                            }
                        } else {
                            imagelayoutZhuantiTv.setVisibility(View.GONE);
                        }

                        // Gallery rows never show a button grid, so a recycled row that last held
                        // one has it hidden here.
                        llButtonList.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(docFrom)) {
                            imageLayoutComeFromTv.setText(docFrom);
                        } else {
                            imageLayoutComeFromTv.setVisibility(View.GONE);
                        }
                        // Single-image case: the comment line appears only when showComment is 1
                        // and the count is non-empty and not 0.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(downImageView, item.getPhoto());
                            downTextViewTitle.setText(item.getTitle());
                            //评论数
                            if (showComment != null && showComment.equals("1") && !TextUtils.isEmpty(comment) && !comment.equals("0")) {
                                timeTv.setVisibility(View.VISIBLE);
                                timeTv.setText(commentContent);
                            } else {
                                timeTv.setVisibility(View.GONE);
                            }
                            //时间
                            if (showTime.equals("1")) {
                                videoTimetv.setVisibility(View.VISIBLE);
                                videoTimetv.setText(date);//日期
                            } else {
                                videoTimetv.setVisibility(View.GONE);
                            }
                        } else {//小图模式
                            // Three-image case: the comment and date for the strip use the strip's
                            // own views, imagelayoutComment and imagelayoutDate.
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(item.getTitle());

                            String title_temp = item.getTitle();
                            if (showComment != null && showComment.equals("1")) {//评论
                                imagelayoutComment.setVisibility(View.VISIBLE);
                                timeTv.setText(commentContent);
                            } else {
                                imagelayoutComment.setVisibility(View.GONE);
                            }

                            if (showTime.equals("1")) {
                                imagelayoutDate.setVisibility(View.VISIBLE);
                                imagelayoutDate.setText(date);
                            } else {
                                imagelayoutDate.setVisibility(View.GONE);
                            }

                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                            ImageUtils.loadingImage(images1Img, photoUrl);
                            ImageUtils.loadingImage(images2Img, photoUrl2);
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                ImageUtils.loadingImage(images3Img, photoUrl3);
                            }
                        }
                        //时间
                        if (!CommonUtils.isNull(date)) {
                            // This block runs after the showTime choice above and settles
                            // videoTimetv's final visibility based on date alone.
                            videoTimetv.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(date)) {
                                videoTimetv.setText("" + date);
                            } else {
                                videoTimetv.setText("");
                            }
                        } else {
                            videoTimetv.setVisibility(View.GONE);
                        }
                    }
                    // Video items (item_type 2) hide every other article layout before the video
                    // card is shown, so a recycled row drops its previous layout.
                    if ("2".equals(type)) {//视频
                        LogUtil.i("测试type3", type);
                        imagesLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        newsVideoLayout1.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(videoDownImageView, item.getPhoto());

                        if (!TextUtils.isEmpty(docFrom)) {
                            videoLayoutComeFromTv.setText(docFrom);
                        } else {
                            videoLayoutComeFromTv.setVisibility(View.GONE);
                        }
                        // Same label rule as the article block, written to the video card's label
                        // view, with the centred flag shown only for doc type 1.
                        if ("0".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                videoZhuangtiTv.setText(content_type);
                            } else {
                                videoZhuangtiTv.setText("图文");
                            }
                            videoFlagCenterImg.setVisibility(View.GONE);
                        } else if ("1".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                videoZhuangtiTv.setText(content_type);
                            } else {
                                videoZhuangtiTv.setText("视频");
                            }
                            videoFlagCenterImg.setVisibility(View.VISIBLE);
                        } else if ("2".equals(doc_type)) {

                            if (!TextUtils.isEmpty(picssumary)) {
                                videoZhuangtiTv.setText(picssumary);
                            } else if (!TextUtils.isEmpty(content_type)) {
                                videoZhuangtiTv.setText(content_type);
                            } else {
                                videoZhuangtiTv.setText("图集");
                            }
                            videoFlagCenterImg.setVisibility(View.GONE);
                        } else if ("3".equals(doc_type)) {
                            if (!TextUtils.isEmpty(content_type)) {
                                videoZhuangtiTv.setText(content_type);
                            } else {
                                videoZhuangtiTv.setText("专题");
                            }
                            videoFlagCenterImg.setVisibility(View.GONE);
                        } else {
                            videoZhuangtiTv.setVisibility(View.GONE);
                            videoFlagCenterImg.setVisibility(View.GONE);
                        }
                        videoDownTextViewTitle.setText(item.getTitle());
                        //评论数
                        if (showComment != null && (showComment.equals("1") && !TextUtils.isEmpty(comment) && !comment.equals("0"))) {
                            // The count appears only when showComment is 1 and the count is
                            // non-empty and not 0. Example: 12 shows the count with its suffix,
                            // while 0 leaves the text empty.
                            videoComment.setVisibility(View.VISIBLE);
                            videoComment.setText(commentContent);
                        } else {
                            // Both branches leave videoComment visible; when there is no count to
                            // show, it just holds empty text.
                            videoComment.setVisibility(View.VISIBLE);
                            videoComment.setText("");
                        }
                        //时间
                        if (showTime.equals("1")) {
                            videoDate.setVisibility(View.VISIBLE);
                            videoDate.setText(date);//日期
                        } else {
                            videoDate.setVisibility(View.GONE);
                        }
                    }
                    // Large-image items (item_type 3) set the label on the single-image view and
                    // then pick between one image and three images, as the article block does.
                    if ("3".equals(type)) {//大图
                        String photoUrl = item.getPhoto();
                        String photoUrl2 = item.getPhoto2();
                        String photoUrl3 = item.getPhoto3();

                        if ("0".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                downZhuangtiTv.setText(content_type);
                            } else {
                                downZhuangtiTv.setText("图文");
                            }
                        } else if ("1".equals(doc_type)) {

                            if (!TextUtils.isEmpty(content_type)) {
                                downZhuangtiTv.setText(content_type);
                            } else {
                                downZhuangtiTv.setText("视频");
                            }
                        } else if ("2".equals(doc_type)) {

                            if (!TextUtils.isEmpty(picssumary)) {
                                downZhuangtiTv.setText(picssumary);
                            } else if (!TextUtils.isEmpty(content_type)) {
                                downZhuangtiTv.setText(content_type);
                            } else {
                                downZhuangtiTv.setText("图集");
                            }
                        } else if ("3".equals(doc_type)) {
                            if (!TextUtils.isEmpty(content_type)) {
                                downZhuangtiTv.setText(content_type);
                            } else {
                                downZhuangtiTv.setText("专题");
                            }
                        } else {
                            videoZhuangtiTv.setVisibility(View.GONE);
                        }
                        // When both extra photos are null, the first photo fills the single-image
                        // layout, with source, title, comment and date lines filled from the
                        // values gathered above.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {//显示大图
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            llButtonList.setVisibility(View.GONE);
                            String photo = item.getPhoto();
                            if (!TextUtils.isEmpty(docFrom)) {
                                baoliaoComeFromTv.setText(docFrom);
                            } else {
                                baoliaoComeFromTv.setVisibility(View.GONE);
                            }
                            ImageUtils.loadingImage(downImageView, photo);
                            downTextViewTitle.setText(item.getTitle());
                            //评论数
                            if (showComment != null && showComment.equals("1")) {
                                timeTv.setVisibility(View.VISIBLE);
                                timeTv.setText(commentContent);
                            } else {
                                timeTv.setVisibility(View.GONE);
                            }
                            //时间
                            if (showTime.equals("1")) {
                                videoTimetv.setVisibility(View.VISIBLE);
                                videoTimetv.setText(date);
                            } else {
                                videoTimetv.setVisibility(View.GONE);
                            }

                        } else {//小图模式
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            llButtonList.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(item.getTitle());
                            if (!TextUtils.isEmpty(docFrom)) {
                                imageLayoutComeFromTv.setText(docFrom);
                            } else {
                                imageLayoutComeFromTv.setVisibility(View.GONE);
                            }
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                            ImageUtils.loadingImage(images1Img, photoUrl);
                            ImageUtils.loadingImage(images2Img, photoUrl2);
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                ImageUtils.loadingImage(images3Img, photoUrl3);
                            }

                            // The strip's comment line needs showComment 1 and a non-empty,
                            // non-zero count, the same test the video card uses.
                            if (showComment != null && showComment.equals("1") && !TextUtils.isEmpty(comment) && !comment.equals("0")) {
                                imagelayoutComment.setVisibility(View.VISIBLE);
                                imagelayoutComment.setText(commentContent);
                            } else {
                                imagelayoutComment.setVisibility(View.GONE);
                            }

                            if (showTime.equals("1")) {
                                imagelayoutDate.setVisibility(View.VISIBLE);
                                imagelayoutDate.setText(date);
                            } else {
                                imagelayoutDate.setVisibility(View.GONE);
                            }
                        }
                        // The outer relativeLayout is hidden whenever the item's first photo is
                        // empty, whichever image layout was chosen above.
                        if (TextUtils.isEmpty(photoUrl)) {
                            relativeLayout.setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // Button-list items (item_type 4) show the button block and hide the carousel,
                    // category and single-image layouts. The block is hidden again below when the
                    // item lacks buttons or a title.
                    if ("4".equals(type)) {
                        topLayout.setVisibility(View.GONE);
                        categoryLayout.setVisibility(View.GONE);
                        downLayout.setVisibility(View.VISIBLE);
                        downNormalLayout.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.VISIBLE);
                        if (item.getButtonlist() != null && ListUtil.isNotEmpty(item.getButtonlist()) && !TextUtils.isEmpty(item.getTitle())) {
                            llButtonList.setVisibility(View.VISIBLE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            tvButtontitle.setText(item.getTitle());
                            viewLine.setVisibility(View.GONE);
                            // Four columns for four or more buttons, otherwise three. Example: 3
                            // buttons fill one row of 3, while 6 buttons give rows of 4 and 2.
                            RecyclerView.LayoutManager layoutManager = item.getButtonlist().size() >= 4 ? new GridLayoutManager(mContext, 4) : new GridLayoutManager(mContext, 3);
                            rvButtonList.setLayoutManager(layoutManager);
                            rvButtonList.setAdapter(new HomeButtonListAdapter(item.getButtonlist(), mContext));
                            // The helper is handed the grid and its id together with a fresh
                            // listener, so each bind swaps in a handler that reads this bind's
                            // adapter.
                            Utils.replaceItemTouchListener(rvButtonList, R.id.rv_buttonlist, new com.chad.librarywl.adapter.base.listener.OnItemClickListener() {
                                @Override
                                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Handlers in these blocks resolve the bean's doc type the
                                    // same way the row does: the real type first, then doc_type.
                                    NewsBean clickBean = (NewsBean) adapter.getItem(position);
                                    if (clickBean != null) {
                                        String def_secondType = "";
                                        if (TextUtils.isEmpty(clickBean.getDoc_type_real())) {
                                            def_secondType = clickBean.getDoc_type();
                                        } else {
                                            def_secondType = clickBean.getDoc_type_real();
                                        }
                                        if (!TextUtils.isEmpty(def_secondType) && def_secondType.equals("6")) {
                                            try {
                                                MyApplication.initPost = clickBean.getSecondcategory();
                                            } catch (Exception e) {

                                            }
                                            Utils.sendEventBus(clickBean);
                                        } else {
                                            String clickBean_doctype = "";
                                            if (TextUtils.isEmpty(clickBean.getDoc_type_real())) {
                                                clickBean_doctype = clickBean.getDoc_type();
                                            } else {
                                                clickBean_doctype = clickBean.getDoc_type_real();
                                            }
                                            // This handler routes by doc type rather than link
                                            // type. 3 opens the ARouter topic page, 2 opens
                                            // PhotoDetailActivity, and 1 or anything else opens
                                            // WebAndRecyclerActivity, each with the bean's content
                                            // ID as the channel.
                                            if (!CommonUtils.isNull(clickBean_doctype) && "3".equals(clickBean_doctype)) {
                                                //专属
                                                CategoryMore mCategoryMore = new CategoryMore();
                                                mCategoryMore.setChannelID(clickBean.getContentID());
                                                mCategoryMore.setListUrl(clickBean.getContentUrl());
                                                mCategoryMore.setTitle(clickBean.getTitle());
                                                mCategoryMore.setExlink(clickBean.isExlink());
                                                mCategoryMore.setLinkType(clickBean.getType());
                                                mCategoryMore.setShareUrl(clickBean.getSharewapurl());
                                                mCategoryMore.setShareImages(clickBean.getPhoto());
                                                mCategoryMore.setShareSummary(clickBean.getContent());
                                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", mCategoryMore).greenChannel().navigation();
                                            } else if (!CommonUtils.isNull(clickBean_doctype) && "2".equals(clickBean_doctype)) {
                                                // Gallery buttons open PhotoDetailActivity with the
                                                // same three extras the web screen receives.
                                                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                                                intent.putExtra("newsBean", clickBean);
                                                intent.putExtra("type", "news");
                                                intent.putExtra("channelid", clickBean.getContentID());
                                                mContext.startActivity(intent);
                                            } else if (!CommonUtils.isNull(clickBean_doctype) && "1".equals(clickBean_doctype)) {
                                                Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                                intent.putExtra("newsBean", clickBean);
                                                intent.putExtra("type", "news");
                                                intent.putExtra("channelid", clickBean.getContentID());
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                                intent.putExtra("newsBean", clickBean);
                                                intent.putExtra("type", "news");
                                                intent.putExtra("channelid", clickBean.getContentID());
                                                mContext.startActivity(intent);
                                            }
                                        }

                                    }
                                }
                            });
                        } else {
                            llButtonList.setVisibility(View.GONE);
                        }
                    }
                }
            } else {

                // Rows 2 and later in carousel mode are always article rows, so the carousel and
                // category parts are hidden before the per-type blocks run.
                topLayout.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.GONE);
                // Used only in the log line below. With categories, rows 0 and 1 are taken, so
                // position 2 gives 0. Without categories, position 2 gives 1.
                int itemIndex;
                if (ListUtil.isNotEmpty(CategoryList)) {
                    itemIndex = position - 2;
                } else {
                    itemIndex = position - 1;
                }
                String c_title = item.getTitle();
                System.out.println("---标题" + c_title + "--序列" + itemIndex);
                String type = item.getItem_type();
                String doc_type = "";
                if (TextUtils.isEmpty(item.getDoc_type_real())) {
                    doc_type = item.getDoc_type();
                } else {
                    doc_type = item.getDoc_type_real();
                }
                String docFrom = item.getDocfrom();
                String showComment = item.getShowcomment();
                String showCollect = item.getShowcollect();
                // Read from the config on every bind, unlike whole_readcount_show, which is read
                // once per adapter.
                String showTime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
                String content_type = item.getContent_type();
                String picssumary = item.getPicssumary();
                String commentContent = "";
                // Only the suffixed count text is built here; unlike row 1, no bare count is kept,
                // so the comment tests below depend on showComment alone.
                if (mArticalInfoList != null && mArticalInfoList.size() > 0) {
                    if (position < mArticalInfoList.size() && mArticalInfoList.get(position) != null) {
                        commentContent = mArticalInfoList.get(position).getCommentnum() + " 评论";
                    }
                }
                String date = "";
                if (mArticalInfoList != null && mArticalInfoList.size() > 0) {
                    if (position < mArticalInfoList.size() && mArticalInfoList.get(position) != null) {
                        date = mArticalInfoList.get(position).getDate();
                    }
                }
                //判断文章的类型
                if ("0".equals(type)) {//文章
                    // Article items on later rows follow the row-1 article block, except that the
                    // button grid picks between three and four columns.
                    String photoUrl = item.getPhoto();
                    String photoUrl2 = item.getPhoto2();
                    String photoUrl3 = item.getPhoto3();

                    if (!TextUtils.isEmpty(docFrom)) {
                        baoliaoComeFromTv.setText(docFrom);
                    } else {
                        baoliaoComeFromTv.setVisibility(View.GONE);
                    }

                    if ((item.getButtonlist() != null && ListUtil.isNotEmpty(item.getButtonlist()) && !TextUtils.isEmpty(item.getTitle())) || item.getItem_type().equals("4")) {
                        llButtonList.setVisibility(View.VISIBLE);
                        newsVideoLayout1.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        tvButtontitle.setText(item.getTitle());
                        // The size check calls getButtonlist() again, so it relies on the
                        // non-empty button-list test just above.
                        RecyclerView.LayoutManager layoutManager = item.getButtonlist().size() >= 4 ? new GridLayoutManager(mContext, 4) : new GridLayoutManager(mContext, 3);
                        rvButtonList.setLayoutManager(layoutManager);
                        rvButtonList.setAdapter(new HomeButtonListAdapter(item.getButtonlist(), mContext));
                        Utils.replaceItemTouchListener(rvButtonList, R.id.rv_buttonlist, new com.chad.librarywl.adapter.base.listener.OnItemClickListener() {
                            @Override
                            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                NewsBean clickBean = (NewsBean) adapter.getItem(position);
                                if (clickBean != null) {
                                    String clickBean_doctype = "";
                                    if (TextUtils.isEmpty(clickBean.getDoc_type_real())) {
                                        clickBean_doctype = clickBean.getDoc_type();
                                    } else {
                                        clickBean_doctype = clickBean.getDoc_type_real();
                                    }
                                    // Doc type 6 stores the second category in
                                    // MyApplication.initPost, discards any exception, and hands
                                    // the bean to Utils.sendEventBus instead of opening a screen.
                                    if (!TextUtils.isEmpty(clickBean_doctype) && clickBean_doctype.equals("6")) {
                                        try {
                                            MyApplication.initPost = clickBean.getSecondcategory();
                                        } catch (Exception e) {

                                        }
                                        Utils.sendEventBus(clickBean);
                                    } else {
                                        String temp_link_type = clickBean.getType();
                                        // Only the literal link type compared here goes through
                                        // ARouter; every other link type opens
                                        // WebAndRecyclerActivity.
                                        if (!CommonUtils.isNull(temp_link_type) && "xxxxx".equals(temp_link_type)) {
                                            //专属
                                            CategoryMore mCategoryMore = new CategoryMore();
                                            mCategoryMore.setChannelID(clickBean.getContentID());
                                            mCategoryMore.setListUrl(clickBean.getContentUrl());
                                            mCategoryMore.setTitle(clickBean.getTitle());
                                            mCategoryMore.setExlink(clickBean.isExlink());
                                            mCategoryMore.setLinkType(clickBean.getType());
                                            mCategoryMore.setShareUrl(clickBean.getSharewapurl());
                                            mCategoryMore.setShareImages(clickBean.getPhoto());
                                            mCategoryMore.setShareSummary(clickBean.getContent());
                                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", mCategoryMore).greenChannel().navigation();
                                        } else {
                                            Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                            intent.putExtra("newsBean", clickBean);
                                            intent.putExtra("type", "news");
                                            intent.putExtra("channelid", clickBean.getContentID());
                                            mContext.startActivity(intent);
                                        }
                                    }

                                }
                            }
                        });


                    } else {
                        llButtonList.setVisibility(View.GONE);
                        // Single-image article: same label rule as before, with the centred video
                        // flag shown only for doc type 1.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            if ("0".equals(doc_type)) {

                                if (!TextUtils.isEmpty(content_type)) {
                                    downZhuangtiTv.setText(content_type);
                                } else {
                                    downZhuangtiTv.setText("图文");
                                }
                                videoFlagCenterImg.setVisibility(View.GONE);
                            } else if ("1".equals(doc_type)) {

                                if (!TextUtils.isEmpty(content_type)) {
                                    downZhuangtiTv.setText(content_type);
                                } else {
                                    downZhuangtiTv.setText("视频");
                                }
                                videoFlagCenterImg.setVisibility(View.VISIBLE);
                            } else if ("2".equals(doc_type)) {

                                if (!TextUtils.isEmpty(picssumary)) {
                                    downZhuangtiTv.setText(picssumary);
                                } else if (!TextUtils.isEmpty(content_type)) {
                                    downZhuangtiTv.setText(content_type);
                                } else {
                                    downZhuangtiTv.setText("图集");
                                }
                                videoFlagCenterImg.setVisibility(View.GONE);
                            } else if ("3".equals(doc_type)) {

                                if (!TextUtils.isEmpty(content_type)) {
                                    downZhuangtiTv.setText(content_type);
                                } else {
                                    downZhuangtiTv.setText("专题");
                                }
                                videoFlagCenterImg.setVisibility(View.GONE);
                            } else {
                                downZhuangtiTv.setVisibility(View.GONE);
                                videoFlagCenterImg.setVisibility(View.GONE);
                            }
                            ImageUtils.loadingImage(downImageView, item.getPhoto());
                            downTextViewTitle.setText(item.getTitle());
                            //评论数
                            if (TextUtils.isEmpty(showComment) || showComment.equals("1")) {//评论
                                // Here the comment line also appears when showComment is empty,
                                // not only when it is 1; any other explicit value hides it.
                                timeTv.setVisibility(View.VISIBLE);
                                timeTv.setText(commentContent);
                            } else {
                                timeTv.setVisibility(View.GONE);
                            }
                            //时间
                            if (showTime.equals("1")) {
                                videoTimetv.setVisibility(View.VISIBLE);
                                videoTimetv.setText(date);
                            } else {
                                videoTimetv.setVisibility(View.GONE);
                            }
                        } else {//小图模式
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout1.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(item.getTitle());
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                            ImageUtils.loadingImage(images1Img, photoUrl);
                            ImageUtils.loadingImage(images2Img, photoUrl2);
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                ImageUtils.loadingImage(images3Img, photoUrl3);
                            }
                            if (showComment != null && showComment.equals("1")) {//评论
                                imagelayoutComment.setVisibility(View.VISIBLE);
                                imagelayoutComment.setText(commentContent);
                            } else {
                                imagelayoutComment.setVisibility(View.GONE);
                            }

                            if (showTime.equals("1")) {
                                imagelayoutDate.setVisibility(View.VISIBLE);
                                imagelayoutDate.setText(date);
                            } else {
                                imagelayoutDate.setVisibility(View.GONE);
                            }
                        }
                        //时间
                        if (!TextUtils.isEmpty(date)) {
                            // After either image layout, videoTimetv gets the date text, and the
                            // check below shows it only when date is not null for
                            // CommonUtils.isNull.
                            videoTimetv.setText("" + date);
                        } else {
                            videoTimetv.setText("");
                        }
                        if (!CommonUtils.isNull(date)) {
                            videoTimetv.setVisibility(View.VISIBLE);
                        } else {
                            videoTimetv.setVisibility(View.GONE);
                        }
                    }
                }
                // Gallery items on later rows mirror the row-1 gallery block, with the label
                // placed on the image-strip label view.
                if ("1".equals(type)) {//图集

                    String photoUrl = item.getPhoto();
                    String photoUrl2 = item.getPhoto2();
                    String photoUrl3 = item.getPhoto3();

                    if ("0".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            imagelayoutZhuantiTv.setText(content_type);
                        } else {
                            imagelayoutZhuantiTv.setText("图文");
                        }
                    } else if ("1".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            imagelayoutZhuantiTv.setText(content_type);
                        } else {
                            imagelayoutZhuantiTv.setText("视频");
                        }
                    } else if ("2".equals(doc_type)) {

                        if (!TextUtils.isEmpty(picssumary)) {
                            imagelayoutZhuantiTv.setText(picssumary);
                        } else if (!TextUtils.isEmpty(content_type)) {
                            imagelayoutZhuantiTv.setText(content_type);
                        } else {
                            imagelayoutZhuantiTv.setText("图集");
                        }
                    } else if ("3".equals(doc_type)) {
                        if (!TextUtils.isEmpty(content_type)) {
                            imagelayoutZhuantiTv.setText(content_type);
                        } else {
                            imagelayoutZhuantiTv.setText("专题");
                        }
                    } else {
                        imagelayoutZhuantiTv.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(docFrom)) {
                        imageLayoutComeFromTv.setText(docFrom);
                    } else {
                        imageLayoutComeFromTv.setVisibility(View.GONE);
                    }
                    // Single-image gallery: shows the first photo with its title; the comment line
                    // needs showComment equal to 1.
                    if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                        imagesLayout.setVisibility(View.GONE);
                        newsVideoLayout1.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.VISIBLE);
                        llButtonList.setVisibility(View.GONE);
                        ImageUtils.loadingImage(downImageView, item.getPhoto());
                        downTextViewTitle.setText(item.getTitle());
                        //评论数
                        if (showComment != null && showComment.equals("1")) {//评论
                            timeTv.setVisibility(View.VISIBLE);
                            timeTv.setText(commentContent);
                        } else {
                            timeTv.setVisibility(View.GONE);
                        }
                        //时间
                        if (showTime.equals("1")) {
                            videoTimetv.setVisibility(View.VISIBLE);
                            videoTimetv.setText(commentContent);
                        } else {
                            videoTimetv.setVisibility(View.GONE);
                        }
                    } else {//小图模式
                        // Three-image gallery: the strip's comment and date views are shown or
                        // hidden by showComment and showtime.
                        imagesLayout.setVisibility(View.VISIBLE);
                        newsVideoLayout1.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setText(item.getTitle());

                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                        ImageUtils.loadingImage(images1Img, photoUrl);
                        ImageUtils.loadingImage(images2Img, photoUrl2);
                        if (CommonUtils.isNull(photoUrl3)) {
                            images3Img.setVisibility(View.INVISIBLE);
                        } else {
                            images3Img.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(images3Img, photoUrl3);
                        }

                        if (showComment != null && showComment.equals("1")) {//评论
                            imagelayoutComment.setVisibility(View.VISIBLE);
                            imagelayoutComment.setText(commentContent);
                        } else {
                            imagelayoutComment.setVisibility(View.GONE);
                        }

                        if (showTime.equals("1")) {
                            imagelayoutDate.setVisibility(View.VISIBLE);
                            imagelayoutDate.setText(date);
                        } else {
                            imagelayoutDate.setVisibility(View.GONE);
                        }
                    }
                    //时间
                    if (!TextUtils.isEmpty(date)) {
                        videoTimetv.setText("" + date);
                    } else {
                        videoTimetv.setText("");
                    }
                    if (!CommonUtils.isNull(date)) {
                        videoTimetv.setVisibility(View.VISIBLE);
                    } else {
                        videoTimetv.setVisibility(View.GONE);
                    }
                }
                // Video items on later rows: the other layouts are hidden before the video card is
                // shown and filled.
                if ("2".equals(type)) {//视频
                    LogUtil.i("测试type3", type);
                    imagesLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    llButtonList.setVisibility(View.GONE);
                    newsVideoLayout1.setVisibility(View.VISIBLE);
                    // The video card's image is the item's first photo; the two extra photo fields
                    // are not read for videos.
                    ImageUtils.loadingImage(videoDownImageView, item.getPhoto());

                    if ("0".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            videoZhuangtiTv.setText(content_type);
                        } else {
                            videoZhuangtiTv.setText("图文");
                        }
                        videoFlagCenterImg.setVisibility(View.GONE);
                    } else if ("1".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            videoZhuangtiTv.setText(content_type);
                        } else {
                            videoZhuangtiTv.setText("视频");
                        }
                        videoFlagCenterImg.setVisibility(View.VISIBLE);
                    } else if ("2".equals(doc_type)) {

                        if (!TextUtils.isEmpty(picssumary)) {
                            videoZhuangtiTv.setText(picssumary);
                        } else if (!TextUtils.isEmpty(content_type)) {
                            videoZhuangtiTv.setText(content_type);
                        } else {
                            videoZhuangtiTv.setText("图集");
                        }
                        videoFlagCenterImg.setVisibility(View.GONE);
                    } else if ("3".equals(doc_type)) {
                        if (!TextUtils.isEmpty(content_type)) {
                            videoZhuangtiTv.setText(content_type);
                        } else {
                            videoZhuangtiTv.setText("专题");
                        }
                        videoFlagCenterImg.setVisibility(View.GONE);
                    } else {
                        videoZhuangtiTv.setVisibility(View.GONE);
                        videoFlagCenterImg.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(docFrom)) {
                        videoLayoutComeFromTv.setText(docFrom);
                    } else {
                        videoLayoutComeFromTv.setVisibility(View.GONE);
                    }
                    videoDownTextViewTitle.setText(item.getTitle());
                    //评论数
                    if (showComment != null && showComment.equals("1")) {//评论
                        videoComment.setVisibility(View.VISIBLE);
                        videoComment.setText(commentContent);
                    } else {
                        // Without the showComment flag the comment view stays visible but empty,
                        // which keeps the card's line layout the same in both cases.
                        videoComment.setVisibility(View.VISIBLE);
                        videoComment.setText("");
                    }
                    //时间
                    if (showTime.equals("1")) {
                        videoDate.setVisibility(View.VISIBLE);
                        videoDate.setText(date);//日期
                    } else {
                        videoDate.setVisibility(View.GONE);
                    }
                }
                // Large-image items on later rows: the label goes on the single-image view, then
                // the row picks one image or three images.
                if ("3".equals(type)) {//大图
                    String photoUrl = item.getPhoto();
                    String photoUrl2 = item.getPhoto2();
                    String photoUrl3 = item.getPhoto3();

                    if ("0".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            downZhuangtiTv.setText(content_type);
                        } else {
                            downZhuangtiTv.setText("图文");
                        }
                    } else if ("1".equals(doc_type)) {

                        if (!TextUtils.isEmpty(content_type)) {
                            downZhuangtiTv.setText(content_type);
                        } else {
                            downZhuangtiTv.setText("视频");
                        }
                    } else if ("2".equals(doc_type)) {

                        if (!TextUtils.isEmpty(picssumary)) {
                            downZhuangtiTv.setText(picssumary);
                        } else if (!TextUtils.isEmpty(content_type)) {
                            downZhuangtiTv.setText(content_type);
                        } else {
                            downZhuangtiTv.setText("图集");
                        }
                    } else if ("3".equals(doc_type)) {
                        if (!TextUtils.isEmpty(content_type)) {
                            downZhuangtiTv.setText(content_type);
                        } else {
                            downZhuangtiTv.setText("专题");
                        }
                    } else {
                        videoZhuangtiTv.setVisibility(View.GONE);
                    }
                    // When both extra photos are null, the single-image layout shows the first
                    // photo with its source, title, comment and date.
                    if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {//显示大图
                        imagesLayout.setVisibility(View.GONE);
                        newsVideoLayout1.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.VISIBLE);
                        llButtonList.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        photoUrl = item.getPhoto();
                        if (!TextUtils.isEmpty(docFrom)) {
                            baoliaoComeFromTv.setText(docFrom);
                        } else {
                            baoliaoComeFromTv.setVisibility(View.GONE);
                        }
                        ImageUtils.loadingImage(downImageView, photoUrl);
                        downTextViewTitle.setText(item.getTitle());
                        //评论数
                        if (showComment != null && showComment.equals("1")) {//评论
                            timeTv.setVisibility(View.VISIBLE);
                            timeTv.setText(commentContent);
                        } else {
                            timeTv.setVisibility(View.GONE);
                        }
                        //时间
                        if (showTime.equals("1")) {
                            videoTimetv.setVisibility(View.VISIBLE);
                            videoTimetv.setText(date);
                        } else {
                            videoTimetv.setVisibility(View.GONE);
                        }

                    } else {//小图模式
                        imagesLayout.setVisibility(View.VISIBLE);
                        newsVideoLayout1.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setText(item.getTitle());

                        if (!TextUtils.isEmpty(docFrom)) {
                            imageLayoutComeFromTv.setText(docFrom);
                        } else {
                            imageLayoutComeFromTv.setVisibility(View.GONE);
                        }

                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle()) ? View.GONE : View.VISIBLE);
                        ImageUtils.loadingImage(images1Img, photoUrl);
                        ImageUtils.loadingImage(images2Img, photoUrl2);
                        if (CommonUtils.isNull(photoUrl3)) {
                            images3Img.setVisibility(View.INVISIBLE);
                        } else {
                            images3Img.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(images3Img, photoUrl3);
                        }

                        if (showComment != null && showComment.equals("1")) {//评论
                            imagelayoutComment.setVisibility(View.VISIBLE);
                            imagelayoutComment.setText(commentContent);
                        } else {
                            imagelayoutComment.setVisibility(View.GONE);
                        }

                        if (showTime.equals("1")) {
                            imagelayoutDate.setVisibility(View.VISIBLE);
                            imagelayoutDate.setText(date);
                        } else {
                            imagelayoutDate.setVisibility(View.GONE);
                        }
                    }
                    // The outer relativeLayout follows the first photo: hidden when it is empty,
                    // shown otherwise.
                    if (TextUtils.isEmpty(photoUrl)) {
                        relativeLayout.setVisibility(View.GONE);
                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }


                // Button-list items on later rows: the button block is shown, then hidden again
                // when the item has no buttons or no title.
                if ("4".equals(type)) {
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    downNormalLayout.setVisibility(View.GONE);
                    llButtonList.setVisibility(View.VISIBLE);


                    if (item.getButtonlist() != null && ListUtil.isNotEmpty(item.getButtonlist()) && !TextUtils.isEmpty(item.getTitle())) {
                        tvButtontitle.setText(item.getTitle());
                        viewLine.setVisibility(View.GONE);
                        // Example: 5 buttons give four columns (rows of 4 and 1); 2 buttons give
                        // three columns with one slot left empty.
                        RecyclerView.LayoutManager layoutManager = item.getButtonlist().size() >= 4 ? new GridLayoutManager(mContext, 4) : new GridLayoutManager(mContext, 3);
                        rvButtonList.setLayoutManager(layoutManager);
                        rvButtonList.setAdapter(new HomeButtonListAdapter(item.getButtonlist(), mContext));
                        // The item listener on the grid is replaced rather than added, so repeated
                        // binds do not stack handlers on the same RecyclerView.
                        Utils.replaceItemTouchListener(rvButtonList, R.id.rv_buttonlist, new com.chad.librarywl.adapter.base.listener.OnItemClickListener() {
                            @Override
                            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                NewsBean clickBean = (NewsBean) adapter.getItem(position);
                                if (clickBean != null) {
                                    String clickBean_doctype = "";
                                    if (TextUtils.isEmpty(clickBean.getDoc_type_real())) {
                                        clickBean_doctype = clickBean.getDoc_type();
                                    } else {
                                        clickBean_doctype = clickBean.getDoc_type_real();
                                    }
                                    if (!TextUtils.isEmpty(clickBean_doctype) && clickBean_doctype.equals("6")) {
                                        try {
                                            MyApplication.initPost = clickBean.getSecondcategory();
                                        } catch (Exception e) {

                                        }
                                        Utils.sendEventBus(clickBean);
                                    } else {
                                        // Routing by doc type: 3 goes to the ARouter topic page, 2
                                        // to PhotoDetailActivity, and anything else to
                                        // WebAndRecyclerActivity.
                                        if (!CommonUtils.isNull(clickBean_doctype) && "3".equals(clickBean_doctype)) {
                                            //专属
                                            CategoryMore mCategoryMore = new CategoryMore();
                                            mCategoryMore.setChannelID(clickBean.getContentID());
                                            mCategoryMore.setListUrl(clickBean.getContentUrl());
                                            mCategoryMore.setTitle(clickBean.getTitle());
                                            mCategoryMore.setExlink(clickBean.isExlink());
                                            mCategoryMore.setLinkType(clickBean.getType());
                                            mCategoryMore.setShareUrl(clickBean.getSharewapurl());
                                            mCategoryMore.setShareImages(clickBean.getPhoto());
                                            mCategoryMore.setShareSummary(clickBean.getContent());
                                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", mCategoryMore).greenChannel().navigation();

                                        } else if (!CommonUtils.isNull(clickBean_doctype) && "2".equals(clickBean_doctype)) {
                                            Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                                            intent.putExtra("newsBean", clickBean);
                                            intent.putExtra("type", "news");
                                            intent.putExtra("channelid", clickBean.getContentID());
                                            mContext.startActivity(intent);
                                        } else if (!CommonUtils.isNull(clickBean_doctype) && "1".equals(clickBean_doctype)) {
                                            Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                            intent.putExtra("newsBean", clickBean);
                                            intent.putExtra("type", "news");
                                            intent.putExtra("channelid", clickBean.getContentID());
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                            intent.putExtra("newsBean", clickBean);
                                            intent.putExtra("type", "news");
                                            intent.putExtra("channelid", clickBean.getContentID());
                                            mContext.startActivity(intent);
                                        }
                                    }

                                }
                            }
                        });
                    } else {
                        llButtonList.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Plain-list mode, reached whenever topList is empty; neither the carousel nor the
            // category grid is ever shown.
            categoryLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            // A header takes the first layout position, so subtracting 1 maps the first data row
            // to index 0 of mArticalInfoList. Example: with a header, layout position 3 reads
            // index 2.
            if (getHeaderLayout() != null) {
                position -= 1;
            }
            String type = item.getItem_type();
            String doc_type = "";
            if (TextUtils.isEmpty(item.getDoc_type_real())) {
                doc_type = item.getDoc_type();
            } else {
                doc_type = item.getDoc_type_real();
            }
            String docFrom = item.getDocfrom();
            String showComment = item.getShowcomment();
            String showCollect = item.getShowcollect();
            // Read on every bind, so a change to the showtime config takes effect on the next
            // bind.
            String showTime = String.valueOf(AppConfigUtils.getAppConfigStateInt("showtime"));
            String showread = item.getShowread();
            // Empty or null flags are turned into empty strings so that calls such as
            // showread.equals below cannot throw NullPointerException.
            if (TextUtils.isEmpty(showComment)) {
                showComment = "";
            }
            if (TextUtils.isEmpty(showread)) {
                showread = "";
            }
            String photo = item.getPhoto();
            String photo2 = item.getPhoto2();
            String photo3 = item.getPhoto3();
            String picssumary = item.getPicssumary();
            String content_type = item.getContent_type();
            LogUtil.e(TAG, "position==" + position + "--type==" + type + "--doc==" + doc_type
                    + "--docfrom==" + docFrom + "--photo==" + photo);
            String readcount = item.getReadcount();
            // Plain-list rows take their date and read count from the item itself, not from
            // mArticalInfoList.
            String date = item.getDate();
            String commentcount = "";
            if (mArticalInfoList != null && mArticalInfoList.size() > 0) {
                if (position < mArticalInfoList.size() && mArticalInfoList.get(position) != null) {
                    commentcount = mArticalInfoList.get(position).getCommentnum();
                    commentcount = mArticalInfoList.get(position).getCommentnum();
                }
            }

            if (!TextUtils.isEmpty(date)) {
                videoTimetv.setText("" + date);
            } else {
                videoTimetv.setText("发布：" + date);
            }
            // Initial visibility of the date line; the type branches below set it again together
            // with the showtime flag.
            if (!CommonUtils.isNull(date)) {
                videoTimetv.setVisibility(View.VISIBLE);
            } else {
                videoTimetv.setVisibility(View.GONE);
            }
            LogUtil.i("测试type", type);
            // Large-image items get the single-image layout with the first photo. Every other
            // item_type falls to the else branch, which also uses the single-image layout.
            if ("3".equals(type)) {//大图
                if ("0".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("图文");
                    }
                } else if ("1".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("视频");
                    }
                } else if ("2".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(picssumary)) {
                        downZhuangtiTv.setText(picssumary);
                    } else if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("图集");
                    }
                } else if ("3".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("专题");
                    }
                } else {
                    downZhuangtiTv.setVisibility(View.GONE);
                }
                imagesLayout.setVisibility(View.GONE);
                newsVideoLayout1.setVisibility(View.GONE);
                downNormalLayout.setVisibility(View.VISIBLE);
                llButtonList.setVisibility(View.GONE);
                // setDiskCacheImage takes the URL first and the view second, the opposite order to
                // loadingImage.
                ImageUtils.setDiskCacheImage(photo, downImageView);
                if (!TextUtils.isEmpty(docFrom)) {
                    baoliaoComeFromTv.setVisibility(View.GONE);
                    baoliaoComeFromTv.setText(docFrom);
                } else {
                    baoliaoComeFromTv.setVisibility(View.GONE);
                }
                downTextViewTitle.setText(item.getTitle());
                // The read line needs the global flag equal to 1, the item's showread equal to 1,
                // and a count that is non-empty and not 0. Example: 25 shows the prefix plus 25,
                // while 0 hides the line and clears its text.
                if (whole_readcount_show == 1 && showread.equals("1") && TextUtils.isEmpty(readcount) == false && readcount.equals("0") == false) {//阅读
                    downLoveTv.setVisibility(View.VISIBLE);
                    downLoveTv.setText("阅读：" + readcount);
                } else {
                    downLoveTv.setVisibility(View.GONE);
                    downLoveTv.setText("");
                }

                if (!TextUtils.isEmpty(content_type)) {
                    downZhuangtiTv.setVisibility(View.GONE);
                    downZhuangtiTv.setText(content_type);
                } else {
                    downZhuangtiTv.setVisibility(View.GONE);
                }

                // With showtime on, the date line shows the publish prefix followed by the item's
                // date.
                if (showTime.equals("1")) {
                    videoTimetv.setVisibility(View.VISIBLE);
                    videoTimetv.setText("发布：" + date);
                } else {
                    videoTimetv.setVisibility(View.GONE);
                }
                // Large-image rows in plain-list mode hide relativeLayout; the other item types
                // show it at the end of the else branch.
                relativeLayout.setVisibility(View.GONE);
            } else {
                // Every item_type other than 3 is drawn as a single-image article; the button
                // grid, image strip and video card are all hidden.
                llButtonList.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(docFrom)) {
                    baoliaoComeFromTv.setVisibility(View.GONE);
                    baoliaoComeFromTv.setText(docFrom);
                } else {
                    baoliaoComeFromTv.setVisibility(View.GONE);
                }
                llButtonList.setVisibility(View.GONE);
                imagesLayout.setVisibility(View.GONE);
                newsVideoLayout1.setVisibility(View.GONE);
                downNormalLayout.setVisibility(View.VISIBLE);
                // Of this mapping, only the centred video flag stays visible afterwards: it is
                // shown for doc type 1 and hidden for every other doc type.
                if ("0".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("图文");
                    }
                    videoFlagCenterImg.setVisibility(View.GONE);
                } else if ("1".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("视频");
                    }
                    videoFlagCenterImg.setVisibility(View.VISIBLE);
                } else if ("2".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(picssumary)) {
                        downZhuangtiTv.setText(picssumary);
                    } else if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("图集");
                    }
                    videoFlagCenterImg.setVisibility(View.GONE);
                } else if ("3".equals(doc_type)) {
                    downZhuangtiTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(content_type)) {
                        downZhuangtiTv.setText(content_type);
                    } else {
                        downZhuangtiTv.setText("专题");
                    }
                    videoFlagCenterImg.setVisibility(View.GONE);
                } else {
                    downZhuangtiTv.setVisibility(View.GONE);
                    videoFlagCenterImg.setVisibility(View.GONE);
                }
                downZhuangtiTv.setVisibility(View.GONE);
                ImageUtils.setDiskCacheImage(photo, downImageView);
                downTextViewTitle.setText(item.getTitle());
                // Same read-count rule as the large-image branch: global flag 1, item flag 1, and
                // a non-empty count other than 0.
                if (whole_readcount_show == 1 && showread.equals("1") && TextUtils.isEmpty(readcount) == false && readcount.equals("0") == false) {//阅读
                    downLoveTv.setVisibility(View.VISIBLE);
                    downLoveTv.setText("阅读：" + readcount);
                } else {
                    downLoveTv.setVisibility(View.GONE);
                    downLoveTv.setText("");
                }
                // The date line needs both a date that is not null for CommonUtils.isNull and
                // showtime equal to 1.
                if (CommonUtils.isNull(date) == false && showTime.equals("1")) {
                    videoTimetv.setVisibility(View.VISIBLE);
                    videoTimetv.setText("发布：" + date);
                } else {
                    videoTimetv.setVisibility(View.GONE);
                }
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Pager adapter for the category grid. Pages come from gridViewList, which convert replaces
     * before calling setAdapter, so the count and the pages come from the same list.
     */
    private PagerAdapter CategorypageAdapter = new PagerAdapter() {

        // Pages are their own keys: instantiateItem returns the view it added, so an identity
        // comparison matches a page to its view.
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return gridViewList.size();
        }

        // ViewPager reaches these View overloads through PagerAdapter's default ViewGroup methods,
        // and position is below getCount, so gridViewList.get cannot go out of range.
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(gridViewList.get(position));
            return gridViewList.get(position);

        }

        // Removes the page view at that position; the grid view itself stays in gridViewList and
        // can be added again later.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(gridViewList.get(position));
        }

        @Override
        public void finishUpdate(View container) {

        }

        // No page state is saved, so after state restoration the pager rebuilds its pages from
        // gridViewList.
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
    };

    /**
     * Pager adapter for the slide carousel, set on newsGallery each time row 0 binds.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {


        // One page per slide in mSlideList; ChildViewPager's auto-show goes back to the first
        // page after the last.
        @Override
        public int getCount() {
            // The count comes from mSlideList while the pages come from viewList, so the two lists
            // must have the same length. The first constructor makes mSlideList the same list as
            // topList, from which convert builds viewList.
            return mSlideList.size();
        }

        // As in the category pager, the returned key is the image view itself, so an identity
        // comparison is enough.
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


        @Override
        public Object instantiateItem(View container, int position) {
            // A slide view may still sit inside another pager, for example one left from an
            // earlier bind. Android throws when a child that already has a parent is added, so the
            // view is detached first.
            ImageView imageView = viewList.get(position);
            ViewParent vp = imageView.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(imageView);
            }
            ((ViewPager) container).addView(imageView);
            return viewList.get(position);

        }

        // Removes the slide view but keeps it in viewList, so the same instance can be added again
        // when the user swipes back.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public void finishUpdate(View container) {

        }

        // No carousel state is saved; after restoration the carousel starts again from the views
        // convert builds.
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
    };


    /**
     * An overload, not an override: RecyclerView's own notifyDataSetChanged is final. It appends
     * to mList, the list handed to the super constructor, and then refreshes every row. attaches
     * must not be null, because addAll throws NullPointerException on null.
     */
    public void notifyDataSetChanged(List<NewsBean> attaches) {
        mList.addAll(attaches);
        super.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * pos indexes topList directly, since pageAdapter has one page per slide. Example: swiping to
     * the third page gives pos 2, shows topList.get(2)'s title in topTitle, and makes the next tap
     * open that slide.
     */
    @Override
    public void onPageSelected(int pos) {
        topTitle.setText(topList.get(pos).getTitle());
        top_position = pos;
    }

    /**
     * Only read when the carousel is tapped, so a change takes effect on the next tap without a
     * rebind.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Opens the given bean in WebAndRecyclerActivity with type news and no channel extra.
     */
    public void launchImages(NewsBean b, int pos) {
        Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
        intent.putExtra("newsBean", b);
        intent.putExtra("type", "news");
        mContext.startActivity(intent);
    }

    /**
     * Same launch as launchImages, plus the channel ID from mCategoryMore; setCategoryMore must be
     * called first, or the channel lookup throws NullPointerException.
     */
    public void launchAds(NewsBean b) {
        Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
        intent.putExtra("newsBean", b);
        intent.putExtra("type", "news");
        intent.putExtra("channelid", mCategoryMore.getChannelID());
        mContext.startActivity(intent);
    }

    public void setRefresh(boolean isRefresh) {
        this.isRrfresh = isRefresh;
    }

    /**
     * Replaces the list reference, not its contents. Beans are matched to rows by layout position,
     * and no rows are refreshed here. Passing null makes a later addArticalInfoList throw, while
     * convert treats a null list as having no info.
     */
    public void setArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> infoBeans) {
        mArticalInfoList = infoBeans;
    }

    /**
     * Appends beans for newly loaded rows, so they must arrive in row order to line up with layout
     * positions. infoBeans must not be null, and the rows redraw only on the next refresh.
     */
    public void addArticalInfoList(ArrayList<ArticalInfoResponse.ArticalInfoBean> infoBeans) {
        mArticalInfoList.addAll(infoBeans);
    }
}
