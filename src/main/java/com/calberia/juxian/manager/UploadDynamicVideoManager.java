/*
 * Uploads a video in chunks: upload is called once per Part, and each call posts that chunk as its
 * own multipart request. Each server reply lists the state of every chunk. From that, parseJson
 * works out a percent for the source, stores it per source id in a shared map and pushes it to
 * observers. One shared instance holds the current id, context and file type, which upload sets
 * before each request is built. A failed chunk sends observers 0.
 */
package com.calberia.juxian.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.calberia.juxian.bean.Part;
import com.calberia.juxian.bean.VideoLoadInfo;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.Uploader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*动态视频分片上传
 */
public class UploadDynamicVideoManager extends Observable implements Uploader {
    private static UploadDynamicVideoManager observable;
    private int progress = 1;
    private int currentId;
    private String TAG = "UploadVideoManager";
    private int uploadNum = 0;
    private int successNum = 0;
    private List<Integer> idlist = new ArrayList<>();
    List<String> list = new ArrayList<>();
    List<Integer> errorList = new ArrayList<>();
    private Context context;
    private String videoPath;
    private int currentProgress = 0;
    /**
     * Percent per source id. registerMap fills it with 0 and parseJson overwrites it; getMap
     * returns this live map itself.
     */
    private Map<Integer, Integer> mProgressMap = new ConcurrentHashMap<>();
    private int id = -1;
    private Bitmap bitmap = null;
    private String videoType;
    private int total;

    private UploadDynamicVideoManager() {
    }

    public static UploadDynamicVideoManager getObservable() {
        if (observable == null) {
            observable = new UploadDynamicVideoManager();
        }
        return observable;
    }

    /**
     * Puts a value only for an id not yet present, so calls for later chunks do not reset stored
     * progress; with 37 stored under 5, registerMap(5, 0) leaves 37.
     */
    public void registerMap(int id, int progress) {
        if (!mProgressMap.containsKey(id)) {
            mProgressMap.put(id, progress);
        }
    }

    public Map<Integer, Integer> getMap() {
        return mProgressMap;
    }

    public List<Integer> getIdList() {
        return idlist;
    }

