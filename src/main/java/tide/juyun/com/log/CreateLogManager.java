/*
 * Optional daily log of API requests, switched on and off by a saved preference. The singleton
 * reads the flag once when it is created; isCreate flips the preference and refreshes that cached
 * copy. A caller stores a response with setRequest and then calls writeTxtToFile with the
 * request's start time and URL. That call appends one record combining both and then clears the
 * stored response, so each setRequest goes with one write.
 */
package tide.juyun.com.log;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

public class CreateLogManager {

    private static CreateLogManager manager;

    private String request;

    private boolean isCreate;

    private CreateLogManager() {
        isCreate = SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false);
    }

    public static CreateLogManager getInstance() {
        if (manager == null) {
            manager = new CreateLogManager();
        }
        return manager;
    }

    /**
     * Saves the negation of the current preference, then reads it back. When logging is turned on,
     * the toast names today's file.
     */
    public void isCreate(){
        SharePreUtil.saveBoolean(MyApplication.getContext(), "is_create_log", !SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false));
        isCreate = SharePreUtil.getBoolean(MyApplication.getContext(), "is_create_log", false);
        Date d = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd").format(d);
        String txtNmae = MyApplication.getContext().getPackageName() + "_" + time + "_api.log";
        if (isCreate){
            CustomToast.makeText(MyApplication.getContext(),"日志已开启" + txtNmae,Toast.LENGTH_SHORT).show();
        }else {
            CustomToast.makeText(MyApplication.getContext(),"日志已关闭",Toast.LENGTH_SHORT).show();
        }
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void writeTxtToFile(long startTime, String url) {
        // With logging off, no file is touched and the stored response stays in place.
        if (!isCreate) {
            return;
        }
        //生成文件夹之后，再生成文件，不然会出错
        Date d = new Date();
        long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        String time = new SimpleDateFormat("yyyy-MM-dd").format(d);
        String txtNmae = MyApplication.getContext().getPackageName() + "_" + time + "_api.log";

        String filePath = "";
        String state = Environment.getExternalStorageState();
        // Without mounted external storage, the path is built under the system root directory
        // instead.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + Utils.getAppName(MyApplication.getContext()) + "//Log/";
        } else {
            filePath = Environment.getRootDirectory().getAbsolutePath() + "/"
                    + Utils.getAppName(MyApplication.getContext()) + "//Log/";
        }
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The date is part of the file name, so each day gets a new file, named package name, then
        // date, then _api.log.
        File makeFile = new File(file.toString(), txtNmae);
        if (!makeFile.exists()) {
            try {
                makeFile.createNewFile();
            } catch (Exception e) {
                Log.e("CreateLogManager", "Error on write File1:" + e);
            }
        }
        String request = url;
        String requestHome = "";
        String requestParam = "";
        if (url.contains("?")) {
            requestHome = request.substring(0, request.indexOf("?"));
            requestParam = request.substring(request.indexOf("?")).replace("?", "");
        } else {
            requestHome = "{" + request + "}";
            requestParam = "{}";
        }
        String contentFile = "";
        // Above one second, integer division truncates before the double cast, so 2500 ms prints
        // as 2.0 seconds. At one second or less, the raw milliseconds are printed.
        if (l > 1000) {
            contentFile = "----------------" + "\n" +
                    "请求连接：" + requestHome + "," +
                    "请求参数" + requestParam + "," +
                    "开始时间：" + Utils.stampToDate(startTime) + "," +
                    "结束时间：" + Utils.stampToDate(endTime) + "," +
                    "用时：" + (double) (l / 1000) + "秒" + "\n" +
                    "请求结果:" + this.request;
        } else {
            contentFile = "----------------" + "\n" +
                    "请求连接：" + requestHome + "," +
                    "请求参数" + requestParam + "," +
                    "开始时间：" + Utils.stampToDate(startTime) + "," +
                    "结束时间：" + Utils.stampToDate(endTime) + "," +
                    "用时：" + (l) + "毫秒" + "\n" +
                    "请求结果:" + this.request;
        }
        Log.d("CreateLogManager", "--:" + contentFile);
        FileWriter writer;
        try {
            //这里  为什么是true呢  意思是  比如你的内容是123   再写个456  他会变成123456  如果改为false  他就是456
            writer = new FileWriter(makeFile, true);
            BufferedWriter bf = new BufferedWriter(writer);
            bf.write(contentFile);
            bf.newLine();
            bf.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("CreateLogManager", "Error on write File2:" + e);
        }
        // Cleared so a later write without a new setRequest does not repeat this response.
        this.request = "";
    }

}
