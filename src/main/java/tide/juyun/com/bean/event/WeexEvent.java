/*
 * Immutable holder of one int type set at construction.
 */
package tide.juyun.com.bean.event;

public class WeexEvent {
    private int type;

    public WeexEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
