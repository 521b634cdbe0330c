/*
 * Binds a CoordCommunityActivity to its layout. The constructor resolves required views under a
 * root into the activity's fields and hooks six click targets to the activity's onClick, and
 * unbind undoes both. Three of those targets, rl_back, ll_hottopic and tv_search, have no activity
 * field and are held only in this class's private View fields. unbind may run only once per
 * instance, and only after construction completed.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.VpSwipeRefreshLayout;

import calberia.app.xmx.R;

public class CoordCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the released flag: unbind sets it to null, and any later call sees that and throws.
   */
  private CoordCommunityActivity target;

  private View ll_hotpostView;

  private View btn_topic_publishView;

  private View btn_hot_publishView;

  private View rl_backView;

  private View ll_hottopicView;

  private View tv_searchView;

  public CoordCommunityActivity_ViewBinding(CoordCommunityActivity target) {
    // Searches from the decor view, so setContentView must have run first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CoordCommunityActivity_ViewBinding(final CoordCommunityActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom. The first missing id or wrong class throws with its quoted
    // description and leaves the later fields unassigned.
    target.big_title_tv1 = Utils.findRequiredViewAsType(source, R.id.big_title_tv1, "field 'big_title_tv1'", TextView.class);
    target.big_title_tv2 = Utils.findRequiredViewAsType(source, R.id.big_title_tv2, "field 'big_title_tv2'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.rv_plate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rv_plate'", FixedRecyclerView.class);
    target.rv_anchors = Utils.findRequiredViewAsType(source, R.id.rv_anchors, "field 'rv_anchors'", FixedRecyclerView.class);
    target.rv_hotpost = Utils.findRequiredViewAsType(source, R.id.rv_hotpost, "field 'rv_hotpost'", FixedRecyclerView.class);
    target.rv_hottopic = Utils.findRequiredViewAsType(source, R.id.rv_hottopic, "field 'rv_hottopic'", FixedRecyclerView.class);
    // An untyped lookup: the divider is stored as a plain View, so no class check applies.
    target.divider_hotpost = Utils.findRequiredView(source, R.id.divider_hotpost, "field 'divider_hotpost'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_hotpost, "field 'll_hotpost' and method 'onClick'");
    target.ll_hotpost = Utils.castView(view, R.id.ll_hotpost, "field 'll_hotpost'", LinearLayout.class);
    ll_hotpostView = view;
    // The anonymous listener holds target, so the view keeps the activity reachable until unbind
    // detaches it. Debouncing also drops rapid repeat clicks across all such listeners until a
    // main-thread post re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers pass the tapped view to one onClick, so it must dispatch by view. For
        // example, a tap on btn_hot_publish arrives with that button's id.
        target.onClick(p0);
      }
    });
    target.divider_hottopic = Utils.findRequiredView(source, R.id.divider_hottopic, "field 'divider_hottopic'");
    target.ll_anchors = Utils.findRequiredViewAsType(source, R.id.ll_anchors, "field 'll_anchors'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "field 'btn_topic_publish' and method 'onClick'");
    target.btn_topic_publish = Utils.castView(view, R.id.btn_topic_publish, "field 'btn_topic_publish'", Button.class);
    btn_topic_publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_publish, "field 'btn_hot_publish' and method 'onClick'");
    target.btn_hot_publish = Utils.castView(view, R.id.btn_hot_publish, "field 'btn_hot_publish'", Button.class);
    btn_hot_publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll_swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scroll_swipeRefreshLayout, "field 'scroll_swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // The field viewpager is bound from the layout id view_pager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    // Only a listener is attached here. rl_back, ll_hottopic and tv_search get no activity field,
    // so the private references are the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rl_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hottopic, "method 'onClick'");
    ll_hottopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoordCommunityActivity target = this.target;
    // Fails loudly on a repeated unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views. Code that reads these fields, such as
    // onClick, would see null after this.
    target.big_title_tv1 = null;
    target.big_title_tv2 = null;
    target.topLayout = null;
    target.appBarLayout = null;
    target.magic_indicator = null;
    target.rv_plate = null;
    target.rv_anchors = null;
    target.rv_hotpost = null;
    target.rv_hottopic = null;
    target.divider_hotpost = null;
    target.ll_hotpost = null;
    target.divider_hottopic = null;
    target.ll_anchors = null;
    target.btn_topic_publish = null;
    target.btn_hot_publish = null;
    target.scroll_swipeRefreshLayout = null;
    target.viewpager = null;

    // Detaching goes through the private references because the activity fields were just nulled
    // and three of the targets never had one.
    ll_hotpostView.setOnClickListener(null);
    ll_hotpostView = null;
    btn_topic_publishView.setOnClickListener(null);
    btn_topic_publishView = null;
    btn_hot_publishView.setOnClickListener(null);
    btn_hot_publishView = null;
    rl_backView.setOnClickListener(null);
    rl_backView = null;
    ll_hottopicView.setOnClickListener(null);
    ll_hottopicView = null;
    tv_searchView.setOnClickListener(null);
    tv_searchView = null;
  }
}
