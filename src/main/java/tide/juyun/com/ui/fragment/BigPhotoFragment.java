/*
 * Shows one image from a list of paths or URLs in a zoomable view and lets the user save remote
 * images. The position and list come from the two-argument constructor or the setters and must be
 * in place before onActivityCreated, where initDisplay picks the entry; onViewCreated runs first
 * and prepares the views, the PhotoViewAttacher and the image options. Entries starting with
 * "http" load from the network, others as local files. The save button and a long press open a
 * confirmation dialog for remote images only, and confirming downloads the file with OkGo while
 * showing percent progress.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberia.juxian.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import tide.juyun.com.ui.view.photoview.PhotoViewAttacher;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class BigPhotoFragment extends Fragment {
    private ImageLoader mImageLoader = ImageLoader.getInstance();
    private static final String TAG ="BigPhotoFragment";
    private int mPosition;// 滑动图片的位置
    private ArrayList<String> mSelectedList;
    private int mScreenWidth;
    private PhotoViewAttacher mAttacher;
    private DisplayImageOptions mOptions;
    private Activity mActivity;
    private RelativeLayout rl_bigphoto;

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setImages(ArrayList<String> images) {
        mSelectedList = images;
    }

    /**
     * Starts empty, so until initDisplay assigns it the save button and long press show the
     * local-image toast.
     */
    private String mPhotoUrl = "";

    /**
     * The framework recreates fragments through this constructor; after that mSelectedList stays
     * null unless setImages is called again, and initDisplay then shows nothing.
     */
    public BigPhotoFragment() {
    }

    /**
     * Values are held only in fields, not in the arguments Bundle, so they are not restored when
     * the framework recreates the fragment.
     */
    public BigPhotoFragment(int position, ArrayList<String> selectedList) {
        mPosition = position;
        mSelectedList = selectedList;
    }

    private ImageView mPhotoImg;

    private TextView tv_save_picture;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_big_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // 获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;

        // The logo is shown while loading, for an empty URI and on failure. RGB_565 stores 2 bytes
        // per pixel instead of 4, so a 1080x1920 bitmap takes 4,147,200 bytes rather than
        // 8,294,400; EXIF orientation is applied when decoding.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so mPhotoImg and mOptions already exist when initDisplay uses
        // them.
        initDisplay();

    }

    private ImageLoadingListener mLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view,
                                    FailReason failReason) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            // Once the real bitmap is set, update lets the attacher recompute its zoom bounds for
            // the new drawable size instead of the placeholder's.
            if (mPhotoImg != null && mPhotoImg.getViewTreeObserver() != null) mAttacher.update();
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };

    private void initViews(View view) {
        tv_save_picture = (TextView) view.findViewById(R.id.tv_save_picture);
        mPhotoImg = (ImageView) view.findViewById(R.id.photo_img);
        // The attacher handles pinch zoom and panning on mPhotoImg and receives its long presses
        // below.
        mAttacher = new PhotoViewAttacher(mPhotoImg);

        rl_progress = (RelativeLayout) view.findViewById(R.id.rl_progress);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        rl_bigphoto = (RelativeLayout) view.findViewById(R.id.rl_bigphoto);

        //下载按钮
        tv_save_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only URLs starting with "http" can be downloaded; any other path is treated as
                // an image already on the device.
                if (mPhotoUrl.startsWith("http")) {
                    dialog().show();
                } else {
                    CustomToast.makeText(getActivity(), "已是手机本地图片", Toast.LENGTH_LONG).show();
                }
            }
        });
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                LogUtil.e(TAG,"长按event了。。---mPhotoUrl="+mPhotoUrl);
                if (mPhotoUrl.startsWith("http")) {
                    dialog().show();
                } else {
                    CustomToast.makeText(getActivity(), "已是手机本地图片", Toast.LENGTH_LONG).show();
                }
                // Returning true consumes the long press so no click handling follows it.
                return true;
            }
        });
    }

    private void initDisplay() {
        if (mSelectedList == null) return;
        int size = mSelectedList.size();
        // An out-of-range position shows nothing and leaves mPhotoUrl empty.
        if (mPosition >= size) return;
        mPhotoUrl = mSelectedList.get(mPosition);
        if (mPhotoUrl != null && mPhotoUrl.startsWith("http")) {
            mImageLoader.displayImage(mPhotoUrl, mPhotoImg, mOptions, mLoadingListener);
        } else {
            mImageLoader.displayImage("file://" + mPhotoUrl, mPhotoImg, mOptions, mLoadingListener);
        }
    }
    /**
     * Builds a dialog that Back or an outside tap cannot dismiss; Save downloads the url passed in
     * rather than mPhotoUrl.
     */
    protected void showUpdateDialog(final String url) {
        androidx.appcompat.app.AlertDialog.Builder builer = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builer.setCancelable(false);
        builer.setTitle("下载提示");
        builer.setMessage("保存图片到本地？");
        builer.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                downloadPhoto(url);
            }

        });
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Long.valueOf(System.currentTimeMillis() + 2 * 60 * 60 * 1000);
            }
        });
        builer.show();
    }

    private RelativeLayout rl_progress;
    private TextView tv_progress;

    /**
     * Downloads through OkGo into a file chosen by FileCallback's defaults; the callbacks drive
     * the progress overlay and use the context from Utils.getContext for toasts and the media scan
     * broadcast.
     */
    private void downloadPhoto(String url) {
        OkGo.get(url).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                CustomToast.makeText(Utils.getContext(), "下载成功", Toast.LENGTH_SHORT).show();
                rl_progress.setVisibility(View.GONE);
                LogUtils.e(TAG, file.getAbsolutePath());

                // 最后通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri =Uri.fromFile(file);
                intent.setData(uri);
                Utils.getContext().sendBroadcast(intent);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // Multiplying by 100 before dividing keeps the integer percent: 350000 of 1400000
                // bytes gives 35000000 / 1400000 = 25, shown as "25%".
                String progressNum = currentSize * 100L / totalSize + "%";
                rl_progress.setVisibility(View.VISIBLE);
                tv_progress.setText(progressNum);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                CustomToast.makeText(Utils.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                rl_progress.setVisibility(View.GONE);
            }
        });
    }

    private AlertDialog finishAlert;

    /**
     * Builds a new dialog on each call and keeps the latest in finishAlert; Save reads mPhotoUrl
     * at click time and starts the download after dismissing.
     */
    protected AlertDialog dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("保存图片到本地？");
        builder.setTitle("下载提示");
        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadPhoto(mPhotoUrl);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        finishAlert = builder.create();
        return finishAlert;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
