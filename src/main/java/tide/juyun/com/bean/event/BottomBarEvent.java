/*
 * Carries one int position, set once by the constructor and only readable afterwards.
 */
package tide.juyun.com.bean.event;

public class BottomBarEvent {
    public BottomBarEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    private int pos;

}
