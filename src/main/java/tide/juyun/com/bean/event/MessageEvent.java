/*
 * Carries one message text that is set in the constructor only.
 */
package tide.juyun.com.bean.event;

public class MessageEvent {
    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
