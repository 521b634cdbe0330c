/*
 * Passes music-stream volume changes to one listener. registerReceiver registers a receiver on the
 * given context for the system volume-change broadcast. For each broadcast about the music stream,
 * the receiver reads the current volume from AudioManager and hands it to the listener set with
 * setVolumeChangeListener. The receiver holds the observer only weakly, so it does nothing once
 * the observer is gone. Calls come in pairs: registerReceiver first, then unregisterReceiver on
 * the same context, which also drops the listener.
 */
package tide.juyun.com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * Tells a listener the new music stream volume whenever the system volume changes.
 */
public class VolumeChangeObserver {
    /**
     * The broadcast action and extra key are written out as strings and matched against each
     * incoming intent in onReceive.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private VolumeChangeListener mVolumeChangeListener;
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    /**
     * Registration and unregistration both go through this context, so they always use the same
     * one.
     */
    private final Context mContext;
    private final AudioManager mAudioManager;
    private boolean mRegistered = false;

    public VolumeChangeObserver(Context context) {
        mContext = context;
        // The service comes from the application context; if it is null, the two getters below
        // return their fallbacks.
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentMusicVolume() {
        // Returns -1 when there is no AudioManager; the receiver skips negative values, so the
        // listener never gets -1.
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public int getMaxMusicVolume() {
        // Falls back to a fixed 15 when there is no AudioManager.
        return mAudioManager != null ? mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return mVolumeChangeListener;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.mVolumeChangeListener = volumeChangeListener;
    }

    public void registerReceiver() {
        // Makes a new receiver on every call and keeps the latest one, which is the one
        // unregisterReceiver removes.
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        mContext.registerReceiver(mVolumeBroadcastReceiver, filter);
        // The flag lets unregisterReceiver do nothing when nothing was registered.
        mRegistered = true;
    }

    public void unregisterReceiver() {
        if (mRegistered) {
            try {
                // If the context rejects the call, the exception is logged, and both the listener
                // and the flag keep their values.
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
                mVolumeChangeListener = null;
                mRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The class is static and holds the observer through a WeakReference, so a registered receiver
     * does not keep the observer alive.
     */
    private static class VolumeBroadcastReceiver extends BroadcastReceiver {
        private final WeakReference<VolumeChangeObserver> mObserverWeakReference;

        VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            mObserverWeakReference = new WeakReference<>(volumeChangeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only music-stream changes get through; a broadcast without the stream extra reads as
            // -1 and is ignored.
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                VolumeChangeObserver observer = mObserverWeakReference.get();
                if (observer != null) {
                    VolumeChangeListener listener = observer.getVolumeChangeListener();
                    if (listener != null) {
                        // The volume is read fresh from AudioManager, not from the intent.
                        int volume = observer.getCurrentMusicVolume();
                        if (volume >= 0) {
                            listener.onVolumeChanged(volume);
                        }
                    }
                }
            }
        }
    }
}
