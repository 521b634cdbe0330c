/*
 * Binds the fragment's RecyclerView and empty-state text, and forwards taps on btn_topic_publish
 * to its onClick. unbind nulls both fields, detaches the listener and refuses to run twice.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CommunityListNestedFrag's views and click handlers, as ButterKnife's processor would.
 */
public class CommunityListNestedFrag_ViewBinding implements Unbinder {
  private CommunityListNestedFrag target;

  /**
   * The publish button exists only as this reference; unbind needs it to remove the click
   * listener.
   */
  private View view_btn_topic_publish;

  public CommunityListNestedFrag_ViewBinding(final CommunityListNestedFrag target, View source) {
    this.target = target;
    View view;
    // Throws if the layout has no recyclerview id or that view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", androidx.recyclerview.widget.RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "method 'onClick'");
    view_btn_topic_publish = view;
    // Every tap passes the clicked view to onClick, which receives this button as p0.
    view_btn_topic_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListNestedFrag target = this.target;
    // A null target means unbind already ran, so the call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_empty = null;

    // Listener first, reference second; nulling the reference first would leave no way to detach
    // the listener.
    view_btn_topic_publish.setOnClickListener(null);
    view_btn_topic_publish = null;
  }
}
