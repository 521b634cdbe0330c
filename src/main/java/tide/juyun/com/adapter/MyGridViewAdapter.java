/*
 * Feeds a GridView of photo thumbnails loaded with Universal Image Loader. Each cell is sized to
 * half the screen width when there are exactly four photos and to a third otherwise. getCount pads
 * some list sizes up to a full row, and getView fills the padded positions with invisible cells so
 * the grid keeps its shape. Decode size is fixed at construction, and cell size is fixed when each
 * cell view is inflated.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class MyGridViewAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";
    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<PhotoBean> mPhotoList;
    private int mScreenWidth;
    private PathListener mListener;
    private BitmapFactory.Options mDecodingOptions;
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private DisplayImageOptions mOptions;
    /**
     * Selects the smaller horizontal margins used for cell sizing in getView; only the
     * three-argument constructor sets it.
     */
    private boolean isHelpDetails = false;

    public MyGridViewAdapter(Context context, ArrayList<PhotoBean> photoList) {
        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mDecodingOptions = new BitmapFactory.Options();
        // The decode target is half the screen width for a four-photo list and a third for any
        // other size, including a null list; it is worked out once here, from the list size at
        // construction.
        if (mPhotoList != null && mPhotoList.size() == 4) {
            mDecodingOptions.outWidth = mScreenWidth / 2;
            mDecodingOptions.outHeight = mScreenWidth / 2;
        } else {
            mDecodingOptions.outWidth = mScreenWidth / 3;
            mDecodingOptions.outHeight = mScreenWidth / 3;
        }
        mInflater = LayoutInflater.from(context);
        // Nothing is cached in memory or on disk, so each display loads the image again. RGB_565
        // uses 2 bytes per pixel instead of 4, and the logo shows while loading, for an empty URI
        // and on failure.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .decodingOptions(mDecodingOptions)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public MyGridViewAdapter(Context context, boolean isHelpDetails, ArrayList<PhotoBean> photoList) {
        mContext = context;
        mPhotoList = photoList;
        this.isHelpDetails = isHelpDetails;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mDecodingOptions = new BitmapFactory.Options();
        if (mPhotoList != null && mPhotoList.size() == 4) {
            mDecodingOptions.outWidth = mScreenWidth / 2;
            mDecodingOptions.outHeight = mScreenWidth / 2;
        } else {
            mDecodingOptions.outWidth = mScreenWidth / 3;
            mDecodingOptions.outHeight = mScreenWidth / 3;
        }
        mInflater = LayoutInflater.from(context);
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .decodingOptions(mDecodingOptions)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public int getCount() {
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 0;
        }
        // Counts are padded to fill the last row of three: 2 becomes 3, 5 becomes 6, and 7 or 8
        // becomes 9. Sizes 1, 3, 4, 6, and 9 or more are returned unchanged.
        if (mPhotoList.size() == 2) {
            return 3;
        }
        if (mPhotoList.size() == 5) {
            return 6;
        }
        if (mPhotoList.size() == 7 || mPhotoList.size() == 8) {
            return 9;
        }
        return mPhotoList.size();
    }

    public PhotoBean getItem(int position) {
        if (mPhotoList == null) {
            return null;
        }
        // Throws IndexOutOfBoundsException for a padded position at or beyond the list size, so
        // getView checks the bound before calling it.
        return mPhotoList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return null;
        }
        View v;
        final ViewHolder holder;
        PhotoBean data = null;
        // Padded positions leave data null and later render as an invisible cell; for example,
        // position 5 of a five-photo list counted as 6.
        if (mPhotoList != null && position < mPhotoList.size()) {
            data = getItem(position);
        }
        if (convertView == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_community_item, parent, false);
            holder.iv_item_community = (ImageView) v.findViewById(R.id.iv_item_community);
            // getCount is 4 only for a four-photo list, which gives two columns: each cell side is
            // the screen width minus 37dp (help details) or 58dp, halved. The three-column case
            // subtracts 40dp or 62dp and divides by 3.
            if (getCount() == 4) {
                if (isHelpDetails) {
                    holder.iv_item_community.setLayoutParams(new LinearLayout.LayoutParams((mScreenWidth - Utils.dip2px(37)) / 2, (mScreenWidth - Utils.dip2px(37)) / 2));
                } else {
                    holder.iv_item_community.setLayoutParams(new LinearLayout.LayoutParams((mScreenWidth - Utils.dip2px(58)) / 2, (mScreenWidth - Utils.dip2px(58)) / 2));
                }
            } else {
                if (isHelpDetails) {
                    holder.iv_item_community.setLayoutParams(new LinearLayout.LayoutParams((mScreenWidth - Utils.dip2px(40)) / 3, (mScreenWidth - Utils.dip2px(40)) / 3));
                } else {
                    holder.iv_item_community.setLayoutParams(new LinearLayout.LayoutParams((mScreenWidth - Utils.dip2px(62)) / 3, (mScreenWidth - Utils.dip2px(62)) / 3));
                }
            }
            // Sizes are set only on inflation, so a recycled convertView keeps the layout params
            // it was created with.
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        if (data == null) {
            holder.iv_item_community.setVisibility(View.INVISIBLE);
        } else {
            // An empty photo becomes an empty URI, which shows the logo. Paths starting with http,
            // including https, are used as they are, and anything else is prefixed with
            // NetApi.getHomeURL().
            mImageLoader.displayImage(TextUtils.isEmpty(data.getPhoto()) ? "" : data.getPhoto().startsWith("http") ? data.getPhoto() : NetApi.getHomeURL() + data.getPhoto(), holder.iv_item_community, mOptions);

        }
        return v;
    }


    private class ViewHolder {
        ImageView iv_item_community;
    }

    public void setOnPathListener(PathListener listener) {
        mListener = listener;
    }

    /**
     * Callback for adding a path at a position or removing an UploadEntity; setOnPathListener
     * stores it in mListener.
     */
    public interface PathListener {
        void onAddPath(int position);

        void onPathDeleted(UploadEntity entity, int position);
    }
}
