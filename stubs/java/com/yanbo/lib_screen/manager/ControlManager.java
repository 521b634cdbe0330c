// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls.
// The cast state and the control calls (play, pause, stop, seek, volume) to the chosen renderer.
// There is no renderer on this network, so each call answers onError on the main looper, as it
// does when no device is selected or the device does not answer.
package com.yanbo.lib_screen.manager;

import android.os.Handler;
import android.os.Looper;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.RemoteItem;

import org.fourthline.cling.support.model.item.Item;

public class ControlManager {
    /** No renderer is selected, or it is not reachable. */
    public static final int ERROR_NO_DEVICE = -1;

    public enum CastState {
        TRANSITIONING,
        PLAYING,
        PAUSED,
        STOPED
    }

    private static ControlManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CastState state = CastState.STOPED;
    private boolean screenCastCallbackOn;
    public int defaultVolume = 50;

    private ControlManager() {
    }

    public static synchronized ControlManager getInstance() {
        if (instance == null) {
            instance = new ControlManager();
        }
        return instance;
    }

    public CastState getState() {
        return state;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    private void noRenderer(final String action, final ControlCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String target = DeviceManager.getInstance().getCurrClingDevice() == null
                        ? "no renderer is selected" : "the renderer does not answer";
                callback.onError(ERROR_NO_DEVICE, action + ": " + target);
            }
        });
    }

    public void newPlayCast(Item item, ControlCallback callback) {
        noRenderer("play", callback);
    }

    public void newPlayCast(RemoteItem item, ControlCallback callback) {
        noRenderer("play", callback);
    }

    public void playCast(ControlCallback callback) {
        noRenderer("play", callback);
    }

    public void pauseCast(ControlCallback callback) {
        noRenderer("pause", callback);
    }

    public void stopCast(ControlCallback callback) {
        noRenderer("stop", callback);
    }

    public void seekCast(String target, ControlCallback callback) {
        noRenderer("seek", callback);
    }

    public void setVolumeCast(int volume, ControlCallback callback) {
        noRenderer("volume", callback);
    }

    /** Listens to the renderer's state changes while casting. */
    public void initScreenCastCallback() {
        screenCastCallbackOn = true;
    }

    public void unInitScreenCastCallback() {
        screenCastCallbackOn = false;
    }
}
