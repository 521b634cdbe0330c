/*
 * Uploads a video split into chunks, one multipart POST per chunk, and turns the server's
 * per-chunk status list into an overall percentage for Observable observers. A caller hands each
 * Part to upload, which copies the part's id, total, context, file extension and thumbnail into
 * shared fields before upLoadNow sends that chunk. When the Part carries numbers of chunks that
 * failed before, only those chunks are sent again, which lets an interrupted upload resume. Chunks
 * that fail with an HTTP error or a timeout are recorded in failLoadList, which getList exposes
 * for a later retry pass. Because one shared instance holds these fields, the values from the most
 * recent Part apply to every request built afterwards.
 */
package com.calberia.juxian.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.calberia.juxian.bean.Part;
import com.calberia.juxian.bean.VideoLoadInfo;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.Uploader;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 上传大视频
 */
public class UploadVideoManager extends Observable  implements Uploader{

    private static UploadVideoManager observable;

    private UploadVideoManager() {
    }

    public static UploadVideoManager getObservable() {
        if (observable == null) {
            observable = new UploadVideoManager();
        }
        return observable;
    }

    /**
     * Overall percentage computed by parseJson from the server's chunk states. It drops back to 1
     * once 100 has been announced, so the next video starts low again.
     */
    private int progress = 1;

    public int getProgress() {
        return progress;
    }

    private String TAG = "UploadVideoManager";

    private Context context;

    private String videoType;

    /**
     * Copied from each Part and used here only in the log line.
     */
    private int total;

    private int completeNum = 0;

    /**
     * Chunk numbers, as strings, whose POST failed with an HttpException or a timeout. This class
     * only ever adds to the list.
     */
    private ArrayList<String> failLoadList = new ArrayList<String>();

    /**
     * Source id of the current video, sent as sourceid with each chunk. Any chunk error resets it
     * to -1.
     */
    private int id = -1;

    /**
     * Thumbnail for the current video: the Part's own bitmap, or a MICRO_KIND frame taken from the
     * file when the Part has none.
     */
    private Bitmap bitmap = null;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ArrayList<String> getList() {
        return failLoadList;
    }

    public int getId() {
        return id;
    }

    /**
     * 立即上传
     * */
    @Override
    public void upload(Part part) {
            String fileName = part.getName();
            byte[] content = part.getContent();
            ArrayList<String> failList = part.getFailList();
            id = part.getId();
            total = part.getTotal();
         // Chunk numbers sent to the server are one-based, so a Part with trunk number 0 goes out
         // as trunk 1. The failList check compares against this shifted value.
         int trunkNumber = part.getTrunkNumber()+1;
        context = part.getContext();
          String path = part.getPath();
        // Takes the text after the last dot, so clip.mp4 gives mp4 and the MIME type
        // juxian_video/mp4. With no dot, lastIndexOf returns -1 and the whole path is used.
        videoType = path.substring(path.lastIndexOf(".") + 1);
         bitmap = part.getBitmap();
        if(bitmap==null)
            bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
            upLoadNow(trunkNumber,failList,fileName,content);
    }

