/*
 * Replacement for OkGo's GetRequest (com.lzy.okgo), which no registry serves. Written from the app's
 * calls: execute(FileCallback) sends the GET through OkGo's OkHttp client and hands the response to
 * the callback, which saves it.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(final FileCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.postError(null, null, e);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.postError(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.save(call, response);
            }
        });
    }
}
