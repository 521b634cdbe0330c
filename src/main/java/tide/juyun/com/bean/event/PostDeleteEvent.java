/*
 * Immutable holder of a single int status set at construction.
 */
package tide.juyun.com.bean.event;

public class PostDeleteEvent {
    private int status;

    public PostDeleteEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
