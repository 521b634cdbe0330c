/*
 * Fills nine fields of a NewRecyclerViewMoreHeadFrag with views found by id inside source, and
 * clears them again in unbind. No listeners are set, so the binding holds only the fragment
 * reference. Every lookup is required: an absent id, or a view of another type than the field
 * expects, throws IllegalStateException and stops binding at that point. target doubles as the
 * live flag, so unbind can run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class NewRecyclerViewMoreHeadFrag_ViewBinding implements Unbinder {
  private NewRecyclerViewMoreHeadFrag target;

  public NewRecyclerViewMoreHeadFrag_ViewBinding(NewRecyclerViewMoreHeadFrag target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the recyclerview id is missing or
    // is not a PullToRefreshRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    // layout_empty uses the untyped lookup, so any view class at that id is accepted.
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.rl_recycler_content = Utils.findRequiredViewAsType(source, R.id.rl_recycler_content, "field 'rl_recycler_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; nulling it before clearing fields makes any repeat
    // call throw.
    NewRecyclerViewMoreHeadFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loadingView = null;
    target.comment = null;
    target.mReportImg = null;
    target.mWebView = null;
    target.mBottomBar = null;
    target.superLikeLayout = null;
    target.layout_empty = null;
    target.rl_recycler_content = null;
  }
}
