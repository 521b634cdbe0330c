/*
 * Connects SearchActivity's layout to its fields. The constructor finds each required view, casts
 * it and stores it on the activity. The search button and the back area share one debounced click
 * path into the activity's onClick. Both clickable views are also held here so unbind can detach
 * their listeners, which capture the activity. unbind clears every field it set and may run only
 * once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.ClearEditText;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only for unbind, which removes their listeners. Both views also live in activity fields,
   * but unbind nulls those first.
   */
  private View tvSearchView;
  private View rlBackView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first id missing from source, or bound to a view of another
   * type, throws IllegalStateException naming the field through the description string.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearEditText.class);
    // Found once and then cast, so the field and the listener refer to the same view. Taps go to
    // target.onClick, which must tell tv_search from rl_back by the clicked view.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hot_recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recyclerview, "field 'hot_recyclerview'", RecyclerView.class);
    target.ll_hirtory = Utils.findRequiredViewAsType(source, R.id.ll_hirtory, "field 'll_hirtory'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    // divider is bound as a plain View, so no type check is made for it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.rl_search_content = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'rl_search_content'", RelativeLayout.class);
    target.rl_content_null = Utils.findRequiredViewAsType(source, R.id.rl_content_null, "field 'rl_content_null'", RelativeLayout.class);
    target.tv_clear_hirstory = Utils.findRequiredViewAsType(source, R.id.tv_clear_hirstory, "field 'tv_clear_hirstory'", TextView.class);
    target.tv_refresh_hot = Utils.findRequiredViewAsType(source, R.id.tv_refresh_hot, "field 'tv_refresh_hot'", TextView.class);
    target.rl_et_search = Utils.findRequiredViewAsType(source, R.id.rl_et_search, "field 'rl_et_search'", RelativeLayout.class);
    target.iv_scan_gray = Utils.findRequiredViewAsType(source, R.id.iv_scan_gray, "field 'iv_scan_gray'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared before the fields, so a second call throws here rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_search = null;
    target.hot_recyclerview = null;
    target.ll_hirtory = null;
    target.recyclerview = null;
    target.rl_back = null;
    target.flow_layout = null;
    target.divider = null;
    target.rl_search_content = null;
    target.rl_content_null = null;
    target.tv_clear_hirstory = null;
    target.tv_refresh_hot = null;
    target.rl_et_search = null;
    target.iv_scan_gray = null;

    // Listeners are detached last through the binder's own references, because the activity fields
    // were just set to null.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
