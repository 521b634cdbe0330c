/*
 * Drives DLNA casting through the lib_screen managers using one process-wide instance.
 * connectThrow selects the device, builds a RemoteItem for the URL and calls play, which starts,
 * resumes or pauses depending on ControlManager's cast state. Control calls change that state only
 * inside their callbacks. Results are passed to the UI thread, where MyApplication.throwingState
 * is set or cleared and a stored ThrowListener receives status 1 after a cast starts or 2 after it
 * stops. A failed new cast puts the state back to STOPED and shows a toast.
 */
package tide.juyun.com.miracast;

import android.util.Log;
import android.widget.Toast;

import com.dou361.ijkplayer.widget.PlayerView;
import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.manager.ClingManager;
import com.yanbo.lib_screen.manager.ControlManager;
import com.yanbo.lib_screen.manager.DeviceManager;
import com.yanbo.lib_screen.utils.VMDate;

import org.fourthline.cling.support.model.item.Item;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

public class ThrowUtils {

    /**
     * Last volume known: copied from ControlManager after a remote cast starts, or set to the
     * value passed to setVolume.
     */
    public int defaultVolume;
    public RemoteItem remoteItem;
    public Item localItem;
    /**
     * mThrowListener hears about cast starts from connectThrow, and mThrowListener2 hears about
     * stops. Keeping them apart means a stop does not replace the start listener.
     */
    public ThrowListener mThrowListener;
    public ThrowListener mThrowListener2;
    private static ThrowUtils throwUtils;


