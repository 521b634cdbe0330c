/*
 * Handles taps on the playback notification's buttons. The EXTRA string picks the command (play,
 * pause or cancel), and the TYPE int picks which player it drives. After acting on the player,
 * each command redraws the CustomNotifier in its paused or playing state. Cancel also stops every
 * player, posts cancel events, clears the notifications and hides the floating ball.
 */
package tide.juyun.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.vodplayerview.utils.AliyunVodPlyaerMgr;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.event.BroadCastCancelEvent;
import tide.juyun.com.bean.event.NotifierCancelEvent;
import tide.juyun.com.bean.event.NotifierPlayEvent;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.QuitTimer;
import tide.juyun.com.utils.Utils;

public class NotifiStatusBarReceiver extends BroadcastReceiver {

    public static final String ACTION_STATUS_BAR = "me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS";
    /**
     * Key of the string extra that carries one of the EXTRA_* commands below.
     */
    public static final String EXTRA = "extra";
    /**
     * Key of the int extra that selects the player: 0 uses MyApplication.getmTs(), 1 AudioPlayer,
     * 4 the current Aliyun player, and 7 AudioAliPlayer.
     */
    public static final String TYPE = "type";
    public static final String EXTRA_PLAY = "play";
    public static final String EXTRA_PAUSE = "pause";
    public static final String EXTRA_PRE = "pre";
    public static final String EXTRA_NEXT = "next";
    public static final String EXTRA_CANCEL = "cancel";

    public NotifiStatusBarReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any non-empty action passes, and the value is not compared with ACTION_STATUS_BAR;
        // routing depends only on the extras.
        if (intent == null || TextUtils.isEmpty(intent.getAction()))
            return;

        String extra = intent.getStringExtra(EXTRA);
        // With the -1 default, no type-specific branch runs, but the notifier is still redrawn.
        final int type = intent.getIntExtra(TYPE, -1);

        switch (extra) {
            // Types 1 and 7 call the same playTypeChagne method that the play case uses.
            case EXTRA_PAUSE:
                if (type == 0) MyApplication.getmTs().pauseSpeaking();
                if (type == 1) AudioPlayer.get().playTypeChagne();
                if (type==7) AudioAliPlayer.get().playTypeChagne();
                if (type == 4) AliyunVodPlyaerMgr.getCurrentJzvd().pause();
                CustomNotifier.get().showPause(null, null,type);
                break;
            // Only the NotifierCancelEvent depends on type 0; the rest runs for every type and
            // shuts down all player kinds at once.
            case EXTRA_CANCEL:
                if (type==0) Utils.  sendEventBus(new NotifierCancelEvent());
                Utils.  sendEventBus(new BroadCastCancelEvent());
                AudioPlayer.get().stopPlayer();
                AudioAliPlayer.get().stopPlayer();
                QuitTimer.get().stop();
                if (AliyunVodPlyaerMgr.getCurrentJzvd() != null)
                    AliyunVodPlyaerMgr.getCurrentJzvd().pause();
                if (MyApplication.getmTs() != null)
                    MyApplication.getmTs().stopSpeaking();
                CustomNotifier.get().showPause(null, null, type);
                CustomNotifier.get().cancelAll();

                // Resets the flag so the next playback counts as a first play, then hides the
                // floating ball.
                MyApplication.isNotifiFirstPlay = true;
                MyApplication.floatBallView.setVisibility(View.GONE);
                break;
            // Type 0 both resumes speaking and posts a NotifierPlayEvent so subscribers can react.
            case EXTRA_PLAY:
                if (type==0)  MyApplication.getmTs().resumeSpeaking();
                if (type==0) Utils.  sendEventBus(new NotifierPlayEvent());
                if (type == 1) AudioPlayer.get().playTypeChagne();
                if (type==7) AudioAliPlayer.get().playTypeChagne();
                if (type == 4) AliyunVodPlyaerMgr.getCurrentJzvd().  onResume();
                CustomNotifier.get().showPlay(null, null,type);
                break;
        }

    }
}
