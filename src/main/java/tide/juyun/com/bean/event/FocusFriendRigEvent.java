/*
 * Carries one int status, fixed at construction and never changed after.
 */
package tide.juyun.com.bean.event;

public class FocusFriendRigEvent {
    private int status;

    public FocusFriendRigEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
