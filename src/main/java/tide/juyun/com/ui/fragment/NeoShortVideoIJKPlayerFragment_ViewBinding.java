/*
 * Connects views of a NeoShortVideoIJKPlayerFragment layout to that fragment's fields and routes
 * taps on eight views to its setClick method; unbind reverses all of it. Lookups run against
 * source by resource id, and clickable views are also stored locally so their listeners can be
 * detached. likeButton and superLikeLayout are bound as typed fields but receive no listener here.
 * target is the live-binding flag: unbind nulls it first, so only one unbind per binding succeeds.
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

public class NeoShortVideoIJKPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind, and unbind uses that null to refuse a repeat call.
   */
  private NeoShortVideoIJKPlayerFragment target;

  /**
   * Views stored only to remove their click listeners during unbind; rl_usericon, click_video2,
   * rl_back, iv_share and ll_share have no fragment field at all.
   */
  private View viewTvComment;

  private View viewTvClose;

  private View viewLlComment;

  private View viewRlUsericon;

  private View viewClickVideo2;

  private View viewRlBack;

  private View viewIvShare;

  private View viewLlShare;

  /**
   * Every id below must exist in source with the expected type, otherwise the constructor throws
   * IllegalStateException partway through binding.
   */
  public NeoShortVideoIJKPlayerFragment_ViewBinding(final NeoShortVideoIJKPlayerFragment target,
      View source) {
    this.target = target;

    target.headRootView = Utils.findRequiredView(source, R.id.rootview, "field 'headRootView'");
    // findRequiredViewAsType does lookup and type check in one call; the quoted text is used only
    // in the error message when either fails.
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.iv_focus_add = Utils.findRequiredViewAsType(source, R.id.iv_focus_add, "field 'iv_focus_add'", ImageView.class);
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    View view;
    // Views needing both a field and a listener are found once into the shared local, then cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'setClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    viewTvComment = view;
    // Debounced listener forwarding the tapped view; setClick receives taps from eight views and
    // must branch on the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'setClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", ExpandTextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    // likeButton and superLikeLayout are bound to custom view types; a different class at these
    // ids makes the type check throw.
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", LikeView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'setClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Method-only binding: the view is kept in viewRlUsericon for listener removal, and the
    // fragment gets no reference to it.
    view = Utils.findRequiredView(source, R.id.rl_usericon, "method 'setClick'");
    viewRlUsericon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_video2, "method 'setClick'");
    viewClickVideo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'setClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying then nulling target up front means a second call sees null and throws instead of
    // clearing twice.
    NeoShortVideoIJKPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the sixteen fragment fields set in the constructor so the fragment no longer retains
    // these views.
    target.headRootView = null;
    target.tv_zan_count = null;
    target.rl_add = null;
    target.iv_focus_add = null;
    target.riv_usericon = null;
    target.tv_comment_count = null;
    target.tv_comment = null;
    target.tv_open = null;
    target.tv_close = null;
    target.id_flowlayout = null;
    target.tv_summary = null;
    target.rl_right = null;
    target.likeButton = null;
    target.superLikeLayout = null;
    target.ll_comment = null;
    target.tv_name = null;

    // Detaching each listener removes its captured reference to target from the view before the
    // stored view reference is nulled.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewRlUsericon.setOnClickListener(null);
    viewRlUsericon = null;
    viewClickVideo2.setOnClickListener(null);
    viewClickVideo2 = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
