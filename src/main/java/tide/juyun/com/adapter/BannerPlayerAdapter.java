/*
 * Feeds a ViewPager with one card per NewsBean, each showing the item's picture in a card sized
 * from the screen width. instantiateItem inflates a page, adds it to the container and returns the
 * view itself as the page key. isViewFromObject therefore compares identity, and destroyItem
 * removes that same view. Because getItemPosition reports POSITION_NONE, swapping the list through
 * setNewsBeanArrayList makes the pager drop and rebuild every page.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class BannerPlayerAdapter extends PagerAdapter {

    private Activity context;
    private List<NewsBean> newsBeanArrayList;

    public BannerPlayerAdapter(Activity context, List<NewsBean> newsBeanArrayList) {
        this.context = context;
        this.newsBeanArrayList = newsBeanArrayList;
    }

    public void setNewsBeanArrayList(List<NewsBean> newsBeanArrayList) {
        this.newsBeanArrayList = newsBeanArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so instantiateItem is not called against it.
        if (ListUtil.isEmpty(newsBeanArrayList)){
            return 0;
        }
        return newsBeanArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view) == (object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup view, int position, @NonNull Object object) {
        view.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and added explicitly further down, since
        // the pager expects instantiateItem itself to add the page.
        View view = LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.item_banner_player, container, false);
        LottieAnimationView animationView = view.findViewById(R.id.animation_view);
        RelativeLayout rlUnknow = view.findViewById(R.id.rl_unknow);
        CardView cardView = view.findViewById(R.id.cd_view);
        ImageView ivContent = view.findViewById(R.id.iv_content);
        TextView tvVideoRefresh = view.findViewById(R.id.tv_video_refresh);
        RelativeLayout rl_unknow_loading = view.findViewById(R.id.rl_unknow_loading);
        // The card width is the screen width minus 30 dp. On a 1080 px screen at density 3 this
        // gives 1080 - 90 = 990 px.
        int mWidth = Utils.getScreenWidth(context) - Utils.dp2px(context, 30);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        // The height is a fixed fraction of the width, truncated to int. A 990 px width gives 990
        // × 0.5623188 ≈ 556.7, which becomes 556 px.
        layoutParams.height = (int) (mWidth * 0.5623188405797101f);
        layoutParams.width = mWidth;
        layoutParams.leftMargin = Utils.dp2px(context,4);
        layoutParams.rightMargin = Utils.dp2px(context,4);
        cardView.setLayoutParams(layoutParams);

        String audio = newsBeanArrayList.get(position).getAudio();
        // Both overlays start hidden on every new page. Tapping the refresh label shows the
        // loading overlay and starts the Lottie animation, and nothing in this adapter hides it
        // again.
        rl_unknow_loading.setVisibility(View.GONE);
        rlUnknow.setVisibility(View.GONE);
        AppStyleMananger.setBgShapeBottonRad(tvVideoRefresh);
        tvVideoRefresh.setOnClickListener(view1 -> {
            rl_unknow_loading.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        });
        // Items whose audio flag is exactly "1" prefer the audio photo and fall back to the
        // regular photo when it is empty. All other items use the regular photo, and both paths
        // use the non-disk-cached loader.
        if (!TextUtils.isEmpty(audio) && audio.equals("1")) {
            ImageUtils.setUnDiskCacheImage(TextUtils.isEmpty(newsBeanArrayList.get(position).getAudioPhoto()) ? newsBeanArrayList.get(position).getPhoto() : newsBeanArrayList.get(position).getAudioPhoto(), ivContent);
        } else {
            ImageUtils.setUnDiskCacheImage(newsBeanArrayList.get(position).getPhoto(), ivContent);
        }

        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that every existing page is stale after
        // notifyDataSetChanged, so pages are destroyed and re-instantiated from the new list.
        return POSITION_NONE;
    }
}
