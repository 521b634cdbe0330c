/*
 * An unbound service whose only work, when it is created, is to give CustomNotifier a live Service
 * to post the player notification from.
 */
package tide.juyun.com.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tide.juyun.com.app.CustomNotifier;

/**
 * The service that holds the player notification in the foreground: BaseActivity starts it, and
 * it hands itself to CustomNotifier.
 */
public class NotifiPlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        CustomNotifier.get().init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }
}
