/*
 * Looks up the fragment's recycler view, empty-text view and publish button in the given root
 * view, and wires the button to target.onClick. The fragment's bound fields must not be private.
 * unbind nulls those fields and removes the listener.
 */
package tide.juyun.com.headviewpager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CommunityListFragment's views and click handlers, as ButterKnife's processor would.
 */
public class CommunityListFragment_ViewBinding implements Unbinder {
  private CommunityListFragment target;

  private View view_btn_topic_publish;

  public CommunityListFragment_ViewBinding(final CommunityListFragment target, View source) {
    this.target = target;
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "method 'onClick'");
    view_btn_topic_publish = view;
    // DebouncingOnClickListener drops further clicks on bound views until the main thread has
    // handled the first one.
    view_btn_topic_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_empty = null;

    view_btn_topic_publish.setOnClickListener(null);
    view_btn_topic_publish = null;
  }
}
