/*
 * Immutable holder of one int position, fixed when the object is built.
 */
package tide.juyun.com.bean.event;

public class PlayVideoStopEvent {
    private int position;

    public PlayVideoStopEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
