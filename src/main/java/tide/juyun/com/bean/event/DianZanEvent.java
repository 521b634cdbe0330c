/*
 * Carries one message text that is set in the constructor only.
 */
package tide.juyun.com.bean.event;

public class DianZanEvent {
    private String msg;

    public DianZanEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
