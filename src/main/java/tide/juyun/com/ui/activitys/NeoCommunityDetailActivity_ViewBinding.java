/*
 * Finds the required views of the community detail screen in the source root and stores twelve of
 * them on the activity. It routes clicks on five views to the activity's setClick through
 * debouncing listeners. Those five views are kept so unbind can detach them. There is only a
 * constructor that takes an explicit root, so the caller chooses which view is searched.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds NeoCommunityDetailActivity's views and click handlers, as ButterKnife's processor would.
 */
public class NeoCommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private NeoCommunityDetailActivity target;

  /**
   * The views that hold a click listener. et_comment and iv_collect are also fields on the target;
   * the other three are click-only.
   */
  private View view_iv_share;

  private View view_rl_back;

  private View view_iv_collect;

  private View view_iv_commnet;

  private View view_et_comment;

  public NeoCommunityDetailActivity_ViewBinding(final NeoCommunityDetailActivity target, View source) {
    this.target = target;
    View view;
    target.iv_community_location = Utils.findRequiredViewAsType(source, R.id.iv_community_location, "field 'iv_community_location'", android.widget.ImageView.class);
    target.tv_community_name = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tv_community_name'", android.widget.TextView.class);
    target.tv_community_location = Utils.findRequiredViewAsType(source, R.id.tv_community_location, "field 'tv_community_location'", android.widget.TextView.class);
    target.riv_pic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'riv_pic'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", android.widget.TextView.class);
    // et_comment and iv_collect are found here but get their listeners further down, after the
    // click-only views; the stored references make that later wiring possible.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'setClick'");
    target.et_comment = Utils.castView(view, R.id.et_comment, "field 'et_comment'", android.widget.TextView.class);
    view_et_comment = view;
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", android.widget.LinearLayout.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'setClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", android.widget.ImageView.class);
    view_iv_collect = view;
    target.tv_community_focus = Utils.findRequiredViewAsType(source, R.id.tv_community_focus, "field 'tv_community_focus'", android.widget.TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", androidx.recyclerview.widget.RecyclerView.class);
    target.rl_location = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rl_location'", android.widget.RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setClick'");
    view_iv_share = view;
    // Each listener forwards the clicked view to setClick, so one handler serves all five views;
    // the debounce drops taps that arrive before the previous one is handled.
    view_iv_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    view_rl_back = view;
    view_rl_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Reuses the view cached during field binding instead of looking it up a second time.
    view_iv_collect.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commnet, "method 'setClick'");
    view_iv_commnet = view;
    view_iv_commnet.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view_et_comment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeoCommunityDetailActivity target = this.target;
    // Throws if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_community_location = null;
    target.tv_community_name = null;
    target.tv_community_location = null;
    target.riv_pic = null;
    target.tv_zan_count = null;
    target.et_comment = null;
    target.ll_comment = null;
    target.tv_message_count = null;
    target.iv_collect = null;
    target.tv_community_focus = null;
    target.rv_content = null;
    target.rl_location = null;

    // Taking the listeners off stops the views from calling setClick on an activity whose fields
    // have just been nulled.
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_iv_collect.setOnClickListener(null);
    view_iv_collect = null;
    view_iv_commnet.setOnClickListener(null);
    view_iv_commnet = null;
    view_et_comment.setOnClickListener(null);
    view_et_comment = null;
  }
}
