/*
 * Finds six views of WeexFragment's layout by id and stores them in its fields. unbind nulls the
 * same six, so the fragment keeps no view after release.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds WeexFragment's views, as ButterKnife's processor would.
 */
public class WeexFragment_ViewBinding implements Unbinder {
  private WeexFragment target;

  public WeexFragment_ViewBinding(final WeexFragment target, View source) {
    this.target = target;
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", android.widget.RelativeLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", android.widget.ImageView.class);
    target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", android.widget.LinearLayout.class);
    target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", android.widget.TextView.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", android.widget.ImageView.class);
    // view_status is bound as a plain View, so any widget with this id passes the type check.
    target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", android.view.View.class);
  }

  @Override
  public void unbind() {
    WeexFragment target = this.target;
    // The target is cleared before the fields, so once unbind has run, any second call throws at
    // the check instead of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.imageView3 = null;
    target.ll_top_new = null;
    target.tv_search_hint = null;
    target.iv_search_gray = null;
    target.view_status = null;
  }
}
