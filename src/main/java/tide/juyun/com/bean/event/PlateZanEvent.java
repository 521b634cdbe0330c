/*
 * Immutable value holding a list position, a zan flag and a zanCount string; all three are set
 * once in the constructor and only read afterwards.
 */
package tide.juyun.com.bean.event;

public class PlateZanEvent {
    private int pos;
    private boolean zan;
    private String zanCount;

    public PlateZanEvent(int pos, boolean zan, String zanCount) {
        this.pos = pos;
        this.zan = zan;
        this.zanCount = zanCount;
    }

    public int getPos() {
        return pos;
    }

    public boolean isZan() {
        return zan;
    }

    public String getZanCount() {
        return zanCount;
    }
}
