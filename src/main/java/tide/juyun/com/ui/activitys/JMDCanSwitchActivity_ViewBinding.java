/*
 * Looks up each required view in the given root by id, casts it to the field's type and stores it
 * on the target activity. It also wires six views to the activity's onClick through debouncing
 * listeners. The binder keeps the target and the six clickable views so that unbind can clear the
 * fields, detach the listeners and drop its own references. A missing id or a wrong view type
 * makes the lookups throw while binding, so the layout and the fields must agree.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import tide.juyun.com.indicator.MagicIndicator;

import calberia.app.xmx.R;

/**
 * Binds the activity's view fields and its click handlers from the layout; unbind may run only once.
 */
public class JMDCanSwitchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private JMDCanSwitchActivity target;

  /**
   * Clickable views kept only so unbind can take their listeners off. Three of them are also
   * fields on the target; tvVideoCancel, appVideoFinish and tvChat are not.
   */
  private View tvVideoCancelView;

  private View appVideoFinishView;

  private View tvChatView;

  private View ivPlayerStartView;

  private View ivDianzanView;

  private View ivShareView;

  public JMDCanSwitchActivity_ViewBinding(JMDCanSwitchActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public JMDCanSwitchActivity_ViewBinding(final JMDCanSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator4, "field 'magicIndicator'", MagicIndicator.class);
    target.iv_indictor_bg = Utils.findRequiredViewAsType(source, R.id.iv_indictor_bg, "field 'iv_indictor_bg'", ImageView.class);
    target.video_view_ali = Utils.findRequiredViewAsType(source, R.id.video_view_ali, "field 'video_view_ali'", AliyunVodPlayerView.class);
    target.ll_edit_content = Utils.findRequiredViewAsType(source, R.id.ll_edit_content, "field 'll_edit_content'", RelativeLayout.class);
    // The description string names both the field and the method; it appears only in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_player_start, "field 'iv_player_start' and method 'onClick'");
    target.iv_player_start = Utils.castView(view, R.id.iv_player_start, "field 'iv_player_start'", ImageView.class);
    ivPlayerStartView = view;
    // ButterKnife's debouncing listener ignores a second click delivered before the main thread
    // has handled the first, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'sbVolume'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.music_duration_played, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.music_duration, "field 'tvTotalTime'", TextView.class);
    target.play_audio = Utils.findRequiredView(source, R.id.play_audio, "field 'play_audio'");
    target.myself_audio_thum = Utils.findRequiredViewAsType(source, R.id.myself_audio_thum, "field 'myself_audio_thum'", ImageView.class);
    // Unlike every other lookup here, this id is taken from cn.aldavio.R instead of the app's R
    // class.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_indicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rl_indicator'", LinearLayout.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.ll_switch_bc = Utils.findRequiredViewAsType(source, R.id.ll_switch_bc, "field 'll_switch_bc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'iv_dianzan' and method 'onClick'");
    target.iv_dianzan = Utils.castView(view, R.id.iv_dianzan, "field 'iv_dianzan'", ImageView.class);
    ivDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jmdcanswitch_zan = Utils.findRequiredViewAsType(source, R.id.tv_jmdcanswitch_zan, "field 'tv_jmdcanswitch_zan'", TextView.class);
    // From here on the views are click-only: the target gets no field, and the binder keeps the
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_video_cancel, "method 'onClick'");
    tvVideoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_video_finish, "method 'onClick'");
    appVideoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JMDCanSwitchActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.magicIndicator = null;
    target.iv_indictor_bg = null;
    target.video_view_ali = null;
    target.ll_edit_content = null;
    target.iv_player_start = null;
    target.sbVolume = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.play_audio = null;
    target.myself_audio_thum = null;
    target.tv_title = null;
    target.rl_indicator = null;
    target.view_status = null;
    target.ll_switch_bc = null;
    target.iv_dianzan = null;
    target.iv_share = null;
    target.tv_jmdcanswitch_zan = null;

    // Removing the listeners stops the views from calling onClick on an activity whose fields are
    // now null; the binder's own references are dropped afterwards.
    tvVideoCancelView.setOnClickListener(null);
    tvVideoCancelView = null;
    appVideoFinishView.setOnClickListener(null);
    appVideoFinishView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    ivPlayerStartView.setOnClickListener(null);
    ivPlayerStartView = null;
    ivDianzanView.setOnClickListener(null);
    ivDianzanView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
