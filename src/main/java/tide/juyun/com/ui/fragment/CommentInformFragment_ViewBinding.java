/*
 * Assigns the fragment's pull-to-refresh list from its layout and clears that one field on unbind;
 * nothing else is bound.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Binds CommentInformFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CommentInformFragment_ViewBinding implements Unbinder {
  private CommentInformFragment target;

  public CommentInformFragment_ViewBinding(final CommentInformFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.recyclerview is absent or is not a PullToRefreshRecyclerView, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before any field is touched, so a repeat unbind fails fast
    // rather than writing to the fragment again.
    CommentInformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
