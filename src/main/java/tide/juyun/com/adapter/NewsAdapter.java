/*
 * Binds a news feed in a RecyclerView where every row uses the same item layout and shows one
 * section while hiding the others. When the slide list is non-empty, row 0 becomes an image
 * carousel and row 1 becomes a paged grid of category icons if categories exist; the remaining
 * rows map onto mList shifted by that many rows. Without slides, each row maps to the same index
 * in mList. Each news row picks its section from item_type and labels it from the real doc type,
 * or doc_type when that is empty. Taps on carousel slides or button-list entries start detail,
 * topic or web activities. The carousel's page listener keeps a shared title view and the selected
 * slide index in step for the tap handler.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.WebAndRecyclerActivity;
import tide.juyun.com.ui.activitys.ZhuanTiActivity;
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

public class NewsAdapter extends BaseQuickAdapter<NewsBean, RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {

    /**
     * Slides for the carousel row. When this list is non-empty, getItemCount adds the top rows and
     * convert shifts news rows by the same amount. It stays empty unless the four-argument
     * constructor supplies it.
     */
    private List<NewsBean> topList = new ArrayList<>();
    /**
     * News items that convert indexes after subtracting the top-row offset. Both constructors also
     * pass this list to the base adapter, and notifyDataSetChanged(List) appends to it.
     */
    private List<NewsBean> mList = new ArrayList<>();
    /**
     * Holds one ImageView per slide. The list is cleared and refilled each time row 0 binds, and
     * pageAdapter serves these views as its pages.
     */
    private List<ImageView> viewList = new ArrayList<>();
    /**
     * Pages of the category pager. Binding row 1 with categories present replaces this with a new
     * list, and CategorypageAdapter reads it for both its count and its pages.
     */
    private List<GridView> gridViewList = new ArrayList<>();
    /**
     * Categories for the icon grid. Whether this list is empty decides two things when slides
     * exist: whether row 1 is the grid, and whether news rows start at row 2 or row 1.
     */
    private List<CategoryBean> CategoryList = new ArrayList<>();
    private View mListView;
    ImageLoader imageLoader;
    DisplayImageOptions options;
    /**
     * Holds the title view of the carousel row, set when row 0 binds. onPageSelected writes the
     * carousel title into it.
     */
    TextView topTitle;
    private Context mContext;
    private LayoutInflater mInflator;
    /**
     * Supplies the "channelid" extra for carousel taps and for launchAds. The carousel tap sends
     * an empty string when this is still null.
     */
    private CategoryMore mCategoryMore;
    /**
     * Source tag set by setFrom. A carousel tap forwards "travel" or "food" as its "type" extra;
     * any other value, including this empty default, makes it send "news".
     */
    private String from = "";

    /**
     * Index of the carousel page on screen. onPageSelected writes it and the carousel tap handler
     * reads it to pick the slide to open. It starts at 0, which matches the first slide shown
     * after row 0 binds.
     */
    private int top_position = 0;

    /**
     * Call this before launchAds, which reads the channel ID from this object directly. The
     * carousel tap copes with it being unset.
     */
    public void setCategoryMore(CategoryMore categoryMore) {
        mCategoryMore = categoryMore;
    }

    /**
     * Returns the held list itself, so a caller that edits it changes what row 1 shows and the row
     * count on the next bind.
     */
    public List<CategoryBean> getCategoryList() {
        return CategoryList;
    }

    /**
     * Swapping between an empty and a non-empty list changes getItemCount when slides exist, from
     * one top row to two. Rows should be refreshed afterwards so the offsets in convert agree with
     * the count.
     */
    public void setCategoryList(List<CategoryBean> categoryList) {
        CategoryList = categoryList;
    }

    /**
     * 分类滑动
     */
    private PagerAdapter CategorypageAdapter = new PagerAdapter() {

        // The count follows whatever list gridViewList currently holds. That list must therefore
        // be replaced before setAdapter is called on the category pager, which is the order
        // convert uses.
        @Override
        public int getCount() {
            return gridViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the GridView itself, because instantiateItem returns the view it
            // added, so an identity check is enough.
            return view == object;
        }

        // Takes the page's GridView out of the pager. The view stays in gridViewList, so the same
        // instance is added again if that page is instantiated later.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(gridViewList.get(position));

        }

        // Adds the stored GridView for this position to the pager. It returns that same view as
        // the page key that isViewFromObject compares against.
        @Override
        public Object instantiateItem(View container, int position) {

            ((ViewPager) container).addView(gridViewList.get(position));

            return gridViewList.get(position);
        }

        // Does nothing, which pairs with saveState returning null: the category pager keeps no
        // page state of its own.
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so a restored pager gets no page data from this adapter.
            return null;
        }

        // The update hooks are empty because pages are added and removed directly in
        // instantiateItem and destroyItem.
        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void finishUpdate(View container) {

        }
    };

    /**
     * Returns the adapter's own news list, not a copy. Rows are read from it on the next bind.
     */
    public List<NewsBean> getList() {
        return mList;
    }

    /**
     * 轮播
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {

        // The slide count comes from viewList, which row 0 refills from topList just before it
        // sets this adapter.
        @Override
        public int getCount() {
            return viewList.size();
        }

        // 判断页面与对象是否为同一个
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /*
         * 将给定 position 位置的页面从容器中移除
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        /*
         * 将给定位置的图片先从原父容器中移除，再添加到 ViewPager 中并返回
         */
        @Override
        public Object instantiateItem(View container, int position) {
            // Slide views survive across rebinds of row 0 and may still be attached to an earlier
            // pager. Android lets a View have only one parent, and addView throws if it already
            // has one.
            ImageView view = viewList.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ((ViewPager) container).addView(view);

            // Returning the same ImageView as the page key lets isViewFromObject match it by
            // identity.
            return viewList.get(position);
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no carousel state, matching the empty restoreState below.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

    };

    /**
     * Leaves topList empty, so getItemCount adds no top rows and every row position is used
     * directly as an mList index.
     */
    public NewsAdapter(List<NewsBean> newsBean, Context context) {
        super(R.layout.news_item_layout, newsBean);
        mContext = context;
        mList = newsBean;
    }

    /**
     * Supplies slides and categories. Non-empty slides enable the carousel row, and a non-empty
     * categoryList adds the grid row after it, ahead of the news rows.
     */
    public NewsAdapter(ArrayList<NewsBean> list, Context context,
                       List<CategoryBean> categoryList, ArrayList<NewsBean> list_slide) {
        super(R.layout.news_item_layout, list);
        mList = list;
        mContext = context;
        CategoryList = categoryList;
        topList = list_slide;
    }

    /**
     * With a carousel, its row (and the category row after it) come on top of mList's rows.
     */
    @Override
    public int getItemCount() {
        // Worked example: 3 slides, 10 categories and 5 news items give 5 + 2 = 7 rows; with no
        // categories the count is 5 + 1 = 6. When there are no slides the category list is ignored
        // and only the base item count is returned.
        if (ListUtil.isNotEmpty(topList)) {
            return super.getItemCount() + (ListUtil.isNotEmpty(CategoryList) ? 2 : 1);
        }
        return super.getItemCount();
    }

    /**
     * Binds one row of the shared layout by making one section visible and hiding others. The item
     * argument is not used: the layout position picks the row kind and the mList index, so the top
     * rows can sit ahead of the news items. Every child view is looked up on each bind because the
     * same layout serves carousel, category and all news kinds.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ChildViewPager newsGallery = (ChildViewPager) helper.getView(R.id.newsGallery);
        CirclePageIndicator indicatorNews = (CirclePageIndicator) helper.getView(R.id.indicator_news);
        FrameLayout topLayout = (FrameLayout) helper.getView(R.id.topLayout);
        TextView topTitleView = (TextView) helper.getView(R.id.topTitle);
        LinearLayout downLayout = (LinearLayout) helper.getView(R.id.downLayout);
        ImageView downImageView = (ImageView) helper.getView(R.id.downImageView);
        TextView downTextViewTitle = (TextView) helper.getView(R.id.downTextViewTitle);
        TextView downTextViewContent = (TextView) helper.getView(R.id.downTextViewContent);

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.relativeLayout);
        ImageView videoFlagImg = (ImageView) helper.getView(R.id.video_flag_img);
        TextView dateTv = (TextView) helper.getView(R.id.date_tv);
        TextView numsTv = (TextView) helper.getView(R.id.nums_tv);
        TextView placeTv = (TextView) helper.getView(R.id.place_tv);
        TextView downZhuantiTv = (TextView) helper.getView(R.id.down_zhuanti_tv);

        LinearLayout downNormalLayout = (LinearLayout) helper.getView(R.id.downNormalLayout);
        TextView downLoveTv = (TextView) helper.getView(R.id.down_love_tv);

        LinearLayout imagesLayout = (LinearLayout) helper.getView(R.id.images_layout);
        TextView imagesTitleTv = (TextView) helper.getView(R.id.images_title_tv);
        ImageView images1Img = (ImageView) helper.getView(R.id.images1_img);
        ImageView images2Img = (ImageView) helper.getView(R.id.images2_img);
        ImageView images3Img = (ImageView) helper.getView(R.id.images3_img);
        TextView imagesDateTv = (TextView) helper.getView(R.id.images_date_tv);
        TextView imagesCountTv = (TextView) helper.getView(R.id.images_count_tv);
        TextView imagelayoutZhuantiTvTop = (TextView) helper.getView(R.id.imagelayout_zhuanti_tv_top);

        TextView imagelayoutZhuantiTv = (TextView) helper.getView(R.id.imagelayout_zhuanti_tv);
        TextView imagelayoutLoveTv = (TextView) helper.getView(R.id.imagelayout_love_tv);
        TextView imagelayoutComment = (TextView) helper.getView(R.id.imagelayout_comment);
        TextView imagelayoutFocus = (TextView) helper.getView(R.id.imagelayout_focus);
        TextView imagelayoutDate = (TextView) helper.getView(R.id.imagelayout_date);

        LinearLayout ads3Layout = (LinearLayout) helper.getView(R.id.ads3_layout);
        ImageView ads3Img1 = (ImageView) helper.getView(R.id.ads3_img1);
        ImageView ads3Img2 = (ImageView) helper.getView(R.id.ads3_img2);
        ImageView ads3Img3 = (ImageView) helper.getView(R.id.ads3_img3);
        TextView ads3TitleTv1 = (TextView) helper.getView(R.id.ads3_title_tv1);
        TextView ads3TitleTv2 = (TextView) helper.getView(R.id.ads3_title_tv2);
        TextView ads3TitleTv3 = (TextView) helper.getView(R.id.ads3_title_tv3);

        LinearLayout ads1Layout = (LinearLayout) helper.getView(R.id.ads1_layout);
        ImageView ads1Img = (ImageView) helper.getView(R.id.ads1_img);
        TextView ads1TitleTv = (TextView) helper.getView(R.id.ads1_title_tv);

        LinearLayout newsVideoLayout = (LinearLayout) helper.getView(R.id.news_video_layout);
        TextView videoDownTextViewTitle = (TextView) helper.getView(R.id.video_downTextViewTitle);
        ImageView videoDownImageView = (ImageView) helper.getView(R.id.video_downImageView);
        ImageView videoCenterImg = (ImageView) helper.getView(R.id.video_center_img);
        TextView baoliaoTimeTv = (TextView) helper.getView(R.id.baoliao_time_tv);
        TextView videoZhuantiTv = (TextView) helper.getView(R.id.video_zhuanti_tv);
        TextView videolayoutLoveTv = (TextView) helper.getView(R.id.videolayout_love_tv);
        TextView videoFocus = (TextView) helper.getView(R.id.video_focus);
        TextView videoDate = (TextView) helper.getView(R.id.video_date);
        TextView videoComment = (TextView) helper.getView(R.id.video_comment);

        FrameLayout categoryLayout = (FrameLayout) helper.getView(R.id.categoryLayout);
        MyViewPager categoryGallery = (MyViewPager) helper.getView(R.id.categoryGallery);
        CirclePageIndicator indicatorCategory = (CirclePageIndicator) helper.getView(R.id.indicator_category);
        //按键列表
        LinearLayout llButtonList = (LinearLayout) helper.getView(R.id.ll_button_list);
        TextView tvButtonlistTitle = (TextView) helper.getView(R.id.tv_buttonlist_title);
        // The letter spacing is applied to the button-list title on every bind, whatever kind of
        // row this turns out to be.
        Utils.setFontSpacingType1(tvButtonlistTitle);
        RecyclerView rvButtonlist = (RecyclerView) helper.getView(R.id.rv_buttonlist);

        // This position already counts the carousel and category rows, so news rows subtract an
        // offset from it before indexing mList.
        int position = helper.getLayoutPosition();

        if (ListUtil.isNotEmpty(topList)) {
            LogUtil.i("测试NewsAdaptertopList2", "----positon==" + position);

            // With slides present, row 0 is the carousel. The news and category sections are
            // hidden first, so a recycled row view shows only the carousel.
            if (position == 0) {

                downLayout.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.GONE);

                if (ListUtil.isNotEmpty(topList)) {
                    // Clearing before refilling keeps viewList at exactly one view per slide.
                    // Without it, each rebind of row 0 would append another full set of pages.
                    viewList.clear();
                    topLayout.setVisibility(View.VISIBLE);
                    for (NewsBean data : topList) {

                        ImageView topImage = new ImageView(mContext);
                        // FIT_XY stretches each slide image to the pager's bounds. A slide without
                        // a photo URL is shown centred with the app logo instead.
                        topImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        String photoUrl = data.getPhoto();
                        if (StringUtil.isNotEmpty(photoUrl)) {
                            ImageUtils.loadingImage(topImage, photoUrl);
                        } else {
                            topImage.setScaleType(ImageView.ScaleType.CENTER);
                            topImage.setImageResource(R.mipmap.logo_jushi);
                        }
                        viewList.add(topImage);
                    }

                    // The bound title view is stored so onPageSelected can rewrite it when pages
                    // change. The first slide's title shows until the first page change.
                    topTitle = topTitleView;
                    topTitle.setText(topList.get(0).getTitle());
                    // The adapter is attached only after viewList is filled, so the pager reads
                    // the new slide count.
                    newsGallery.setAdapter(pageAdapter);
                    // The indicator is tied to this pager, and this adapter is registered as the
                    // indicator's page listener. That is how onPageSelected keeps the title and
                    // top_position in step.
                    indicatorNews.setViewPager(newsGallery);
                    indicatorNews.setOnPageChangeListener(this);
                    // This runs on every bind of row 0 and comes before the auto-show start below;
                    // keep that order if the start condition changes.
                    newsGallery.destory();

                    // A single slide does not auto-advance; two or more start automatic paging.
                    if (topList.size() > 1) {
                        newsGallery.startAutoShow();
                    }

                    // The handler reads top_position when the tap happens instead of capturing a
                    // slide now, so it opens whichever slide is on screen.
                    newsGallery.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

                        @Override
                        public void onSingleTouch(View view) {

                            NewsBean newsBean = topList.get(top_position);
                            // The app config value "showtype" chooses the target. "special" opens
                            // the slide's content URL in the web activity; null or any other value
                            // opens the detail screen.
                            String showtype = AppConfigUtils.getAppConfigStateString("showtype", false);
                            if (!CommonUtils.isNull(showtype) && "special".equals(showtype)) {
                                //以网页形式打开
                                CategoryMore categoryMore = new CategoryMore();
                                categoryMore.setListUrl(newsBean.getContentUrl());
                                categoryMore.setChannelName(newsBean.getTitle());

                                categoryMore.setLinkType("1");
                                categoryMore.setShare("1");
                                Intent intent = new Intent(mContext, CommonWebActivity.class);
                                intent.putExtra("category_more", categoryMore);
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext,
                                        WebAndRecyclerActivity.class);
                                intent.putExtra("newsBean", newsBean);
                                // Only "travel" and "food" pass through as the type extra. Every
                                // other source value sends "news".
                                if ("travel".equals(from) || "food".equals(from)) {
                                    intent.putExtra("type", from);
                                } else {
                                    intent.putExtra("type", "news");
                                }
                                // When setCategoryMore was never called, the channel id extra is
                                // an empty string rather than null.
                                intent.putExtra("channelid", (null == mCategoryMore ? "" : mCategoryMore.getChannelID()));
                                mContext.startActivity(intent);
                            }
                        }

                    });

                } else {
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.GONE);
                }

            } else if (1 == position) {

                System.out.println("不为空"
                        + ListUtil.isNotEmpty(CategoryList));

                // Row 1 is the category grid only when categories exist. Otherwise it is the first
                // news row, at mList index 0.
                if (ListUtil.isNotEmpty(CategoryList)) {
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.VISIBLE);
                    downNormalLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.GONE);

                    // 计算分类图标宽度
                    int paddingValue = 10;
                    // Five icons per grid row: each icon gets a fifth of the width held by the
                    // application, using integer division. For example, 1080 / 5 = 216, and 1081 /
                    // 5 is also 216.
                    int columnNum = 5;
                    int iconWidth = MyApplication.getInstance().width / columnNum;

                    System.out.println(iconWidth + "宽度" + MyApplication.getInstance().width);

                    // A new page list replaces gridViewList before the pager adapter is set, so
                    // CategorypageAdapter reports the new page count. The same icon width and
                    // padding values are passed for both padding arguments.
                    gridViewList = new NewsGridView().getView(mContext,
                            iconWidth, paddingValue, paddingValue, CategoryList);

                    // With a single page there is nothing to page between, so the dot indicator is
                    // hidden.
                    if (gridViewList.size() == 1) {
                        indicatorCategory.setVisibility(View.GONE);
                    }
                    System.out.println("GridView数量" + gridViewList.size());
                    categoryGallery.setAdapter(CategorypageAdapter);
                    indicatorCategory.setViewPager(categoryGallery);

                } else {
                    // This else runs only for row 1 when there are no categories, so the row shows
                    // the first news item as an ordinary news row.
                    topLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    categoryLayout.setVisibility(View.GONE);

                    // Uses the same offset rule as the later news rows: 2 top rows with
                    // categories, 1 without. Here it resolves to 1 - 1 = 0.
                    int position_new = 0;
                    if (ListUtil.isNotEmpty(CategoryList)) {
                        position_new = position - 2;
                    } else {
                        position_new = position - 1;
                    }

                    final NewsBean newsBean = mList.get(position_new);
                    // item_type chooses the section. "0" shows the button list or an image layout,
                    // "1" and "3" show image layouts, "2" shows the video-style layout and "4"
                    // shows the button list. Each value has its own if, and the values are
                    // distinct strings, so at most one block runs.
                    String item_type = newsBean.getItem_type();
                    // doctype_real 为实际类型，为空时用 doc_type  0:图文 1:视频 2:图集 3:专题
                    String docType;
                    if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                        docType = newsBean.getDoc_type();
                    } else {
                        docType = newsBean.getDoc_type_real();
                    }

                    /**
                     * 列表展现格式一
                     */
                    if ("0".equals(item_type)) {
                        // For item type "0", a non-empty button list together with a non-empty
                        // title takes priority over the images.
                        String photoUrl = newsBean.getPhoto();
                        String photoUrl2 = newsBean.getPhoto2();
                        String photoUrl3 = newsBean.getPhoto3();

                        /**
                         * 按键列表不为空时只显示按键列表
                         */
                        if ((newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                                && !TextUtils.isEmpty(newsBean.getTitle())) || newsBean.getItem_type().equals("4")) {
                            llButtonList.setVisibility(View.VISIBLE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            tvButtonlistTitle.setText(newsBean.getTitle());
                            // Four buttons per grid row. A new layout manager and adapter are set
                            // on every bind because this row view may last have shown a different
                            // item.
                            rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                            rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                            // Replaces the touch listener added the last time the row bound.
                            Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                                @Override
                                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The tapped entry comes from the button adapter, not from the
                                    // row's own item. A null entry is ignored.
                                    NewsBean newsBean = (NewsBean) adapter.getItem(position);
                                    if (newsBean != null) {
                                        String type = newsBean.getType();
                                        // A type equal to the fixed topic marker opens
                                        // ZhuanTiActivity with the entry's content URL. Anything
                                        // else opens the detail screen with type "news" and the
                                        // entry's content ID as the channel id.
                                        if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                            //专题
                                            Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                            intent.putExtra("list_url", newsBean.getContentUrl());
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                            intent.putExtra("newsBean", newsBean);
                                            intent.putExtra("type", "news");
                                            intent.putExtra("channelid", newsBean.getContentID());
                                            mContext.startActivity(intent);
                                        }
                                    }
                                }
                            });
                        } else {
                            llButtonList.setVisibility(View.GONE);
                            // The single-image layout is used only when both the second and third
                            // photo are missing. One extra photo is enough to switch to the
                            // three-image layout.
                            if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                                /**
                                 * 只有一张图
                                 */
                                imagesLayout.setVisibility(View.GONE);
                                newsVideoLayout.setVisibility(View.GONE);
                                downNormalLayout.setVisibility(View.VISIBLE);
                                // The label shows the doc type's name for "0" to "3". Any other
                                // value, including null, hides the label.
                                if ("0".equals(docType)) {
                                    downZhuantiTv.setText("图文");
                                } else if ("1".equals(docType)) {
                                    downZhuantiTv.setText("视频");
                                } else if ("2".equals(docType)) {
                                    downZhuantiTv.setText("图集");
                                } else if ("3".equals(docType)) {
                                    downZhuantiTv.setText("专题");
                                } else {
                                    downZhuantiTv.setVisibility(View.GONE);
                                }

                                ImageUtils.loadingImage(downImageView,
                                        newsBean.getPhoto());
                                downTextViewTitle.setText(newsBean.getTitle());
                            } else {
                                /**
                                 * 三张图
                                 */
                                imagesLayout.setVisibility(View.VISIBLE);
                                newsVideoLayout.setVisibility(View.GONE);
                                downNormalLayout.setVisibility(View.GONE);
                                imagesTitleTv.setText(newsBean.getTitle());

                                downNormalLayout.setVisibility(View.GONE);
                                // The title line of the three-image layout collapses when the
                                // title is empty, rather than leaving a blank line.
                                imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);

                                ImageUtils.loadingImage(images1Img,
                                        photoUrl);

                                ImageUtils.loadingImage(images2Img,
                                        photoUrl2);
                                /**
                                 * 当无第三张图时隐藏他
                                 */
                                if (CommonUtils.isNull(photoUrl3)) {
                                    // INVISIBLE rather than GONE keeps the third slot's space, so
                                    // the first two images stay where they are.
                                    images3Img.setVisibility(View.INVISIBLE);
                                } else {
                                    images3Img.setVisibility(View.VISIBLE);
                                    ImageUtils.loadingImage(images3Img,
                                            photoUrl3);
                                }
                            }

                            // The text is set before the visibility check. A null date therefore
                            // becomes the text "null" (via "" + null), but the view is then
                            // hidden.
                            String date = newsBean.getDate();
                            baoliaoTimeTv.setText("" + date);
                            if (!CommonUtils.isNull(date)) {
                                baoliaoTimeTv.setVisibility(View.VISIBLE);
                            } else {
                                baoliaoTimeTv.setVisibility(View.GONE);
                            }
                        }
                    }
                    /**
                     * 列表展现格式类型二
                     */
                    if ("1".equals(item_type)) {
                        // Type "1" never shows the button list. Its doc-type label goes to
                        // imagelayoutZhuantiTv, whichever image layout is chosen below.
                        String photoUrl = newsBean.getPhoto();
                        String photoUrl2 = newsBean.getPhoto2();
                        String photoUrl3 = newsBean.getPhoto3();

                        if ("0".equals(docType)) {
                            imagelayoutZhuantiTv.setText("图文");
                        } else if ("1".equals(docType)) {
                            imagelayoutZhuantiTv.setText("视频");
                        } else if ("2".equals(docType)) {
                            imagelayoutZhuantiTv.setText("图集");
                        } else if ("3".equals(docType)) {
                            imagelayoutZhuantiTv.setText("专题");
                        } else {
                            imagelayoutZhuantiTv.setVisibility(View.GONE);
                        }

                        /**
                         * 隐藏按钮列表
                         */
                        llButtonList.setVisibility(View.GONE);
                        // Uses the same rule as type "0": one image only when both extra photos
                        // are absent.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                            /**
                             * 只有一张图
                             */
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(downImageView,
                                    newsBean.getPhoto());
                            downTextViewTitle.setText(newsBean.getTitle());
                        } else {
                            /**
                             * 三张图
                             */
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(newsBean.getTitle());
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                            ImageUtils.loadingImage(images1Img,
                                    photoUrl);

                            ImageUtils.loadingImage(images2Img,
                                    photoUrl2);
                            /**
                             * 当无第三张图时隐藏他
                             */
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                ImageUtils.loadingImage(images3Img, photoUrl3);
                            }
                        }
                        // The date rule matches type "0": text first, then the view is shown only
                        // for a non-empty date.
                        String date = newsBean.getDate();
                        baoliaoTimeTv.setText("" + date);
                        if (!CommonUtils.isNull(date)) {
                            baoliaoTimeTv.setVisibility(View.VISIBLE);
                        } else {
                            baoliaoTimeTv.setVisibility(View.GONE);
                        }
                    }

                    /**
                     * 列表展现格式类型三
                     */
                    if ("2".equals(item_type)) {
                        // Type "2" shows only the video-style layout, with its photo, doc-type
                        // label and title. This branch does not touch the date view.
                        LogUtil.i("测试type3", item_type);
                        imagesLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        newsVideoLayout.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(videoDownImageView,
                                newsBean.getPhoto());

                        if ("0".equals(docType)) {
                            videoZhuantiTv.setText("图文");
                        } else if ("1".equals(docType)) {
                            videoZhuantiTv.setText("视频");
                        } else if ("2".equals(docType)) {
                            videoZhuantiTv.setText("图集");
                        } else if ("3".equals(docType)) {
                            videoZhuantiTv.setText("专题");
                        } else {
                            videoZhuantiTv.setVisibility(View.GONE);
                        }

                        videoDownTextViewTitle.setText(newsBean.getTitle());
                    }

                    /**
                     * 列表展现格式类型四
                     */
                    if ("3".equals(item_type)) {
                        // Type "3" writes its doc-type label into videoZhuantiTv, then shows one
                        // of the two image layouts depending on how many photos the item has.
                        String photoUrl = newsBean.getPhoto();
                        String photoUrl2 = newsBean.getPhoto2();
                        String photoUrl3 = newsBean.getPhoto3();

                        if ("0".equals(docType)) {
                            videoZhuantiTv.setText("图文");
                        } else if ("1".equals(docType)) {
                            videoZhuantiTv.setText("视频");
                        } else if ("2".equals(docType)) {
                            videoZhuantiTv.setText("图集");
                        } else if ("3".equals(docType)) {
                            videoZhuantiTv.setText("专题");
                        } else {
                            videoZhuantiTv.setVisibility(View.GONE);
                        }

                        // When only the first photo is present, the single-image layout is used
                        // and the button list stays hidden.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                            /**
                             * 只有一张图
                             */
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            llButtonList.setVisibility(View.GONE);
                            ImageUtils.loadingImage(downImageView,
                                    newsBean.getPhoto());
                            downTextViewTitle.setText(newsBean.getTitle());
                        } else {
                            /**
                             * 三张图
                             */
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout.setVisibility(View.GONE);
                            llButtonList.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(newsBean.getTitle());
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                            ImageUtils.loadingImage(images1Img,
                                    photoUrl);

                            ImageUtils.loadingImage(images2Img,
                                    photoUrl2);
                            /**
                             * 当无第三张图时隐藏他
                             */
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                ImageUtils.loadingImage(images3Img, photoUrl3);
                            }
                        }

                        // The relative layout is shown only when the first photo URL is non-empty,
                        // independent of the layout chosen above.
                        if (TextUtils.isEmpty(photoUrl)) {

                            relativeLayout
                                    .setVisibility(View.GONE);
                        } else {
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    /**
                     * 列表展现格式类型五 按钮列表
                     */
                    if ("4".equals(item_type)) {
                        // Type "4" forces the lower area visible and the top sections hidden. The
                        // button list then stays visible only when entries and a title both exist.
                        topLayout.setVisibility(View.GONE);
                        categoryLayout.setVisibility(View.GONE);
                        downLayout.setVisibility(View.VISIBLE);

                        downNormalLayout.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.VISIBLE);

                        if (newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                                && !TextUtils.isEmpty(newsBean.getTitle())) {
                            llButtonList.setVisibility(View.VISIBLE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            tvButtonlistTitle.setText(newsBean.getTitle());
                            rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                            rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                            Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                                @Override
                                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The tapped entry comes from the button adapter and is
                                    // skipped when null.
                                    NewsBean newsBean = (NewsBean) adapter.getItem(position);
                                    if (newsBean != null) {
                                        //doc_type 为 6 时发送事件
                                        String docType;
                                        // Uses the same fallback as for rows: the real doc type
                                        // when it is non-empty, otherwise doc_type.
                                        if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                                            docType = newsBean.getDoc_type();
                                        } else {
                                            docType = newsBean.getDoc_type_real();
                                        }
                                        // Doc type "6" entries do not open a screen. Their second
                                        // category goes into MyApplication.initPost, and the entry
                                        // is passed to Utils.sendEventBus. Every other entry opens
                                        // the topic or detail screen.
                                        if (!TextUtils.isEmpty(docType) && docType.equals("6")) {
                                            MyApplication.initPost = newsBean.getSecondcategory();
                                            Utils.sendEventBus(newsBean);
                                        } else {
                                            String type = newsBean.getType();
                                            if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                                //专题
                                                Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                                intent.putExtra("list_url", newsBean.getContentUrl());
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                                intent.putExtra("newsBean", newsBean);
                                                intent.putExtra("type", "news");
                                                intent.putExtra("channelid", newsBean.getContentID());
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Without entries or a title, the button list is hidden again after
                            // being shown above, leaving the lower area without a section from
                            // this block.
                            llButtonList.setVisibility(View.GONE);
                        }


                    }
                }


            } else {
                // All remaining rows are news rows. Example: with categories, row 5 maps to mList
                // index 3; without categories it maps to index 4.
                topLayout.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                categoryLayout.setVisibility(View.GONE);

                int position_new = 0;
                if (ListUtil.isNotEmpty(CategoryList)) {
                    position_new = position - 2;
                } else {
                    position_new = position - 1;
                }

                // The index stays in range while the base item count and mList describe the same
                // items, since getItemCount adds exactly this offset.
                final NewsBean newsBean = mList.get(position_new);
                String item_type = newsBean.getItem_type();
                // doctype_real 为实际类型，为空时用 doc_type  0:图文 1:视频 2:图集 3:专题
                String docType;
                // A non-empty doc_type_real wins; doc_type is used only when it is null or empty.
                if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                    docType = newsBean.getDoc_type();
                } else {
                    docType = newsBean.getDoc_type_real();
                }

                /**
                 * 列表展现格式一
                 */
                if ("0".equals(item_type)) {
                    // The photo URLs are read up front because both the single-image and
                    // three-image paths below need them.
                    String photoUrl = newsBean.getPhoto();
                    String photoUrl2 = newsBean.getPhoto2();
                    String photoUrl3 = newsBean.getPhoto3();

                    /**
                     * 按键列表不为空时只显示按键列表
                     */
                    if ((newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                            && !TextUtils.isEmpty(newsBean.getTitle())) || newsBean.getItem_type().equals("4")) {
                        llButtonList.setVisibility(View.VISIBLE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        tvButtonlistTitle.setText(newsBean.getTitle());
                        rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                        // The button adapter is rebuilt from this item's own button list, so stale
                        // entries from a recycled row are dropped.
                        rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                        Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                            @Override
                            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Entries are looked up by the position inside the button grid,
                                // which is unrelated to the row position of this news item.
                                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                                if (newsBean != null) {
                                    String type = newsBean.getType();
                                    System.out.println("---------" + type + "-------" + newsBean.getTitle());
                                    if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                        //专题
                                        Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                        intent.putExtra("list_url", newsBean.getContentUrl());
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                        intent.putExtra("newsBean", newsBean);
                                        intent.putExtra("type", "news");
                                        intent.putExtra("channelid", newsBean.getContentID());
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else {
                        llButtonList.setVisibility(View.GONE);
                        // Either one image or the three-image layout is shown, and the other
                        // layout plus the video layout are hidden.
                        if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                            /**
                             * 只有一张图
                             */
                            imagesLayout.setVisibility(View.GONE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.VISIBLE);
                            // Any doc type outside "0" to "3" hides the label instead of showing
                            // an empty tag.
                            if ("0".equals(docType)) {
                                downZhuantiTv.setText("图文");
                            } else if ("1".equals(docType)) {
                                downZhuantiTv.setText("视频");
                            } else if ("2".equals(docType)) {
                                downZhuantiTv.setText("图集");
                            } else if ("3".equals(docType)) {
                                downZhuantiTv.setText("专题");
                            } else {
                                downZhuantiTv.setVisibility(View.GONE);
                            }

                            ImageUtils.loadingImage(downImageView,
                                    newsBean.getPhoto());
                            downTextViewTitle.setText(newsBean.getTitle());
                        } else {
                            /**
                             * 三张图
                             */
                            imagesLayout.setVisibility(View.VISIBLE);
                            newsVideoLayout.setVisibility(View.GONE);
                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setText(newsBean.getTitle());

                            downNormalLayout.setVisibility(View.GONE);
                            imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);

                            ImageUtils.loadingImage(images1Img,
                                    photoUrl);

                            ImageUtils.loadingImage(images2Img,
                                    photoUrl2);
                            /**
                             * 当无第三张图时隐藏他
                             */
                            if (CommonUtils.isNull(photoUrl3)) {
                                images3Img.setVisibility(View.INVISIBLE);
                            } else {
                                images3Img.setVisibility(View.VISIBLE);
                                // The third image loads only when its URL is present; otherwise
                                // the slot stays as an invisible placeholder.
                                ImageUtils.loadingImage(images3Img,
                                        photoUrl3);
                            }
                        }

                        // The date handling applies only to the non-button-list path of type "0".
                        String date = newsBean.getDate();
                        baoliaoTimeTv.setText("" + date);
                        if (!CommonUtils.isNull(date)) {
                            baoliaoTimeTv.setVisibility(View.VISIBLE);
                        } else {
                            baoliaoTimeTv.setVisibility(View.GONE);
                        }
                    }


                }

                /**
                 * 列表展现格式类型二
                 */
                if ("1".equals(item_type)) {
                    // Type "1" rows read all three photo URLs to choose between one image and
                    // three.
                    String photoUrl = newsBean.getPhoto();
                    String photoUrl2 = newsBean.getPhoto2();
                    String photoUrl3 = newsBean.getPhoto3();

                    if ("0".equals(docType)) {
                        imagelayoutZhuantiTv.setText("图文");
                    } else if ("1".equals(docType)) {
                        imagelayoutZhuantiTv.setText("视频");
                    } else if ("2".equals(docType)) {
                        imagelayoutZhuantiTv.setText("图集");
                    } else if ("3".equals(docType)) {
                        imagelayoutZhuantiTv.setText("专题");
                    } else {
                        imagelayoutZhuantiTv.setVisibility(View.GONE);
                    }

                    /**
                     * 隐藏按钮列表
                     */
                    llButtonList.setVisibility(View.GONE);
                    // A single photo gives the one-image layout, with the title set on the
                    // single-image title view.
                    if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                        /**
                         * 只有一张图
                         */
                        imagesLayout.setVisibility(View.GONE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(downImageView,
                                newsBean.getPhoto());
                        downTextViewTitle.setText(newsBean.getTitle());
                    } else {
                        /**
                         * 三张图
                         */
                        imagesLayout.setVisibility(View.VISIBLE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setText(newsBean.getTitle());
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                        ImageUtils.loadingImage(images1Img,
                                photoUrl);

                        ImageUtils.loadingImage(images2Img,
                                photoUrl2);
                        /**
                         * 当无第三张图时隐藏他
                         */
                        if (CommonUtils.isNull(photoUrl3)) {
                            images3Img.setVisibility(View.INVISIBLE);
                        } else {
                            images3Img.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(images3Img, photoUrl3);
                        }
                    }
                    // The date rule is the same as elsewhere: text set, then the view shown only
                    // for a non-empty date.
                    String date = newsBean.getDate();
                    baoliaoTimeTv.setText("" + date);
                    if (!CommonUtils.isNull(date)) {
                        baoliaoTimeTv.setVisibility(View.VISIBLE);
                    } else {
                        baoliaoTimeTv.setVisibility(View.GONE);
                    }
                }

                /**
                 * 列表展现格式类型三
                 */
                if ("2".equals(item_type)) {
                    // The video-style layout is made visible and the image, text and button
                    // sections hidden before its photo loads.
                    LogUtil.i("测试type3", item_type);
                    imagesLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    llButtonList.setVisibility(View.GONE);
                    newsVideoLayout.setVisibility(View.VISIBLE);
                    ImageUtils.loadingImage(videoDownImageView,
                            newsBean.getPhoto());

                    if ("0".equals(docType)) {
                        videoZhuantiTv.setText("图文");
                    } else if ("1".equals(docType)) {
                        videoZhuantiTv.setText("视频");
                    } else if ("2".equals(docType)) {
                        videoZhuantiTv.setText("图集");
                    } else if ("3".equals(docType)) {
                        videoZhuantiTv.setText("专题");
                    } else {
                        videoZhuantiTv.setVisibility(View.GONE);
                    }

                    videoDownTextViewTitle.setText(newsBean.getTitle());
                }

                /**
                 * 列表展现格式类型四
                 */
                if ("3".equals(item_type)) {
                    // Type "3" repeats the image-layout choice but also drives the relative layout
                    // from the first photo below.
                    String photoUrl = newsBean.getPhoto();
                    String photoUrl2 = newsBean.getPhoto2();
                    String photoUrl3 = newsBean.getPhoto3();

                    if ("0".equals(docType)) {
                        videoZhuantiTv.setText("图文");
                    } else if ("1".equals(docType)) {
                        videoZhuantiTv.setText("视频");
                    } else if ("2".equals(docType)) {
                        videoZhuantiTv.setText("图集");
                    } else if ("3".equals(docType)) {
                        videoZhuantiTv.setText("专题");
                    } else {
                        videoZhuantiTv.setVisibility(View.GONE);
                    }

                    // When the second and third photos are both missing, the single-image layout
                    // is used.
                    if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                        /**
                         * 只有一张图
                         */
                        imagesLayout.setVisibility(View.GONE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.VISIBLE);
                        llButtonList.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        ImageUtils.loadingImage(downImageView,
                                newsBean.getPhoto());
                        downTextViewTitle.setText(newsBean.getTitle());
                    } else {
                        /**
                         * 三张图
                         */
                        imagesLayout.setVisibility(View.VISIBLE);
                        newsVideoLayout.setVisibility(View.GONE);
                        llButtonList.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setText(newsBean.getTitle());
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                        ImageUtils.loadingImage(images1Img,
                                photoUrl);

                        ImageUtils.loadingImage(images2Img,
                                photoUrl2);
                        /**
                         * 当无第三张图时隐藏他
                         */
                        if (CommonUtils.isNull(photoUrl3)) {
                            images3Img.setVisibility(View.INVISIBLE);
                        } else {
                            images3Img.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(images3Img, photoUrl3);
                        }
                    }

                    // An empty first photo hides the relative layout; any non-empty URL shows it.
                    if (TextUtils.isEmpty(photoUrl)) {

                        relativeLayout
                                .setVisibility(View.GONE);
                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }

                /**
                 * 列表展现格式类型五 按钮列表
                 */
                if ("4".equals(item_type)) {
                    // The section visibility is reset first so a recycled carousel or category row
                    // does not keep its top sections.
                    topLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    downNormalLayout.setVisibility(View.GONE);
                    llButtonList.setVisibility(View.VISIBLE);

                    if (newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                            && !TextUtils.isEmpty(newsBean.getTitle())) {
                        llButtonList.setVisibility(View.VISIBLE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        tvButtonlistTitle.setText(newsBean.getTitle());
                        rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                        // The button grid shows this row's own entries, four per grid row.
                        rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                        Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                            @Override
                            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The doc type is resolved the same way as for rows, from
                                // doc_type_real with doc_type as the fallback.
                                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                                //doc_type 为 6 时发送事件
                                String docType;
                                if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                                    docType = newsBean.getDoc_type();
                                } else {
                                    docType = newsBean.getDoc_type_real();
                                }
                                // Entries whose doc type is "6" store their second category in
                                // MyApplication.initPost and go out through Utils.sendEventBus
                                // instead of opening a screen.
                                if (!TextUtils.isEmpty(docType) && docType.equals("6")) {
                                    MyApplication.initPost = newsBean.getSecondcategory();
                                    Utils.sendEventBus(newsBean);
                                } else {
                                    String type = newsBean.getType();
                                    if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                        //专题
                                        Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                        intent.putExtra("list_url", newsBean.getContentUrl());
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                        intent.putExtra("newsBean", newsBean);
                                        intent.putExtra("type", "news");
                                        intent.putExtra("channelid", newsBean.getContentID());
                                        mContext.startActivity(intent);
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

            // Without slides there are no top rows: the carousel section is hidden, and the row
            // position indexes mList directly, so row 3 shows mList.get(3).
            topLayout.setVisibility(View.GONE);

            final NewsBean newsBean = mList.get(position);
            String item_type = newsBean.getItem_type();

            // The empty start value is always replaced by one of the two doc type fields just
            // below.
            String docType = "";
            if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                docType = newsBean.getDoc_type();
            } else {
                docType = newsBean.getDoc_type_real();
            }

            // In this branch the date is set for every row before the item-type blocks. Types "0"
            // and "1" set it again the same way further down.
            String date = newsBean.getDate();
            baoliaoTimeTv.setText("" + date);
            if (!CommonUtils.isNull(date)) {
                baoliaoTimeTv.setVisibility(View.VISIBLE);
            } else {
                baoliaoTimeTv.setVisibility(View.GONE);
            }

            /**
             * 列表展现格式一
             */
            if ("0".equals(item_type)) {
                // Type "0" in the no-slide branch follows the same rules as in the slide branches:
                // the button list first, then one or three images.
                String photoUrl = newsBean.getPhoto();
                String photoUrl2 = newsBean.getPhoto2();
                String photoUrl3 = newsBean.getPhoto3();

                /**
                 * 按键列表不为空时只显示按键列表
                 */
                if ((newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                        && !TextUtils.isEmpty(newsBean.getTitle())) || newsBean.getItem_type().equals("4")) {
                    llButtonList.setVisibility(View.VISIBLE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    tvButtonlistTitle.setText(newsBean.getTitle());
                    rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                    // The touch listener is swapped on every bind, so taps go to this row's
                    // entries and not to those of an earlier binding.
                    Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                        @Override
                        public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NewsBean newsBean = (NewsBean) adapter.getItem(position);
                            if (newsBean != null) {
                                String type = newsBean.getType();
                                if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                    //专题
                                    Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                    intent.putExtra("list_url", newsBean.getContentUrl());
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                    intent.putExtra("newsBean", newsBean);
                                    intent.putExtra("type", "news");
                                    intent.putExtra("channelid", newsBean.getContentID());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    llButtonList.setVisibility(View.GONE);
                    // Both extra photos missing selects the single-image layout with its doc-type
                    // label.
                    if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                        /**
                         * 只有一张图
                         */
                        imagesLayout.setVisibility(View.GONE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.VISIBLE);
                        if ("0".equals(docType)) {
                            downZhuantiTv.setText("图文");
                        } else if ("1".equals(docType)) {
                            downZhuantiTv.setText("视频");
                        } else if ("2".equals(docType)) {
                            downZhuantiTv.setText("图集");
                        } else if ("3".equals(docType)) {
                            downZhuantiTv.setText("专题");
                        } else {
                            downZhuantiTv.setVisibility(View.GONE);
                        }

                        ImageUtils.loadingImage(downImageView,
                                newsBean.getPhoto());
                        downTextViewTitle.setText(newsBean.getTitle());
                    } else {
                        /**
                         * 三张图
                         */
                        imagesLayout.setVisibility(View.VISIBLE);
                        newsVideoLayout.setVisibility(View.GONE);
                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setText(newsBean.getTitle());

                        downNormalLayout.setVisibility(View.GONE);
                        imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);

                        ImageUtils.loadingImage(images1Img,
                                photoUrl);

                        ImageUtils.loadingImage(images2Img,
                                photoUrl2);
                        /**
                         * 当无第三张图时隐藏他
                         */
                        if (CommonUtils.isNull(photoUrl3)) {
                            images3Img.setVisibility(View.INVISIBLE);
                        } else {
                            images3Img.setVisibility(View.VISIBLE);
                            ImageUtils.loadingImage(images3Img,
                                    photoUrl3);
                        }
                    }

                    // This repeats the date rule already applied at the start of this branch, so
                    // the outcome is the same.
                    String date1 = newsBean.getDate();
                    baoliaoTimeTv.setText("" + date1);
                    if (!CommonUtils.isNull(date1)) {
                        baoliaoTimeTv.setVisibility(View.VISIBLE);
                    } else {
                        baoliaoTimeTv.setVisibility(View.GONE);
                    }
                }


            }
            /**
             * 列表展现格式类型二
             */
            if ("1".equals(item_type)) {
                // Type "1" keeps the button list hidden in both image paths below.
                String photoUrl = newsBean.getPhoto();
                String photoUrl2 = newsBean.getPhoto2();
                String photoUrl3 = newsBean.getPhoto3();

                if ("0".equals(docType)) {
                    imagelayoutZhuantiTv.setText("图文");
                } else if ("1".equals(docType)) {
                    imagelayoutZhuantiTv.setText("视频");
                } else if ("2".equals(docType)) {
                    imagelayoutZhuantiTv.setText("图集");
                } else if ("3".equals(docType)) {
                    imagelayoutZhuantiTv.setText("专题");
                } else {
                    imagelayoutZhuantiTv.setVisibility(View.GONE);
                }

                // One photo gives the single-image layout; a second or third photo gives the
                // three-image layout.
                if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                    /**
                     * 只有一张图
                     */
                    imagesLayout.setVisibility(View.GONE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.VISIBLE);
                    llButtonList.setVisibility(View.GONE);
                    ImageUtils.loadingImage(downImageView,
                            newsBean.getPhoto());
                    downTextViewTitle.setText(newsBean.getTitle());
                } else {
                    /**
                     * 三张图
                     */
                    imagesLayout.setVisibility(View.VISIBLE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    llButtonList.setVisibility(View.GONE);
                    imagesTitleTv.setText(newsBean.getTitle());
                    downNormalLayout.setVisibility(View.GONE);
                    imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                    ImageUtils.loadingImage(images1Img,
                            photoUrl);

                    ImageUtils.loadingImage(images2Img,
                            photoUrl2);
                    /**
                     * 当无第三张图时隐藏他
                     */
                    if (CommonUtils.isNull(photoUrl3)) {
                        images3Img.setVisibility(View.INVISIBLE);
                    } else {
                        images3Img.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(images3Img, photoUrl3);
                    }
                }

                String date1 = newsBean.getDate();
                baoliaoTimeTv.setText("" + date1);
                if (!CommonUtils.isNull(date1)) {
                    baoliaoTimeTv.setVisibility(View.VISIBLE);
                } else {
                    baoliaoTimeTv.setVisibility(View.GONE);
                }
            }

            /**
             * 列表展现格式类型三
             */
            if ("2".equals(item_type)) {
                // Type "2" shows the video-style layout with its label and title. The date set
                // above still applies.
                LogUtil.i("测试type3", item_type);
                imagesLayout.setVisibility(View.GONE);
                downNormalLayout.setVisibility(View.GONE);
                newsVideoLayout.setVisibility(View.VISIBLE);
                llButtonList.setVisibility(View.GONE);
                ImageUtils.loadingImage(videoDownImageView,
                        newsBean.getPhoto());

                if ("0".equals(docType)) {
                    videoZhuantiTv.setText("图文");
                } else if ("1".equals(docType)) {
                    videoZhuantiTv.setText("视频");
                } else if ("2".equals(docType)) {
                    videoZhuantiTv.setText("图集");
                } else if ("3".equals(docType)) {
                    videoZhuantiTv.setText("专题");
                } else {
                    videoZhuantiTv.setVisibility(View.GONE);
                }

                videoDownTextViewTitle.setText(newsBean.getTitle());
            }

            /**
             * 列表展现格式类型四
             */
            if ("3".equals(item_type)) {
                // Type "3" labels through videoZhuantiTv and then chooses an image layout from the
                // photo count.
                String photoUrl = newsBean.getPhoto();
                String photoUrl2 = newsBean.getPhoto2();
                String photoUrl3 = newsBean.getPhoto3();

                if ("0".equals(docType)) {
                    videoZhuantiTv.setText("图文");
                } else if ("1".equals(docType)) {
                    videoZhuantiTv.setText("视频");
                } else if ("2".equals(docType)) {
                    videoZhuantiTv.setText("图集");
                } else if ("3".equals(docType)) {
                    videoZhuantiTv.setText("专题");
                } else {
                    videoZhuantiTv.setVisibility(View.GONE);
                }

                if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                    /**
                     * 只有一张图
                     */
                    imagesLayout.setVisibility(View.GONE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.VISIBLE);
                    llButtonList.setVisibility(View.GONE);
                    ImageUtils.loadingImage(downImageView,
                            newsBean.getPhoto());
                    downTextViewTitle.setText(newsBean.getTitle());
                } else {
                    /**
                     * 三张图
                     */
                    imagesLayout.setVisibility(View.VISIBLE);
                    llButtonList.setVisibility(View.GONE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    imagesTitleTv.setText(newsBean.getTitle());
                    downNormalLayout.setVisibility(View.GONE);
                    imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);
                    ImageUtils.loadingImage(images1Img,
                            photoUrl);

                    ImageUtils.loadingImage(images2Img,
                            photoUrl2);
                    /**
                     * 当无第三张图时隐藏他
                     */
                    if (CommonUtils.isNull(photoUrl3)) {
                        images3Img.setVisibility(View.INVISIBLE);
                    } else {
                        images3Img.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(images3Img, photoUrl3);
                    }
                }

                // The relative layout follows the first photo URL: hidden when empty, shown
                // otherwise.
                if (TextUtils.isEmpty(photoUrl)) {

                    relativeLayout
                            .setVisibility(View.GONE);
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }

            /**
             * 列表展现格式类型五 按钮列表
             */
            if ("4".equals(item_type)) {
                // The top and category sections are hidden here, while downLayout is left as the
                // layout provides it, since this branch never changes it.
                topLayout.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.GONE);

                downNormalLayout.setVisibility(View.GONE);
                llButtonList.setVisibility(View.VISIBLE);

                // The button list stays visible only when the item has entries and a non-empty
                // title; otherwise it is hidden again below.
                if (newsBean.getButtonlist() != null && ListUtil.isNotEmpty(newsBean.getButtonlist())
                        && !TextUtils.isEmpty(newsBean.getTitle())) {
                    llButtonList.setVisibility(View.VISIBLE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    tvButtonlistTitle.setText(newsBean.getTitle());
                    rvButtonlist.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvButtonlist.setAdapter(new HomeButtonListAdapter(newsBean.getButtonlist(), mContext));
                    Utils.replaceItemTouchListener(rvButtonlist, R.id.rv_buttonlist, new OnItemClickListener() {
                        @Override
                        public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The entry is taken from the button adapter at the tapped position
                            // inside the grid.
                            NewsBean newsBean = (NewsBean) adapter.getItem(position);
                            //doc_type 为 6 时发送事件
                            String docType;
                            if (TextUtils.isEmpty(newsBean.getDoc_type_real())) {
                                docType = newsBean.getDoc_type();
                            } else {
                                docType = newsBean.getDoc_type_real();
                            }
                            // Doc type "6" entries update MyApplication.initPost and are sent
                            // through Utils.sendEventBus. All other entries open the topic or
                            // detail screen.
                            if (!TextUtils.isEmpty(docType) && docType.equals("6")) {
                                MyApplication.initPost = newsBean.getSecondcategory();
                                Utils.sendEventBus(newsBean);
                            } else {
                                String type = newsBean.getType();
                                if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                                    //专题
                                    Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                                    intent.putExtra("list_url", newsBean.getContentUrl());
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                                    intent.putExtra("newsBean", newsBean);
                                    intent.putExtra("type", "news");
                                    intent.putExtra("channelid", newsBean.getContentID());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    llButtonList.setVisibility(View.GONE);
                }
            }

            // && binds tighter than ||, so this reads (none of "0" to "3") || "4". It runs for
            // "4", for null and for any unlisted type. For a "4" row it runs after the button-list
            // block and also sets the image layouts from the item's photos.
            if (!"0".equals(item_type) && !"1".equals(item_type) && !"2".equals(item_type) && !"3".equals(item_type)
                    || "4".equals(item_type)) {
                String photoUrl = newsBean.getPhoto();
                String photoUrl2 = newsBean.getPhoto2();
                String photoUrl3 = newsBean.getPhoto3();

                // Uses the same one-or-three image rule as the typed blocks, without a doc-type
                // label.
                if (CommonUtils.isNull(photoUrl2) && CommonUtils.isNull(photoUrl3)) {
                    /**
                     * 只有一张图
                     */
                    imagesLayout.setVisibility(View.GONE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.VISIBLE);
                    ImageUtils.loadingImage(downImageView,
                            newsBean.getPhoto());
                    downTextViewTitle.setText(newsBean.getTitle());
                } else {
                    /**
                     * 三张图
                     */
                    imagesLayout.setVisibility(View.VISIBLE);
                    newsVideoLayout.setVisibility(View.GONE);
                    downNormalLayout.setVisibility(View.GONE);
                    imagesTitleTv.setText(newsBean.getTitle());

                    downNormalLayout.setVisibility(View.GONE);
                    // An empty title collapses the title line of the three-image layout.
                    imagesTitleTv.setVisibility(CommonUtils.isNull(newsBean.getTitle()) ? View.GONE : View.VISIBLE);

                    ImageUtils.loadingImage(images1Img,
                            photoUrl);

                    ImageUtils.loadingImage(images2Img,
                            photoUrl2);
                    /**
                     * 当无第三张图时隐藏他
                     */
                    if (CommonUtils.isNull(photoUrl3)) {
                        // A missing third photo leaves an invisible placeholder so the other two
                        // images keep their positions.
                        images3Img.setVisibility(View.INVISIBLE);
                    } else {
                        images3Img.setVisibility(View.VISIBLE);
                        ImageUtils.loadingImage(images3Img,
                                photoUrl3);
                    }
                }
            }
        }

    }

    /**
     * Appends the new items to mList and then refreshes every row. The carousel and category rows
     * are rebuilt as well, since convert rebuilds them on each bind.
     */
    public void notifyDataSetChanged(List<NewsBean> data) {
        mList.addAll(data);
        super.notifyDataSetChanged();
    }

    private ArrayList<NewsBean> mSlideList = new ArrayList<NewsBean>();

    public void setSlideList(ArrayList<NewsBean> mSlideList) {
        this.mSlideList = mSlideList;
    }

    //切换轮播时更新标题并记录当前位置
    @Override
    public void onPageSelected(int position) {
        // The position indexes topList directly, which matches because row 0 builds viewList in
        // topList order. topTitle is the view stored when row 0 last bound.
        topTitle.setText(topList.get(position).getTitle());

        // Stored so a later tap on the carousel opens the slide now on screen.
        top_position = position;

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Takes effect on the next carousel tap; only "travel" and "food" change the type extra sent
     * to the detail screen.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Opens the detail screen for the given item with type "news" and no channel id extra.
     */
    public void launchImages(NewsBean newsBean, int position) {
        Intent intent = new Intent(mContext,
                WebAndRecyclerActivity.class);
        intent.putExtra("newsBean", newsBean);
        intent.putExtra("type", "news");
        mContext.startActivity(intent);
    }

    /**
     * 新闻详情界面跳转
     *
     * @param news 新闻实体数据
     */

    public void launchAds(NewsBean news) {

        Intent intent = new Intent(mContext,
                WebAndRecyclerActivity.class);
        intent.putExtra("newsBean", news);
        intent.putExtra("type", "news");
        // Unlike launchImages, this adds a channel id, read from the object given to
        // setCategoryMore.
        intent.putExtra("channelid", mCategoryMore.getChannelID());
        mContext.startActivity(intent);
    }
}
