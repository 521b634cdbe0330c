/*
 * Drives a publish grid of picked photos or videos followed by one "add" cell, capped at
 * mLargeCount cells. getCount adds the trailing add cell while the list is below the cap, and
 * getView draws the add cell for any position at or past the end of the list. Every cell's photo
 * and add views are sized on each bind to a quarter of the screen width minus 48dp. Delete and add
 * taps go to PathListener with the cell position. Once the list holds any video, the add area is
 * hidden in every cell.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PhotoGridNewAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";
    private final ArrayList<UploadEntity> mPhotoList;
    private final Context mContext;
    private final BitmapFactory.Options mDecodingOptions;
    private final ImageLoader mImageLoader;
    private final LayoutInflater mInflater;
    private final DisplayImageOptions mOptions;
    private PathListener mListener;

    private final int mScreenWidth;

    //最多几张
    private int mLargeCount = 9;

    public PhotoGridNewAdapter(Context context, ArrayList<UploadEntity> photoList) {

        mImageLoader = ImageLoader.getInstance();

        mContext = context;
        mPhotoList = photoList;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mDecodingOptions = new BitmapFactory.Options();
        mDecodingOptions.outWidth = mScreenWidth / 3;

        mInflater = LayoutInflater.from(mContext);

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
        // A null or empty list still shows one cell, the add cell.
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 1;
        }

        // With a cap of 9: 3 items give 4 cells (3 plus add), 9 items give 9, and 12 items give 9,
        // so items past index 8 are never shown.
        return mPhotoList.size() >= mLargeCount ? mLargeCount : mPhotoList.size() + 1;
    }

    /**
     * Only stores the new cap; it affects later getCount and getView calls, as nothing is
     * refreshed here.
     */
    public void setLargeCount(int largeCount) {
        mLargeCount = largeCount;
    }

    @Override
    public UploadEntity getItem(int position) {
        // Callers must pass a position below the list size, because the add cell's position equals
        // the size and ArrayList.get throws there.
        return mPhotoList == null ? null : mPhotoList.get(position);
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


        // Child lookups run only for newly inflated cells; recycled cells reuse the holder from
        // their tag.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.publish_photo_item, parent,
                    false);
            holder.photoImg = (RoundedImageView) convertView.findViewById(R.id.photo_img);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.videoFlagImg = (RelativeLayout) convertView.findViewById(R.id.video_flag_img);
            holder.iv_photo_sign = (ImageView) convertView.findViewById(R.id.iv_photo_sign);
            holder.publish_add_photo_iv = (RelativeLayout) convertView.findViewById(R.id.publish_add_photo_iv);
            holder.ll_img = (LinearLayout) convertView.findViewById(R.id.ll_img);
            holder.ll_add_img = (RelativeLayout) convertView.findViewById(R.id.ll_add_img);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recomputed on every bind. If 48dp converts to 144px on a 1080px screen, each side is
        // (1080 - 144) / 4 = 234 px.
        ViewGroup.LayoutParams params = holder.publish_add_photo_iv.getLayoutParams();
        params.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(48))/4 ;
        params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(48))/4;
        holder.publish_add_photo_iv.setLayoutParams(params);


        ViewGroup.LayoutParams params2 = holder.photoImg.getLayoutParams();
        params2.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(48))/4 ;
        params2.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(48))/4;
        holder.photoImg.setLayoutParams(params2);
        // The add-cell branch makes ll_img INVISIBLE, which keeps its layout space, while
        // ll_add_img is shown.
        if (mPhotoList == null || position >= mPhotoList.size() || mPhotoList.isEmpty()) {
            holder.ll_img.setVisibility(View.INVISIBLE);
            holder.ll_add_img.setVisibility(View.VISIBLE);
            holder.publish_add_photo_iv.setVisibility(View.VISIBLE);
        } else {
            final UploadEntity path = mPhotoList.get(position);
            holder.ll_img.setVisibility(View.VISIBLE);
            holder.ll_add_img.setVisibility(View.GONE);
            holder.deleteImg.setVisibility(View.VISIBLE);
            // A video with a path gets a thumbnail decoded on this thread. An entity with an empty
            // path shows the add-picture icon and hides the delete button, the video flag and the
            // sign.
            if (path.isVideo()) {
                if (!TextUtils.isEmpty(path.getPath())) {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path.getPath(),
                            MediaStore.Images.Thumbnails.MICRO_KIND);
                    holder.photoImg.setImageBitmap(bitmap);
                    holder.videoFlagImg.setVisibility(View.VISIBLE);
                }else {
                    holder.videoFlagImg.setVisibility(View.GONE);
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.photoImg.setImageResource(R.mipmap.icon_addpic_unfocused);
                    holder.iv_photo_sign.setVisibility(View.GONE);
                }

            } else {
                if (!TextUtils.isEmpty(path.getPath())) {
                    mImageLoader.displayImage("file://" + path.getPath(), holder.photoImg, mOptions);
                    holder.videoFlagImg.setVisibility(View.GONE);
                }else {
                    holder.videoFlagImg.setVisibility(View.GONE);
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.photoImg.setImageResource(R.mipmap.icon_addpic_unfocused);
                    holder.iv_photo_sign.setVisibility(View.GONE);
                }
            }
            // Reports both the entity and the cell position, set fresh on each bind so recycled
            // cells report their current row.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPathDeleted(path, position);
                    }
                }
            });

            // Hides the add view only when the list size equals the cap exactly.
            if (mPhotoList.size() == mLargeCount) {
                holder.publish_add_photo_iv.setVisibility(View.GONE);
            }
        }
        // Runs for every cell, including the trailing add cell, so a single video in the list
        // removes the way to add more items from the grid.
        if (haveVideo()) {
            holder.ll_add_img.setVisibility(View.GONE);
        }

        // Passes this cell's position to onAddPath; mListener is used without a check, so
        // setOnPathListener must be called before an add cell can be tapped.
        holder.publish_add_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAddPath(position);
            }
        });


        return convertView;
    }

    public void setOnPathListener(PathListener listener) {
        mListener = listener;
    }

    /**
     * Scans the whole list linearly on each getView call; a null or empty list counts as having no
     * video.
     */
    private boolean haveVideo() {
        if (mPhotoList == null || mPhotoList.isEmpty()) {
            return false;
        }
        for (UploadEntity parr : mPhotoList) {
            if (parr.isVideo()) {
                return true;
            }
        }
        return false;
    }

    private class ViewHolder {
        ImageView iv_photo_sign, deleteImg;
        RoundedImageView photoImg;
        RelativeLayout videoFlagImg;
        LinearLayout ll_img;
        RelativeLayout publish_add_photo_iv;
        RelativeLayout ll_add_img;
    }

    /**
     * Host callbacks; onAddPath receives the position of the tapped cell, which for the add cell
     * equals the current list size.
     */
    public interface PathListener {
        void onPathDeleted(UploadEntity path, int position);

        void onAddPath(int position);
    }

}
