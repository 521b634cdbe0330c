/*
 * Uploads a batch of photos for one source id as a single multipart POST and tells observers when
 * the server accepts it. One shared instance, created on the first getObservable call, keeps the
 * last upload's id and first file path for readers. Observers receive 100 when the reply has code
 * 200; errors and other codes only log or show a toast.
 */
package com.calberia.juxian.manager;

import android.content.Context;

import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UploadDynamicPhotoManager extends Observable {

    private static UploadDynamicPhotoManager observable;
    private String TAG = "UploadDynamicPhotoManager";
    /**
     * Starts at 1 and changes only through setProgress; the upload itself never updates it.
     */
    private int progress = 1;
    private String picPath = null;
    private int mId = -1;

    private UploadDynamicPhotoManager() {

    }

    /**
     * Creates the instance on first use; every later caller gets the same object and therefore the
     * same id, path and progress.
     */
    public static UploadDynamicPhotoManager getObservable() {
        if (observable == null) {
            observable = new UploadDynamicPhotoManager();
        }
        return observable;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Returns the value it just stored, so a caller can assign and read in one step.
     */
    public int setProgress(int count) {
        return progress = count;
    }

    public String getPhotoPath() {
        return picPath;
    }

    public int getUploadId() {
        return mId;
    }

    /**
     * The id and first file's path are stored before the POST, so getUploadId and getPhotoPath
     * report this batch as soon as the call returns. An empty list throws at get(0) before
     * anything is sent.
     */
    public void upLoadNow(int id, Context context, ArrayList<UploadEntity> fileList) {
        mId = id;
        RequestParams params = new RequestParams(Constants.URL_UP_DYNAMIC_PIC);
        params.setMultipart(true);
        picPath = fileList.get(0).getPath();
        for (UploadEntity entity : fileList) {
            // Each file goes into its own part under the one repeated field name file[], typed
            // image/jpeg and carrying its own file name.
            params.addBodyParameter("file[]", new File(entity.getPath()), "image/jpeg", entity.getFileName());
            LogUtils.i("文件路径", new File(entity.getPath()) + ",文件名：" + entity.getFileName());

        }
        String sessionId = LoginUtils.getUserSession(context);
        String userToken = LoginUtils.getUserToken(context);
        params.addBodyParameter("sessionid", sessionId);
        params.addBodyParameter("sourceid", id + "");
        CommonUtils.getRequestParameters(params, TAG + "立即上传");

        // The POST runs in the background, so upLoadNow returns at once and results arrive through
        // the callbacks below.
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "上传成功(上传图片)请求地址:" + Constants.URL_UPLOAD_SOURCE + "\n" + "请求结果:" + result.toString());
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    int code = object.getInt("code");
                    String message = object.getString("message");
                    switch (code) {
                        case 200:
                            // Observable.notifyObservers delivers nothing unless setChanged was
                            // called first, so without this line observers would never receive the
                            // Integer 100.
                            setChanged();
                            notifyObservers(100);
                            ToastUtils.displayCenterToast(context, "上传成功");
                            break;
                        default:
                            ToastUtils.displayCenterToast(context, "上传失败");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtils.e("上传出错", "onError" + throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {
                LogUtils.e("取消上传", "onCancelled");
            }

            @Override
            public void onFinished() {
                LogUtils.e("上传完成", "onFinished");
            }

            @Override
            public void onWaiting() {
                LogUtils.e("等待上传", "onWaiting");
            }

            @Override
            public void onStarted() {
                LogUtils.e("开始上传", "onStarted" + Thread.currentThread().getName());
            }

            @Override
            public void onLoading(long l, long l1, boolean b) {
                LogUtils.e("正在上传", progress + "");
            }
        });
    }

}
