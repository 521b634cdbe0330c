/*
 * Connects WebAndRecyclerActivity to its layout: twelve views are looked up by id into the
 * activity's fields, and six views get click listeners that all forward to the activity's single
 * onClick, which has to tell them apart by the view passed in. The clickable views are also held
 * in this object's own fields so unbind can detach their listeners after nulling the activity's
 * fields; four of the six exist here only for the click and have no field on the activity.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.DivergeViewSecond;
import tide.juyun.com.ui.view.FlutteringLayout;

import calberia.app.xmx.R;

public class WebAndRecyclerActivity_ViewBinding implements Unbinder {
  private WebAndRecyclerActivity target;

  /**
   * Each of these six fields holds a clicked view only so unbind can remove its listener later.
   */
  private View ivCollectView;

  private View newsDetailCloseView;

  private View rlMessageCountView;

  private View ivShareView;

  private View rlBackView;

  private View btSharePopView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set.
   */
  public WebAndRecyclerActivity_ViewBinding(WebAndRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Every required lookup throws if
   * its id is missing from source, so the layout must contain all eighteen ids.
   */
  public WebAndRecyclerActivity_ViewBinding(final WebAndRecyclerActivity target, View source) {
    this.target = target;

    View view;
    target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.iv_commnet = Utils.findRequiredViewAsType(source, R.id.iv_commnet, "field 'iv_commnet'", ImageView.class);
    // findRequiredView followed by castView is used here because the same view is needed untyped
    // for the listener field and typed as an ImageView for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener ignores taps that follow an accepted one until the main thread
    // re-enables clicks, and that flag is shared by all debounced views, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeViewSecond.class);
    view = Utils.findRequiredView(source, R.id.news_detail_close, "field 'news_detail_close' and method 'onClick'");
    target.news_detail_close = Utils.castView(view, R.id.news_detail_close, "field 'news_detail_close'", ImageView.class);
    newsDetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is set for this view; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'onClick'");
    rlMessageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share_pop, "method 'onClick'");
    btSharePopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebAndRecyclerActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_detail_top_title = null;
    target.flutteringLayout = null;
    target.loadingView = null;
    target.ll_comment = null;
    target.et_comment = null;
    target.iv_commnet = null;
    target.iv_collect = null;
    target.tv_message_count = null;
    target.swipeLayout = null;
    target.recyclerview = null;
    target.divergeView = null;
    target.news_detail_close = null;

    // Each stored view is non-null here because the constructor assigns all six before returning;
    // detaching the listeners stops them from calling into the activity after unbind.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    newsDetailCloseView.setOnClickListener(null);
    newsDetailCloseView = null;
    rlMessageCountView.setOnClickListener(null);
    rlMessageCountView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btSharePopView.setOnClickListener(null);
    btSharePopView = null;
  }
}
