/*
 * Feeds a grid of category tiles, each an image loaded through Universal Image Loader above a
 * title, from a CategoryBean list handed in at construction. getView reuses rows through a
 * ViewHolder kept as the view's tag, then sets divider visibility from the item's position so the
 * tiles read as rows of four. Horizontal lines appear in alternate bands of four items. A click
 * listener bound on each row reads the item's type.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

/**
 * 分类gridview的适配器
 */
public class CategoryGridAdpater extends BaseAdapter implements LoadMoreModule {
    protected static final String TAG = "CategoryGridAdpater";
    /**
     * The constructor replaces this with the caller's list itself, so the adapter and the caller
     * share one list; getCount treats a null list as empty.
     */
    private List<CategoryBean> mCategoryMores = new ArrayList<CategoryBean>();
    private LayoutInflater mInflator;
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private DisplayImageOptions mOptions;
    private Context mContext;

    public CategoryGridAdpater(Context context, List<CategoryBean> categoryMores) {
        mContext = context;
        mCategoryMores = categoryMores;
        mInflator = LayoutInflater.from(context);
        // Empty or failed image URIs fall back to the logo mipmap, bitmaps are decoded as RGB_565
        // at two bytes per pixel, and loaded images are cached on disk.
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.logo_jushi).showImageOnFail(R.mipmap.logo_jushi)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return mCategoryMores == null ? 0 : mCategoryMores.size();
    }

    @Override
    public CategoryBean getItem(int postion) {
        return mCategoryMores == null ? null : mCategoryMores.get(postion);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup container) {
        if (null == mCategoryMores || mCategoryMores.isEmpty() || mCategoryMores.size() <= postion) {
            return null;
        }
        ViewHolder holder = null;
        // A fresh row is inflated and its four child views are stored in a holder set as the tag;
        // a recycled row reads that holder back instead of calling findViewById again.
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.grid_view_item, null);
            holder = new ViewHolder();
            holder.topImageView = (ImageView) convertView.findViewById(cn.aldavio.R.id.image);
            holder.downTextViewTitle = (TextView) convertView.findViewById(cn.aldavio.R.id.text);
            holder.horizontalLine = convertView.findViewById(R.id.horizontal_line);
            holder.verticalLine = convertView.findViewById(R.id.vertical_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // One-based index for the four-per-row check: postion 3 gives 4, so the fourth tile in
        // each row hides its vertical line, while postion 2 gives 3 and keeps it.
        int position = postion + 1;
        // 每排的最后一项
        if (position % 4 == 0) {
            holder.verticalLine.setVisibility(View.INVISIBLE);
        } else {
            holder.verticalLine.setVisibility(View.VISIBLE);
        }
        // 每两排中的第一排
        if (postion % 8 <= 3) {
            holder.horizontalLine.setVisibility(View.VISIBLE);
        } else {
            holder.horizontalLine.setVisibility(View.INVISIBLE);
        }

        final CategoryBean baseBean = mCategoryMores.get(postion);
        final String type = baseBean.getType();

        System.out.println(baseBean.getTitle() + "----" + baseBean.getPhoto());
        holder.downTextViewTitle.setText(baseBean.getTitle());
        mImageLoader.displayImage(baseBean.getPhoto() + "", holder.topImageView, mOptions);

        // Each bind sets a new listener, so a recycled row drops its previous item's type; a type
        // rejected by CommonUtils.isNull ends the click at once.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtils.isNull(type)) {
                    return;
                }
                LogUtil.i(TAG, "onItemClick:type=" + type);
                /**
                 *
                 * 这里还没写，自己写点击事件跳转
                 */
            }
        });

        return convertView;
    }

    private class ViewHolder {
        ImageView topImageView;
        TextView downTextViewTitle;
        View horizontalLine;
        View verticalLine;
    }

}
