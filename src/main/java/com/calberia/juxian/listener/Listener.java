/*
 * All six callbacks are abstract. Default implements each one as a no-op, so a caller can subclass
 * it and override only the events it needs.
 */
package com.calberia.juxian.listener;

/**
 * Progress of a chunked video upload, as UploadDynamicVideoService reports it: the part count at
 * start, each part read, sent and done, and the end or a failure. Default does nothing.
 */
public interface Listener {
    /**
     * partCount counts the parts; onRead, onUpload, onPartDone and onFail each take the name of
     * one part.
     */
    void onStart(int partCount);

    void onRead(String name);

    void onUpload(String name);

    void onPartDone(String name);

    void onSuccess();

    void onFail(String name);

    class Default implements Listener {
        @Override
        public void onStart(int partCount) {
        }

        @Override
        public void onRead(String name) {
        }

        @Override
        public void onUpload(String name) {
        }

        @Override
        public void onPartDone(String name) {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail(String name) {
        }
    }
}
