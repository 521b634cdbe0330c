/*
 * Binds eight fragment fields: a status view, a title, two lists, a header view, two images and a
 * message count. It also sends taps on four views to the fragment's single onClick, which tells
 * them apart only by the View it is given. Every lookup is required, so a layout missing any of
 * these ids fails in the constructor. unbind nulls the fields and detaches the four listeners.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CompanyHomeFragment's views and click handlers, as ButterKnife's processor would.
 */
public class CompanyHomeFragment_ViewBinding implements Unbinder {
  private CompanyHomeFragment target;

  /**
   * None of these four tap targets is also a field on the fragment, so these references are the
   * only handles unbind has on them.
   */
  private View view_rl_search;
  private View view_btn_home_top_search;
  private View view_rl_back;
  private View view_intersting_topic_mine;

  public CompanyHomeFragment_ViewBinding(final CompanyHomeFragment target, View source) {
    this.target = target;
    View view;
    // view_status is typed as TextView, so the view with that id must be a TextView or subclass or
    // binding throws.
    target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", android.widget.TextView.class);
    // This id comes from cn.aldavio.R instead of the app's R, so the view with that id must be in
    // the layout passed in as source.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", android.widget.TextView.class);
    target.rv_province = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rv_province'", androidx.recyclerview.widget.RecyclerView.class);
    target.rv_school = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rv_school'", androidx.recyclerview.widget.RecyclerView.class);
    // Bound as a plain View, so any widget type passes the type check.
    target.new_head_other = Utils.findRequiredViewAsType(source, R.id.new_head_other, "field 'new_head_other'", android.view.View.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", android.widget.ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", android.widget.ImageView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", android.widget.TextView.class);
    // Tap-only views are looked up as plain View, with no cast, since only setOnClickListener is
    // called on them.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view_rl_search = view;
    // Each target gets its own debouncing listener, but all four call the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reuses the local view variable; the previous view is already saved in view_rl_search, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_home_top_search, "method 'onClick'");
    view_btn_home_top_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intersting_topic_mine, "method 'onClick'");
    view_intersting_topic_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHomeFragment target = this.target;
    // A null target means the bindings were already cleared, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight bound fields are cleared; tap-only views were never assigned to the fragment.
    target.view_status = null;
    target.tv_title = null;
    target.rv_province = null;
    target.rv_school = null;
    target.new_head_other = null;
    target.iv_home_bg = null;
    target.imageView3 = null;
    target.msgNumMe = null;

    // Each of the four tap targets has its listener removed and its reference dropped, in the
    // order they were bound.
    view_rl_search.setOnClickListener(null);
    view_rl_search = null;

    view_btn_home_top_search.setOnClickListener(null);
    view_btn_home_top_search = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;

    view_intersting_topic_mine.setOnClickListener(null);
    view_intersting_topic_mine = null;
  }
}
