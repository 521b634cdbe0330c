/*
 * Adapts an RxJava Observer to a ResponseListener. Each item goes to data, and a stream error, or
 * an exception thrown inside data, goes to dataFailure with code -1. onSubscribe and onComplete do
 * nothing.
 */
package com.calberia.juxian.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyObserver<T> implements Observer<T> {
    private ResponseListener<T> mResponseListener;

    public MyObserver(ResponseListener listener) {
        this.mResponseListener = listener;
    }

    public void onSubscribe(Disposable disposable) {

    }

    public void onNext(T result) {
        try {
            // An exception from the listener's own data handling is reported back to it as a
            // failure.
            mResponseListener.data(result);
        } catch (Exception e) {
            if (e != null)
                mResponseListener.dataFailure(-1, e.getMessage());
        }
    }

    public void onError(Throwable throwable) {
        try {
            mResponseListener.dataFailure(-1, throwable.getMessage());
        } catch (Exception exception) {
            mResponseListener.dataFailure(-1, exception.getMessage());
        }

    }

    public void onComplete() {

    }
}
