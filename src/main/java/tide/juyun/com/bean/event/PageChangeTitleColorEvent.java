/*
 * Carries one int color, fixed at construction and exposed only through a getter.
 */
package tide.juyun.com.bean.event;

public class PageChangeTitleColorEvent {
    private int color;

    public PageChangeTitleColorEvent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
