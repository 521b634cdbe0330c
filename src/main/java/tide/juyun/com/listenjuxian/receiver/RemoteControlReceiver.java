/*
 * Turns media button key events from the EXTRA_KEY_EVENT extra into player commands. Each command
 * goes to AudioAliPlayer when MyApplication.playMode is 7 and to AudioPlayer otherwise. Only
 * key-up events are acted on, so one press gives one command. Key codes not listed below are
 * ignored.
 */
package tide.juyun.com.listenjuxian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.listenjuxian.AudioPlayer;

/**
 * 远程耳机控制广播接收
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A missing extra gives null and nothing happens. ACTION_DOWN is skipped so the key's down
        // and up halves are not handled twice.
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            switch (keyEvent.getKeyCode()) {
                // Play/pause, play, pause and headset hook all end in the same playTypeChagne
                // call, so the key pressed does not choose between play and pause.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    if (MyApplication.playMode == 7) {
                        AudioAliPlayer.get().playTypeChagne();
                    } else {
                        AudioPlayer.get().playTypeChagne();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    if (MyApplication.playMode == 7) {
                        AudioAliPlayer.get().next();
                    } else {
                        AudioPlayer.get().next();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    if (MyApplication.playMode == 7) {
                        AudioAliPlayer.get().prev();
                    } else {
                        AudioPlayer.get().prev();
                    }
                    break;

            }
        }
    }
}
