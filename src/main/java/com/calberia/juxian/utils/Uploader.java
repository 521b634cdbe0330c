/*
 * A callback pair for chunked uploads: upload is called for each part, then done receives the file
 * name and the part count.
 */
package com.calberia.juxian.utils;

import com.calberia.juxian.bean.Part;

/**
 * Sends the chunks of a video upload one by one; done is told when the whole file went out.
 */
public interface Uploader {
    void upload(Part part);

    void done(String name, long partCount);
}
