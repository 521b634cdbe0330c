/*
 * Posts serialized log events through one shared OkHttp client. getInstance creates the single
 * instance on first use. sendProtobufData builds the multipart body, enqueues the call and returns
 * at once. The callback only logs the outcome, so a failed upload is neither retried nor reported
 * to the caller.
 */
package com.obvalio.sxlogkit.reporter;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one serialized event as a multipart form: the fields "group" and "event" and the protobuf
 * bytes as a file part. The call runs on OkHttp's own threads, so reporters may call it from the main
 * thread.
 */
public class LogRequest {

    private static final String TAG = "LogRequest";
    /**
     * Content type of the file part that carries the bytes.
     */
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
    /**
     * Guarded by the synchronized getInstance.
     */
    private static LogRequest instance = null;

    /**
     * One client for all uploads, so connections and threads are reused. Connecting and each read
     * are capped at 15 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private LogRequest() {
    }

    public static synchronized LogRequest getInstance() {
        if (instance == null) {
            instance = new LogRequest();
        }
        return instance;
    }

    /**
     * @param url   where the form is posted
     * @param name  the form name of the file part
     * @param group the log group
     * @param event the event name; the file part is named event + ".pb"
     * @param data  the serialized message
     */
    public void sendProtobufData(String url, String name, String group, final String event, byte[] data) {
        // checkNull sends a null group or event as an empty field. The file name follows the
        // event: "page_view" gives "page_view.pb", and a null event gives ".pb".
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("group", StringUtil.checkNull(group))
                .addFormDataPart("event", StringUtil.checkNull(event))
                .addFormDataPart(name, StringUtil.checkNull(event) + ".pb", RequestBody.create(PROTOBUF, data))
                .build();
        // A malformed url throws IllegalArgumentException here, on the caller's thread.
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp thread; event is final so this callback can capture it.
                Log.w(TAG, "send " + event + " failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i(TAG, "send " + event + ": " + response.code());
                // The body is never read. Closing the response frees its connection for reuse.
                response.close();
            }
        });
    }
}
