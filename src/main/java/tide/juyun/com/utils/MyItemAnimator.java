package tide.juyun.com.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default add and remove animations without the change cross-fade, so that rows refreshed in
 * place (a like count, a follow button) do not flash.
 */
public class MyItemAnimator extends DefaultItemAnimator {
    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
