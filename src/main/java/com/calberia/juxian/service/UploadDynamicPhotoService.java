/*
 * Registers a photo dynamic with the server and, once the server returns an id, hands that id and
 * the photo list to UploadDynamicPhotoManager's observable to upload the files. Callers go through
 * startUploadService, which stores the context, upload info, photo list and progress dialog in
 * static fields before starting the service. onStartCommand and the request callback read those
 * statics. The dialog is dismissed here only on failure; on success it is left open for the
 * manager's upload.
 */
package com.calberia.juxian.service;

import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.bean.UploadInfo;
import com.calberia.juxian.manager.UploadDynamicPhotoManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 动态入库服务
 */
public class UploadDynamicPhotoService extends Service {
    /**
     * Used as the log tag and as the prefix of the label passed to
     * CommonUtils.getRequestParameters.
     */
    private String TAG = "UploadPhotoService";
    /**
     * Filled from result.id of a code 200 response and passed on to the manager.
     */
    private int upLoadId;
    /**
     * These statics are shared across service instances; the callback reads mContext, mPathList
     * and mDialog when the response arrives, so a later startUploadService call before then
     * changes what an earlier request uses.
     */
    private static ArrayList<UploadEntity> mPathList;
    private static Context mContext;
    private static ProgressDialog mDialog;
    private static UploadInfo mUploadInfo;

    /**
     * The statics must be set before startService, because the resulting onStartCommand reads them
     * to build the request.
     */
    public static void startUploadService(Context context, UploadInfo mUploadEntity, ArrayList<UploadEntity> mPathList, ProgressDialog mDialog) {
        mContext = context;
        UploadDynamicPhotoService.mUploadInfo = mUploadEntity;
        UploadDynamicPhotoService.mPathList = mPathList;
        UploadDynamicPhotoService.mDialog = mDialog;
        context.startService(new Intent(context, UploadDynamicPhotoService.class));
    }

    /**
     * Replaces the stored context but leaves the other statics as they are.
     */
    public static void stopUploadService(Context context) {
        mContext = context;
        context.stopService(new Intent(context, UploadDynamicPhotoService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients receive a plain Binder, not SimpleBinder, so binding gives no access to
        // this instance.
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so each startService call posts one new registration
        // request with whatever the static fields hold at that moment; a restart without them stops.
        if (mUploadInfo == null || mContext == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        upLoadImageTextAllMessage();
        return super.onStartCommand(intent, flags, startId);
    }

    private void upLoadImageTextAllMessage() {
        RequestParams params = new RequestParams(Constants.URL_UP_DYNAMIC);
        String session = LoginUtils.getUserSession(mContext);
        int id = mUploadInfo.getId();
        LogUtils.i(TAG, "session");
        params.addBodyParameter("sessionid", session);
        params.addBodyParameter("id", id + "");
        // The photo path sends type 2; the video service sends 3 to the same URL.
        params.addBodyParameter("type", "2");
        params.addBodyParameter("content", mUploadInfo.getContent());
        CommonUtils.getRequestParameters(params, TAG + "资源入库");
        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int status = -1;

            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "资源入库请求地址:" + Constants.URL_UP_DYNAMIC + "\n请求结果:" + result.toString());
                try {
                    JSONObject reader = new JSONObject(result.toString());
                    // getString throws JSONException when message is absent, so neither branch
                    // below runs and the exception is only printed; optInt returns 0 for a missing
                    // code, which falls into the error branch.
                    message = reader.getString("message");
                    status = reader.optInt("code");
                    // Only code 200 counts as success; any other code is logged, shown to the user
                    // and the dialog is closed.
                    if (status == 200) {
                        LogUtils.i(TAG, "资源入库成功");
                        JSONObject object = reader.getJSONObject("result");
                        upLoadId = object.getInt("id");
                        // The manager gets the server id together with the stored context and
                        // photo list.
                        UploadDynamicPhotoManager.getObservable().upLoadNow(upLoadId, mContext, mPathList);
                    } else {
                        LogUtils.i(TAG, "资源入库出错" + message);
                        Toast.makeText(x.app(), message, Toast.LENGTH_LONG).show();
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i(TAG, "资源入库onError");
                // Any transport failure shows the same fixed message, whatever the exception.
                Toast.makeText(x.app(), "网络连接不可用，请稍后重试", Toast.LENGTH_LONG).show();
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.i(TAG, "资源入库onCancelled");
            }

            @Override
            public void onFinished() {
                LogUtils.i(TAG, "资源入库onFinished");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopSelf();
    }

    public class SimpleBinder extends Binder {
        /**
         * Returns the enclosing service instance to whoever holds this binder.
         */
        public UploadDynamicPhotoService getService() {
            return UploadDynamicPhotoService.this;
        }
    }
}
