/*
 * Lets an object hand out a View click listener on request.
 */
package tide.juyun.com.floatutils;

import android.view.View;

public interface ListenerGetAble {
    View.OnClickListener getOnclickListener();
}
