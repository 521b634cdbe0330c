/*
 * Binds CommentFirDetailActivity's recycler view, swipe layout and title text to views under a
 * root view, and sends back taps to its onClick. The one-argument constructor searches the
 * window's decor view. unbind nulls the three fields and removes the back listener, and a second
 * unbind throws.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds CommentFirDetailActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CommentFirDetailActivity_ViewBinding implements Unbinder {
  private CommentFirDetailActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View rlBackView;

  public CommentFirDetailActivity_ViewBinding(CommentFirDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentFirDetailActivity_ViewBinding(final CommentFirDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the class does not match, so a layout
    // without these views fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // Rapid repeat taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentFirDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail the check above.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.title_name = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
