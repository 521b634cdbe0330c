/*
 * Keeps one process-wide WXEntryImpl that holds the WXPayListener a payment call registers.
 */
package calberia.app.xmx.wxapi;

import tide.juyun.com.interfaces.WXPayListener;

/**
 * Holds the screen that waits for a WeChat payment's result (an H5 page's payment call sets it).
 */
public class WXEntryImpl {

    private static WXEntryImpl instance;
    private WXPayListener onWXPayListener;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the null check
     * takes no lock.
     */
    public static WXEntryImpl getInstance() {
        if (instance == null) {
            instance = new WXEntryImpl();
        }
        return instance;
    }

    public void setOnWXPayListener(WXPayListener onWXPayListener) {
        this.onWXPayListener = onWXPayListener;
    }
}
