/*
 * Pages through a post's photos in a ViewPager. Each page inflates item_community_page, loads one
 * photo into a ResizableImageView, and on tap opens PreviewActivity with every URL and that page's
 * index. The URL list is built once in the constructor, so later changes to the passed list do not
 * reach what the preview receives.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.view.ResizableImageView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;

import calberia.app.xmx.R;

public class CommunityPicAdapter extends PagerAdapter implements LoadMoreModule {
    private List<PhotoBean> mSlideList = new ArrayList<PhotoBean>();
    private Context mActivity;
    private ArrayList<String> imagelist = new ArrayList<String>();


    public CommunityPicAdapter(Context activity, int screenWidth, int id, List<PhotoBean> list_slide) {
        mActivity = activity;
        this.mSlideList = list_slide;
        // The constructor iterates the given list, so a null list throws here.
        for (PhotoBean photoBean : list_slide) {
            imagelist.add(photoBean.getPhoto());
        }
    }

    @Override
    public int getCount() {

        // An empty slide list yields zero pages, so instantiateItem is never asked for a position.
        if (ListUtil.isEmpty(mSlideList)) {

            return 0;
        } else {
            return mSlideList.size();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PhotoBean slideBean = mSlideList.get(position);

        View convertView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.item_community_page, container, false);
        final ResizableImageView image = (ResizableImageView) convertView.findViewById(cn.aldavio.R.id.image);
        image.setVisibility(View.VISIBLE);

        ImageUtils.setMemoryCacheImage(mSlideList.get(position).getPhoto(), image);
        image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PreviewActivity.class);
                intent.putExtra("selected_path_extra", imagelist);
                intent.putExtra("position_extra", position);
                mActivity.startActivity(intent);
            }
        });
        // The inflated page is added to the container and returned as the page key;
        // isViewFromObject matches that key by identity, and destroyItem removes the same view.
        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }



}
