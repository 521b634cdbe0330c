/*
 * Fills thirteen view fields of PublicUseFirstActivity and routes clicks on rl_back, rl_delete and
 * tv_read to its single onClick, which has to tell them apart by view id. Those three views are
 * kept here so unbind can remove their listeners after nulling every field.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.theme.ColorRelativeLayout;

/**
 * Binds PublicUseFirstActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class PublicUseFirstActivity_ViewBinding implements Unbinder {
  private PublicUseFirstActivity target;

  private View rlBackView;
  private View rlDeleteView;
  private View tvReadView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public PublicUseFirstActivity_ViewBinding(PublicUseFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicUseFirstActivity_ViewBinding(final PublicUseFirstActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if its id is missing from the layout or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ColorRelativeLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.iv_share_top = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.view_divider = Utils.findRequiredViewAsType(source, R.id.view_divider, "field 'view_divider'", View.class);
    // rl_back is both a field and a click target, so it is looked up once, then cast, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeat taps in quick succession, so onClick does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as rl_back; the local view variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onClick'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicUseFirstActivity target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fl_content = null;
    target.title_name = null;
    target.iv_back = null;
    target.rl_back = null;
    target.rl_search = null;
    target.rl_share = null;
    target.iv_share_top = null;
    target.rl_delete = null;
    target.tv_delete = null;
    target.iv_delete = null;
    target.tv_read = null;
    target.view_divider = null;

    // Listeners are detached before the saved views are dropped, so the views no longer reach the
    // activity through their click handlers.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
  }
}
