/*
 * Carries one int status, fixed by the constructor; it has no setter.
 */
package tide.juyun.com.bean.event;

public class RefreshChatHomeEvent {
    private int status;

    public RefreshChatHomeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
