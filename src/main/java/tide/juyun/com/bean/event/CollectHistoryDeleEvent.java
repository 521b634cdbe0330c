/*
 * Carries one int status, set once at construction and never changed after.
 */
package tide.juyun.com.bean.event;

public class CollectHistoryDeleEvent {
    private int status;

    public CollectHistoryDeleEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
