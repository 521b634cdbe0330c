/*
 * Connects WholeShowActivity to its layout: ten views are stored into the activity's fields and
 * five clickable views get listeners that all forward to the activity's OnClick method, which
 * tells them apart by the view passed in. The clickable views are kept in this object's own fields
 * so unbind can detach their listeners; of those five, only the back button also has a field on
 * the activity.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import calberia.app.xmx.R;

public class WholeShowActivity_ViewBinding implements Unbinder {
  private WholeShowActivity target;

  /**
   * These five fields exist only so unbind can reach each clicked view and remove its listener.
   */
  private View ivVideoplayerBackView;

  private View ivShareView;

  private View rlSearchView;

  private View rlMessageCountView;

  private View tvVideoCancelView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set.
   */
  public WholeShowActivity_ViewBinding(WholeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; each required lookup throws if its
   * id is absent from source.
   */
  public WholeShowActivity_ViewBinding(final WholeShowActivity target, View source) {
    this.target = target;

    View view;
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    // view_status and bottom_comment are bound with findRequiredView as plain View, so any widget
    // type with these ids is accepted.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    // iv_collect is bound for display only; no listener is attached to it in this binding.
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.rl_video_player = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'rl_video_player'", RelativeLayout.class);
    target.rl_switch_bc = Utils.findRequiredViewAsType(source, R.id.rl_switch_bc, "field 'rl_switch_bc'", RelativeLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view_ali, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.bottom_comment = Utils.findRequiredView(source, R.id.bottom_comment, "field 'bottom_comment'");
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The description names both the field and OnClick, so a missing id reports both uses in the
    // exception message.
    view = Utils.findRequiredView(source, R.id.iv_videoplayer_back, "field 'iv_videoplayer_back' and method 'OnClick'");
    target.iv_videoplayer_back = Utils.castView(view, R.id.iv_videoplayer_back, "field 'iv_videoplayer_back'", ImageView.class);
    ivVideoplayerBackView = view;
    // The debounced listener drops taps that follow an accepted one until clicks are re-enabled on
    // the main thread, so a fast double tap on back or share calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'OnClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'OnClick'");
    rlMessageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_cancel, "method 'OnClick'");
    tvVideoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WholeShowActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_comment = null;
    target.view_status = null;
    target.iv_collect = null;
    target.rl_video_player = null;
    target.rl_switch_bc = null;
    target.mAliyunVodPlayerView = null;
    target.bottom_comment = null;
    target.tv_message_count = null;
    target.rv_content = null;
    target.iv_videoplayer_back = null;

    // The activity's fields are nulled first, then each of the five stored views has its listener
    // removed so no tap can reach the unbound activity.
    ivVideoplayerBackView.setOnClickListener(null);
    ivVideoplayerBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlMessageCountView.setOnClickListener(null);
    rlMessageCountView = null;
    tvVideoCancelView.setOnClickListener(null);
    tvVideoCancelView = null;
  }
}
