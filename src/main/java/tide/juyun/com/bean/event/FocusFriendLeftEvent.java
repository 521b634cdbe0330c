/*
 * Carries one int status, fixed at construction and never changed after.
 */
package tide.juyun.com.bean.event;

public class FocusFriendLeftEvent {
    private int status;

    public FocusFriendLeftEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
