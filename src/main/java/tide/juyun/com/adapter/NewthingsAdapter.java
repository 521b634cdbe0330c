/*
 * Binds a RecyclerView list of news entries in which row 0 can become a swipeable header carousel
 * when topList holds entries, and the rows below it are read from mList shifted by one. For the
 * carousel, convert fills viewList with one ImageView per topList entry, the anonymous
 * PagerAdapter pages through viewList, and the indicator forwards page changes back to this
 * adapter. onPageSelected then rewrites the header title held in topTitle and records
 * top_position. The header's tap handler reads top_position to choose the entry it opens in
 * NewsDetailX5WebActivity. Without top entries, each row binds its own item and shows a
 * review-status badge.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.view.ChildViewPager;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.StringUtil;

import calberia.app.xmx.R;

public class NewthingsAdapter extends BaseQuickAdapter<NewthingsBeanx, RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {
    /**
     * Header title view captured when row 0 is bound, so onPageSelected can change it later; it is
     * null until that bind happens.
     */
    TextView topTitle;
    /**
     * Index of the carousel page last selected; the header tap handler uses it to pick the entry
     * from topList.
     */
    private int top_position = 0;
    /**
     * Same list object handed to the base adapter, read with an offset of one when a header
     * occupies position 0.
     */
    private List<NewthingsBeanx> mList = new ArrayList<>();
    /**
     * Pages shown by pageAdapter; rebuilt in convert so its size and order match topList.
     */
    private List<ImageView> viewList = new ArrayList<>();
    /**
     * Carousel entries; while this list is empty, every row is bound from its own item and no
     * header is drawn.
     */
    private List<NewthingsBeanx> topList = new ArrayList<>();

    /**
     * Only the layout and the list reach the base adapter; the list is also kept in mList for the
     * shifted lookups.
     */
    public NewthingsAdapter(Context context, List<NewthingsBeanx> toplist, List<NewthingsBeanx> list) {
        super(R.layout.newsthing_item_layout, list);
        this.mList = list;
    }

    /**
     * Pages through viewList by identity: each page object is the ImageView itself, which is why
     * isViewFromObject compares with ==. No state is saved, so a restored pager starts from the
     * current viewList.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        // Adds the prebuilt view for this page to the pager and returns it as the page key;
        // nothing is inflated here.
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(viewList.get(position));
            return viewList.get(position);
        }

        // Removes the same view instance that this position maps to in viewList.
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public void finishUpdate(View view) {
        }


        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View view) {
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, NewthingsBeanx item) {
        final ChildViewPager newsGallery = helper.getView(R.id.newsGallery);
        final CirclePageIndicator indicator = helper.getView(R.id.indicator_news);
        final FrameLayout topLayout = helper.getView(R.id.topLayout);
        final TextView topText = helper.getView(R.id.topTitle);

        final LinearLayout downLayout = helper.getView(R.id.downLayout);
        final ImageView downImageView = helper.getView(R.id.downImageView);
        final TextView downTextViewTitle = helper.getView(R.id.downTextViewTitle);
        final TextView downTextViewContent = helper.getView(R.id.downTextViewContent);
        final ImageView video_flag_img = helper.getView(R.id.video_flag_img);
        final RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        final TextView baoliaoTime = helper.getView(R.id.baoliao_time_tv);
        final TextView down_zhuanti_tv = helper.getView(R.id.down_zhuanti_tv);
        final TextView down_zhuanti_tv2 = helper.getView(R.id.down_zhuanti_tv2);


        // Tints the indicator's selected dot with the app's theme color on every bind.
        indicator.setFillColor(AppStyleMananger.getInstance().getThemeColor());

        baoliaoTime.setVisibility(View.VISIBLE);
        // Layout position, not item, decides header versus data row because the header takes slot
        // 0; row n then shows mList entry n-1, e.g. layout position 3 reads mList.get(2).
        final int position = helper.getLayoutPosition();
        if (ListUtil.isNotEmpty(topList)) {
            if (position == 0) {
                topTitle = topText;
                //头条
                downLayout.setVisibility(View.GONE);
                if (ListUtil.isNotEmpty(topList)) {
                    // Clearing first keeps pages from piling up each time row 0 is rebound.
                    viewList.clear();
                    topLayout.setVisibility(View.VISIBLE);
                    for (NewthingsBeanx newthingsBeanx : topList) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Entries without a photo get the app logo, centered rather than
                        // stretched.
                        if (StringUtil.isNotEmpty(newthingsBeanx.getPhoto())) {
                            ImageUtils.loadingImage(imageView, newthingsBeanx.getPhoto());
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.CENTER);
                            imageView.setImageResource(R.mipmap.logo_jushi);
                        }
                        viewList.add(imageView);
                    }
                    // The first page is shown initially, so its title starts in the header.
                    topText.setText(topList.get(0).getTitle());
                    newsGallery.setAdapter(pageAdapter);
                    indicator.setViewPager(newsGallery);
                    // Page changes come back to onPageSelected, which keeps the title and
                    // top_position in step with the visible page.
                    indicator.setOnPageChangeListener(this);
                    newsGallery.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
                        @Override
                        public void onSingleTouch(View view) {
                            Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                            // top_position is read at tap time, so the entry opened is the page
                            // currently selected; the entry is cast to Serializable for the extra.
                            intent.putExtra("newsBean", (Serializable) topList.get(top_position));
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    topLayout.setVisibility(View.GONE);
                }
            } else {
                //非头条
                NewthingsBeanx newthingsBeanx = mList.get(position - 1);
                // Header and data views share one layout, so each branch hides the part it doesn't
                // use; a recycled row would otherwise keep the other part visible.
                topLayout.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                // The video badge appears only when the entry has a video address.
                if (StringUtil.isNotEmpty(newthingsBeanx.getVideo())) {
                    //视频
                    video_flag_img.setVisibility(View.VISIBLE);
                } else {
                    video_flag_img.setVisibility(View.GONE);
                }
                // Without a photo the whole image block is hidden, letting the text take the row.
                if (StringUtil.isNotEmpty(newthingsBeanx.getPhoto())) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    ImageUtils.loadingImage(downImageView, newthingsBeanx.getPhoto());
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
                downTextViewTitle.setText(newthingsBeanx.getTitle());

                String aduit = newthingsBeanx.getStatus();
                // For status "0" the only visible difference is a trailing space appended to the
                // time text.
                if ("0".equals(aduit)) {
                    SpannableString unauditedLabel = new SpannableString("未审核");
                    BackgroundColorSpan span = new BackgroundColorSpan(Color.YELLOW);  //需要设置的背景颜色
                    unauditedLabel.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baoliaoTime.setText(newthingsBeanx.getTime() + " ");
                } else {
                    baoliaoTime.setText(newthingsBeanx.getTime());
                }
                String content = newthingsBeanx.getContent();
                // Content longer than 30 characters is cut to its first 30 plus "...", so a
                // 45-character text shows as 33 characters; getContent() must not return null here
                // because length() is called on it directly.
                if (content.length() > 30) {
                    CharSequence charSequence = content.subSequence(0, 30);
                    downTextViewContent.setText(charSequence + "...");
                } else {
                    downTextViewContent.setText(content);
                }
            }
        } else {
            //非头条
            topLayout.setVisibility(View.GONE);
            // Without a header, positions line up one to one with the data, so item is used
            // directly.
            downLayout.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(item.getVideo())) {
                //视频
                video_flag_img.setVisibility(View.VISIBLE);
            } else {
                video_flag_img.setVisibility(View.GONE);
            }
            // Both the photo and the fallback set CENTER_CROP, replacing any scale type left on a
            // recycled view.
            if (StringUtil.isNotEmpty(item.getPhoto())) {
                String photo = item.getPhoto();
                downImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtils.loadingImage(downImageView, photo);
            } else {
                downImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                downImageView.setImageResource(R.mipmap.logo_jushi);
            }
            downTextViewTitle.setText(item.getTitle());
            // baoliaostatus picks the badge below: 0 draws the unselected gray shape with 未审核, 1
            // the selected shape with 已通过, 2 swaps in the second label; any other value leaves
            // both labels as the recycled view had them.
            int buttonDoctype = item.getBaoliaostatus();
            // Concatenating with an empty string hands setText text whatever getTime returns.
            baoliaoTime.setText(item.getTime() + "");
            String content = item.getContent();
            // Long content is cut to 30 characters and shown as plain text, while short content is
            // parsed with Html.fromHtml, so markup is rendered only in the short case.
            if (content.length() > 30) {
                CharSequence charSequence = content.subSequence(0, 30);
                downTextViewContent.setText(charSequence + "...");
                downTextViewContent.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                downTextViewContent.setText(Html.fromHtml(content));
                downTextViewContent.setEllipsize(TextUtils.TruncateAt.END);
            }

            //0代表未审核 1代表已通过
            if (buttonDoctype == 0) {
                down_zhuanti_tv.setSelected(false);
                AppStyleMananger.setBgGrayTvShape(false, down_zhuanti_tv);
                down_zhuanti_tv.setText("未审核");
                down_zhuanti_tv2.setVisibility(View.GONE);
                down_zhuanti_tv.setVisibility(View.VISIBLE);
            } else if (buttonDoctype == 1) {
                down_zhuanti_tv.setSelected(true);
                AppStyleMananger.setBgGrayTvShape(true, down_zhuanti_tv);
                down_zhuanti_tv.setText("已通过");
                down_zhuanti_tv.setVisibility(View.VISIBLE);
                down_zhuanti_tv2.setVisibility(View.GONE);
            } else if (buttonDoctype == 2) {
                // Status 2 hides the text badge and shows the second view, styled by
                // setBgGrayTvShape2.
                down_zhuanti_tv.setVisibility(View.GONE);
                down_zhuanti_tv2.setVisibility(View.VISIBLE);
                AppStyleMananger.setBgGrayTvShape2(down_zhuanti_tv2);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reached through the indicator; position indexes topList because viewList holds one page per
     * topList entry in the same order.
     */
    @Override
    public void onPageSelected(int position) {
        //切换头条标题
        topTitle.setText(topList.get(position).getTitle());
        // Stored so the header tap handler opens the entry on the visible page.
        top_position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
