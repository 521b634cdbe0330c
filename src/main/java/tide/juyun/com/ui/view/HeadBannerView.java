/*
 * Builds a 16:9 image carousel header. Its layout variant, margins and corner radius come from app
 * configuration and style settings, which are read once at construction. After construction,
 * initBannerData must be called with a non-empty list; it attaches a PicAdapter, the indicator and
 * the title caption. A page-change listener then keeps the caption and the adapter's banner type
 * in step with the selected page, mapping looping positions back onto the list by remainder.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class HeadBannerView extends FrameLayout {
    @BindView(R.id.viewpager)
    LoopViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.card_head)
    CardView card_head;
    @BindView(R.id.banner_framlayout)
    RelativeLayout banner_framlayout;
    @BindView(R.id.rl_banner_bg)
    View rl_banner_bg;
    @BindView(R.id.view_banner_bg)
    View view_banner_bg;
    /**
     * Created anew on each initBannerData call, and read later by both the delayed runnable and
     * the page listener.
     */
    PicAdapter picAdapter;

    private Context mContext;

    public HeadBannerView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public HeadBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    /**
     * Inflates one of two layouts depending on whether carouselForm equals 1, then binds the
     * fields; binding must follow inflation because the lookup searches this view's children.
     */
    private void initViews() {
        if(AppConfigUtils.getAppConfigStateInt("carouselForm")==1){
            LayoutInflater.from(mContext).inflate(R.layout.banner_layout_superindicator_type2, this, true);
        }else {
            LayoutInflater.from(mContext).inflate(R.layout.banner_layout_superindicator, this, true);
        }
        ButterKnife.bind(this, this);

        // When the carousel column is open, the banner is full-bleed: all margins and the corner
        // radius are zero. Otherwise it gets 15dp side margins and 6dp corners, and the bottom
        // margin keeps whatever the layout set.
        if(AppStyleMananger.getInstance().isOpenCarouselColumn()){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin= 0;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            banner_framlayout.setLayoutParams(lp);
            card_head.setRadius(0);
        }else{
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = Utils.dp2px(mContext,15);
            lp.rightMargin= Utils.dp2px(mContext,15);
            lp.topMargin = 0;
            banner_framlayout.setLayoutParams(lp);
            card_head.setRadius(Utils.dp2px(mContext,6));
        }

        ViewGroup.LayoutParams params = banner_framlayout.getLayoutParams();
        int px=0;
        if(!AppConfigUtils.getAppConfigStateBoolean ("carouselForm")){
            px =Utils.dip2px(20);
        }
        // Height is 9/16 of the screen width less px, with integer division truncating. A 1080px
        // screen with px 0 gives 9720/16 = 607; if 20dp were 60px it gives 1020*9/16 = 573.
        params.height = (Utils.getScreenWidth(getContext())-px)*9/16;
    }


    /**
     * mBannerList must be non-empty, since index 0 is read below. activity must be an
     * AppCompatActivity or the cast throws ClassCastException.
     */
    public void initBannerData(Activity activity,List<NewsBean> mBannerList, CategoryMore NavData){
        // Keeps up to 1000 pages on each side of the current one alive, so swiping back does not
        // recreate them.
        viewpager.setOffscreenPageLimit(1000);
        picAdapter = new PicAdapter((AppCompatActivity) activity,0,0,mBannerList,false, NavData);
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs 1.5 seconds later on the main thread, after the adapter has been attached below,
        // and applies the banner type for whichever item is current at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                picAdapter.setBannerType(viewpager,viewpager.getCurrentItem());
            }
        },1500);

        viewpager.setAdapter(picAdapter);
        viewpager.setLooperPic(false);

        // Swiping is enabled only with two or more items; a single banner stays fixed.
        if (mBannerList.size() > 1) {
            viewpager.setScrollable(true);
        } else {
            viewpager.setScrollable(false);
        }
        indicator.setViewPager(viewpager);
        setHorizontalPhotoTextType();
        if(AppConfigUtils.getAppConfigStateInt("carouselForm")==1) {
            // Pads the title with five ideographic spaces and a trailing "0". The span below
            // paints that last character with alpha 0, so it takes up width without being visible.
            String message = Utils.ToDBC(mBannerList.get(0).getTitle()) + "\u3000\u3000\u3000\u3000\u3000"+"0";
            SpannableString spannableString = new SpannableString(message);
            //给最后一个字符设置颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0x00000000);
            spannableString.setSpan(colorSpan, message.length() - 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannableString);
        }else{
            textview.setText(Utils.ToDBC(mBannerList.get(0).getTitle()));
        }
        // Repeats the caption logic for each selection; position % size maps loop positions onto
        // list indexes, e.g. size 3 and position 4 gives item 1.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(AppConfigUtils.getAppConfigStateInt("carouselForm")==1) {
                    String message = Utils.ToDBC(mBannerList.get(position % mBannerList.size()).getTitle()) + "\u3000\u3000\u3000\u3000\u3000"+"0";
                    SpannableString spannableString = new SpannableString(message);
                    //给最后一个字符设置颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(0x00000000);
                    spannableString.setSpan(colorSpan, message.length() - 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textview.setText(spannableString);
                }else{
                    textview.setText(Utils.ToDBC(mBannerList.get(position % mBannerList.size()).getTitle()));
                }



                // The banner type is updated after the caption, using the raw selected position.
                picAdapter.setBannerType(viewpager,position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets 16sp text drawn with FILL_AND_STROKE at stroke width 0.8, which thickens the glyphs.
     * The zero line spacing set first is replaced below: +1dp extra spacing when the
     * "is_font_defaut" preference is true (its default), or -1dp otherwise.
     */
    private void setHorizontalPhotoTextType() {
        textview.setLineSpacing(0f, 1f);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextPaint paint1 = textview.getPaint();
        paint1.setStrokeWidth(0.8f);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);

        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            textview.setLineSpacing(Utils.dip2px(1), 1f);//固定1dp
        } else {//小号字体
            textview.setLineSpacing(-Utils.dip2px(1), 1f);//固定1dp
        }
    }

}
