/*
 * Shows up to nine thumbnail images of one circle post in a grid, loading each cell from an http
 * URL or a local file path through the shared ImageLoader. Tapping any cell opens
 * DymicImageActivity for the post's sourceid, taken from the CircleBean given at construction.
 * initImageData is a separate path: it requests the post's image details over xUtils HTTP and
 * parses them with processData. On code 200 it opens ImagePreviewActivity with the parsed photo
 * list and the grid position.
 */
package com.calberia.juxian.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.CircleBean;
import com.calberia.juxian.bean.ImageTextBean;
import com.calberia.juxian.bean.PhotoBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.ui.activity.DymicImageActivity;
import com.calberia.juxian.ui.activity.ImagePreviewActivity;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;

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
 * 圈子中的图片显示GridView适配器
 */
public class CirclePhotoGridAdapter extends BaseAdapter {
    private static final String TAG = "CirclePhotoGridAdapter";
    /**
     * Paths or URLs of the thumbnails; may be null, which gives an empty grid.
     */
    private final List<String> mThumbPhotos;
    private final String userToken;
    private final String session;
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Last parsed image detail, written by the success callback of initImageData.
     */
    private ImageTextBean imageTextBean;
    private int id;

    /**
     * Supplies the sourceid that is passed both to the click target and to the preview activity.
     */
    private final CircleBean mCircleBean;

