/*
 * Binds a list of posts to list rows of three layouts: text only, text with a photo grid, and
 * video with upload status. getItemViewType picks the layout, and getView hands the row to one of
 * three binders. Each binder reuses a holder and a per-row click listener stored as view tags.
 * Video rows register an observer on the shared UploadDynamicVideoManager and redraw progress,
 * success or failure as it notifies them. Pin and delete actions send a request through
 * getDataFromServer. Pinning is also reported to the host through MySetTopInterface, while delete
 * removes the item from the list at once.
 */
package com.calberia.juxian.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.ImageBean;
import com.calberia.juxian.bean.MessageBean;
import com.calberia.juxian.bean.Truck;
import com.calberia.juxian.bean.VideoBean;
import com.calberia.juxian.manager.UploadDynamicVideoManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.ui.activity.DynamicVideoActivity;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.ImageUtil;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.ManagerExitDialog;
import com.calberia.juxian.view.PhotoGridView;
import com.calberia.juxian.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DynamicManAdapter extends BaseAdapter {
    /**
     * Holds the same list object the caller passed in, or a new empty list when that was null.
     * Deleting a row therefore also removes the item from the caller's list.
     */
    private List<MessageBean> mData;

    private final LayoutInflater mInflater;

    private ImageLoader mImageLoader;
    /**
     * Avatar options use the login placeholder for empty, loading and failed URIs. mOptions uses
     * the picture placeholder instead. Both cache on disk, honour EXIF rotation and decode to
     * RGB_565, which takes two bytes per pixel.
     */
    private final DisplayImageOptions mAvatarOptions;
    private DisplayImageOptions mOptions;
    private String TAG = "DynamicManActivity-->";
    private Context mContext;
    private ProgressDialog mDialog;
    /**
     * Set again from UploadDynamicVideoManager.getObservable() on each bind of a video row.
     * MyObserver reads this field, not the Observable passed to update.
     */
    private UploadDynamicVideoManager observable;

    /**
     * The dialog given here is replaced by a new one each time getDataFromServer runs.
     */
    public DynamicManAdapter(List<MessageBean> data, Context context, ProgressDialog dialog) {
        mContext = context;
        mDialog = dialog;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
        mAvatarOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.juxian_ic_login_default)
                .showImageOnLoading(R.mipmap.juxian_ic_login_default)
                .showImageOnFail(R.mipmap.juxian_ic_login_default)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnLoading(R.mipmap.juxian_nor_pic)
                .showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        setData(data);
    }

    /**
     * Stores a null list as an empty list. This way getCount returns 0 and getItemViewType never
     * sees a null list.
     */
    private void setData(List<MessageBean> data) {
        if (data != null) {
            mData = data;
        } else {
            mData = new ArrayList<MessageBean>();
        }
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable once an item is deleted.
        return position;
    }

    /**
     * A listener is needed for pinning to do anything. MyObserver also calls it when an upload
     * reaches 100.
     */
    public void setMySetTopInterface(MySetTopInterface mySetTopInterface) {
        this.mySetTopInterface = mySetTopInterface;
    }

    /**
     * Layout codes returned by getItemViewType. Values 1 to 3 stay below the count of 4 returned
     * by getViewTypeCount, because ListView requires types in the range 0 to count minus 1.
     */
    private class Type {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * The order of the checks decides ties. A post with no images and state 3 is type 1 even if it
     * has a video. Any images give type 2. No images with a video gives type 3. Everything else
     * falls back to type 1. For example, images null, state 2 and a video present give type 3.
     */
    @Override
    public int getItemViewType(int position) {
        MessageBean messageBean = mData.get(position);

        List<ImageBean> imageArray = messageBean.getImages();
        VideoBean videoBean = messageBean.getVideo();
        int state = messageBean.getState();
        // State 3 is checked before the video test, so such a post never gets the video layout.
        if (imageArray == null && state == 3) {
            return Type.TYPE_1;
        } else if (imageArray != null) {
            return Type.TYPE_2;
        } else if (imageArray == null && videoBean != null) {
            return Type.TYPE_3;
        } else {
            return Type.TYPE_1;
        }
    }

    /**
     * Because each type is recycled separately, convertView here was built by the same binder.
     * That is why the holder casts in the binders hold.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case Type.TYPE_1:
                convertView = getView1(position, convertView, parent);
                break;
            case Type.TYPE_2:
                convertView = getView2(position, convertView, parent);
                break;
            case Type.TYPE_3:
                convertView = getView3(position, convertView, parent);
                break;
        }
        return convertView;
    }

    /**
     * Text-only row. It inflates the picture layout and hides its photo grid only when the view is
     * first created. Rows of type 1 are recycled only among themselves, so the grid stays hidden.
     */
    private View getView1(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 mHolder;
        final OnClick mOnClick;
        // A new view gets a holder as its default tag and an OnClick under the key
        // R.id.iv_dynamic_totop. A recycled view reads both back, so one listener object per row
        // view is rebound instead of allocating new ones.
        if (convertView == null) {
            mHolder = new ViewHolder1();
            mOnClick = new OnClick();

            convertView = mInflater.inflate(R.layout.juxian_item_pic_dynamic, null);
            mHolder.mAvatar = (RoundImageView) convertView.findViewById(R.id.dynamic_photo_avatar_rv);
            mHolder.mNickname = (TextView) convertView.findViewById(R.id.tv_dynamic_name);
            mHolder.mContent = (TextView) convertView.findViewById(R.id.tv_dynamic_content);
            mHolder.mHornor = (TextView) convertView.findViewById(R.id.tv_dynamic_formal);
            mHolder.mPhotoGridView = (PhotoGridView) convertView.findViewById(R.id.dynamic_photo_grid_view);
            mHolder.mPhotoGridView.setVisibility(View.GONE);
            mHolder.recycle = (TextView) convertView.findViewById(R.id.tv_delete_item);
            mHolder.toTop = (TextView) convertView.findViewById(R.id.iv_dynamic_totop);
            mHolder.topView = (TextView) convertView.findViewById(R.id.tv_dynamic_top);

            mHolder.recycle = (TextView) convertView.findViewById(R.id.tv_delete_item);
            mHolder.toTop = (TextView) convertView.findViewById(R.id.iv_dynamic_totop);
            mHolder.toTop.setOnClickListener(mOnClick);
            mHolder.recycle.setOnClickListener(mOnClick);
            convertView.setTag(mHolder);
            convertView.setTag(R.id.iv_dynamic_totop, mOnClick);
        } else {
            mHolder = (ViewHolder1) convertView.getTag();
            mOnClick = (OnClick) convertView.getTag(R.id.iv_dynamic_totop);
        }
        // Position, post id and the two pin views must be reset on every bind, because the
        // recycled listener still holds the values of the row it served before.
        mOnClick.setPosition(position);
        mHolder.recycle.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        MessageBean messageBean = mData.get(position);

        mOnClick.setId(messageBean.getId());
        mOnClick.setView(mHolder.topView, mHolder.toTop);
        mHolder.recycle.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        mHolder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        mHolder.mNickname.setText(messageBean.getNick());
        mHolder.mHornor.setText(messageBean.getHonor());
        mHolder.mContent.setText(messageBean.getContent());

        // The pin badge and the button label are set in both branches. A recycled row would
        // otherwise keep the previous post's pin state.
        if (messageBean.isSetTop()) {
            mHolder.topView.setVisibility(View.VISIBLE);
            mHolder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top_cancle));
            mHolder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        } else {
            mHolder.topView.setVisibility(View.GONE);
            mHolder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top));
            mHolder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        }

        mImageLoader.displayImage(messageBean.getAvatar(), mHolder.mAvatar, mAvatarOptions);
        return convertView;
    }

    /**
     * Picture row. It uses the same layout as getView1 but keeps the photo grid visible, and gets
     * a fresh grid adapter on every bind.
     */
    private View getView2(int position, View convertView, ViewGroup parent) {
        ViewHolder2 mHolder;
        final OnClick mOnClick;
        if (convertView == null) {
            mHolder = new ViewHolder2();
            mOnClick = new OnClick();
            convertView = mInflater.inflate(R.layout.juxian_item_pic_dynamic, null);
            mHolder.mAvatar = (RoundImageView) convertView.findViewById(R.id.dynamic_photo_avatar_rv);
            mHolder.mNickname = (TextView) convertView.findViewById(R.id.tv_dynamic_name);
            mHolder.mContent = (TextView) convertView.findViewById(R.id.tv_dynamic_content);
            mHolder.mHornor = (TextView) convertView.findViewById(R.id.tv_dynamic_formal);
            mHolder.topView = (TextView) convertView.findViewById(R.id.tv_dynamic_top);

            mHolder.mPhotoGridView = (PhotoGridView) convertView.findViewById(R.id.dynamic_photo_grid_view);
            mHolder.mPhotoGridView.setVisibility(View.VISIBLE);
            mHolder.recycle = (TextView) convertView.findViewById(R.id.tv_delete_item);
            mHolder.toTop = (TextView) convertView.findViewById(R.id.iv_dynamic_totop);
            mHolder.toTop.setOnClickListener(mOnClick);
            mHolder.recycle.setOnClickListener(mOnClick);
            convertView.setTag(mHolder);
            convertView.setTag(R.id.iv_dynamic_totop, mOnClick);
        } else {
            mHolder = (ViewHolder2) convertView.getTag();
            mOnClick = (OnClick) convertView.getTag(R.id.iv_dynamic_totop);
        }
        mOnClick.setPosition(position);
        mHolder.recycle.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        MessageBean messageBean = mData.get(position);
        mOnClick.setId(messageBean.getId());
        mOnClick.setView(mHolder.topView, mHolder.toTop);
        mHolder.mNickname.setText(messageBean.getNick());
        mHolder.mHornor.setText(messageBean.getHonor());
        // Hides the text view when the content is empty, so a photo-only post shows no blank line.
        if (!CommonUtils.isNull(messageBean.getContent())) {
            mHolder.mContent.setVisibility(View.VISIBLE);
        } else {
            mHolder.mContent.setVisibility(View.GONE);
        }
        mHolder.mContent.setText(messageBean.getContent());

        if (messageBean.isSetTop()) {
            mHolder.topView.setVisibility(View.VISIBLE);
            mHolder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top_cancle));
            mHolder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));

        } else {
            mHolder.topView.setVisibility(View.GONE);
            mHolder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top));
            mHolder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        }
        mImageLoader.displayImage(messageBean.getAvatar(), mHolder.mAvatar, mAvatarOptions);
        // Type 2 is chosen only when getImages() is non-null, so the loop runs on a real list.
        // Only the small version of each image goes to the grid.
        List<ImageBean> photoList = messageBean.getImages();
        List<String> newPhotoList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            String smallPic = photoList.get(i).getSmall();
            newPhotoList.add(smallPic);
        }

        // A new adapter is built on each bind, so the grid always shows the current post's
        // thumbnails even in a recycled row.
        DynamicPhotoGridAdapter mAdapter = new DynamicPhotoGridAdapter(mContext, newPhotoList);
        mHolder.mPhotoGridView.setAdapter(mAdapter);

        return convertView;
    }

    /**
     * Host callbacks. onClickSetTop and onClickCancleTop are called from the pin button. onSuccess
     * is called when an observed upload reports 100.
     */
    public interface MySetTopInterface {
        void onClickSetTop(View view, int position);

        void onClickCancleTop(int id, int position);

        void onSuccess();
    }

    MySetTopInterface mySetTopInterface;
    private ManagerExitDialog managerExitDialog;

    /**
     * Video row. It shows either the upload state of a post still being uploaded or the finished
     * video. Type 3 is chosen only when getVideo() is non-null, so videoBean is usable throughout.
     */
    private View getView3(final int position, View convertView, ViewGroup parent) {
        ViewHolder3 holder;
        final OnClick mOnClick;
        if (convertView == null) {
            holder = new ViewHolder3();
            mOnClick = new OnClick();
            convertView = mInflater.inflate(R.layout.juxian_item_video_dynamic, null);
            holder.mAvatar = (RoundImageView) convertView.findViewById(R.id.dynamic_photo_avatar_rv);
            holder.mNickname = (TextView) convertView.findViewById(R.id.tv_dynamic_name);
            holder.mContent = (TextView) convertView.findViewById(R.id.tv_dynamic_text);
            holder.mHornor = (TextView) convertView.findViewById(R.id.tv_dynamic_formal);
            holder.phptoVideo = (ImageView) convertView.findViewById(R.id.iv_center_default);
            holder.play = (ImageView) convertView.findViewById(R.id.iv_photo_open);
            holder.recycle = (TextView) convertView.findViewById(R.id.tv_delete_item);
            holder.toTop = (TextView) convertView.findViewById(R.id.iv_dynamic_totop);
            holder.topView = (TextView) convertView.findViewById(R.id.tv_dynamic_top);

            holder.state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.retryImage = (TextView) convertView.findViewById(R.id.tv_failed);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.iv_video);

            holder.toTop.setOnClickListener(mOnClick);
            holder.recycle.setOnClickListener(mOnClick);

            convertView.setTag(holder);
            convertView.setTag(R.id.iv_dynamic_totop, mOnClick);
        } else {
            holder = (ViewHolder3) convertView.getTag();
            mOnClick = (OnClick) convertView.getTag(R.id.iv_dynamic_totop);
        }
        holder.recycle.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        mOnClick.setPosition(position);
        final MessageBean messageBean = mData.get(position);
        mOnClick.setId(messageBean.getId());
        mOnClick.setView(holder.topView, holder.toTop);
        holder.mNickname.setText(messageBean.getNick());
        holder.mHornor.setText(messageBean.getHonor());
        if (CommonUtils.isNull(messageBean.getContent())) {
            holder.mContent.setVisibility(View.GONE);
        } else {
            holder.mContent.setVisibility(View.VISIBLE);
        }
        holder.mContent.setText(messageBean.getContent());
        if (messageBean.isSetTop()) {
            holder.topView.setVisibility(View.VISIBLE);
            holder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top_cancle));
            holder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        } else {
            holder.topView.setVisibility(View.GONE);
            holder.toTop.setText(mContext.getResources().getText(R.string.juxian_to_top));
            holder.toTop.setTypeface(IconfontUtils.getTypefaceHome(mContext));
        }
        final VideoBean videoBean = messageBean.getVideo();
        observable = UploadDynamicVideoManager.getObservable();
        // Before binding a new post, the recycled row drops the observer it registered for its
        // previous post. Without this, the old observer would keep writing another upload's
        // progress into this row.
        if (holder.observer != null) {
            observable.deleteObserver(holder.observer);
            holder.observer = null;
        }
        final ImageView image = holder.phptoVideo;
        Bitmap bitmap = observable.getBitmap();
        // iDList is the manager's own list of ids still uploading. It is shared with every
        // MyObserver, which removes an id from it when that upload fails.
        final List<Integer> iDList = observable.getIdList();
        Map<Integer, Integer> progreessMap = observable.getMap();
        // A post counts as uploading only when it is not yet in state 1 and its id is still in the
        // manager's id list.
        if (messageBean.getState() != 1 && checkId(messageBean, iDList)) {
            holder.stateImage.setImageResource(R.mipmap.juxian_update);

            List<String> uploadedList = new ArrayList<>();
            // Progress is the share of chunks in state 2. For example, 3 of 4 chunks done gives 3
            // * 100 / 4 = 75. A value in the manager's progress map for this id takes precedence.
            List<Truck> trunk = videoBean.getTrunk();
            for (int i = 0; i < trunk.size(); i++) {
                if (trunk.get(i).getState() == 2) {
                    uploadedList.add(i + 1 + "");
                }
            }

            int progress = uploadedList.size() * 100 / trunk.size();
            LogUtils.e("当前的进度", progress + "    " + position);
            if (progreessMap.get(messageBean.getId()) != null) {
                progress = progreessMap.get(messageBean.getId());
            }
            holder.state.setText("上传  " + progress + "%");
            // Progress 100 means every chunk is done. The row shows the success label and icon and
            // hides the retry button.
            if (progress == 100) {
                holder.state.setText("上传成功");
                holder.stateImage.setImageResource(R.mipmap.juxian_success);
                if (holder.retryImage.getVisibility() == View.VISIBLE) {
                    holder.retryImage.setVisibility(View.GONE);
                }
            }
            // Without a network the row is shown as failed with retry visible, even while the id
            // is still listed as uploading.
            if (!CommonUtils.isNetworkAvailable(mContext)) {
                ToastUtils.displayCenterToast(mContext, "请检查网络设置！");
                holder.state.setText("上传失败");
                holder.retryImage.setVisibility(View.VISIBLE);
            }
            // The new observer is remembered in the holder so the next bind of this view can
            // unregister it.
            MyObserver mMyObserver = new MyObserver(holder.stateImage, holder.state, holder.retryImage, iDList, messageBean);
            observable.addObserver(mMyObserver);
            holder.observer = mMyObserver;
            // A bitmap kept by the manager is shrunk with CommonUtils.bigBitmapToSmall before it
            // is shown. Otherwise the picture placeholder is shown.
            if (bitmap != null) {
                Bitmap bitmap1 = CommonUtils.bigBitmapToSmall(bitmap);
                holder.phptoVideo.setImageBitmap(bitmap1);
            } else {
                image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.juxian_nor_pic));
            }
        } else {
            // State 1 means the upload is finished. The cover picture is loaded and set on the
            // image only when the post has a non-empty picture URL. A failed load falls back to
            // the placeholder.
            if (messageBean.getState() == 1) {
                holder.state.setText("上传成功");
                holder.stateImage.setImageResource(R.mipmap.juxian_success);
                if (holder.retryImage.getVisibility() == View.VISIBLE) {
                    holder.retryImage.setVisibility(View.GONE);
                }
                mImageLoader.loadImage(videoBean.getPic(), ImageUtil.getNormalImageOptions(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        if (!CommonUtils.isNull(videoBean.getPic())) {
                            image.setImageBitmap(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.juxian_nor_pic));
                    }
                });
            } else if (messageBean.getState() != 1 && !checkId(messageBean, iDList)) {
                // Not finished and no longer in the uploading list means the upload stopped. The
                // row offers retry.
                holder.state.setText("上传失败");
                holder.stateImage.setImageResource(R.mipmap.juxian_failed);
                holder.retryImage.setVisibility(View.VISIBLE);
            }
        }
        LogUtils.e("管理器的资源id", "管理的资源id" + observable.getId() + "管理的position：   " + position);
        String photo = videoBean.getPic();
        String video = videoBean.getUrl();
        mImageLoader.displayImage(messageBean.getAvatar(), holder.mAvatar, mAvatarOptions);
        // The cover is also displayed through the loader with mOptions, whatever upload branch ran
        // above.
        mImageLoader.displayImage(photo, holder.phptoVideo, mOptions);
        final Map finalProgreessMap = progreessMap;
        final ViewHolder3 finalHolder1 = holder;
        final VideoBean finalVideoBean = videoBean;
        // The retry handler captures this bind's post, holder, progress map and id list. Because a
        // new handler is set on every bind, it always refers to the row's current post.
        holder.retryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the retry button is visible and the post is not finished.
                if (finalHolder1.retryImage.getVisibility() == View.VISIBLE) {
                    if (messageBean.getState() != 1) {
                        final int id = messageBean.getId();
                        final String filePath = messageBean.getPath();
                        File file = new File(messageBean.getPath());
                        // The local video file recorded on the post must still exist as a regular
                        // file. Otherwise a toast is shown and nothing changes.
                        if (!file.exists() || !file.isFile()) {
                            ToastUtils.displayCenterToast(mContext, "该视频已不存在!");
                            return;
                        }
                        // Replaces the row's observer so that later notifications for this post
                        // update these views.
                        MyObserver observer = new MyObserver(finalHolder1.stateImage, finalHolder1.state, finalHolder1.retryImage, iDList, messageBean);
                        if (finalHolder1.observer != null) {
                            observable.deleteObserver(finalHolder1.observer);
                        }
                        observable.addObserver(observer);
                        finalHolder1.observer = observer;
                        // Same progress rule as at bind time: finished chunks times 100 divided by
                        // all chunks, with the manager's map taking precedence.
                        List<String> uploadedList = new ArrayList<>();
                        List<Truck> trunk = finalVideoBean.getTrunk();
                        for (int i = 0; i < trunk.size(); i++) {
                            if (trunk.get(i).getState() == 2) {
                                uploadedList.add(i + 1 + "");
                            }
                        }
                        int progress = uploadedList.size() * 100 / trunk.size();
                        int progress1;
                        if (finalProgreessMap.get(messageBean.getId()) != null) {
                            progress1 = (int) finalProgreessMap.get(messageBean.getId());
                        } else {
                            progress1 = progress;
                        }

                        finalHolder1.state.setText("上传 " + progress1 + "%");
                        finalHolder1.retryImage.setVisibility(View.GONE);
                        finalHolder1.stateImage.setImageResource(R.mipmap.juxian_update);

                        // Collects 1-based numbers of chunks not in state 2. For chunks in states
                        // 2, 1, 2 the list is ["2"]. An empty list means nothing is left to send,
                        // and the handler returns after updating the label.
                        List<String> failList = new ArrayList<>();
                        List<Truck> trunkList = finalVideoBean.getTrunk();
                        for (int i = 0; i < trunkList.size(); i++) {
                            if (trunkList.get(i).getState() != 2) {
                                failList.add(i + 1 + "");
                            }
                        }

                        if (failList.size() == 0) {
                            return;
                        }
                        LogUtils.e(TAG, "开启上传服务UploadVideoService开始续传视频文件");
                        LogUtils.e(TAG, "断点续传参数:truckId:" + id + ",filePath" + filePath + ",failList" + failList.toString());
                        LogUtils.e(TAG + "onItemClick:", trunkList.toString());

                        // Uses the manager's bitmap as the cover when present. Otherwise it loads
                        // the post's picture URL.
                        Bitmap bitmap = observable.getBitmap();
                        if (bitmap != null) {
                            finalHolder1.phptoVideo.setImageBitmap(bitmap);
                        } else {
                            mImageLoader.loadImage(finalVideoBean.getPic(), ImageUtil.getNormalImageOptions(), new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    if (!CommonUtils.isNull(videoBean.getPic())) {
                                        image.setImageBitmap(loadedImage);
                                    }
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.juxian_nor_pic));
                                }
                            });
                        }
                        failList.clear();


                    }
                } else if (finalHolder1.state.getText().toString() == "上传成功") {
                }
            }
        });
        // Opens DynamicVideoActivity with the "url" and "photo" extras only for a finished post
        // with a non-empty URL. Every other case shows a toast instead.
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i(TAG, "点击");
                String videoPath = videoBean.getUrl();
                if (videoPath != null && !videoPath.equals("") && messageBean.getState() == 1) {
                    Intent intent = new Intent(mContext, DynamicVideoActivity.class);
                    intent.putExtra("url", videoBean.getUrl());
                    intent.putExtra("photo", videoBean.getPic());
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.displayToast(mContext, "没有有效的视频地址");
                }

            }
        });
        return convertView;
    }

    /**
     * Shared click handler for the pin and delete buttons of one row view. Its fields are reset by
     * setPosition, setId and setView on every bind.
     */
    class OnClick implements View.OnClickListener {
        int position;
        int id_2, action;
        TextView topView, setTopView;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setId(int id) {
            this.id_2 = id;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setView(TextView topView, TextView setTopView) {
            this.topView = topView;
            this.setTopView = setTopView;
        }

        /**
         * Pin requests are ignored when no MySetTopInterface is set. An unpinned post sends action
         * 1 to the server, then notifies the host and shows a toast. A pinned post only notifies
         * the host through onClickCancleTop.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.iv_dynamic_totop) {
                if (mySetTopInterface != null) {
                    boolean isSetTop = mData.get(position).isSetTop();
                    if (!isSetTop) {
                        getDataFromServer(id_2, 1);
                        mySetTopInterface.onClickSetTop(v, position);
                        ToastUtils.displayToast(mContext, "已置顶");
                    } else {
                        mySetTopInterface.onClickCancleTop(id_2, position);
                    }
                }
            } else if (viewId == R.id.tv_delete_item) {
                // Delete goes through a confirmation dialog, which removes the item and sends
                // action 3.
                exitDialog(position, id_2).show();
            }
        }
    }

    /**
     * Receives upload progress from the manager and redraws one video row's state views. It also
     * removes its post's id from the shared id list on failure.
     */
    class MyObserver implements Observer {
        private TextView reFailView;
        private ImageView mStateImageView;
        private TextView oLoadSuccess;
        private List<Integer> idList;
        private MessageBean messageBean;

        public MyObserver(ImageView imageView, TextView textView, TextView retry, List<Integer> list, MessageBean messageBean) {
            mStateImageView = imageView;
            oLoadSuccess = textView;
            reFailView = retry;
            idList = list;
            this.messageBean = messageBean;
        }

        @Override
        public void update(Observable observable, Object data) {
            // The manager must notify with an Integer progress. Any other value fails the cast.
            updateProgress((int) data);
        }

        /**
         * 100 means success, 0 means failure, and anything else is a percentage in progress. The
         * label changes only when the manager's current id is this post's id, so observers of
         * other rows ignore the notice.
         */
        public void updateProgress(int progress) {
            if (progress == 100) {
                // On success the manager's progress is set to 1 and the host's onSuccess is
                // called. This requires a MySetTopInterface to have been set.
                if (observable.getCurrentID() == messageBean.getId()) {
                    oLoadSuccess.setText("上传成功");
                    mStateImageView.setImageResource(R.mipmap.juxian_success);
                    observable.setProgress(1);
                    mySetTopInterface.onSuccess();
                    if (reFailView.getVisibility() == View.VISIBLE) {
                        reFailView.setVisibility(View.GONE);
                    }
                }
                LogUtils.i("progress == 100---->", "回传成功了");
            } else if (progress == 0) {
                // Removes this post's id from the shared list, so the next bind treats the post as
                // failed rather than uploading.
                for (int i = 0; i < idList.size(); i++) {
                    int id = idList.get(i);
                    if (id == messageBean.getId()) {
                        idList.remove(i);
                    }
                }
                if (observable.getCurrentID() == messageBean.getId()) {
                    reFailView.setVisibility(View.VISIBLE);
                    oLoadSuccess.setText("上传失败");
                    mStateImageView.setImageResource(R.mipmap.juxian_failed);
                }
            } else {
                // The progress is stored on the post itself as well as shown, and the retry button
                // is hidden while data flows.
                mStateImageView.setImageResource(R.mipmap.juxian_update);
                if (observable.getCurrentID() == messageBean.getId()) {
                    oLoadSuccess.setText("上传  " + progress + "%");
                }
                if (reFailView.getVisibility() == View.VISIBLE) {
                    reFailView.setVisibility(View.GONE);
                }
                messageBean.setProgress(progress);
            }
            LogUtils.i("我的视频列表进度条", progress + "");
        }
    }

    private static class ViewHolder1 {
        RoundImageView mAvatar;
        PhotoGridView mPhotoGridView;
        TextView mNickname;
        TextView mHornor;
        TextView mContent;
        TextView recycle;
        TextView toTop;
        TextView topView;

    }

    private class ViewHolder2 {
        RoundImageView mAvatar;
        PhotoGridView mPhotoGridView;
        TextView mNickname;
        TextView mHornor;
        TextView mContent;
        TextView recycle;
        TextView toTop;
        TextView topView;
    }

    /**
     * Unlike the other holders, it keeps the observer registered for the row so that getView3 can
     * unregister it when the view is reused.
     */
    private class ViewHolder3 {
        RoundImageView mAvatar;
        TextView mNickname;
        TextView mHornor;
        TextView mContent;
        ImageView play;
        ImageView phptoVideo;
        TextView recycle;
        TextView toTop;
        TextView topView;
        TextView state;
        ImageView stateImage;
        TextView retryImage;
        MyObserver observer;

    }

    /**
     * Linear search for the post's id in the manager's id list. An empty list gives false.
     */
    private boolean checkId(MessageBean messageBean, List<Integer> list) {
        boolean find = false;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j) == messageBean.getId()) {
                find = true;
                break;
            }
        }
        return find;
    }

    /**
     * Sends a GET to Constants.URL_TOTOP with the user session, the post id and an action code.
     * Action 1 is used for pinning and 3 for deleting. A new progress dialog is created for each
     * call.
     */
    private void getDataFromServer(int id, final int action) {
        mDialog = ProgressDialogUtils.creatUpdateProgressDialog(mContext, true);
        RequestParams params = new RequestParams(Constants.URL_TOTOP);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mContext));
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("action", action + "");

        CommonUtils.getRequestParameters(params, TAG + "请求参数：");
        // The server reply is parsed for message and code, but the row is updated by the callers
        // before any reply arrives.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "请求地址：" + Constants.URL_TOTOP + "\n请求结果：" + result.toString());
                String message;
                int code;
                try {
                    JSONObject jo = new JSONObject(result);
                    message = jo.getString("message");
                    code = jo.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // onFinished runs after success, error or cancel, so the progress dialog is closed in
            // every case.
            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    /**
     * Safe to call at any time: it does nothing when no dialog exists or it is not showing.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Builds the delete confirmation. Only the positive button changes data. The negative and exit
     * buttons just close the dialog.
     */
    private ManagerExitDialog exitDialog(final int position, final int id) {
        ManagerExitDialog.Builder builder = new ManagerExitDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.juxian_dynamic_dialog_delete));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Removes the item by the position captured when the dialog was built, then sends
                // the delete request and refreshes the list without waiting for the server.
                mData.remove(position);
                getDataFromServer(id, 3);
                notifyDataSetChanged();
                ToastUtils.displayToast(mContext, "已删除");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setExitButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog is kept in managerExitDialog as well as returned. Only the latest dialog is
        // held there.
        managerExitDialog = builder.create(false);
        return managerExitDialog;
    }
}
