/*
 * Callback that starts a login flow from the given Context.
 */
package tide.juyun.com.listenjuxian;

import android.content.Context;

public interface OnGotoLoginListener {
    public void onLogin(Context context);
}
