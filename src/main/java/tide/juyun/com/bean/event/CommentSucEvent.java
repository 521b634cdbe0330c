/*
 * Carries a single int status that is set once and read-only.
 */
package tide.juyun.com.bean.event;

public class CommentSucEvent {
    private int status;

    public CommentSucEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
