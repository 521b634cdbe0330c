/*
 * Carries a public int initSdkState; the no-arg constructor sets it to 0.
 */
package tide.juyun.com.bean.event;

public class InitSDKEvent {
	public int initSdkState;

	public InitSDKEvent(int i) {
		this.initSdkState = i;
	}

	public InitSDKEvent() {
		this.initSdkState = 0;

	}
}
