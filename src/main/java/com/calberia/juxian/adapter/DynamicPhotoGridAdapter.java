/*
 * Shows up to nine photos for a new circle post in a grid, loading http URLs from the network and
 * treating anything else as a local file. It has no click handling, and it starts an image load
 * for each cell on every bind. The user token and session are read once, at construction.
 */
package com.calberia.juxian.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.R;
import com.calberia.juxian.utils.LoginUtils;

import java.util.List;

/**
 * 创建圈子中的图片显示GridView适配器
 */
public class DynamicPhotoGridAdapter extends BaseAdapter {
    private static final String TAG = "CirclePhotoGridAdapter";
    /**
     * Paths or URLs to show; a null list gives an empty grid.
     */
    private final List<String> mThumbPhotos;
    private final String userToken;
    private final String session;
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public DynamicPhotoGridAdapter(Context context, List<String> thumbPhotos) {
        this.mThumbPhotos = thumbPhotos;
        this.mContext = context;
        this.userToken = LoginUtils.getUserToken(context);
        this.session = LoginUtils.getUserSession(mContext);
        this.mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
        // The placeholder is used for an empty URI, while loading and on failure; disk caching is
        // on, and RGB_565 stores 2 bytes per pixel instead of 4.
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnLoading(R.mipmap.juxian_nor_pic)
                .showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        if (mThumbPhotos == null) {
            return 0;
        }
        //只显示9张图片
        int size = mThumbPhotos.size();
        // Caps the grid at nine cells, so a list of 10 paths binds positions 0 to 8 only.
        if (size > 9) {
            size = 9;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return mThumbPhotos == null ? null : mThumbPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null or empty list, or a position past the list's end, yields no view.
        if (mThumbPhotos == null || mThumbPhotos.size() <= 0 || mThumbPhotos.size() <= position) {
            return null;
        }
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout_ attributes of the item layout are
            // not resolved against the grid.
            convertView = mInflater.inflate(R.layout.juxian_dynamic_photos_grid_item, null);
            holder.photoImg = (ImageView) convertView.findViewById(R.id.photo_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String imgUrl = mThumbPhotos.get(position);
        //判断是否是本地图片
        if (!imgUrl.startsWith("http")) {
            imgUrl = "file://" + imgUrl;
        }
        // Called on every bind, with no check against what the recycled cell already shows.
        mImageLoader.displayImage(imgUrl, holder.photoImg, mOptions);
        return convertView;
    }

    private class ViewHolder {
        ImageView photoImg;
    }
}
