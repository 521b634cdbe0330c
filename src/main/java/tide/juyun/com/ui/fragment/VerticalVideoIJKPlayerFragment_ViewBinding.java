/*
 * Binds the vertical video player fragment's views to its fields with ButterKnife, and sends nine
 * clickable views to its single setClick handler. The constructor looks up each view in the given
 * source hierarchy by id and assigns the target's fields. It also keeps a private reference to
 * every view it gave a listener. unbind may run once after construction: it clears the target's
 * fields and detaches the stored listeners, so the fragment holds no views and the views hold no
 * fragment.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;

import calberia.app.xmx.R;

public class VerticalVideoIJKPlayerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private VerticalVideoIJKPlayerFragment target;

  /**
   * These views are kept only so unbind can remove the click listeners set in the constructor;
   * each one pairs with one setOnClickListener call below.
   */
  private View rlAddClickView;

  private View tvCommentClickView;

  private View tvCloseClickView;

  private View rlUsericonClickView;

  private View llCommentClickView;

  private View clickVideo2ClickView;

  private View rlBackClickView;

  private View ivShareClickView;

  private View llShareClickView;

  /**
   * source is the view hierarchy searched by id. Every lookup is required, so a layout that lacks
   * any of these ids, or holds one as another class, makes construction throw instead of leaving a
   * null field.
   */
  public VerticalVideoIJKPlayerFragment_ViewBinding(final VerticalVideoIJKPlayerFragment target,
      View source) {
    this.target = target;

    // headRootView and click_video keep the plain View type, so no cast is done for them.
    target.headRootView = Utils.findRequiredView(source, R.id.rootview, "field 'headRootView'");
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    View view;
    // When a view is both a field and a click target, it is looked up once and cast for the field,
    // and that same instance gets the listener. The description names both uses, so a failure
    // message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'setClick'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    rlAddClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts, so a double tap reaches setClick once. setClick receives the clicked view and
    // can tell the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.iv_focus_add = Utils.findRequiredViewAsType(source, R.id.iv_focus_add, "field 'iv_focus_add'", ImageView.class);
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.click_video = Utils.findRequiredView(source, R.id.click_video, "field 'click_video'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'setClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'setClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", ExpandTextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", LikeView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_usericon, "field 'rl_usericon' and method 'setClick'");
    target.rl_usericon = Utils.castView(view, R.id.rl_usericon, "field 'rl_usericon'", RelativeLayout.class);
    rlUsericonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'setClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    llCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    // click_video2, rl_back, iv_share and ll_share have no field on the fragment. They are only
    // wired to setClick, so this class alone stores them, for unbind.
    view = Utils.findRequiredView(source, R.id.click_video2, "method 'setClick'");
    clickVideo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setClick'");
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'setClick'");
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes a repeat call fail fast with
    // IllegalStateException rather than clear the fields twice.
    VerticalVideoIJKPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headRootView = null;
    target.tv_zan_count = null;
    target.rl_add = null;
    target.iv_focus_add = null;
    target.riv_usericon = null;
    target.tv_comment_count = null;
    target.click_video = null;
    target.tv_comment = null;
    target.tv_open = null;
    target.tv_close = null;
    target.id_flowlayout = null;
    target.tv_summary = null;
    target.likeButton = null;
    target.superLikeLayout = null;
    target.rl_usericon = null;
    target.tv_name = null;
    target.ll_comment = null;
    target.rl_right = null;

    // Each anonymous listener holds the fragment, so the listeners are removed as well as the
    // references dropped. Without this, a view that outlives the fragment would keep it reachable.
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
    rlUsericonClickView.setOnClickListener(null);
    rlUsericonClickView = null;
    llCommentClickView.setOnClickListener(null);
    llCommentClickView = null;
    clickVideo2ClickView.setOnClickListener(null);
    clickVideo2ClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
  }
}
