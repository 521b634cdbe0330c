/*
 * Row view that inflates a fixed layout and shows one channel's title next to an image loaded from
 * the channel's photo address. The constructor that takes a HomeHot.ListChannel sets up the image
 * loader and options, finds the two child views and fills them. The AttributeSet constructor only
 * inflates the layout and finds the views, leaving the loader, the options and the content unset.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tide.juyun.com.bean.HomeHot;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

public class ManagementSectionItem extends LinearLayout {

    private ImageView mRoundImageView;

    private TextView mTitle;

    private LayoutInflater mInflater;

    private DisplayImageOptions options;

    private ImageLoader mImageLoader;

    /**
     * The order matters: inflate, configure the loader, find the views, then set the data. setData
     * needs both the bound views and the options.
     */
    public ManagementSectionItem(Context context, HomeHot.ListChannel listChannel){
        super(context);

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_management_section_item,this);

        /*设置图片加载工具*/
        mImageLoader = ImageLoader.getInstance();
        // The same logo is shown while loading, for an empty address and on failure. RGB_565
        // stores each pixel in 2 bytes instead of 4 and has no alpha channel. Loaded images are
        // cached on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .build();


        initView();

        setData(listChannel);
    }

    /**
     * This constructor leaves mImageLoader and options null and never calls setData, so the view
     * keeps the layout's default content.
     */
    public ManagementSectionItem(Context context, AttributeSet attrs){
        super(context,attrs);

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_management_section_item,this);

        initView();
    }


    private void initView(){
        mRoundImageView =  (ImageView) findViewById(R.id.management_item_photo_rv);
        mTitle =(TextView) findViewById(R.id.management_item_title);
    }

    /**
     * Concatenating with an empty string turns the title into a String before it is set on the
     * label. The image loads asynchronously into the image view with the options set up in the
     * constructor.
     */
    private void setData(HomeHot.ListChannel listChannel){
        LogUtil.i("ManagementSectionItem",listChannel.toString());
        mTitle.setText(listChannel.getTitle()+"");

        mImageLoader.displayImage(listChannel.getPhoto(),mRoundImageView,options);
    }
}
