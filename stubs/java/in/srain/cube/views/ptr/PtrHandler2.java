/*
 * Replacement for PtrHandler2 of the load-more variant of ultra-ptr, which no registry serves (the served
 * ultra-ptr 1.0.11 has only the pull-down PtrHandler). Written from the app's calls: a PtrHandler that
 * is also asked whether the content may be pulled up at its end and told when loading more begins.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
