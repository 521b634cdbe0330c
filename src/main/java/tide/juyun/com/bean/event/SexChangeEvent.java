/*
 * Immutable holder of one int status set at construction.
 */
package tide.juyun.com.bean.event;

public class SexChangeEvent {
    private int status;

    public SexChangeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
