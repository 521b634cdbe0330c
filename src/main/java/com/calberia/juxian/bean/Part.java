/*
 * Carries one chunk of an upload as an immutable record: all fields are final and set once in the
 * constructor, so a changed chunk means a new Part. The byte array and the fail list are stored
 * and returned by reference, so changes made by any holder are seen by all.
 */
package com.calberia.juxian.bean;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One chunk of a video being uploaded: its file name, bytes, zero-based number among total chunks,
 * the server id of the upload, the source path and the chunks still to send. NULL ends the queue.
 */
public class Part {
    /**
     * The shared end marker has -1 for both chunk number and id, 0 for total, and null everywhere
     * else. It is a single instance and Part doesn't override equals, so identity is what
     * distinguishes it.
     */
    public static final Part NULL = new Part(null, null, -1, 0, -1, null, null, null, null);

    private final String name;
    private final byte[] content;
    private final int trunkNumber;
    private final int total;
    private final int id;
    private final Context context;
    private final String path;
    private final ArrayList<String> failList;
    private final Bitmap bitmap;

    public Part(String name, byte[] content, int trunkNumber, int total, int id, Context context,
                String path, ArrayList<String> failList, Bitmap bitmap) {
        this.name = name;
        this.content = content;
        this.trunkNumber = trunkNumber;
        this.total = total;
        this.id = id;
        this.context = context;
        this.path = path;
        this.failList = failList;
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public byte[] getContent() {
        return content;
    }

    public int getTrunkNumber() {
        return trunkNumber;
    }

    public int getTotal() {
        return total;
    }

    public int getId() {
        return id;
    }

    public Context getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<String> getFailList() {
        return failList;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
