/*
 * Saves an HTTP response body to a file and reports download progress, acting as a Callback whose
 * parsed result is that File. parseNetworkResponse hands the response to saveFile, which creates
 * the target directory if it is missing and streams the body in 2048-byte chunks. After each chunk
 * it posts an inProgress call through the delivery object of OkHttpUtils, so progress is reported
 * there rather than on the reading thread. Subclasses supply inProgress and the remaining Callback
 * methods.
 */
package tide.juyun.com.okhttputils.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

import tide.juyun.com.okhttputils.OkHttpUtils;

public abstract class FileCallBack extends Callback<File> {
    private String destFileDir;
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        return saveFile(response);
    }

    public abstract void inProgress(float progress, long total);

    public File saveFile(Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            final long total = response.body().contentLength();

            long sum = 0;


            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // Opening the stream creates the file, or truncates an existing file of the same name.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                // The running total is copied into a final local because the anonymous Runnable
                // can only capture effectively final values. Progress is bytes so far over content
                // length: after 4096 of 8192 bytes it posts 0.5.
                final long finalSum = sum;
                OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(finalSum * 1.0f / total, total);
                    }
                });
            }
            fos.flush();
            return file;
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }
}