    // 单例模式调用
    public static ThrowUtils getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still missing, and
        // the second check stops two threads from each creating one.
        if (throwUtils == null) {
            synchronized (ThrowUtils.class) {
                if (throwUtils == null) {
                    throwUtils = new ThrowUtils();
                }
            }
        }
        return throwUtils;
    }


    /**
     * 获取投屏状态判断缓冲状态
     */
    public boolean getThrowState(PlayerView playerView) {
        // Returns true only while a new cast is still TRANSITIONING. In that case it also puts
        // playerView into its throwing state, using the device name saved when the row was tapped.
        boolean isThroww = false;
        if (ControlManager.CastState.TRANSITIONING == ControlManager.getInstance().getState()) {
            playerView.setThrowing(true, MyApplication.throwTvName);
            isThroww = true;
        }
        return isThroww;
    }

    /**
     * 连接远程设备
     */
    public void connectThrow(ClingDevice mDevice, String url, String VideoTitle, ThrowListener listener) {
        this.mThrowListener = listener;
        DeviceManager.getInstance().setCurrClingDevice(mDevice);
        // Title and URL come from the caller; every other constructor argument is a fixed value
        // passed unchanged for every cast.
        RemoteItem item = new RemoteItem(
                VideoTitle,
                "425703",
                "",
                107362668L,
                "",
                "1280x720",
                url
        );
        ClingManager.getInstance().setRemoteItem(item);
        // Both items are read back from ClingManager. If localItem is non-null, play casts it
        // instead of the remote URL.
        localItem = ClingManager.getInstance().getLocalItem();
        remoteItem = ClingManager.getInstance().getRemoteItem();
        // play starts a new cast only from STOPED. In PLAYING it pauses and in PAUSED it resumes,
        // so connecting while a cast is running toggles that cast instead of loading this URL.
        play();
    }


    /**
     * 切换播放地址
     */
    public void switchPlay(String url) {

        // Loads a new URL on the current device with a fixed title, calling
        // newPlayCastRemoteContent directly whatever the state is; localItem is left unchanged.
        RemoteItem item = new RemoteItem(
                "一路之下",
                "425703",
                "",
                107362668L,
                "",
                "1280x720",
                url
        );
        ClingManager.getInstance().setRemoteItem(item);
        remoteItem = ClingManager.getInstance().getRemoteItem();
        newPlayCastRemoteContent();
    }

    /**
     * Any state other than STOPED, PAUSED and PLAYING, such as TRANSITIONING, falls through and
     * does nothing.
     */
    public void play() {
        if (ControlManager.getInstance().getState() == ControlManager.CastState.STOPED) {
            if (localItem != null) {
                newPlayCastLocalContent();
            } else {
                newPlayCastRemoteContent();
            }
        } else if (ControlManager.getInstance().getState() == ControlManager.CastState.PAUSED) {
            playCast(null);
        } else if (ControlManager.getInstance().getState() == ControlManager.CastState.PLAYING) {
            pauseCast(null);
        }
    }

    /**
     * new play cast local content
     */
    private void newPlayCastLocalContent() {
        // TRANSITIONING is set before the request, so getThrowState reports buffering and a
        // repeated play() does nothing until the callback runs.
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(localItem, new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
                // Listener and global flag are updated on the UI thread, and the listener receives
                // status 1.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.throwingState = true;
                        if (mThrowListener != null) mThrowListener.onSuccess(1);
                    }
                });

            }

            @Override
            public void onError(final int code, final String msg) {
                // Going back to STOPED lets the next play() try a new cast again.
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                Log.d("newPlayCastRemote", String.format("3New play cast local content failed %s", msg));
                showToast(" 投屏失败，请重试");
            }
        });
    }


    /**
     * new play cast remote content
     */
    private void newPlayCastRemoteContent() {
        ControlManager.getInstance().setState(ControlManager.CastState.TRANSITIONING);
        ControlManager.getInstance().newPlayCast(remoteItem, new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                ControlManager.getInstance().initScreenCastCallback();
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.throwingState = true;
                        // The renderer's volume is copied only after a remote cast starts; the
                        // local-content path leaves defaultVolume unchanged.
                        defaultVolume = ControlManager.getInstance().defaultVolume;
                        if (mThrowListener != null) mThrowListener.onSuccess(1);
                    }
                });

            }

            @Override
            public void onError(final int code, final String msg) {
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                Log.d("newPlayCastRemote", String.format("4New play cast remote content failed %s", msg));
                showToast(" 投屏失败，请重试");
            }
        });
    }

    /**
     * play cast
     */
    public void playCast(final PlayerView playerView) {
        // playerView may be null, as when play() resumes; then only the cast state changes. State
        // 1 passed to the view means playing.
        ControlManager.getInstance().playCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PLAYING);
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (playerView != null) playerView.setThrowPlayState(1);
                    }
                });
            }

            @Override
            public void onError(final int code, final String msg) {
                showToast(String.format("Play cast failed %s", msg));
            }
        });
    }

    /**
     * pause cast
     */
    public void pauseCast(final PlayerView playerView) {
        // Mirrors playCast: on success the state is PAUSED, and a non-null playerView receives
        // state 2.
        ControlManager.getInstance().pauseCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                ControlManager.getInstance().setState(ControlManager.CastState.PAUSED);
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (playerView != null) playerView.setThrowPlayState(2);
                    }
                });
            }

            @Override
            public void onError(final int code, final String msg) {
                showToast(String.format("Pause cast failed %s", msg));
            }
        });
    }

    /**
     * stop play
     */
    public void stop(ThrowListener listener) {
        // The callback is unregistered before the stop request is sent.
        this.mThrowListener2 = listener;
        ControlManager.getInstance().unInitScreenCastCallback();
        stopCast();
    }

    /**
     * stop cast
     */
    private void stopCast() {
        ControlManager.getInstance().stopCast(new ControlCallback() {
            @Override
            public void onSuccess() {
                // STOPED is set first; then, on the UI thread, mThrowListener2 receives status 2
                // before throwingState is cleared.
                ControlManager.getInstance().setState(ControlManager.CastState.STOPED);
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mThrowListener2 != null) mThrowListener2.onSuccess(2);
                        MyApplication.throwingState = false;
                    }
                });
            }

            @Override
            public void onError(final int code, final String msg) {
                showToast(String.format("Stop cast failed %s", msg));
            }
        });
    }

    /**
     * seek cast
     */
    private void seekCast(int progress) {
        // The progress value is turned into a time string by VMDate, because the seek request
        // takes a time string rather than a number.
        String realTime = VMDate.toTimeString(progress);
        ControlManager.getInstance().seekCast(realTime, new ControlCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(final int code, final String msg) {
                showToast(String.format("Seek cast failed %s", msg));
            }
        });
    }

    /**
     * set Volume
     */
    public void setVolume(final int volumePercent) {
        // The value is stored before the device answers and is kept even if the call fails, since
        // onError does nothing.
        defaultVolume = volumePercent;
        ControlManager.getInstance().setVolumeCast(volumePercent, new ControlCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(final int code, final String msg) {

            }
        });
    }

    /**
     * show toast
     */
    private void showToast(final String message) {
        // Posting through Utils.runOnUiThread shows the toast on the UI thread from whichever
        // thread calls this, including the control callbacks.
        Utils.runOnUiThread(() -> {
            CustomToast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
        });
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Receives 1 after a cast starts and 2 after a cast stops.
     */
    public interface ThrowListener {
        void onSuccess(int status);
    }
}
