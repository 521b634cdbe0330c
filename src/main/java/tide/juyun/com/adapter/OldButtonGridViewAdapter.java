/*
 * Backs a grid of shortcut buttons, one cell per NewsBean, each showing a GIF-capable image and an
 * optional multi-line title, and opening its target through RouterManager on tap. The constructors
 * decide whether titles appear. The second constructor can also fix a cell count that exceeds the
 * list, leaving the extra cells with a hidden image. getView reuses cells through the ViewHolder
 * tag and keeps the longest title of the list in a field, laying it out invisibly behind each
 * visible title.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class OldButtonGridViewAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private Context mContext;
    private ArrayList<NewsBean> mPhotoList;
    private int mScreenWidth;
    private BitmapFactory.Options mDecodingOptions;
    private LayoutInflater mInflater;
    private DisplayImageOptions mOptions;
    private String title;

    public OldButtonGridViewAdapter(Context context, ArrayList<NewsBean> photoList, String showButtonTitle) {
        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mInflater = LayoutInflater.from(context);
        // Titles are shown unless showButtonTitle is exactly "1"; null also counts as show.
        if (showButtonTitle == null || !showButtonTitle.equals("1")) {
            isShowTitle = true;
        } else {
            isShowTitle = false;
        }
    }

    /**
     * Field initializers run before either constructor body, so the constructor assignments decide
     * the final value.
     */
    boolean isShowTitle = true;

    /**
     * -1 means no fixed count; getCount then follows the list size.
     */
    private int maxLimit = -1;

    public OldButtonGridViewAdapter(Context context, ArrayList<NewsBean> photoList, String showButtonTitle, String limitNum) {
        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mInflater = LayoutInflater.from(context);
        // A missing or empty limit keeps maxLimit at -1; a non-numeric one such as "abc" also
        // falls back to -1 through the catch.
        if (limitNum == null || limitNum.isEmpty()) {

        } else {
            try {
                maxLimit = Integer.valueOf(limitNum);
            } catch (Exception e) {
                maxLimit = -1;
            }

        }

        if (showButtonTitle == null || !showButtonTitle.equals("1")) {
            isShowTitle = true;
        } else {
            isShowTitle = false;
        }
    }

    @Override
    public int getCount() {
        // A set limit wins over the list size, e.g. limit "8" with 5 beans gives 8 cells, and
        // positions 5 to 7 have no item.
        if (maxLimit != -1) {
            return maxLimit;
        }
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 0;
        } else {
            return mPhotoList.size();
        }
    }

    @Override
    public NewsBean getItem(int position) {
        // Throws for positions past the list, which is why getView checks the range before calling
        // this.
        if (mPhotoList == null) {
            return null;
        }
        return mPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return null;
        }

        final NewsBean item;
        // Positions beyond the list, possible when maxLimit exceeds its size, bind with no item.
        if (mPhotoList == null || position >= mPhotoList.size()) {
            item = null;
        } else {
            item = getItem(position);
        }

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_buttonlist_grid, parent,
                    false);
            holder.iv_item_community = (GifImageView) convertView
                    .findViewById(R.id.roundimage);
            holder.tv_button = (TextView) convertView
                    .findViewById(R.id.tv_button);
            holder.tv_button_hint = (TextView) convertView
                    .findViewById(R.id.tv_button_hint);
            holder.ll_button = (RelativeLayout) convertView
                    .findViewById(R.id.ll_button);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Cells without an item hide the image but keep its space.
        if (item == null) {
            holder.iv_item_community.setVisibility(View.INVISIBLE);
        } else {

            String imgLink;
            // Relative photo paths are joined to NetApi.getHomeURL(); ones starting with "http"
            // are used as they are. getPhoto() must not return null here.
            if (item.getPhoto().startsWith("http")) {
                imgLink = item.getPhoto();
            } else {
                imgLink = NetApi.getHomeURL() + item.getPhoto();
            }

            ImageUtils.setDiskCacheImage(imgLink, holder.iv_item_community);

            // 取列表中最长的标题作为占位提示文字
            if (TextUtils.isEmpty(title)) {
                // Computed once and kept in title: the first bean seeds it even if its title is
                // null or empty, then longer non-empty titles replace it. While the result stays
                // empty, the scan repeats on each bind.
                for (NewsBean bean: mPhotoList) {
                    if (title == null){
                        title = bean.getTitle();
                    }else {
                        if (!TextUtils.isEmpty(bean.getTitle())){
                            if (title.length() < bean.getTitle().length()){
                                title = bean.getTitle();
                            }
                        }
                    }
                }
            }

            // A list whose titles are all null leaves title null, so it is reset to empty before
            // it seeds the StringBuilder.
            if (title == null) {
                title = "";
            }
            StringBuilder stringBuilder = new StringBuilder(title);
            // Breaks after the 5th character, and for titles over 12 characters again at builder
            // index 11, which falls after 10 original characters: "ABCDEFGHIJKLMN" becomes
            // "ABCDE", "FGHIJ" and "KLMN" on three lines. A 12-character title gets only one
            // break.
            if (title.length() > 5) {
                stringBuilder.insert(5, "\n");
                if (title.length() > 12) {
                    stringBuilder.insert(11, "\n");
                }
            }
            holder.tv_button_hint.setText(stringBuilder);
            if (isShowTitle) {
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    holder.tv_button.setVisibility(View.VISIBLE);
                    // The hint is INVISIBLE rather than GONE, so it still keeps its space in the
                    // layout, sized by the longest title, while only this bean's own title is
                    // drawn.
                    holder.tv_button_hint.setVisibility(View.INVISIBLE);

                    // Same line breaking as the hint, applied to this bean's own title.
                    StringBuilder stringBuilder2 = new StringBuilder(item.getTitle());
                    if (item.getTitle().length() > 5) {
                        stringBuilder2.insert(5, "\n");
                        if (item.getTitle().length() > 12) {
                            stringBuilder2.insert(11, "\n");
                        }
                    }
                    holder.tv_button.setText(stringBuilder2);
                } else {
                    // Without a title, both text views are removed from the layout.
                    holder.tv_button.setVisibility(View.GONE);
                    holder.tv_button_hint.setVisibility(View.GONE);
                }
            } else {
                holder.tv_button.setVisibility(View.GONE);
                holder.tv_button_hint.setVisibility(View.GONE);
            }


            // Set only for real items; the captured item is what RouterManager receives.
            holder.ll_button.setOnClickListener(view -> {
                //按钮点击跳转逻辑
                RouterManager.jumpByNewsBeanButtonDoctype(item,null,false);
            });
        }

        return convertView;
    }

    /**
     * Cached in the cell's tag so findViewById runs only when a cell is first inflated.
     */
    private class ViewHolder {
        GifImageView iv_item_community;
        TextView tv_button;
        TextView tv_button_hint;
        RelativeLayout ll_button;
    }
}
