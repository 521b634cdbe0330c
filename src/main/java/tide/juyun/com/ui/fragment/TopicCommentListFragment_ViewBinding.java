/*
 * Looks up the comment list, its swipe-to-refresh container and the title text by id in the
 * fragment's layout and stores them in the fragment's fields; unbind nulls all three.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds TopicCommentListFragment's views, as ButterKnife's processor would.
 */
public class TopicCommentListFragment_ViewBinding implements Unbinder {
  private TopicCommentListFragment target;

  public TopicCommentListFragment_ViewBinding(final TopicCommentListFragment target, View source) {
    this.target = target;
    // Each lookup is required, and the quoted text names the field in the error raised when the id
    // is missing or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", androidx.recyclerview.widget.RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    TopicCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing the fields a second
    // time.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
    target.title_name = null;
  }
}
