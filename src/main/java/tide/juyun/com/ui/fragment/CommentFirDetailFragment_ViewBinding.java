/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in its layout and assigns them to the
 * fragment's fields. unbind clears those fields again. There are no click bindings.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds CommentFirDetailFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CommentFirDetailFragment_ViewBinding implements Unbinder {
  private CommentFirDetailFragment target;

  public CommentFirDetailFragment_ViewBinding(final CommentFirDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must keep both ids with these classes.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentFirDetailFragment target = this.target;
    // unbind can run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the layout being torn down, while the fragment
    // object itself may live on.
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
