/*
 * Shows the detail page of one image-text item, chosen by the int extra "id". onCreate builds a
 * header (date, title, summary) above a ListView and then calls initData. initData requests the
 * detail only when the user is logged in; processData turns the JSON into an ImageTextBean, and
 * display fills the header and installs a fresh DynamicAdapter. The adapter draws each photo entry
 * as an image row with caption or as a text-only row, and a tapped image opens
 * ImagePreviewActivity. The top share button and the onDestroy notification depend on the share
 * callback captured in init, and sharing also needs imageBean, which stays null until a successful
 * parse.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.ImageTextBean;
import com.calberia.juxian.bean.PhotoBean;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DateUtil;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Handles clicks for both top-bar views itself; onClick tells them apart by view id.
 */
public class DymicImageActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "DymicImageActivity";

    /**
     * Header inflated in init and added to the ListView, so it scrolls with the photo rows; it
     * holds the date, title and summary views.
     */
    private View headview;
    private TextView mBack;
    private ImageView topShare;

    /**
     * Set in onCreate before init runs, because init and the adapter use it as the Context and for
     * display metrics.
     */
    private DymicImageActivity mActivity;

    private ListView mListview;
    private TextView mDigest;
    private TextView mDate;
    private TextView micTitle;
    private TextView mtitle;
    private ProgressDialog mDialog;
    private DynamicAdapter mAdapter;

    /**
     * Read from the intent with a default of 0 when the extra is absent, and sent as the "id"
     * request parameter.
     */
    private int imageId;
    private LoadingView loadingView;
    /**
     * Captured once in init; when null, the share button is hidden, share clicks do nothing and
     * onDestroy sends no end notice.
     */
    private OnJXShareClickCallBack mOnShareCall;
    /**
     * Holds the last parsed detail; it stays null until a response with code 200 parses fully, and
     * share and copy actions read it.
     */
    private ImageTextBean imageBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: mActivity must be set before init, init must find the views before
        // listeners are attached, and initData needs loadingView from init.
        setContentView(R.layout.juxian_activity_dymic_image);
        mActivity = DymicImageActivity.this;
        init();
        setOnClickListener();
        initData();
    }


    private void init() {
        mOnShareCall = JxEntryManager.mJxShare;
        imageId = getIntent().getIntExtra("id", 0);
        mBack = (TextView) findViewById(R.id.my_top_back);
        mBack.setTypeface(IconfontUtils.getTypeface(mActivity));
        topShare = (ImageView) findViewById(R.id.my_top_delete);
        if (mOnShareCall != null) {
            topShare.setVisibility(View.VISIBLE);
        } else {
            topShare.setVisibility(View.GONE);
        }
        // The share icon is set even when the button is hidden, so toggling visibility alone is
        // enough to show it later.
        topShare.setImageDrawable(getResources().getDrawable(R.mipmap.juxian_share));
        mtitle = (TextView) findViewById(R.id.my_top_title);
        mtitle.setText("内容详情");


        // Added as a header before setAdapter, because ListView on older platform versions accepts
        // header views only before an adapter is set.
        headview = LayoutInflater.from(mActivity).inflate(R.layout.juxian_layout_dny_head, null);
        //内容
        mListview = (ListView) findViewById(R.id.list_text_image);
        mListview.addHeaderView(headview);

        mDigest = (TextView) headview.findViewById(R.id.tv_zhaiyao);
        mDate = (TextView) headview.findViewById(R.id.tv_videodesc_state);


        micTitle = (TextView) headview.findViewById(R.id.tv_actdes_title);

        // A null list becomes an empty list in the constructor, so until data arrives the list
        // shows only the header.
        mAdapter = new DynamicAdapter(null, mActivity);
        mListview.setAdapter(mAdapter);

        loadingView = (LoadingView) findViewById(R.id.video_desc_loading_view);
        loadingView.loading();

    }

    //获取数据
    private void initData() {
        loadingView.loading();
        RequestParams params = new RequestParams(Constants.URL_PIC_IMAGE_DESC);
        // Connect timeout of 10000 ms, that is 10 seconds, before onError is called.
        params.setConnectTimeout(10000);
        // When not logged in, only a toast appears: no request is sent and the loading view stays
        // in its loading state.
        if (LoginUtils.isLogin(mActivity)) {
            String sessionId = LoginUtils.getUserSession(mActivity);
            LoginUtils.getUserToken(mActivity);
            params.addBodyParameter("sessionid", sessionId);
            params.addBodyParameter("id", imageId + "");
            CommonUtils.getRequestParameters(params, "DymicImageActivity活动列表");
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String reuslt) {
                    LogUtils.e(TAG, "请求地址:" + Constants.URL_PIC_IMAGE_DESC + "\n请求结果:" + reuslt.toString());
                    // The loader is cleared before parsing, so a non-200 code also hides it;
                    // processData then toasts the message and returns null, and the header stays
                    // empty.
                    loadingView.loadSuccess();
                    imageBean = processData(reuslt);
                    if (imageBean != null) {
                        display(imageBean);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean b) {
                    LogUtils.e(TAG, "onError:" + ex.toString());
                    // Switches to the failed state; the listener set below retries by calling
                    // initData, which sends a new request and installs the listener again.
                    loadingView.loadFailed();
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        } else {
            ToastUtils.displayToast(mActivity, "您尚未登录");
        }


    }

    /**
     * Values returned by getItemViewType: TYPE_1 for text-only rows, TYPE_2 for image rows; both
     * must stay below getViewTypeCount (3), because ListView uses the type as an index into its
     * view recycler.
     */
    private class Type {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
    }

    /**
     * 功能：解析详情数据
     *
     * @param result
     */
    private ImageTextBean processData(String result) {
        try {
            ImageTextBean imageBean = null;
            String title = "";
            int state = 0;
            long date = 0;
            String summary = "";
            String seat = "";
            int column_id = 0;
            String column_name = "";
            String tag = "";
            String share = "";
            int is_publish = 0;
            String interaction = "";
            String interaction_desc1 = "";
            String interaction_desc2 = "";
            String photo = "";

            JSONObject jsonObject = new JSONObject(result);
            // Read before the code check, so a response without "message" yields null even when
            // the code is 200.
            String message = jsonObject.getString("message");
            // optInt gives 0 for a missing code, which is handled as a failure.
            if (jsonObject.optInt("code") == 200) {
                JSONObject jsonMyContent = jsonObject.getJSONObject("result");
                title = jsonMyContent.getString("title");
                state = jsonMyContent.getInt("state");
                date = jsonMyContent.getLong("date");
                summary = jsonMyContent.getString("summary");
                // The JSON key "position" is kept in seat and later stored through setPosition.
                seat = jsonMyContent.getString("position");
                column_id = jsonMyContent.getInt("column_id");
                column_name = jsonMyContent.getString("column_name");
                tag = jsonMyContent.getString("tag");
                // The "url" value becomes the share link used by the share callback and by
                // copyLink.
                share = jsonMyContent.getString("url");
                is_publish = jsonMyContent.getInt("is_publish");

                interaction = jsonMyContent.getString("interaction");
                interaction_desc1 = jsonMyContent.getString("interaction_desc1");
                interaction_desc2 = jsonMyContent.getString("interaction_desc2");
                photo = jsonMyContent.getString("photo");

                // Each photo entry needs id, source, content, title, width and height; a single
                // missing key aborts the whole parse.
                JSONArray articlesJSON = jsonMyContent.getJSONArray("photos");
                int length = articlesJSON.length();
                List<PhotoBean> photolist = new ArrayList<PhotoBean>();
                for (int i = 0; i < length; i++) {
                    JSONObject photoJson = articlesJSON.getJSONObject(i);
                    int id = photoJson.getInt("id");
                    String source = photoJson.getString("source");
                    String content = photoJson.getString("content");
                    String title1 = photoJson.getString("title");
                    int width = photoJson.getInt("width");
                    int height = photoJson.getInt("height");
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setId(id);
                    photoBean.setContent(content);
                    photoBean.setSource(source);
                    photoBean.setTitle(title1);
                    photoBean.setWidth(width);
                    photoBean.setHeight(height);
                    photolist.add(photoBean);
                }
                imageBean = new ImageTextBean();
                imageBean.setTitle(title);
                imageBean.setState(state);
                imageBean.setDate(date);
                imageBean.setSummary(summary);
                imageBean.setPosition(seat);
                imageBean.setColumn_id(column_id);
                imageBean.setColumn_name(column_name);
                imageBean.setTag(tag);
                imageBean.setUrl(share);
                imageBean.setPhoto(photo);
                imageBean.setIs_publish(is_publish);
                imageBean.setInteraction_desc1(interaction_desc1);
                imageBean.setInteraction(interaction);
                imageBean.setInteraction_desc2(interaction_desc2);
                imageBean.setPhotos(photolist);
                LogUtils.e("详情内容：———————》", title + "  " + state + " " + date + "   " + summary + "         " + seat);
            } else {
                ToastUtils.displayToast(mActivity, message);
            }
            // In the non-200 branch this is still null, so callers treat null as "nothing to
            // show".
            return imageBean;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the end notice whenever a callback exists, whether or not a share was opened.
        if (mOnShareCall != null) {
            mOnShareCall.onShareEnd();
        }
    }

    private void setOnClickListener() {
        mBack.setOnClickListener(this);
        topShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_delete) {
            // Share opens only after a successful load, passing url, title, summary and photo to
            // the callback.
            if (mOnShareCall != null && imageBean != null) {
                mOnShareCall.onShareOpen(mActivity, imageBean.getUrl(), imageBean.getTitle(), imageBean.getSummary(), imageBean.getPhoto());
            }
        }
    }

    private void display(ImageTextBean contentBean) {
        // The date holds seconds, parsed with getLong; multiplying by 1000 gives milliseconds,
        // passed as a string, e.g. 1500000000 becomes "1500000000000".
        String strTime = DateUtil.getStrTime(contentBean.getDate() * 1000 + ""); //获得发布时间
        mDate.setText(strTime);
        micTitle.setText(contentBean.getTitle());
        mDigest.setText(contentBean.getSummary());
        List<PhotoBean> photolist = contentBean.getPhotos();
        // A new adapter is built rather than the old one updated, so the constructor rebuilds the
        // filtered preview list and reads the screen width again.
        mAdapter = new DynamicAdapter(photolist, mActivity);
        mListview.setAdapter(mAdapter);
    }


    /**
     * 弹出分享导航栏
     */
    private void showDialog() {
        // Shows the share navigation dialog; only event 1 is handled, and it forwards the chosen
        // position to sharelive.
        DialogUtils.showShareNavigation(mActivity, new DialogDismissListener() {

            @Override
            public void onDialogEvents(int events, int position) {
                switch (events) {
                    case 1:
                        sharelive(position);
                        break;
                }
            }


        }, 1);
    }


    public void sharelive(int position) {
        // Position 1 goes to shareToWx, 2 to shareToWxCircle and 3 to copyLink; any other value is
        // ignored.
        switch (position) {
            case 1:
                shareToWx();
                break;
            case 2:
                shareToWxCircle();
                break;
            case 3:
                copyLink();
                break;
            default:
                break;
        }
    }

    private void shareToWx() {
    }

    private void shareToWxCircle() {
    }

    /**
     * Puts the share url into the clipboard as plain text labelled "ju xian", then shows a
     * centered toast; it reads imageBean, so it needs a loaded detail.
     */
    private void copyLink() {
        LogUtils.i(TAG, "点击了onCopyLink");
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("ju xian", imageBean.getUrl());
        cmb.setPrimaryClip(clipData);
        ToastUtils.displayCenterToast(mActivity, "您已成功复制到粘贴板!");


    }

    /**
     * 功能：关闭进度对话框
     */
    private void dismissDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Lists every parsed entry from photolist in order, while newPhotolist keeps only entries with
     * a source so the preview pages through images alone.
     */
    class DynamicAdapter extends BaseAdapter {
        private ImageLoader mImageLoader;
        private DisplayImageOptions mOptions;
        private BitmapFactory.Options mDecodingOptions;

        private List<PhotoBean> photolist;
        private Context mContext;
        private List<PhotoBean> newPhotolist;
        private int mScreenWidth;
        /**
         * Shared by all rows and overwritten on each image click before being sent as the start
         * index.
         */
        private int selectID = 0;


        public DynamicAdapter(List<PhotoBean> photolist, Context mContext) {

            mImageLoader = ImageLoader.getInstance();
            // A null list becomes an empty list, so getItem and getView run on a list that is
            // never null.
            if (photolist != null) {
                this.photolist = photolist;
            } else {
                this.photolist = new ArrayList<PhotoBean>();
            }
            this.mContext = mContext;
            newPhotolist = new ArrayList<>();
            for (int i = 0; i < this.photolist.size(); i++) {
                // Keeps entries whose source is non-null and not judged null by
                // CommonUtils.isNull; text-only entries are left out of the preview.
                if (this.photolist.get(i).getSource() != null && !CommonUtils.isNull(this.photolist.get(i).getSource())) {
                    newPhotolist.add(this.photolist.get(i));
                }
            }
            // Screen width comes from the outer activity's resources and sets the upper bound for
            // image widths in showImageSize.
            DisplayMetrics dm = DymicImageActivity.this.mActivity.getResources().getDisplayMetrics();
            mScreenWidth = dm.widthPixels;
        }

        @Override
        public int getCount() {
            // Counts all entries, text-only ones included, so every entry gets a row.
            return photolist != null ? photolist.size() : 0;
        }

        @Override
        public PhotoBean getItem(int position) {
            return photolist.get(position);

        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // A non-null, non-empty source makes an image row; anything else is a text-only row.
            if (photolist.get(position).getSource() != null && !photolist.get(position).getSource().equals("")) {
                return Type.TYPE_2;
            } else {
                return Type.TYPE_1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // TYPE_1 maps to getView2 (text layout) and TYPE_2 to getView1 (image layout);
            // ListView recycles views per type, so the holder cast on convertView in each method
            // matches the layout it was built from.
            int type = getItemViewType(position);
            switch (type) {
                case Type.TYPE_1:
                    convertView = getView2(position, convertView, parent);
                    break;
                case Type.TYPE_2:
                    convertView = getView1(position, convertView, parent);
                    break;
            }

            return convertView;
        }

        /**
         * Builds or reuses an image row; the holder sits in the view tag so findViewById runs only
         * on inflation. Sizing and image loading run on every bind, and the caption is hidden when
         * the content is empty.
         */
        public View getView1(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.juxian_layout_item_pic_desc, null);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.iv_desc_pic);
                holder.content = (TextView) convertView.findViewById(R.id.tv_pic_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final PhotoBean photoBean = photolist.get(position);
            showImageSize(position, holder.image);
            if (CommonUtils.isNull(photoBean.getContent())) {
                holder.content.setVisibility(View.GONE);
            } else {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(photoBean.getContent());
            }

            // A fresh listener is set on each bind, so it captures the position that the recycled
            // view now shows.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the tapped entry in newPhotolist by source; with duplicate sources the
                    // last match wins. For example, with photolist [text, A, B] and newPhotolist
                    // [A, B], tapping B at position 2 gives selectID 1.
                    for (int i = 0; i < newPhotolist.size(); i++) {
                        if (photolist.get(position).getSource().equals(newPhotolist.get(i).getSource())) {
                            selectID = i;
                        }
                    }
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    // The filtered list goes along with the index, so the preview can start on the
                    // tapped image.
                    intent.putExtra("selected_path_extra", (Serializable) newPhotolist);
                    intent.putExtra("id", photolist.get(position).getId());
                    intent.putExtra("position_extra", selectID);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Text-only row: it shows the entry's content and reuses a ViewHolder2 from the tag.
         */
        public View getView2(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder = null;
            if (convertView == null) {
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.juxian_layout_item_text, null);
                holder.content = (TextView) convertView.findViewById(R.id.tv_pic_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            final PhotoBean photoBean = photolist.get(position);
            holder.content.setText(photoBean.getContent());
            return convertView;
        }

        /**
         * 调整图片的显示尺寸
         */
        private void showImageSize(int position, ImageView image) {

            ViewGroup.LayoutParams params = image.getLayoutParams();
            LogUtils.e(TAG, "layout height0: " + params.height);
            LogUtils.e(TAG, "layout width0: " + params.width);
// 对图片的宽与高进行调整
            int width = photolist.get(position).getWidth() * 2;
            int height = photolist.get(position).getHeight() * 2;
            float ratio = (float) height / width;
            if (width > mScreenWidth) {
                params.width = mScreenWidth;
                params.height = (int) (mScreenWidth * ratio);
            } else {
                params.width = width;
                params.height = height;
            }
            image.setLayoutParams(params);
            // CENTER_CROP fills the computed box, trimming the edges when the bitmap's ratio
            // differs.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            final Bitmap.Config bitmapConfig;
            // RGB_565 uses 2 bytes per pixel and has no alpha, which halves memory against
            // ARGB_8888.
            bitmapConfig = Bitmap.Config.RGB_565;
            // Options are rebuilt on every bind; the placeholder image covers loading, empty uri
            // and failure, and results are cached in memory and on disk.
            mOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.juxian_nor_pic)
                    .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                    .showImageOnFail(R.mipmap.juxian_nor_pic).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(true)
                    .bitmapConfig(bitmapConfig)
                    .displayer(new SimpleBitmapDisplayer())
                    .build();

            // Loads the source url asynchronously into the view, replacing the placeholder when it
            // is done.
            mImageLoader.displayImage(photolist.get(position).getSource(),
                    image, mOptions);
        }

        /**
         * Holder for image rows, kept in the row's tag.
         */
        class ViewHolder {
            private ImageView image;
            private TextView content;

        }

        /**
         * Holder for text-only rows, kept in the row's tag.
         */
        class ViewHolder2 {
            private TextView content;

        }
    }


}
