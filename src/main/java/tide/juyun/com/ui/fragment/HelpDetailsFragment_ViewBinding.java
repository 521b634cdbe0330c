/*
 * Connects a HelpDetailsFragment to its layout. The constructor looks up each required view,
 * stores most of them in the fragment's fields, and routes clicks on six views to the fragment's
 * single onClick method through debouncing listeners. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners, since three of them (the message
 * count row, back and share) have no fragment field. unbind nulls the fragment fields, removes the
 * listeners and may run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.LikeView;

import calberia.app.xmx.R;

public class HelpDetailsFragment_ViewBinding implements Unbinder {
  private HelpDetailsFragment target;

  /**
   * Views whose click listeners are set here, kept only so unbind can clear them; each is non-null
   * from construction until unbind.
   */
  private View etCommentView;

  private View ivCollectView;

  private View btSharePopView;

  private View rLMessageCounntView;

  private View rlBackView;

  private View ivShareView;

  public HelpDetailsFragment_ViewBinding(final HelpDetailsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Reused for each clickable view: the view is found once, cast into the fragment field where
    // one exists, saved in this object, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'onClick'");
    target.et_comment = Utils.castView(view, R.id.et_comment, "field 'et_comment'", TextView.class);
    etCommentView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // re-enabled clicks, so a rapid double tap reaches onClick once; each listener passes the
    // tapped view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.ivLikeView = Utils.findRequiredViewAsType(source, R.id.iv_like_view, "field 'ivLikeView'", LikeView.class);
    target.bottom_comment_gray = Utils.findRequiredView(source, R.id.bottom_comment_gray, "field 'bottom_comment_gray'");
    view = Utils.findRequiredView(source, R.id.bt_share_pop, "field 'bt_share_pop' and method 'onClick'");
    target.bt_share_pop = Utils.castView(view, R.id.bt_share_pop, "field 'bt_share_pop'", Button.class);
    btSharePopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.super_like_layout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'super_like_layout'", SuperLikeLayout.class);
    // This row and the two views after it are bound only for clicks, so the description string
    // names just the method, and a missing id produces an error that mentions onClick rather than
    // a field.
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'onClick'");
    rLMessageCounntView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // fragment again.
    this.target = null;

    target.recyclerview = null;
    target.et_comment = null;
    target.iv_collect = null;
    target.tv_zan_count = null;
    target.tv_message_count = null;
    target.ivLikeView = null;
    target.bottom_comment_gray = null;
    target.bt_share_pop = null;
    target.super_like_layout = null;

    // The anonymous listeners capture the fragment, so removing them stops views that outlive the
    // binding from keeping the fragment reachable.
    etCommentView.setOnClickListener(null);
    etCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btSharePopView.setOnClickListener(null);
    btSharePopView = null;
    rLMessageCounntView.setOnClickListener(null);
    rLMessageCounntView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
