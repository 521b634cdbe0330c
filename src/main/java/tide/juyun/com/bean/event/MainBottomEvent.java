/*
 * Carries one int position, set in the constructor and never changed.
 */
package tide.juyun.com.bean.event;

public class MainBottomEvent {
    private int pos;

    public MainBottomEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
