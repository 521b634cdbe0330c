/*
 * Binds each PhotoListItem, a date plus its photos, to a timeline row: the date text, a vertical
 * line sized from the number of photo rows, and a nested four-column grid filled by
 * PhotoListItemAdapter. Tapping any photo in a row opens PreviewActivity with every photo URL of
 * that row, starting at index 0. Helpers for saving an ImageView's bitmap into the media store and
 * opening ShowPictureActivity are not reached from convert. Saving goes through a confirm dialog
 * and a write-storage permission check; ShowPictureActivity receives view bounds and a JSON image
 * list.
 */
package tide.juyun.com.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.PhotoListBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.ShowPictureActivity;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.photoview.NormalUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class PhotoListAdapter
        extends BaseQuickAdapter<PhotoListBean.PhotoListItem, RecyclerView.ViewHolder> {
    private LayoutInflater mInflator;
    private Activity mContext;
    private ArrayList<PhotoListBean.PhotoListItem> mList;
    /**
     * Holds the most recently shown dialog so its button handlers can dismiss it.
     */
    private Dialog dialog;


    /**
     * The list goes to the base adapter. An Activity is kept because requestPermissions and
     * startActivity below need one.
     */
    public PhotoListAdapter(Activity mcontext, List<PhotoListBean.PhotoListItem> list) {
        super(R.layout.item_timeline2, list);
        this.mContext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PhotoListBean.PhotoListItem item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        FixedRecyclerView rv_second_comment = helper.getView(R.id.rv_second_comment);
        View view = helper.getView(R.id.view_line);
        // An empty date hides the date view instead of showing blank text.
        if (!TextUtils.isEmpty(item.getDate())) {
            tv_date.setText(item.getDate());
        } else {
            tv_date.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The number of grid rows is ceil(n / 4), computed as (n + 3) / 4. Each row adds 78dp plus
        // 3dp spacing, on top of a 55dp base. With 5 photos there are 2 rows, giving dip2px(156) +
        // dip2px(55) + dip2px(6). getPhotos must not be null here.
        params.height = Utils.dip2px(78 * ((item.getPhotos().size() + 3) / 4)) + Utils.dip2px(55) + Utils.dip2px(3 * ((item.getPhotos().size() + 3) / 4));
        view.setLayoutParams(params);

        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the current item's photos.
        rv_second_comment.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_second_comment.setAdapter(new PhotoListItemAdapter(item.getPhotos()));

        // The touch listener from an earlier bind is removed before a new one is added, so
        // listeners do not pile up on recycled rows.
        Utils.replaceItemTouchListener(rv_second_comment, R.id.rv_second_comment, new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped position is not passed on; the preview always opens at the first
                // photo of the row.
                if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < item.getPhotos().size(); i++) {
                        list.add(item.getPhotos().get(i).getPhoto());

                    }
                    Intent intent = new Intent(mContext, PreviewActivity.class);
                    // These string keys are the contract with the receiving activity, so renaming
                    // them here alone would break the preview.
                    intent.putExtra("selected_path_extra", list);
                    intent.putExtra("position_extra", 0);
                    mContext.startActivity(intent);


                }


            }
        });

    }


    /**
     * Confirm dismisses the dialog and then saves the image; cancel only dismisses. Touching
     * outside does not close it, so one button must be used.
     */
    private void showDowloadDialog(final String url, final String types, String title, final ImageView imageview) {
        dialog = new Dialog(mContext, R.style.MyDilogTheme);
        View mView = Utils.inflate(R.layout.dialog_sure_clearcache);
        dialog.setContentView(mView);
        TextView tv = (TextView) mView.findViewById(R.id.tv_confirm_delete);
        tv.setText(title);
        TextView confirm = (TextView) mView.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) mView.findViewById(R.id.tv_cancel);

        confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                saveImageByGlide(imageview);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns without saving when permission is missing; the request is fired, but nothing here
     * retries the save when it is granted. The drawable must be a BitmapDrawable, or the cast
     * throws. The image is titled with the current time in milliseconds.
     */
    protected void saveImageByGlide(ImageView imageview) {
        if (!checkWriteStoragePermission()) {
            return;
        }
        Drawable jpg = imageview.getDrawable();
        final BitmapDrawable bitmapDrawable = (BitmapDrawable) jpg;
        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmapDrawable.getBitmap(),
                String.valueOf(System.currentTimeMillis()), "");
        CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The request result goes to the Activity's onRequestPermissionsResult under request code 101.
     */
    private boolean checkWriteStoragePermission() {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    protected static final int WRITE_EXTERNAL_STORAGE = 101;


    /**
     * 获取图片View的集合
     *
     * @param size             所需要展示原图View的数目
     * @return 原图View集合
     */
    protected List<ImageView> wrapOriginImageViewList(int size, FixedRecyclerView rv_second_commnet) {
        // Expects the first size children of the list to be LinearLayouts whose first child is an
        // ImageView. getChildAt returns null past the attached children, so size must not exceed
        // the number attached.
        List<ImageView> originImageViewList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LinearLayout mLin = (LinearLayout) rv_second_commnet.getChildAt(i);
            ImageView imageView = (ImageView) mLin.getChildAt(0);
            originImageViewList.add(imageView);
        }
        return originImageViewList;
    }


    /**
     * Does nothing for a null or empty list. Sends the tapped view's window position and size
     * (note the key "hight"), the list as a Gson JSON string, and the grid layout of 3 columns
     * with 3dp spacing.
     */
    private void launchPreviewActivity(ArrayList<String> imgdatas, int position, View view, RecyclerView res) {
        if (imgdatas != null && !imgdatas.isEmpty()) {
            Intent intent = new Intent(mContext, ShowPictureActivity.class);
            Bundle bundle = new Bundle();
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int w = view.getWidth();
            int h = view.getHeight();

            int x = location[0];
            int y = location[1];
            bundle.putInt("x", x);
            bundle.putInt("y", y);
            bundle.putInt("width", w);
            bundle.putInt("hight", h);

            Gson gson = new Gson();
            String imgdatasJson = gson.toJson(imgdatas);
            //内容
            bundle.putString("imgdatas", imgdatasJson);
            //点击条目
            bundle.putInt("position", position);
            //列数
            bundle.putInt("column_num", 3);
            //列间隔
            bundle.putInt("horizontal_space", NormalUtil.dip2px(mContext, 3));
            //行间隔
            bundle.putInt("vertical_space", NormalUtil.dip2px(mContext, 3));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }


}
