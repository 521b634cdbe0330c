/*
 * Shows one post image full screen, growing it out of the thumbnail's on-screen position and
 * shrinking it back there before closing. initView reads the image url, the thumbnail's size and
 * screen position, and the picture's size from the intent, then sizes the image view from the
 * screen width. On the first pre-draw pass it computes the offset and scale that map the laid-out
 * view onto the thumbnail, and activityEnterAnim animates from that state to normal while the
 * black background fades in. The image is downloaded to a file and decoded into the view
 * separately from the animation. A tap or Back runs activityExitAnim, which reverses those values
 * and then finishes without a system transition.
 */
package tide.juyun.com.ui.activitys;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.ui.view.TouchImageView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;

import calberia.app.xmx.R;

/**
 * @描述: 帖子进行图片预览的页面
 */
public class CommunityPhotoPreActivity extends BaseActivity {
    /**
     * Uses the same view id as iv_photo: this reference comes from findViewById and is cast to
     * TouchImageView.
     */
    private TouchImageView showPhotoImg;
    /**
     * The picture's own size as strings from the "w" and "h" extras; showImageSize parses them.
     */
    private String pwidth;
    private String pHeight;
    private String url;
    /**
     * The thumbnail's size in pixels from the "width" and "height" extras, used as the target size
     * for the enter and exit scale.
     */
    private int width;
    private int height;
    float x;
    private Drawable mBackground;
    private RelativeLayout mLayout;
    /**
     * The thumbnail's screen position from the "locationX" and "locationY" extras.
     */
    int left;
    int top;
    /**
     * The translation that moves the laid-out view's top-left corner onto the thumbnail's top-left
     * corner, set in onPreDraw.
     */
    private int mLeft;
    private int mTop;
    int mOriginCenterX;
    int mOriginCenterY;
    private static final String TAG = "CommunityPhotoPreActivi";
    /**
     * The thumbnail size divided by the laid-out view size, which is the scale the image starts
     * from on enter and returns to on exit.
     */
    private float mScaleX;
    private float mScaleY;
    private int mScreenHeight;
    private int mScreenWidth;

    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @Override
    public int setLayoutId() {
        return R.layout.activity_community_photo_pre;
    }

    @Override
    public void init() {
        StatusBarUtil.setTranslucentForImageView(this, iv_photo);

    }

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //获的intent对象
        Intent intent = getIntent();
        url = intent.getStringExtra("photo");
        width = intent.getIntExtra("width", 0);
        height = intent.getIntExtra("height", 0);
        x = width / height;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        showPhotoImg = (TouchImageView) findViewById(R.id.iv_photo);

        left = getIntent().getIntExtra("locationX", 0);
        top = getIntent().getIntExtra("locationY", 0);
        pwidth = getIntent().getStringExtra("w");
        pHeight = getIntent().getStringExtra("h");

        // Must run after the screen size and pwidth/pHeight are set, because it reads all four.
        showImageSize();

        mLayout = (RelativeLayout) findView(R.id.id_layout);
        // The background is its own ColorDrawable so its alpha can be animated without touching
        // the image.
        mBackground = new ColorDrawable(getResources().getColor(R.color.black));
        mLayout.setBackground(mBackground);

        // The view's size and screen position are only known after layout, so the scale and offset
        // are computed in the first pre-draw pass. The listener removes itself first so it does
        // not run again on every frame.
        showPhotoImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                showPhotoImg.getViewTreeObserver().removeOnPreDrawListener(this);
                mOriginCenterX = left + width / 2;
                mOriginCenterY = top + height / 2;
                int[] location = new int[2];
                showPhotoImg.getLocationOnScreen(location);
                // Example: a thumbnail at (100, 400) and a view at (0, 300) give mLeft 100 and
                // mTop 100.
                mLeft = left - location[0];
                mTop = top - location[1];

                // The 1.0f factor forces float division. Example: a 270 px wide thumbnail and a
                // 1080 px wide view give mScaleX 0.25.
                mScaleX = 1.0f * width / showPhotoImg.getWidth();
                mScaleY = 1.0f * height / showPhotoImg.getHeight();
                LogUtil.e("zgy", "========resId========" + showPhotoImg.getWidth());
                LogUtil.e("zgy", "========resId========" + mScaleY);
                // The start state is set inside this pass, so the frame drawn after true is
                // returned already shows the thumbnail-sized image.
                activityEnterAnim();
                return true;
            }
        });

        // The bitmap is set whenever the download completes, which can be before, during or after
        // the enter animation.
        ImageUtils.setImgDownloadOnly(url, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), getBitmapOption(1));
                showPhotoImg.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * inSampleSize 1 decodes at full resolution; 2 would halve each dimension.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    @Override
    public void initListener() {
        showPhotoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityExitAnim(new Runnable() {
                    @Override
                    public void run() {
                        // The shrink animation has already played, so overridePendingTransition(0,
                        // 0) stops the system from adding its own close animation.
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
            }
        });
    }

    /**
     * Both pwidth and pHeight must parse as integers, or Integer.valueOf throws
     * NumberFormatException. Example on a 1080×1920 screen: a 1000×2000 picture gives height 2160,
     * which exceeds 1280, so the view fills the screen with CENTER_CROP. A 1000×500 picture gives
     * 540, so the view is 540 tall with FIT_CENTER.
     */
    private void showImageSize() {
        final ViewGroup.LayoutParams lp = showPhotoImg.getLayoutParams();
        LogUtil.e(TAG, "layout height0: " + lp.height);
        LogUtil.e(TAG, "layout width0: " + lp.width);
        //  原始图片的宽和高
        int picWidth = Integer.valueOf(pwidth);
        int picHeight = Integer.valueOf(pHeight);
        LogUtil.e(TAG, "layout height0: " + picHeight);
        LogUtil.e(TAG, "layout width0: " + picWidth);
        lp.width = mScreenWidth;
        // The float cast keeps the aspect ratio fractional; without it, 500/1000 would be 0.
        int height = (int) (mScreenWidth * ((float) picHeight / picWidth));
        if (height > mScreenHeight * 2 / 3) {
            lp.height = mScreenHeight;
            showPhotoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            lp.height = height;
            showPhotoImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        showPhotoImg.setLayoutParams(lp);
    }

    private void activityEnterAnim() {
        // With the pivot at the top-left corner, scaling keeps that corner fixed, so the
        // translation alone places it on the thumbnail's corner.
        showPhotoImg.setPivotX(0);
        showPhotoImg.setPivotY(0);
        showPhotoImg.setScaleX(mScaleX);
        showPhotoImg.setScaleY(mScaleY);
        showPhotoImg.setTranslationX(mLeft);
        showPhotoImg.setTranslationY(mTop);

        showPhotoImg.animate().scaleX(1).scaleY(1)
                .translationX(0)
                .translationY(0)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        // ObjectAnimator drives ColorDrawable.setAlpha from transparent to opaque over 300 ms,
        // longer than the 200 ms view animation.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mBackground, "alpha", 0, 255);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void activityExitAnim(final Runnable endAction) {
        showPhotoImg.setPivotX(0);
        showPhotoImg.setPivotY(0);

        // withEndAction runs endAction only after this 200 ms view animation ends, so finishing
        // waits for the shrink. It does not wait for the 300 ms background fade.
        showPhotoImg.animate().scaleX(mScaleX).scaleY(mScaleY)
                .translationX(mLeft)
                .translationY(mTop)
                .withEndAction(endAction)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mBackground, "alpha", 255, 0);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @Override
    public void onBackPressed() {
        activityExitAnim(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
