/*
 * Carries a single int status that is set once and read-only.
 */
package tide.juyun.com.bean.event;

public class FocusTopicEvent {
    private int status;

    public FocusTopicEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
