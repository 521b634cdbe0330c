/*
 * Uploads one video file, the first entry of the given list, to the server in fixed-size chunks.
 * uploadDynamicVideo first posts the dynamic record with type 3, the local path and the total part
 * count; on code 200 it stores the returned id, finishes the current activity and starts doUpload.
 * doUpload runs one reader task that slices the file into Part objects on a bounded queue, plus
 * Config.maxUpload worker tasks that pass each part to the uploader from UploadDynamicVideoManager
 * until a Part.NULL sentinel arrives. The second constructor re-sends chunks for an existing id
 * straight away. stop shuts the executor down right after the tasks are submitted, so doUpload can
 * run at most once per instance.
 */
package com.calberia.juxian.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.calberia.juxian.bean.Part;
import com.calberia.juxian.bean.UploadEntity;
import com.calberia.juxian.bean.UploadInfo;
import com.calberia.juxian.listener.Listener;
import com.calberia.juxian.manager.UploadDynamicVideoManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.ActivitiesManager;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.Config;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.utils.Uploader;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UploadDynamicVideoService {
    private String TAG = "UploadDynamicVideoService";
    private final Context mContext;
    private Listener listener = new Listener.Default();
    private Uploader uploader = UploadDynamicVideoManager.getObservable();
    /**
     * Null means every chunk is sent; retry sets it to a sorted list of zero-based chunk numbers.
     */
    private List<Integer> indexes;
    private File file;
    private final String path;
    private Bitmap bitmap;
    private UploadInfo mUploadInfo;
    private ArrayList<UploadEntity> mPathList;
    /**
     * Holds Config.maxUpload threads, but doUpload submits the reader plus maxUpload workers, so
     * one worker waits until the reader finishes and frees its thread.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(Config.maxUpload);
    /**
     * The capacity Config.maxRead makes the reader block on put while the workers lag behind,
     * which caps how many chunks sit in memory.
     */
    private BlockingQueue<Part> parts;
    private int upLoadId;
    ProgressDialog mDialog;
    /**
     * Set only by the retry constructor; it is null on the first-upload path and is handed to
     * every Part.
     */
    private ArrayList<String> mFailList;

    /**
     * Only the first list entry is used. An empty list fails at get(0), and a path that is not an
     * existing regular file throws RuntimeException.
     */
    public UploadDynamicVideoService(Context context, UploadInfo info, ArrayList<UploadEntity> list) {
        this.mContext = context;
        this.mUploadInfo = info;
        this.mPathList = list;
        this.path = mPathList.get(0).getPath();
        this.file = new File(path);
        if (!file.exists() || !file.isFile()) {
            throw new RuntimeException("File:" + file + " isn't correct!");
        }
    }

    /**
     * Starts the upload inside the constructor. mUploadInfo and mPathList stay null here, so
     * uploadDynamicVideo must not be called on such an instance.
     */
    public UploadDynamicVideoService(Context context, int upLoadId, String path, ArrayList<String> failList) {
        this.mContext = context;
        this.upLoadId = upLoadId;
        this.mFailList = failList;
        this.path = path;
        file = new File(path);
        if (!file.exists() || !file.isFile()) {
            ToastUtils.displayCenterToast(context,"该视频已不存在!");
        }else {
            uploadAgain();
        }
    }

    /**
     * doUpload only submits tasks, so stop runs right away; shutdown still lets the already
     * submitted tasks finish.
     */
    public void uploadAgain() {
        try {
            doUpload();
        } finally {
            stop();
        }
    }

    public void uploadDynamicVideo(ProgressDialog dialog) {
        this.mDialog = dialog;
        upLoadVideoDynamic(dialog);
    }

    private void upLoadVideoDynamic(ProgressDialog dialog) {
        RequestParams params = new RequestParams(Constants.URL_UP_DYNAMIC);
        String session = LoginUtils.getUserSession(mContext);
        int id = mUploadInfo.getId();
        LoginUtils.getUserToken(mContext);
        params.addBodyParameter("sessionid", session);
        params.addBodyParameter("type", "3");
        params.addBodyParameter("id", id+"");
        params.addBodyParameter("path", mPathList.get(0).getPath() + "");
        // The total is the ceiling of file length over Config.partSize, computed by getPartCount.
        params.addBodyParameter("total", getPartCount() + "");
        params.addBodyParameter("content", mUploadInfo.getContent());
        CommonUtils.getRequestParameters(params, TAG + "资源入库");
        x.http().post(params, new Callback.CommonCallback<String>() {
            private String message;
            private int status = -1;

            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "资源入库请求地址:" + Constants.URL_ADD_SOURCE + "\n请求结果:" + result.toString());
                try {
                    JSONObject reader = new JSONObject(result.toString());
                    message = reader.getString("message");
                    status = reader.optInt("code");
                    if (status == 200) {
                        LogUtils.i(TAG, "资源入库成功");
                        JSONObject object = reader.getJSONObject("result");
                        // Assigned before doUpload so the reader puts this id into every Part.
                        upLoadId = object.getInt("id");
                        Intent intent = new Intent();
                        intent.putExtra("video",1);
                        // The current activity receives result code 1 with the extra video=1 and
                        // is closed before any chunk is sent.
                        ActivitiesManager.getInstance().getCurrentActivity().setResult(1,intent);
                        ActivitiesManager.getInstance().getCurrentActivity().finish();
                        try {
                            doUpload();
                        } finally {
                            stop();
                        }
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

    /**
     * Sorting lets getReadStatus treat the last element as the highest index. For example,
     * retry(5, 2) gives [2, 5]: chunks 0 and 1 are skipped, 2 is read, 3 and 4 are skipped, 5 is
     * read, and 6 stops the loop.
     */
    public void retry(Integer... indexes) {
        this.indexes = Arrays.asList(indexes);
        Collections.sort(this.indexes);
        try {
            doUpload();
        } finally {
            this.stop();
        }
    }

    public void stop() {
        if (executor != null) {
            executor.shutdown();
        }
    }

    private void doUpload() {
        // onSuccess fires once the tasks are submitted, before any part has been uploaded, because
        // submit does not wait.
        listener.onStart(indexes != null ? indexes.size() : getPartCount());
        parts = new ArrayBlockingQueue<Part>(Config.maxRead);
        executor.submit(readTask);

        for (int i = 0; i < Config.maxUpload; i++) {
            executor.submit(new UploadTask("upload." + i));
        }
        listener.onSuccess();
    }

    /**
     * Interruption restores the flag and yields null; a task exception calls listener.onFail(null)
     * and is rethrown wrapped.
     */
    private String checkFuture(Future<String> future) {
        try {
            return future.get();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException ee) {
            listener.onFail(null);
            LogUtils.e(TAG, ee.getCause() + "");
            throw new RuntimeException(ee.getCause());
        }
    }

    private static enum ReadStatus {
        stop, skip, read;
    }

    private Callable<String> readTask = new Callable<String>() {

        public String call() throws Exception {
            String filename = file.getName();
            int chunkSize = Config.partSize;
            // The zero-based chunk number, used for the index check, the part name and the Part
            // itself.
            int truck = 0;
            FileInputStream is = null;
            try {
                is = new FileInputStream(file);
                FileChannel channel = is.getChannel();
                while (true) {
                    ReadStatus readStatus = getReadStatus(truck, indexes);
                    if (readStatus == ReadStatus.stop) {
                        break;
                    } else if (readStatus == ReadStatus.skip) {
                        // Skipping only moves the channel position forward by a chunk, so later
                        // chunks keep their offsets.
                        channel.position(channel.position() + chunkSize);
                    } else if (readStatus == ReadStatus.read) {
                        ByteBuffer buffer = ByteBuffer.allocate(chunkSize);
                        int nRead = channel.read(buffer);
                        if (nRead == -1) {
                            break;
                        }
                        byte[] bytes = buffer.array();
                        // With partSize 1000 and a 2500-byte file, chunks 0 and 1 are full, chunk
                        // 2 is trimmed to 500 bytes, and the next read returns -1.
                        if (nRead != chunkSize) {
                            bytes = Arrays.copyOf(bytes, nRead);
                        }
                        String name = createFileName(filename, truck);
                        listener.onRead(name);
                        // put blocks while the queue is full, which holds the reader back until a
                        // worker takes a part.
                        parts.put(new Part(name, bytes, truck, getPartCount(), upLoadId, mContext, path,mFailList,bitmap));
                        LogUtils.i(TAG,"truck" + truck +",getPartCount()"+getPartCount());
                    }
                    truck++;
                }
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                // The sentinel is queued in finally, so the workers also end when reading throws.
                parts.put(Part.NULL);
            }
            return "read";
        }

        private ReadStatus getReadStatus(int i, List<Integer> indexes) {
            // With no index list, every chunk is read until end of file.
            if (indexes == null || indexes.contains(i)) {
                return ReadStatus.read;
            }
            int last = indexes.get(indexes.size() - 1);
            if (i > last) {
                return ReadStatus.stop;// 只需要上传到列表的最后一项
            }
            return ReadStatus.skip;
        }

        protected String createFileName(String filename, int truck) {
            // For "clip.mp4" and chunk 3 this gives "clip3.mp4"; a name without a dot makes
            // substring(0, -1) throw.
            String type = filename.substring(filename.lastIndexOf(".") + 1);
            String name = filename.substring(0, filename.lastIndexOf("."));
            LogUtils.i("新的片段文件名",name+truck+"."+type);
            return name + truck + "." + type;
        }
    };

    protected int getPartCount() {
        long fileSize = file.length();
        // 2500 bytes with partSize 1000 gives 2 + 1 = 3 parts; an empty file gives 0.
        long partCount = fileSize / Config.partSize + (fileSize % Config.partSize == 0 ? 0 : 1);
        return (int) partCount;
    }

    private Callable<String> notifyTask = new Callable<String>() {
        public String call() throws Exception {
            // Reports the file name and part count to uploader.done.
            uploader.done(file.getName(), getPartCount());
            return "notify";
        }
    };

    private class UploadTask implements Callable<String> {
        private String name;

        public UploadTask(String name) {
            this.name = name;
        }

        public String call() throws Exception {
            while (true) {
                Part part = parts.take();
                // The sentinel is matched by identity. Putting it back lets every other worker see
                // it too; add cannot overflow because this worker has just removed an element and
                // the reader produces nothing more.
                if (part == Part.NULL) {
                    parts.add(Part.NULL);
                    break;
                }
                String name = part.getName();
                listener.onUpload(name);
                uploader.upload(part);
                // onPartDone is reported only after uploader.upload returns without throwing.
                listener.onPartDone(name);
            }
            return name;
        }
    }
}
