/*
 * Binds HelpMediaActivity's title, confirm text and list fields to their views. Taps on the
 * confirm text and on rl_back go to the activity's setClick, which tells them apart by view id.
 * unbind clears the fields, detaches both listeners, and throws if called a second time. rl_back
 * has no field on the activity, so viewRlBack is its only reference here.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class HelpMediaActivity_ViewBinding implements Unbinder {
  private HelpMediaActivity target;

  private View viewTvRead;
  private View viewRlBack;

  public HelpMediaActivity_ViewBinding(HelpMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpMediaActivity_ViewBinding(final HelpMediaActivity target, View source) {
    this.target = target;

    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // tv_read is both a field and a click source, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'setClick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    viewTvRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.ptr_content = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptr_content'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.tv_read = null;
    target.ptr_content = null;

    // Listeners are detached so that later taps no longer reach the released activity.
    viewTvRead.setOnClickListener(null);
    viewTvRead = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
