/*
 * Binds the vertical video fragment's three views from the inflated layout by id, checking each
 * view's type, and unbind clears them again. A second unbind throws because the target is nulled
 * first. The field customRecyclerView is bound to the id rv_topic_channel.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.CustomRecyclerView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class VerticalVideoFragment_ViewBinding implements Unbinder {
  private VerticalVideoFragment target;

  public VerticalVideoFragment_ViewBinding(VerticalVideoFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", PullToRefreshRecyclerView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_topic_channel, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.rl_jump = Utils.findRequiredViewAsType(source, R.id.rl_jump, "field 'rl_jump'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerticalVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.customRecyclerView = null;
    target.rl_jump = null;
  }
}
