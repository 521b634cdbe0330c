/*
 * Feeds a grid for picking media to publish, showing up to nine chosen photos or videos followed
 * by one add tile. The count and view-type methods agree on which positions hold media and which
 * holds the add tile, and getView inflates a different layout for each. Photos load from local
 * files through Universal Image Loader with the options built in the constructor, while videos get
 * a thumbnail decoded on the spot. Taps are reported to the PathListener given to
 * setOnPathListener: the delete badge reports the entity and its position, and the add tile asks
 * for a new entry.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tide.juyun.com.bean.UploadEntity;

import calberia.app.xmx.R;

public class PhotoGridAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private Context mContext;
    private ArrayList<UploadEntity> mPhotoList;
    private int mScreenWidth;
    private BitmapFactory.Options mDecodingOptions;
    private LayoutInflater mInflater;
    private DisplayImageOptions mOptions;

    public PhotoGridAdapter(Context context, ArrayList<UploadEntity> photoList) {
        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The decoding options carry a third of the screen width, e.g. 360 pixels on a 1080-pixel
        // screen, and are passed to the loader below.
        mDecodingOptions = new BitmapFactory.Options();
        mDecodingOptions.outWidth = mScreenWidth / 3;
        mInflater = LayoutInflater.from(context);

        // The logo stands in while loading, for an empty URI and on failure; RGB_565 uses two
        // bytes per pixel instead of four.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .decodingOptions(mDecodingOptions)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        // Counts media plus one add tile: 0 items give 1 cell, 3 items give 4 with the add tile at
        // position 3, and exactly 9 give 9 with no add tile.
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 1;
        } else {
            //最大9张图片
            if (mPhotoList.size() == 9) {
                return 9;
            }
            return mPhotoList.size() + 1;
        }
    }

    @Override
    public UploadEntity getItem(int position) {
        // Valid only for positions below the list size; getView checks that before calling.
        if (mPhotoList == null) {
            return null;
        }
        return mPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two types let the grid recycle media cells and add cells separately, so a convertView always
     * carries the holder fields its branch expects.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the branch test in getView: type 0 is a media cell and type 1 is the add
        // tile.
        return (mPhotoList != null && position < mPhotoList.size() && !mPhotoList.isEmpty()) ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return null;
        }
        //数据数目是0  或者  position==数据数目 时显示添加的item
        if (mPhotoList != null && position < mPhotoList.size() && !mPhotoList.isEmpty()) {
            //显示发布动态的item页面
            final UploadEntity path = getItem(position);

            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.publish_photo_grid_item, parent,
                        false);
                holder.photoImg = (ImageView) convertView
                        .findViewById(R.id.photo_img);
                holder.deleteImg = (ImageView) convertView
                        .findViewById(R.id.delete_img);
                holder.videoFlagImg = (ImageView) convertView
                        .findViewById(R.id.video_flag_img);
                holder.iv_photo_sign = (ImageView)convertView.findViewById(R.id.iv_photo_sign);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Videos get a micro thumbnail decoded synchronously from the file path on each bind.
            if (path.isVideo()) {
                if (!TextUtils.isEmpty(path.getPath())) {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                            path.getPath(),
                            MediaStore.Video.Thumbnails.MICRO_KIND);
                    holder.photoImg.setImageBitmap(bitmap);

                    holder.videoFlagImg.setVisibility(View.VISIBLE);
                }else {
                    // An entity without a path is drawn as the add icon, with the delete button
                    // and badge hidden.
                    holder.videoFlagImg.setVisibility(View.GONE);
                    //加号显示
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.photoImg.setImageResource(R.mipmap.icon_addpic_unfocused);
                    holder.iv_photo_sign.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(path.getPath())) {
                    mImageLoader.displayImage("file://" + path.getPath(), holder.photoImg, mOptions);
                   holder.videoFlagImg.setVisibility(View.GONE);
                } else {
                    holder.videoFlagImg.setVisibility(View.GONE);
                    //加号显示
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.photoImg.setImageResource(R.mipmap.icon_addpic_unfocused);
                    holder.iv_photo_sign.setVisibility(View.GONE);
                }
            }
            // Captures this position and entity; a delete tap is dropped when no listener is set.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onPathDeleted(path, position);
                    }
                }
            });
            return convertView;
        } else {
            //显示添加的item
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.dynamic_add_item,
                        parent, false);
                holder.publish_add_photo_iv = (ImageView) convertView.findViewById(R.id.publish_add_photo_iv);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (mPhotoList != null && mPhotoList.size() == 9) {
                holder.publish_add_photo_iv.setVisibility(View.GONE);
            }
            // Unlike the delete handler, this calls mListener without a null check, so
            // setOnPathListener must be called before the add tile can be tapped.
            holder.publish_add_photo_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAddPath(position);
                }
            });

            return convertView;
        }

    }

    private class ViewHolder {
        ImageView photoImg;
        ImageView deleteImg;
        ImageView iv_photo_sign;
        ImageView publish_add_photo_iv;
        ImageView videoFlagImg;
    }

    /**
     * Receiver of add and delete taps; null until setOnPathListener is called.
     */
    private PathListener mListener;

    /**
     * The adapter never edits mPhotoList itself; add and delete requests are only reported through
     * these callbacks.
     */
    public interface PathListener {
        public void onAddPath(int position);

        public void onPathDeleted(UploadEntity media, int position);
    }

    public void setOnPathListener(PathListener listener) {
        mListener = listener;
    }
}
