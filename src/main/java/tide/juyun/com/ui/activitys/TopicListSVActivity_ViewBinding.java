/*
 * Binds TopicListSVActivity's annotated fields and click handler. The constructor finds each
 * required view by id under a root view, casts it to its field type and stores it on the target.
 * It also gives the four clickable views a debouncing listener that forwards to setClick. Those
 * views are kept in fields so unbind can detach their listeners before it nulls every bound field.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class TopicListSVActivity_ViewBinding implements Unbinder {
  private TopicListSVActivity target;

  /**
   * Held only so unbind can remove the click listener; tv_more and rl_back have no matching
   * activity field.
   */
  private View rlJumpView;

  private View llMediaFocusView;

  private View tvMoreView;

  private View rlBackView;

  /**
   * Uses the activity window's decor view as the root, so any id in the whole content tree can be
   * found.
   */
  public TopicListSVActivity_ViewBinding(TopicListSVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListSVActivity_ViewBinding(final TopicListSVActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has a different type, so a layout
    // missing any of these ids fails during binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", PullToRefreshRecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    // rl_jump is looked up once, then both cast into its field and given a listener, because it
    // serves as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.rl_jump, "field 'rl_jump' and method 'setClick'");
    target.rl_jump = Utils.castView(view, R.id.rl_jump, "field 'rl_jump'", RelativeLayout.class);
    rlJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_partnum = Utils.findRequiredViewAsType(source, R.id.tv_partnum, "field 'tv_partnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_media_focus, "field 'll_media_focus' and method 'setClick'");
    target.ll_media_focus = Utils.castView(view, R.id.ll_media_focus, "field 'll_media_focus'", LinearLayout.class);
    llMediaFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.iv_media_focus = Utils.findRequiredViewAsType(source, R.id.iv_media_focus, "field 'iv_media_focus'", ImageView.class);
    target.tv_media_focus = Utils.findRequiredViewAsType(source, R.id.tv_media_focus, "field 'tv_media_focus'", TextView.class);
    // tv_more and rl_back only need a click listener, so no cast or field assignment is made for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'setClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicListSVActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.btnRight = null;
    target.rl_top = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.rv_content = null;
    target.tv_title = null;
    target.toolbar = null;
    target.iv_top = null;
    target.rl_jump = null;
    target.rl_empty = null;
    target.tv_partnum = null;
    target.ll_media_focus = null;
    target.iv_media_focus = null;
    target.tv_media_focus = null;

    // Detaching the listeners drops their references to the activity, so the views no longer call
    // setClick on it.
    rlJumpView.setOnClickListener(null);
    rlJumpView = null;
    llMediaFocusView.setOnClickListener(null);
    llMediaFocusView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
