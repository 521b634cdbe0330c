/*
 * Binds the topic channel list and the view pager from the fragment's layout by id, failing at
 * once if either is missing or of another type. unbind clears both references.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds LevelThreeFragment's views, as ButterKnife's processor would.
 */
public class LevelThreeFragment_ViewBinding implements Unbinder {
  private LevelThreeFragment target;

  public LevelThreeFragment_ViewBinding(final LevelThreeFragment target, View source) {
    this.target = target;
    target.rv_topic_channel = Utils.findRequiredViewAsType(source, R.id.rv_topic_channel, "field 'rv_topic_channel'", tide.juyun.com.ui.view.CustomRecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
  }

  @Override
  public void unbind() {
    LevelThreeFragment target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_topic_channel = null;
    target.viewPager = null;
  }
}
