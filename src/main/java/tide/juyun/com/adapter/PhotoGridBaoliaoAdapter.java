/*
 * Binds a list of UploadEntity items to a grid of square cells, each a quarter of the screen
 * width. A video entity shows a frame thumbnail decoded from its file, and any other entity is
 * loaded as a local image through Universal Image Loader. Every cell carries a delete button that
 * hands the entity to the registered PathListener. The adapter keeps the caller's list as given,
 * so the count and cells follow that list's contents whenever the grid asks for them.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tide.juyun.com.bean.UploadEntity;

import calberia.app.xmx.R;

public class PhotoGridBaoliaoAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";
    private ArrayList<UploadEntity> mPhotoList;
    private Context mContext;
    private BitmapFactory.Options mDecodingOptions;
    private ImageLoader mImageLoader;
    private LayoutInflater mInflater;
    private DisplayImageOptions mOptions;
    private PathListener mListener;

    private int mScreenWidth;

    /**
     * Reads the screen width once, so every size computed later uses the width at construction
     * time. The decoding options get the same quarter-width used for the cells.
     */
    public PhotoGridBaoliaoAdapter(Context context, ArrayList<UploadEntity> photoList) {

        mImageLoader = ImageLoader.getInstance();

        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mDecodingOptions = new BitmapFactory.Options();
        mDecodingOptions.outWidth = mScreenWidth / 4;

        mInflater = LayoutInflater.from(mContext);

        // One logo drawable covers the loading, empty-URI and failure states. RGB_565 stores 2
        // bytes per pixel instead of ARGB_8888's 4, which halves the memory of each cached bitmap.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .decodingOptions(mDecodingOptions)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells rather than failing.
        return mPhotoList == null ? 0 : mPhotoList.size();
    }

    @Override
    public UploadEntity getItem(int position) {
        // A null list gives null, but a position past the end of a non-null list throws from
        // ArrayList.get.
        return mPhotoList == null ? null : mPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With no context or no entity at this position, no cell is built and null is returned.
        if (mContext == null) {
            return null;
        }

        if (mPhotoList == null || mPhotoList.isEmpty() || mPhotoList.size() <= position) {
            return null;
        }

        ViewHolder holder;
        // Inflates and looks up child views only for a new cell; a recycled cell reuses the holder
        // stored in its tag. On a 1080px-wide screen the photo view is fixed at 270 by 270 pixels.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.publish_photo_grid_item, parent,
                    false);
            holder.photoImg = (ImageView) convertView.findViewById(R.id.photo_img);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.videoFlagImg = (ImageView) convertView.findViewById(R.id.video_flag_img);
            holder.photoImg.setMaxWidth(mScreenWidth / 4);
            holder.photoImg.setMaxHeight(mScreenWidth / 4);
            holder.photoImg.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth / 4,
                    mScreenWidth / 4));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured as final so the click listener created below reports the entity bound in this
        // call.
        final UploadEntity path = mPhotoList.get(position);

        holder.photoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path.isVideo()) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path.getPath(),
                    MediaStore.Images.Thumbnails.MICRO_KIND);
            holder.photoImg.setImageBitmap(bitmap);
            holder.videoFlagImg.setVisibility(View.VISIBLE);
        } else {
            mImageLoader.displayImage("file://" + path.getPath(), holder.photoImg, mOptions);
            holder.videoFlagImg.setVisibility(View.GONE);
        }
        // Visibility and listener are set on every bind, so a recycled cell never keeps the
        // previous row's entity.
        holder.deleteImg.setVisibility(View.VISIBLE);
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPathDeleted(path);
                }

            }

        });

        return convertView;
    }

    public void setOnPathListener(PathListener listener) {
        mListener = listener;
    }

    /**
     * Callback for the host; this adapter calls only onPathDeleted, with the entity of the tapped
     * cell.
     */
    public interface PathListener {

        void onPathDeleted(UploadEntity path);

        void onAddPath();
    }

    private class ViewHolder {
        ImageView photoImg;
        ImageView deleteImg;
        ImageView videoFlagImg;
    }

}
