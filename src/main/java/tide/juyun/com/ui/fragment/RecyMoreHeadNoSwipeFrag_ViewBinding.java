/*
 * Wires eleven views of a RecyMoreHeadNoSwipeFrag layout into the fragment's fields and releases
 * them on unbind. The constructor resolves every view by id with ButterKnife's Utils, which throws
 * and names the field when a view is missing or has another type. The layout must therefore
 * contain all of these ids. unbind clears its own target reference first, then sets each field to
 * null so the fragment stops holding the view tree.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.NestedScrollWebView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class RecyMoreHeadNoSwipeFrag_ViewBinding implements Unbinder {
    private RecyMoreHeadNoSwipeFrag target;

    public RecyMoreHeadNoSwipeFrag_ViewBinding(RecyMoreHeadNoSwipeFrag target, View source) {
        this.target = target;

        // The list is the project's PullToRefreshRecyclerView, so the recyclerview id must hold
        // that class or the lookup throws.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.btn_comment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btn_comment'", ImageView.class);
        target.btn_favor = Utils.findRequiredViewAsType(source, R.id.btn_favor, "field 'btn_favor'", ImageView.class);
        target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", ImageView.class);
        target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
        // The webview id must hold a NestedScrollWebView, not a plain WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", NestedScrollWebView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
        // layout_empty is fetched untyped and stored as a View.
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    }

    @Override
    public void unbind() {
        RecyMoreHeadNoSwipeFrag target = this.target;
        // Guards against unbinding twice. The target is copied into a local first so the field can
        // be nulled before the views are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.mBottomBar = null;
        target.comment = null;
        target.btn_comment = null;
        target.btn_favor = null;
        target.btn_share = null;
        target.mReportImg = null;
        target.mWebView = null;
        target.loadingView = null;
        target.superLikeLayout = null;
        target.layout_empty = null;
    }
}