    public int getCurrentID() {
        return currentId;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int count) {
        progress = count;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getId() {
        return id;
    }

    @Override
    public void upload(Part part) {
        String fileName = part.getName();
        byte[] content = part.getContent();
        ArrayList<String> failList = part.getFailList();
        id = part.getId();
        currentId = part.getId();
        // The id is added on every call, so a video sent as 4 chunks appears 4 times in idlist.
        idlist.add(id);
        registerMap(id, 0);
        total = part.getTotal();
        // The server counts trunk numbers from 1, so Part chunk 0 is sent as trunk 1.
        int partNum = part.getTrunkNumber() + 1;
        context = part.getContext();

        String path = part.getPath();
        videoPath = part.getPath();
        // The text after the last dot becomes the type: clip.mp4 gives mp4 and the part is
        // labelled juxian_video/mp4. A path with no dot yields the whole path, since lastIndexOf
        // returns -1.
        videoType = path.substring(path.lastIndexOf(".") + 1);
        upLoadNow(partNum, failList, fileName, content);

    }

    @Override
    public void done(String path, long id) {
    }

    private void upLoadNow(int trunkNumber, ArrayList<String> failList, String fileName, byte[] content) {
        // A null or empty failList sends every chunk. Otherwise only chunks whose number, as a
        // string, is in the list are sent; with ["2","5"], chunk 3 returns below without a
        // request.
        if (failList != null) {
            if (failList.size() != 0) {
                //断点续传：只重传失败的片段
                boolean contains = failList.contains(String.valueOf(trunkNumber));
                LogUtils.i(TAG, "UploadVideoManager断点续传参数failList" + failList.toString());
                if (contains) {
                    LogUtils.i(TAG + "重新上传片段编号:", "" + trunkNumber);
                } else {
                    return;
                }

            }
        }


        RequestParams params = new RequestParams(Constants.URL_UP_DYNAMIC_VIDEO);
        params.setMultipart(true);//multipart表单上传
        params.setPriority(Priority.BG_LOW);//优先级设置

        String sessionId = LoginUtils.getUserSession(context);
        String userToken = LoginUtils.getUserToken(context);
        params.addBodyParameter("sessionid", sessionId);
        // The request takes the shared id and context as they are now; a later upload call that
        // changes them does not alter a request already built.
        params.addBodyParameter("sourceid", id + "");
        params.addBodyParameter("trunk", trunkNumber + "");
        params.addBodyParameter("file", content, "juxian_video/" + videoType, fileName);

        params.setConnectTimeout(60 * 1000);

        LogUtils.i("文件路径", "," + "文件类型:" + "juxian_video/" + videoType + ",total" + total + ",content" + content.length);

        CommonUtils.getRequestParameters(params, TAG + "立即上传");
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // successNum counts replies across all chunks and drops back to 0 when it reaches
                // total; with 4 chunks, the fourth success resets it. parseJson runs on every
                // reply either way.
                successNum++;
                LogUtils.e(TAG, "上传成功的个数" + successNum);
                if (successNum == total) {
                    successNum = 0;
                }
                parseJson(result);
                LogUtils.i(TAG, "上传成功(上传视频)请求地址:" + Constants.URL_UP_DYNAMIC_VIDEO + "\n" + "请求结果:" + result.toString());

            }


            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtils.e("上传出错", "onError()" + throwable.getMessage());

                // Reads id when the error fires, which is the id from the most recent upload call
                // and not necessarily this chunk's. Observers then receive 0.
                currentId = id;
                setChanged();
                notifyObservers(0);
                LogUtils.e("上传出错的个数", "onError()" + errorList.size() + "出差错的是" + trunkNumber);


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
            public void onLoading(long totalV, long current, boolean b) {
                // Percent of this one chunk, used only for logging: 512 of 1024 bytes gives 50.
                // This local variable hides the progress field.
                int progress = (int) ((current * 100) / totalV);
                LogUtils.e("当前片" + trunkNumber + "正在上传", progress + "");
                LogUtils.e("当前的进度===============>" + current);
                LogUtils.e("当前的总进度===============>" + totalV);

            }
        });
    }


    /**
     * Only code 200 is handled; any other code falls through the switch and changes nothing.
     */
    private void parseJson(String result) {
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            int code = object.getInt("code");
            String message = object.getString("message");
            switch (code) {
                case 200:
                    // result.trunk lists the state of each chunk the server holds for sourceid,
                    // and currentId switches to the id the server returns.
                    JSONObject jsonObject = object.getJSONObject("result");
                    JSONArray jsonArray = jsonObject.getJSONArray("trunk");
                    int sourceid = jsonObject.getInt("sourceid");
                    currentId = sourceid;
                    LogUtils.e("资源id-=================》", sourceid + "");
                    List<VideoLoadInfo> videoLoadInfoList = VideoLoadInfo.arrayVideoLoadInfoFromData(jsonArray.toString());
                    int count = 0;
                    for (int i = 0; i < videoLoadInfoList.size(); i++) {
                        int state = videoLoadInfoList.get(i).getState();
                        // Only state 2 counts, so chunks in any other state add nothing to the
                        // percent.
                        if (state == 2) {
                            //state为2：该片已上传成功
                            count++;
                        }
                    }
                    LogUtils.e("message----------->", "信息" + message);

                    // Integer percent of finished chunks: 3 of 8 gives 300 / 8 = 37. An empty
                    // trunk list divides by zero and throws ArithmeticException, which the
                    // JSONException catch does not handle.
                    progress = (count * 100) / videoLoadInfoList.size();
                    currentProgress = progress;
                    mProgressMap.put(sourceid, progress);
                    setChanged();
                    notifyObservers(progress);
                    // Observers have already received 100 above. The field then goes back to its
                    // start value of 1, while currentProgress and the map keep 100.
                    if (progress == 100) {
                        setProgress(1);
                    }
                    LogUtils.i(TAG, "上传进度---->" + progress);

                    break;

            }
        } catch (JSONException e) {
            // Malformed replies, and replies missing code, message, result, trunk or sourceid, are
            // only printed; no observer is notified.
            e.printStackTrace();
        }
    }
}
