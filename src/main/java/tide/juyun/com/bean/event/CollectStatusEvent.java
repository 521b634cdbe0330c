/*
 * Read-only boolean status, fixed by the constructor because no setter exists.
 */
package tide.juyun.com.bean.event;

public class CollectStatusEvent {
    private boolean status;

    public boolean isStatus() {
        return status;
    }


    public CollectStatusEvent(boolean success) {
        this.status=success;
    }
}
