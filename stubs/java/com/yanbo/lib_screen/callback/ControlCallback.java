// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls:
// the answer to a control call sent to a renderer.
package com.yanbo.lib_screen.callback;

public interface ControlCallback {
    void onSuccess();

    void onError(int code, String msg);
}
