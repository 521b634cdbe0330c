/*
 * A single channel entry, shown as a title and an image, built from a layout inflated into this
 * LinearLayout. Only the constructor that takes a channel creates the image loader and display
 * options and fills in the views. The XML and context-only constructors just inflate the layout
 * and find the views, leaving them empty.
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

import calberia.app.xmx.R;

public class SelectEditionsItem extends LinearLayout {

    private LayoutInflater mInflater;
    private TextView mTitle;
    private ImageView mRoundImageView;
    private ImageLoader mImageLoader;
    private DisplayImageOptions options;

    /**
     * The loader and options must exist before setData, which is why they are built ahead of the
     * initView and setData calls.
     */
    public SelectEditionsItem(Context context, HomeHot.ListChannel ListChannel) {
        super(context);

        mInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views as children of this layout.
        mInflater.inflate(R.layout.view_select_edition_item, this);
        mImageLoader = ImageLoader.getInstance();
        // The same logo appears while loading, for an empty URI and on failure. Images are decoded
        // as RGB_565 and cached on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .build();
        initView();
        setData(ListChannel);
    }


    public SelectEditionsItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_select_edition_item, this);

        initView();

    }

    public SelectEditionsItem(Context context) {
        super(context, null);

        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_select_edition_item, this);

        initView();


    }

    private void initView() {
        mRoundImageView = findViewById(R.id.select_item_photo_rv);
        mTitle = (TextView) findViewById(R.id.select_item_title);
    }

    private void setData(HomeHot.ListChannel ListChannel) {
        // Appending "" turns a null title into the text "null" rather than passing null to the
        // TextView.
        mTitle.setText(ListChannel.getTitle() + "");
        mImageLoader.displayImage(ListChannel.getPhoto(), mRoundImageView, options);
    }
}
