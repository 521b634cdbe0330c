/*
 * Replacement for OkGo's HttpHeaders (com.lzy.okgo), which no registry serves. Written from the app's
 * calls: an ordered set of header names and values.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }
}
