/*
 * Replacement for PtrDefaultHandler2 of the load-more variant of ultra-ptr, which no registry serves.
 * Written from the app's calls, on top of the served PtrDefaultHandler: pull-down is decided by the
 * served class; loading more may begin when the content cannot scroll any further down.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }
}
