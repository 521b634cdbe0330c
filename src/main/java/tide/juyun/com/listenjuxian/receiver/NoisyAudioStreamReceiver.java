/*
 * On every broadcast it receives, without looking at the intent, it calls playTypeChagne on
 * AudioAliPlayer when MyApplication.playMode is 7 and on AudioPlayer otherwise.
 */
package tide.juyun.com.listenjuxian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.listenjuxian.AudioPlayer;

public class NoisyAudioStreamReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        if (MyApplication.playMode == 7) {
            AudioAliPlayer.get().playTypeChagne();
        } else {
            AudioPlayer.get().playTypeChagne();
        }
    }
}
