/*
 * Binds RelativeTopicFragment's FixedRecyclerView and empty-state layout from the source view. It
 * attaches no click handlers, and unbind nulls both fields and rejects a second call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.FixedRecyclerView;

/**
 * Binds RelativeTopicFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class RelativeTopicFragment_ViewBinding implements Unbinder {
  private RelativeTopicFragment target;

  public RelativeTopicFragment_ViewBinding(final RelativeTopicFragment target, View source) {
    this.target = target;

    View view;
    // Either required lookup fails with an exception if its id is missing or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", FixedRecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelativeTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.recyclerview = null;
    target.rl_empty = null;
  }
}
