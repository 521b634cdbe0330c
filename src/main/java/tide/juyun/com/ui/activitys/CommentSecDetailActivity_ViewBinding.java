/*
 * Binds CommentSecDetailActivity's fields to views under a root view: the swipe layout, the reply
 * list, the reply input, and the avatar, name, text, time, like-count and reply-count views of the
 * comment shown on top. Three controls send taps to the same onClick, which tells them apart by
 * view id: the back control, the like icon and the reply-count row. unbind nulls every field,
 * removes the three listeners, and can run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.CirclePhoto;

/**
 * Binds CommentSecDetailActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CommentSecDetailActivity_ViewBinding implements Unbinder {
  private CommentSecDetailActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners set on them.
   */
  private View rlBackView;
  private View ivVideoZanView;
  private View rLMessageCounntView;

  public CommentSecDetailActivity_ViewBinding(CommentSecDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CommentSecDetailActivity_ViewBinding(final CommentSecDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType throws if its id is missing or the view has another class, so
    // all eleven views must exist in the layout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.lv_comment_second = Utils.findRequiredViewAsType(source, R.id.lv_comment_second, "field 'lv_comment_second'", RecyclerView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CirclePhoto.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_whole_comment = Utils.findRequiredViewAsType(source, R.id.tv_whole_comment, "field 'tv_whole_comment'", TextView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // The back control is bound for clicks only and gets no field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The like icon is both a field and a click target: one lookup, castView to check its type as
    // an ImageView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_video_zan, "field 'iv_video_zan' and method 'onClick'");
    target.iv_video_zan = Utils.castView(view, R.id.iv_video_zan, "field 'iv_video_zan'", ImageView.class);
    ivVideoZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reply-count row works the same way, checked as a RelativeLayout; the field and id keep
    // the spelling "counnt", which must match the layout id.
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "field 'rL_message_counnt' and method 'onClick'");
    target.rL_message_counnt = Utils.castView(view, R.id.rL_message_counnt, "field 'rL_message_counnt'", RelativeLayout.class);
    rLMessageCounntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentSecDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields does not detach any listener; that is done below through the kept views.
    target.swipeLayout = null;
    target.lv_comment_second = null;
    target.et_comment = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_comment = null;
    target.tv_time = null;
    target.tv_whole_comment = null;
    target.tv_zan_count = null;
    target.iv_video_zan = null;
    target.rL_message_counnt = null;
    target.tv_message_count = null;
    target.title_name = null;

    // Listeners are removed before the references are dropped, since only these fields still point
    // at the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivVideoZanView.setOnClickListener(null);
    ivVideoZanView = null;
    rLMessageCounntView.setOnClickListener(null);
    rLMessageCounntView = null;
  }
}
