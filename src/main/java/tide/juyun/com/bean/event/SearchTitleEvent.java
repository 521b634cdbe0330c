/*
 * Immutable holder of one flag, titleVisible, fixed when the object is created.
 */
package tide.juyun.com.bean.event;

public class SearchTitleEvent {
    private boolean titleVisible;

    public SearchTitleEvent(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }
}
