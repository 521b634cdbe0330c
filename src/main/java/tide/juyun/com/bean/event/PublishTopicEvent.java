/*
 * Immutable holder of one int status, set at construction and never changed.
 */
package tide.juyun.com.bean.event;

public class PublishTopicEvent {
    private int status;

    public PublishTopicEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
