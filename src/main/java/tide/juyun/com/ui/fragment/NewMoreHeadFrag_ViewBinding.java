/*
 * Binds six views of a NewMoreHeadFrag layout into the fragment's fields by resource id and clears
 * them in unbind; no click listeners are attached. The constructor needs a source view containing
 * every id, since each lookup is required and a missing id or wrong type throws
 * IllegalStateException. unbind nulls target before clearing, so a second call throws.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class NewMoreHeadFrag_ViewBinding implements Unbinder {
  private NewMoreHeadFrag target;

  public NewMoreHeadFrag_ViewBinding(NewMoreHeadFrag target, View source) {
    this.target = target;

    // The recyclerview id must hold a PullToRefreshRecyclerView, otherwise the type check throws.
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
    target.rl_recycler_content = Utils.findRequiredViewAsType(source, R.id.rl_recycler_content, "field 'rl_recycler_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target then nulling it at once is what makes a repeated unbind fail instead of
    // running again.
    NewMoreHeadFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshRecyclerView = null;
    target.loadingView = null;
    target.superLikeLayout = null;
    target.mWebView = null;
    target.mBottomBar = null;
    target.rl_recycler_content = null;
  }
}
