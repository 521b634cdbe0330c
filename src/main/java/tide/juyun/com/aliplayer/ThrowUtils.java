/*
 * Hands every call to the miracast ThrowUtils singleton and adapts its callbacks to the two
 * listener interfaces here. play also reads the cast state from ControlManager to update the
 * player's cast bar.
 */
package tide.juyun.com.aliplayer;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.ControlManager;

/**
 * Casting of the Aliyun player's video to a TV, over the cast controller of
 * tide.juyun.com.miracast.ThrowUtils: connect, play/pause toggle and stop.
 */
public class ThrowUtils {
    /**
     * Created when the class loads; every getInstance call returns this same object.
     */
    private static final ThrowUtils INSTANCE = new ThrowUtils();

    public interface ThrowListener {
        void onSuccess(int status);
    }

    public interface StopListener {
        void onstop(boolean success);
    }

    public static ThrowUtils getInstance() {
        return INSTANCE;
    }

    public void connectThrow(ClingDevice device, String url, ThrowListener listener) {
        // An empty string goes as the third argument, and the status the cast controller reports
        // is passed straight to listener.onSuccess.
        tide.juyun.com.miracast.ThrowUtils.getInstance().connectThrow(device, url, "", listener::onSuccess);
    }

    /**
     * Toggles the cast between playing and paused and shows the new state on the player's cast bar
     * (1 playing, 2 paused).
     */
    public void play(PlayerListenerManager manager) {
        // Read before play() toggles, so it is the state the tap acts on: PLAYING before the tap
        // means paused after, so the bar gets 2.
        boolean wasPlaying = ControlManager.getInstance().getState() == ControlManager.CastState.PLAYING;
        tide.juyun.com.miracast.ThrowUtils.getInstance().play();
        manager.setThrowPlayState(wasPlaying ? 2 : 1);
    }

    public void stop(StopListener listener) {
        // onstop always gets true, whatever status the controller reports.
        tide.juyun.com.miracast.ThrowUtils.getInstance().stop(status -> listener.onstop(true));
    }
}
