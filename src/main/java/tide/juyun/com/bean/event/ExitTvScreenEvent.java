/*
 * Carries one string, mTestUrl, fixed at construction with no setter.
 */
package tide.juyun.com.bean.event;

public class ExitTvScreenEvent {
    public String getmTestUrl() {
        return mTestUrl;
    }

    private String mTestUrl;
    public ExitTvScreenEvent(String mTestUrl) {
        this.mTestUrl=mTestUrl;

    }
}
