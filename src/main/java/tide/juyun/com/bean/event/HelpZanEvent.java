/*
 * Mutable holder of a list position, a canZan int, a zanCount int and an isMyHelp flag. The
 * three-argument constructor leaves isMyHelp false, while the four-argument one sets all four
 * values. The fields are declared below their accessors but act like any other field, defaulting
 * to 0 or false until set.
 */
package tide.juyun.com.bean.event;

public class HelpZanEvent {
    /**
     * isMyHelp keeps its default of false with this form.
     */
    public HelpZanEvent(int pos,int canZan,int zanCount) {
        this.position=pos;
        this.canZan=canZan;
        this.zanCount=zanCount;
    }

    /**
     * Sets all four fields; use it when a receiver needs to tell the isMyHelp case apart.
     */
    public HelpZanEvent(int pos,int canZan,int zanCount,boolean isMyHelp) {
        this.position=pos;
        this.canZan=canZan;
        this.zanCount=zanCount;
        this.isMyHelp=isMyHelp;
    }

    public int getPosition() {
        return position;
    }

    public boolean isMyHelp() {
        return isMyHelp;
    }

    public void setMyHelp(boolean myHelp) {
        isMyHelp = myHelp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public int getCanZan() {
        return canZan;
    }

    public void setCanZan(int canZan) {
        this.canZan = canZan;
    }

    private int canZan;

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    private int zanCount;
    private boolean isMyHelp;

}
