/*
 * Uploads one or more edited images in a single multipart POST and reports progress to registered
 * java.util.Observable observers. Every caller gets the same instance from getObservable.
 * upLoadNow records the upload id, the first image path and the pics value, builds the request and
 * posts it through xUtils. Observers receive Integer percentages from onLoading, the last
 * percentage again on success, and 0 on error, after which the upload id returns to -1.
 * getProgress, getPhotoPath and getUploadId let a screen read the latest state without waiting for
 * a notification.
 */
package com.calberia.juxian.manager;

import android.content.Context;

import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *
 * 上传图文编辑图片
 */
public class UploadEditPhotoManager extends Observable {
    private String TAG = "UploadPhotoManager";

    private static UploadEditPhotoManager observable;
    private UploadEditPhotoManager() { }
    /**
     * Creates the instance on the first call, so every screen that registers as an observer sees
     * the same upload and the same state.
     */
    public static UploadEditPhotoManager getObservable() {
        if(observable == null) {
            observable = new UploadEditPhotoManager();
        }
        return observable;
    }

    /**
     * Holds the last percentage from onLoading and starts at 1. onSuccess sends this value, so
     * observers see the final onLoading figure again on success.
     */
    private int progress = 1;

    public int getProgress() {
        return progress;
    }
    /**
     * Path of the first image in the latest upLoadNow call, and null until one has run.
     */
    private String picPath = null;

    public String getPhotoPath(){
        return picPath;
    }
    /**mId -1: 无上传任务|无错误信息**/
    private int mId = -1;



    public int getUploadId() {
        return mId;
    }

    public void setUploadId(int id) {
        mId = id;
    }

    private String picID;
    /**
     * 立即上传
     * */
    public void upLoadNow(int id, Context context, ArrayList<UploadEntity> images, String ID) {
        mId = id;
        setUploadId(mId);
        picID=ID;
        RequestParams params = new RequestParams(Constants.URL_UPLOAD_SOURCE);
        params.setMultipart(true);
        // images must hold at least one entry, because the first path is read before any check.
        picPath=images.get(0).getPath();
            for(UploadEntity image:images){
                // Entries that CommonUtils.isNull rejects are left out. Each kept file goes under
                // the repeated field name file[] as image/jpeg, with its own file name.
                if(!CommonUtils.isNull(image.getPath())){
                    params.addBodyParameter("file[]", new File(image.getPath()), "image/jpeg", image.getFileName());
                }
             LogUtils.e("文件路径", image.getPath() + ",文件名：" + image.getFileName());
            }

            String session = LoginUtils.getUserSession(context);
            LoginUtils.getUserToken(context);

            params.addBodyParameter("sessionid", session);
            params.addBodyParameter("sourceid", "" + id);
            params.addBodyParameter("pics",""+picID);


        CommonUtils.getRequestParameters(params, TAG + "立即上传");
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String resultJson) {
                // setChanged has to come before every notifyObservers call, otherwise Observable
                // skips the notification.
                setChanged();
                notifyObservers(progress);
                LogUtils.e(TAG, "上传成功(上传图片)请求地址:" + Constants.URL_UPLOAD_SOURCE + "\n请求结果:" + resultJson.toString());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("上传出错", "onError" + ex.getMessage());
                setChanged();
                // 0 tells observers the upload failed, and resetting mId to -1 then marks that no
                // upload is active.
                notifyObservers(0);
                /**上传错误时，重置为-1**/
                mId = -1;
            }

            @Override
            public void onCancelled(CancelledException cex) {
                LogUtils.i("取消上传", "onCancelled");
            }

            @Override
            public void onFinished() {
                LogUtils.i("上传完成", "onFinished");
            }

            @Override
            public void onWaiting() {
                LogUtils.i("等待上传", "onWaiting");

            }

            @Override
            public void onStarted() {
                LogUtils.i("开始上传", "onStarted" + Thread.currentThread().getName());
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                setChanged();
                // The multiplication is done in long before the cast. For example, 250000 of
                // 1000000 bytes gives 25000000 / 1000000 = 25.
                progress = (int) (current * 100 / total);
                notifyObservers(progress);
               LogUtils.e("正在上传", "" + progress);
            }
        });
    }

}
