/*
 * Immutable carrier of one int pos, fixed by the constructor with no setter.
 */
package tide.juyun.com.bean.event;

public class Lv3Event {
    public Lv3Event(int pos) {
        this.pos=pos;
    }

    public int getPos() {
        return pos;
    }

    private int pos;

}
