/*
 * Binds HelpMessageActivity's pull-to-refresh list, loading view, empty view, back control and
 * empty-text label to views under a root view. Nothing here sets a click listener, so the back
 * control is only bound as a field. unbind nulls the five fields and may run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Binds HelpMessageActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class HelpMessageActivity_ViewBinding implements Unbinder {
  private HelpMessageActivity target;

  public HelpMessageActivity_ViewBinding(HelpMessageActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HelpMessageActivity_ViewBinding(final HelpMessageActivity target, View source) {
    this.target = target;

    View view;
    // The field name differs from the layout id, rv_help_message; each required lookup throws if
    // the id is missing or the class does not match.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_help_message, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    // Bound as a plain View, so any view class under these ids will do.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", View.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", View.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_comment_null = Utils.findRequiredViewAsType(source, R.id.tv_comment_null, "field 'tv_comment_null'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpMessageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.loadingView = null;
    target.layout_empty = null;
    target.rl_back = null;
    target.tv_comment_null = null;
  }
}
