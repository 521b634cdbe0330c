/*
 * Feeds a grid of picked media: one square cell per UploadEntity plus a trailing add tile, except
 * that exactly three items give three cells and no add tile. Photos are decoded through the shared
 * ImageLoader from their local file path, and videos get a micro thumbnail built on the spot.
 * Tapping a cell's delete icon, or a photo load failing with FileNotFoundException, reports the
 * entity through PathListener. Tapping the add tile calls PicTextActivity.showDialog() instead.
 */
package com.calberia.juxian.adapter;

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
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.ui.activity.PicTextActivity;
import com.calberia.juxian.utils.LogUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class PhotoDynamicGridAdapter extends BaseAdapter {
    private static final String TAG = "PhotoGridAdapter";

    /**
     * Supplies resources and the inflater in the constructor, and receives showDialog() when the
     * add tile is tapped.
     */
    private PicTextActivity mActivity;
    private ArrayList<UploadEntity> mPhotoList;
    /**
     * Set through setOnPathListener and may stay null, so each callback site checks it first.
     */
    private PathListener mListener;

    private BitmapFactory.Options  mDecodingOptions;//大图最优化的解码图片配置选项

    /**
     * Cells are sized to a third of this width, e.g. 1080 px gives 360 px squares.
     */
    private int mScreenWidth;

    private LayoutInflater mInflater;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader = ImageLoader.getInstance();

    public PhotoDynamicGridAdapter(PicTextActivity context, ArrayList<UploadEntity> photoList) {
        mActivity = context;
        mPhotoList = photoList;

        mScreenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;

        mDecodingOptions = new BitmapFactory.Options();
        // The same one-third width goes into the options handed to the loader below.
        mDecodingOptions.outWidth = mScreenWidth / 3;

        mInflater = LayoutInflater.from(mActivity);
        // Shows the default picture while loading, for an empty URI and on failure; caches in
        // memory and on disk; and decodes as RGB_565, two bytes per pixel, to cut bitmap memory.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.juxian_nor_pic)
                .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)//考虑Exif的旋转角度进行调整
                .decodingOptions(mDecodingOptions)//使用自定义BitmapFactory.Options
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        // A null or empty list still yields one cell, the add tile.
        if (mPhotoList == null || mPhotoList.size() == 0) {
            return 1;
        }
        // Exactly three items give three cells and no add tile; otherwise one extra cell is the
        // add tile, e.g. two items give three cells with the tile at position 2.
        return mPhotoList.size() == 3 ?  3 : mPhotoList.size() + 1;
    }

    @Override
    public UploadEntity getItem(int position) {
        // Positions are list indices, so only photo cells, whose position is below the list size,
        // map to an entity.
        return mPhotoList == null ? null : mPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The add tile is inflated fresh each time, but the grid may later hand it back as the
        // convertView of a photo cell, which then inflates anew since the tile has no holder tag.
        if (mPhotoList == null || position >= mPhotoList.size()) {
            View addView = mInflater.inflate(R.layout.juxian_dynamic_add_item, parent, false);

            ImageView addPhotoView = addView.findViewById(R.id.publish_add_photo_iv);
            if (mPhotoList != null && mPhotoList.size() == 3) {//已经是最大的图片数量了,隐藏添加按钮
                addPhotoView.setVisibility(View.GONE);
            }
            addPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.showDialog();
                }
            });

            return addView;
        }

        if (mActivity == null) {
            return null;
        }

        ViewHolder holder;

        // Holder creation fixes the image at a square third of the screen, and recycled holders
        // keep that size.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = mInflater.inflate(R.layout.juxian_dynamic_photo_grid_item, parent, false);
            holder = new ViewHolder();
            holder.photoImg = (ImageView) convertView.findViewById(R.id.photo_img);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.videoFlagImg = (ImageView) convertView.findViewById(R.id.video_flag_img);
            holder.photoImg.setMaxWidth(mScreenWidth / 3);
            holder.photoImg.setMaxHeight(mScreenWidth / 3);
            holder.photoImg.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth / 3, mScreenWidth / 3));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the anonymous listeners below can capture the entity bound to this position.
        final UploadEntity path = mPhotoList.get(position);
        holder.photoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (path.isVideo()) {
            // Built on the calling thread at every bind with no caching; the result can be null if
            // no frame can be taken from the file.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path.getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
            holder.photoImg.setImageBitmap(bitmap);
            holder.videoFlagImg.setVisibility(View.VISIBLE);
        } else {
            mImageLoader.displayImage("file://"+path.getPath(), holder.photoImg, mOptions,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            LogUtils.e("图片加载失败的原因---------->",String.valueOf(failReason.getCause()));
                            // A missing file is treated as a deleted pick, so the entity is
                            // reported the same way as a tap on its delete icon.
                            if (failReason.getCause() instanceof FileNotFoundException) {//文件不存在,可能已经被删除
                                if (mListener != null) {
                                    mListener.onPathDeleted(path);
                                }
                            }
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
            // A recycled holder may last have shown a video, so the flag is reset here.
            holder.videoFlagImg.setVisibility(View.GONE);
        }
        holder.deleteImg.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind, so a tap reports the entity now shown in this
        // cell.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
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
     * Callbacks to the owner of the list; in this adapter only onPathDeleted is invoked.
     */
    public interface PathListener {
        public void onPathDeleted(UploadEntity path);

        public void onAddPath();
    }

    /**
     * Caches a photo cell's three image views and is stored as that cell's view tag.
     */
    private class ViewHolder {
        ImageView videoFlagImg;
        ImageView deleteImg;
        ImageView photoImg;
    }
}
