/*
 * Immutable holder of one title string, set once by the constructor.
 */
package tide.juyun.com.bean.event;

public class TelevisionSelectEvent {
    private String title;

    public TelevisionSelectEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
