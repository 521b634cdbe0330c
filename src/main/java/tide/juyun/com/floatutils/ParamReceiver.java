/*
 * Callback for objects that accept parameters delivered as an Android Bundle.
 */
package tide.juyun.com.floatutils;

import android.os.Bundle;

public interface ParamReceiver {
    public void onParamReceive(Bundle bundle);
}
