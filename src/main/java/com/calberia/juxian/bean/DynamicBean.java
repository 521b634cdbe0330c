/*
 * Parses one page of the dynamic list from a JSON object in a single Gson call. The two
 * MessageBean lists come out typed because their declared element type survives in the field
 * signature. A missing array key leaves its list null.
 */
package com.calberia.juxian.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the dynamic management list: pinned and normal messages and the page number.
 */
public class DynamicBean {
    private List<MessageBean> message;
    private List<MessageBean> top;
    private int page;

    /**
     * Throws JsonSyntaxException on malformed JSON and returns null for a null argument.
     */
    public static DynamicBean objectFromData(String str) {
        return new Gson().fromJson(str, DynamicBean.class);
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public List<MessageBean> getTop() {
        return top;
    }

    public void setTop(List<MessageBean> top) {
        this.top = top;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
