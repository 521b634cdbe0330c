/*
 * Carries one int status, fixed at construction, with a getter but no setter.
 */
package tide.juyun.com.bean.event;

public class ComunityCommentSucEvent {
    private int status;

    public ComunityCommentSucEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
