/*
 * Immutable holder of one play flag, fixed by the constructor.
 */
package tide.juyun.com.bean.event;

public class ShowFloatEvent {
    private boolean play;

    public ShowFloatEvent(boolean play) {
        this.play = play;
    }

    public boolean isPlay() {
        return play;
    }
}