    public CirclePhotoGridAdapter(Context context, List<String> thumbPhotos, CircleBean circleBean) {
        this.mThumbPhotos = thumbPhotos;
        this.mContext = context;
        this.mCircleBean = circleBean;
        this.userToken = LoginUtils.getUserToken(context);
        this.session = LoginUtils.getUserSession(mContext);
        this.mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
        // The placeholder is shown for an empty URI, while loading and on failure; disk cache is
        // on, RGB_565 halves bitmap memory, and loaded images fade in over 500 ms.
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnLoading(R.mipmap.juxian_nor_pic)
                .showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(500))
                .build();
    }

    @Override
    public int getCount() {
        if (mThumbPhotos == null) {
            return 0;
        }
        //只显示9张图片
        int size = mThumbPhotos.size();
        // Caps the grid at nine cells, so a list of 12 paths shows positions 0 to 8 and the rest
        // are never bound.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Guards against a null or empty list and against a position past the list's end, for
        // example if the list shrank after getCount ran; no view is returned in those cases.
        if (mThumbPhotos == null || mThumbPhotos.size() <= 0 || mThumbPhotos.size() <= position) {
            return null;
        }
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout_ attributes of the item layout are
            // not resolved against the grid.
            convertView = mInflater.inflate(R.layout.juxian_circle_photos_grid_item, null);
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

        // The ImageView's tag holds the URL it last started loading, so a recycled cell that
        // already shows this URL skips a reload.
        if (!imgUrl.equals(holder.photoImg.getTag())) {
            if (!CommonUtils.isNull(imgUrl)) {
                mImageLoader.displayImage(imgUrl, holder.photoImg, mOptions);
                holder.photoImg.setTag(imgUrl);
            } else {
                holder.photoImg.setVisibility(View.GONE);
            }
        }
        // Read outside the listener so the click captures the value at bind time; every cell opens
        // the same id, whatever its position.
        final int sourceid = mCircleBean.getSourceid();//id
        mCircleBean.getType();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i(TAG, "点击");
                int mid = sourceid;    //id
                Intent intent = new Intent(mContext, DymicImageActivity.class);
                intent.putExtra("id", mid);//sourceid圈子ID
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Requires a logged-in user; otherwise it shows a toast and sends nothing. It sends the
     * session and the given id as parameters of a GET request with a 10 second connect timeout,
     * and handles the result in the callback below.
     */
    private void initImageData(int id, final int position) {
        RequestParams params = new RequestParams(Constants.URL_PIC_IMAGE_DESC);
        params.setConnectTimeout(10000);
        if (!LoginUtils.isLogin(mContext)) {
            ToastUtils.displayToast(mContext, "您尚未登录");
            return;
        }
        String session = LoginUtils.getUserSession(mContext);
        String token = LoginUtils.getUserToken(mContext);
        params.addBodyParameter("sessionid", session);
        params.addBodyParameter("id", id + "");
        CommonUtils.getRequestParameters(params, "CirclePhotoGridAdapter活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "请求地址:" + Constants.URL_PIC_IMAGE_DESC + "\n请求结果:" + result.toString());
                try {
                    // The response is parsed here for code and message, and parsed again in full
                    // by processData. A missing "message" or "result" key throws JSONException,
                    // which is only printed, so the user sees nothing.
                    JSONObject object = new JSONObject(result);
                    String message = object.getString("message");
                    int code = object.optInt("code");
                    JSONObject contentObject = object.getJSONObject("result");
                    if (code == 200) {
                        imageTextBean = processData(result);
                        List<PhotoBean> thumbPhotos = imageTextBean.getPhotos();
                        //启动图集预览
                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        // Passes the photo list, the post's sourceid and the grid position this
                        // request was made for to the preview screen.
                        intent.putExtra("selected_path_extra", (Serializable) thumbPhotos);
                        intent.putExtra("id", mCircleBean.getSourceid());
                        intent.putExtra("position_extra", position);
                        mContext.startActivity(intent);
                    } else { //如果返回的不是成功的值
                        ToastUtils.displayToast(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network and server errors are only logged; no message reaches the user.
                LogUtils.e(TAG, "onError:" + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Turns the detail JSON into an ImageTextBean. The top-level code must be 200, and then every
     * listed field of "result" and of each "photos" entry is read with a strict getter, so a
     * single missing or mistyped key aborts the whole parse. It returns null on a non-200 code,
     * after toasting the message, or on any JSON error.
     */
    private ImageTextBean processData(String response) {

        try {
            JSONObject object = new JSONObject(response);
            String message = object.getString("message");
            int code = object.optInt("code");

            if (code == 200) {
                JSONObject contentObject = object.getJSONObject("result");

                String title = contentObject.getString("title");
                int state = contentObject.getInt("state");
                long date = contentObject.getLong("date");
                String summary = contentObject.getString("summary");
                String position = contentObject.getString("position");

                int columnId = contentObject.getInt("column_id");
                String columnName = contentObject.getString("column_name");
                String tag = contentObject.getString("tag");
                String url = contentObject.getString("url");
                int isPublish = contentObject.getInt("is_publish");

                String interaction = contentObject.getString("interaction");
                String desc1 = contentObject.getString("interaction_desc1");
                String desc2 = contentObject.getString("interaction_desc2");

                JSONArray photosArray = contentObject.getJSONArray("photos");
                List<PhotoBean> photos = new ArrayList<>();
                // Photos are added in the order of the server's array.
                for (int i = 0; i < photosArray.length(); i++) {
                    JSONObject obj = photosArray.getJSONObject(i);
                    int id = obj.getInt("id");
                    String source = obj.getString("source");
                    String content = obj.getString("content");
                    String title2 = obj.getString("title");

                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setId(id);
                    photoBean.setContent(content);
                    photoBean.setSource(source);
                    photoBean.setTitle(title2);
                    photos.add(photoBean);
                }
                ImageTextBean imageTextBean = new ImageTextBean();
                imageTextBean.setTitle(title);
                imageTextBean.setState(state);
                imageTextBean.setDate(date);

                imageTextBean.setSummary(summary);
                imageTextBean.setPosition(position);

                imageTextBean.setColumn_id(columnId);
                imageTextBean.setColumn_name(columnName);

                imageTextBean.setTag(tag);
                imageTextBean.setUrl(url);
                imageTextBean.setIs_publish(isPublish);

                imageTextBean.setInteraction_desc1(desc1);
                imageTextBean.setInteraction(interaction);
                imageTextBean.setInteraction_desc2(desc2);

                imageTextBean.setPhotos(photos);

                LogUtils.e("详情内容：————————》", title + "  " + state + " " + date + "   " + summary + "         " + position);
                return imageTextBean;
            } else { //如果返回的不是成功的值
                ToastUtils.displayToast(mContext, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Caches the cell's ImageView so that recycled cells skip the findViewById call.
     */
    private class ViewHolder {
        ImageView photoImg;
    }
}
