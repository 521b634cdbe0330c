/*
 * Carries a single int status that is set once and read-only.
 */
package tide.juyun.com.bean.event;

public class NestedEvent {
    private int status;

    public NestedEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
