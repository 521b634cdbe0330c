/*
 * Immutable holder of a single int status given at construction.
 */
package tide.juyun.com.bean.event;

public class RegisterEvent {
    private int status;

    public RegisterEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
