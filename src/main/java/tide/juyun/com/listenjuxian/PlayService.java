/*
 * Creation readies the AudioPlayer singleton with this service as context; each bind gets a fresh
 * binder leading back to this one service.
 */
package tide.juyun.com.listenjuxian;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The audio playback service that each BaseActivity binds: it readies AudioPlayer and hands itself
 * out through PlayBinder.
 */
public class PlayService extends Service {

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer.get().init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is not restarted on its own.
        return START_NOT_STICKY;
    }
}
