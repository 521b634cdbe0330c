/*
 * Serializable message holding a string and a hidden flag, both changeable through setters.
 */
package tide.juyun.com.bean.event;

import java.io.Serializable;

public class ChannelEvent implements Serializable {
    private String msg;
    private boolean isHidden;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * isHidden stays false with this constructor.
     */
    public ChannelEvent(String success) {
        this.msg=success;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public ChannelEvent(String success,Boolean isHidden) {
        this.msg=success;
        this.isHidden=isHidden;
    }
    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }
}
