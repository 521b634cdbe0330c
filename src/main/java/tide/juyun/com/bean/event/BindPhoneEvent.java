/*
 * Carries one message text, fixed at construction with no setter afterwards.
 */
package tide.juyun.com.bean.event;

public class BindPhoneEvent {
    private String msg;

    public BindPhoneEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
