/*
 * Fills CollectionCommFragment's refresh layout, list and delete text from the root view, and
 * nulls all three on unbind. Only fields are bound here, and no listeners are set.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds CollectionCommFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CollectionCommFragment_ViewBinding implements Unbinder {
  private CollectionCommFragment target;

  public CollectionCommFragment_ViewBinding(final CollectionCommFragment target, View source) {
    this.target = target;

    View view;
    // All three lookups are required, so a missing id, or a view of another class, throws
    // IllegalStateException naming the field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tv_delete is stored as a TextView, so the view under that id must be one.
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionCommFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerview = null;
    target.tv_delete = null;
  }
}