    private void upLoadNow(int trunkNumber,ArrayList<String> failList,final String fileName,byte[] content) {
        // A non-empty failList switches to resume mode, where only listed chunks are re-sent. For
        // example, with failList [3, 7] and trunkNumber 5 the method returns without any request.
        // A null or empty list sends every chunk.
        if(failList!=null&&failList.size()!=0){
            boolean flag = failList.contains(String.valueOf(trunkNumber));
            LogUtils.i(TAG, "UploadVideoManager断点续传参数failList"+failList.toString());
            if(!flag)
                return;
            else
                LogUtils.i(TAG+"重新上传片段编号:",""+ trunkNumber);
        }
            RequestParams params = new RequestParams(Constants.URL_UPLOAD_SOURCE_VIDEO);
            params.setMultipart(true);
            // A 60-second connect timeout and BG_LOW priority place chunk uploads behind other
            // xUtils work. A timeout here lands in onError and records the chunk for retry.
            params.setConnectTimeout(60000);
            params.setPriority(Priority.BG_LOW);
            String session = LoginUtils.getUserSession(context);
            LoginUtils.getUserToken(context);
            params.addBodyParameter("sessionid", session);
            params.addBodyParameter("sourceid", "" + id);
            params.addBodyParameter("trunk", "" + trunkNumber);
            // The chunk goes out as in-memory bytes under the field file, named by the Part's file
            // name.
            params.addBodyParameter("file", content, "juxian_video/" + videoType, fileName);
        LogUtils.i("文件路径", ",文件类型:juxian_video/" + videoType + ",total" + total + ",content" + content.length);
            CommonUtils.getRequestParameters(params, TAG + "立即上传");
            x.http().post(params, new Callback.ProgressCallback<String>() {
                @Override
                public void onSuccess(String resultJson) {
                    // Overall progress comes only from the server's reply to each chunk, not from
                    // the bytes sent.
                    parseJson(resultJson);
                    LogUtils.e(TAG, "上传成功(上传视频)请求地址:" + Constants.URL_UPLOAD_SOURCE_VIDEO + "\n请求结果:" + resultJson.toString());
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Only HTTP errors and timeouts record the chunk in failLoadList. Other
                    // exceptions are logged, and that chunk is not queued for resume.
                    if (ex instanceof HttpException) { // 网络错误
                        HttpException httpEx = (HttpException) ex;
                        httpEx.getCode();
                        String responseMsg = httpEx.getMessage();
                        httpEx.getResult();
                        failLoadList.add(trunkNumber+"");
                        LogUtils.e("上传出错", "HttpException"+responseMsg+ "出错的片段" + trunkNumber);
                    } else if (ex instanceof TimeoutException || ex instanceof SocketTimeoutException) {
                        String responseMsg = ex.getMessage();
                        failLoadList.add(trunkNumber+"");
                        LogUtils.e("上传出错", "TimeoutException"+responseMsg+ "出错的片段" + trunkNumber);
                    } else { // 其他错误
                        LogUtils.e("上传出错", "onError()" + ex.getMessage()+ "出错的片段" + trunkNumber);
                    }
                    /**上传错误时，重置为-1**/
                    setChanged();
                    // Every error, whatever its kind, sends 0 to observers and resets id to -1.
                    notifyObservers(0);
                    id = -1;
                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                    LogUtils.i("取消上传", "onCancelled");
                }

                @Override
                public void onFinished() {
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
                    // This local percentage covers only the current chunk and is only logged. It
                    // does not touch the progress field, and observers are not notified.
                    int	progress = (int) (current * 100 / total);
                    LogUtils.i("当前片"+trunkNumber+"正在上传",""+progress);
                }
            });
    }
    /**
     * Expects a reply of the form status, then result holding a trunk array. Any status other than
     * 200 leaves progress unchanged and sends no notification. A JSONException is printed and
     * ignored.
     */
    private void parseJson(String dataJson) {
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(dataJson);
            int statusCode=jsonObject.getInt("status");
            if(statusCode!=200) {
                return;
            }
            jsonObject = jsonObject.getJSONObject("result");
            JSONArray jsonArray = jsonObject.getJSONArray("trunk");
            List<VideoLoadInfo> lists = VideoLoadInfo.arrayVideoLoadInfoFromData(jsonArray.toString());
            int completeNum = 0;
            for(int i=0;i<lists.size();i++){
                if(lists.get(i).getState()==2){
                    completeNum++;
                }
            }
            // Entries with state 2 count as complete, so 3 of 4 chunks gives 300 / 4 = 75.
            progress = completeNum*100/lists.size();
            setChanged();
           notifyObservers(progress);
            // Observers have already received 100, so getProgress returns 1 from here on.
            if (progress == 100)
                progress = 1;
           LogUtils.i(TAG,"上传进度---->"+progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Observers learn that the upload is finished when parseJson reaches 100, not through this
     * callback, whose body is empty.
     */
    @Override
    public void done(String stateCode, long trunk) {

    }
}
