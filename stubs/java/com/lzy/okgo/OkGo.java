/*
 * Replacement for OkGo (com.lzy.okgo), which no registry serves. Written from the app's calls: OkGo.get(url)
 * gives a GET request whose execute(FileCallback) downloads the body to a file over OkHttp 3.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkHttpClient client;

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
