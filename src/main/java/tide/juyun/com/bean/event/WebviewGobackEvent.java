/*
 * Carries an int key code and a KeyEvent, both fixed at construction, with no check that they
 * agree or are non-null.
 */
package tide.juyun.com.bean.event;

import android.view.KeyEvent;

public class WebviewGobackEvent {
    private int keyCode;
    private KeyEvent keyEvent;

    public WebviewGobackEvent(int keyCode, KeyEvent keyEvent) {
        this.keyCode = keyCode;
        this.keyEvent = keyEvent;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public KeyEvent getKeyEvent() {
        return keyEvent;
    }
}
