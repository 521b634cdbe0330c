/*
 * Binds the views of a HelpCompanyFragment layout to the fragment's fields in the constructor and
 * clears those fields again in unbind. Each lookup is required, so a missing id or a view of the
 * wrong type throws during binding instead of leaving a null field. unbind may run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class HelpCompanyFragment_ViewBinding implements Unbinder {
  private HelpCompanyFragment target;

  public HelpCompanyFragment_ViewBinding(HelpCompanyFragment target, View source) {
    this.target = target;

    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", PullToRefreshRecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.super_like_layout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'super_like_layout'", SuperLikeLayout.class);
    target.btnHelpUpload = Utils.findRequiredViewAsType(source, R.id.btn_help_upload, "field 'btnHelpUpload'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHelp = null;
    target.loadingView = null;
    target.super_like_layout = null;
    target.btnHelpUpload = null;
  }
}
