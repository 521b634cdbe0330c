/*
 * Until the setters run, content reads as null and id as 0; nothing here validates either value.
 */
package com.calberia.juxian.bean;

/**
 * What a picture dynamic upload sends besides its files: the text and the activity id.
 */
public class UploadInfo {
    private String content;
    private int id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
