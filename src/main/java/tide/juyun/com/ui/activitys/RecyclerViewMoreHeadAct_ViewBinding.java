/*
 * Looks up seven views of RecyclerViewMoreHeadAct by id and stores them in its fields, without
 * attaching any click handlers. Every lookup is required, so a layout missing any of these ids, or
 * holding one with a different view type, makes construction throw. unbind nulls all seven fields
 * and may be called only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class RecyclerViewMoreHeadAct_ViewBinding implements Unbinder {
  private RecyclerViewMoreHeadAct target;

  public RecyclerViewMoreHeadAct_ViewBinding(RecyclerViewMoreHeadAct target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecyclerViewMoreHeadAct_ViewBinding(RecyclerViewMoreHeadAct target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
    target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
  }

  @Override
  public void unbind() {
    RecyclerViewMoreHeadAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.loadingView = null;
    target.news_detail_top_title = null;
    target.rl_back = null;
    target.iv_more = null;
    target.superLikeLayout = null;
    target.view_empty = null;
  }
}
