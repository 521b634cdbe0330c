/*
 * Immutable holder of one int color, fixed at construction.
 */
package tide.juyun.com.bean.event;

public class TitleColorEvent {
    private int color;

    public TitleColorEvent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
