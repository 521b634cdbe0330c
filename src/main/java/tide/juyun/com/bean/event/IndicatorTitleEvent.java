/*
 * Immutable wrapper around one isHaveHead flag, fixed by the constructor.
 */
package tide.juyun.com.bean.event;

public class IndicatorTitleEvent {
    private boolean isHaveHead;

    public IndicatorTitleEvent(boolean isHaveHead) {
        this.isHaveHead = isHaveHead;
    }

    public boolean isHaveHead() {
        return isHaveHead;
    }
}
