/*
 * Wires NewsIndicatorActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the activity's field, and gives six views a click listener that forwards to
 * the activity's single onClick(View). Those six clickable views are also kept in this object's
 * own fields so unbind() can detach their listeners later. unbind() may run only once after
 * construction: it clears the activity's view fields and the listeners, and a second call throws.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.indicator.MagicIndicator;

/**
 * Binds NewsIndicatorActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class NewsIndicatorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private NewsIndicatorActivity target;

  /**
   * Kept only so unbind() can remove the listeners. btnHomeTopSearchView and rlSearchView have no
   * matching field on the activity, so the fields here are the only references this object holds
   * to them.
   */
  private View llChannelView;
  private View ivUserinfoView;
  private View btnHomeTopSearchView;
  private View rlSearchView;
  private View rlBackView;
  private View rlBack2View;

  public NewsIndicatorActivity_ViewBinding(NewsIndicatorActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsIndicatorActivity_ViewBinding(final NewsIndicatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the member in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.channel_add_im = Utils.findRequiredViewAsType(source, R.id.channel_add_im, "field 'channel_add_im'", ImageView.class);
    target.rl_home_top = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rl_home_top'", RelativeLayout.class);
    target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", TextView.class);
    target.tv_title_tab = Utils.findRequiredViewAsType(source, R.id.tv_title_tab, "field 'tv_title_tab'", TextView.class);
    target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.tv_home_top_title = Utils.findRequiredViewAsType(source, R.id.tv_home_top_title, "field 'tv_home_top_title'", TextView.class);
    target.ll_ml = Utils.findRequiredViewAsType(source, R.id.ll_ml, "field 'll_ml'", LinearLayout.class);
    // The view is found once, cast for the activity's field, and then given the listener, so the
    // field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.ll_channel, "field 'll_channel' and method 'onClick'");
    target.ll_channel = Utils.castView(view, R.id.ll_channel, "field 'll_channel'", LinearLayout.class);
    llChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same target.onClick, which has to tell them apart by the view
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userinfo, "field 'iv_userinfo' and method 'onClick'");
    target.iv_userinfo = Utils.castView(view, R.id.iv_userinfo, "field 'iv_userinfo'", ImageView.class);
    ivUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click target: no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.btn_home_top_search, "method 'onClick'");
    btnHomeTopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back2, "field 'rl_back2' and method 'onClick'");
    target.rl_back2 = Utils.castView(view, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    rlBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsIndicatorActivity target = this.target;
    // Stops a second unbind, which would otherwise fail on the listener views below because the
    // first call already set them to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.ll_channel = null;
    target.channel_add_im = null;
    target.rl_home_top = null;
    target.view_status = null;
    target.iv_userinfo = null;
    target.rl_back = null;
    target.rl_back2 = null;
    target.tv_title_tab = null;
    target.ll_top_new = null;
    target.iv_home_top = null;
    target.tv_home_top_title = null;
    target.ll_ml = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target parameter.
    llChannelView.setOnClickListener(null);
    llChannelView = null;
    ivUserinfoView.setOnClickListener(null);
    ivUserinfoView = null;
    btnHomeTopSearchView.setOnClickListener(null);
    btnHomeTopSearchView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlBack2View.setOnClickListener(null);
    rlBack2View = null;
  }
}
