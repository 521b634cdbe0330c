/*
 * Wires TopicListCMActivity to its layout. The constructor finds each required view in source and
 * stores it in the activity's fields, then attaches debounced listeners that send taps on the
 * upload button, media-follow row, back bar and more link to setClick. The four tapped views are
 * also held here so unbind can detach their listeners after nulling the fields. A second unbind
 * throws.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds TopicListCMActivity's views and click handlers, as ButterKnife's processor would.
 */
public class TopicListCMActivity_ViewBinding implements Unbinder {
  private TopicListCMActivity target;

  /**
   * Also held by the activity as btn_upload; kept here so unbind can still remove its listener
   * after that field is cleared.
   */
  private View view_btn_upload;

  private View view_ll_media_focus;

  private View view_rl_back;

  /**
   * Like the back bar, the more link is held only here and never stored in the activity.
   */
  private View view_tv_more;

  /**
   * There is no one-argument constructor, so the caller must pass a root that contains every bound
   * id.
   */
  public TopicListCMActivity_ViewBinding(final TopicListCMActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", android.widget.ImageView.class);
    // The title's id is resolved from cn.aldavio.R, unlike every other id here.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", android.widget.TextView.class);
    target.tv_partnum = Utils.findRequiredViewAsType(source, R.id.tv_partnum, "field 'tv_partnum'", android.widget.TextView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", android.widget.TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", android.widget.ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", android.widget.RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", com.google.android.material.appbar.AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", com.google.android.material.appbar.CollapsingToolbarLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    // Each required lookup throws when the id is absent and names the field and method in its
    // message, so a layout without the view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'setClick'");
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", android.widget.ImageView.class);
    view_btn_upload = view;
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", android.widget.ImageView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", android.widget.RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_media_focus, "field 'll_media_focus' and method 'setClick'");
    target.ll_media_focus = Utils.castView(view, R.id.ll_media_focus, "field 'll_media_focus'", android.widget.LinearLayout.class);
    view_ll_media_focus = view;
    target.tv_media_focus = Utils.findRequiredViewAsType(source, R.id.tv_media_focus, "field 'tv_media_focus'", android.widget.TextView.class);
    target.iv_media_focus = Utils.findRequiredViewAsType(source, R.id.iv_media_focus, "field 'iv_media_focus'", android.widget.ImageView.class);
    // Listeners are attached only after every field lookup has succeeded, so a missing view leaves
    // no listener behind.
    view_btn_upload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view_ll_media_focus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Looked up only for its click; nothing in the activity holds the back bar.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    view_rl_back = view;
    view_rl_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // All four tappable views reach the same setClick, which must tell them apart by the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'setClick'");
    view_tv_more = view;
    view_tv_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicListCMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are detached; after this the activity's bound views
    // stay null until it binds again.
    target.toolbar = null;
    target.btnRight = null;
    target.tv_title = null;
    target.tv_partnum = null;
    target.tv_sign_tab = null;
    target.iv_back = null;
    target.rl_top = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.rv_content = null;
    target.btn_upload = null;
    target.iv_top = null;
    target.rl_empty = null;
    target.ll_media_focus = null;
    target.tv_media_focus = null;
    target.iv_media_focus = null;

    // Removing the listeners drops the references the views hold to the activity through the click
    // callbacks.
    view_btn_upload.setOnClickListener(null);
    view_btn_upload = null;
    view_ll_media_focus.setOnClickListener(null);
    view_ll_media_focus = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_tv_more.setOnClickListener(null);
    view_tv_more = null;
  }
}
