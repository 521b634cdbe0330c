/*
 * Binds the short-video screen. Seventeen views go onto activity fields, and nine views route
 * clicks to the activity's setClick, each through a debouncing listener. Five views are both a
 * field and a click source; four are click-only. The binder keeps the nine clickable views so
 * unbind can detach them before it nulls the fields. The required lookups throw at bind time if
 * the layout lacks an id or holds another view type.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;
import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;

import calberia.app.xmx.R;

/**
 * Binds the activity's view fields and its click handlers from the layout; unbind may run only once.
 */
public class NeoShortVideoIjkPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; once cleared, any later unbind throws.
   */
  private NeoShortVideoIjkPlayerActivity target;

  /**
   * The nine clickable views, kept only so unbind can remove their listeners.
   */
  private View rlAddView;

  private View rlBackView;

  private View tvCloseView;

  private View tvCommentView;

  private View tvZanCountView;

  private View ivShareView;

  private View llShareView;

  private View llCommentView;

  private View clickVideo2View;

  public NeoShortVideoIjkPlayerActivity_ViewBinding(NeoShortVideoIjkPlayerActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NeoShortVideoIjkPlayerActivity_ViewBinding(final NeoShortVideoIjkPlayerActivity target, View source) {
    this.target = target;

    View view;
    // headRootView is typed as a plain View, so no cast is made; only the presence of rootview is
    // checked.
    target.headRootView = Utils.findRequiredView(source, R.id.rootview, "field 'headRootView'");
    // For a view that is both a field and a click source, the view is found once and cast for the
    // field. That same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'setClick'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    rlAddView = view;
    // All nine listeners call the same setClick with the clicked view. The debounce ignores a tap
    // that comes before the main thread has finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", ExpandTextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'setClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_focus_add = Utils.findRequiredViewAsType(source, R.id.iv_focus_add, "field 'iv_focus_add'", ImageView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", LikeView.class);
    view = Utils.findRequiredView(source, R.id.tv_zan_count, "field 'tv_zan_count' and method 'setClick'");
    target.tv_zan_count = Utils.castView(view, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    tvZanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'setClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'setClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    // Like headRootView, view_background stays an uncast View.
    target.view_background = Utils.findRequiredView(source, R.id.view_background, "field 'view_background'");
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    // From here on the views are click-only: the target gets no field, only the view gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'setClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_video2, "method 'setClick'");
    clickVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeoShortVideoIjkPlayerActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headRootView = null;
    target.rl_add = null;
    target.id_flowlayout = null;
    target.tv_summary = null;
    target.tv_open = null;
    target.tv_close = null;
    target.riv_usericon = null;
    target.tv_name = null;
    target.iv_focus_add = null;
    target.likeButton = null;
    target.tv_zan_count = null;
    target.tv_comment = null;
    target.tv_comment_count = null;
    target.ll_comment = null;
    target.rl_right = null;
    target.view_background = null;
    target.superLikeLayout = null;

    // Listeners are removed in a different order than they were bound, but every kept view is
    // detached and nulled, so nothing calls setClick after unbind.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvZanCountView.setOnClickListener(null);
    tvZanCountView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    clickVideo2View.setOnClickListener(null);
    clickVideo2View = null;
  }
}
