/*
 * Holds one photo's id, source, texts, width and height as Gson maps them by field name. Width and
 * height are ints that stay 0 when the JSON omits them, so code computing an aspect ratio from
 * them must guard against dividing by zero.
 */
package com.calberia.juxian.bean;

/**
 * One picture of a picture dynamic, as the detail returns it.
 */
public class PhotoBean {
    private int id;
    private String source;
    private String content;
    private String title;
    private int width;
    private int height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
