/*
 * Looks up every view the video detail screen needs in the given root, stores each in a field of
 * the activity, and wires fourteen clickable views to the activity's single onClick. The
 * constructor runs once, after the layout is in place. unbind reverses it by nulling the
 * activity's fields and detaching the listeners it kept. Clicked views are held in this object's
 * own fields because four of them have no field on the activity, so only this object can reach
 * them to remove their listeners. A second unbind throws, since target is cleared on the first.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sum.slike.SuperLikeLayout;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.LikeView;

import calberia.app.xmx.R;

/**
 * Binds the activity's view fields and its click handlers from the layout; unbind may run only once.
 */
public class VideoInfoIJKPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here marks the binding as
   * already cleared.
   */
  private VideoInfoIJKPlayerActivity target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can set that listener
   * back to null; nothing else reads them.
   */
  private View rlBackView;

  private View rlBack2View;

  private View rlvVideoplayerBackView;

  private View ivPlayerStartView;

  private View llCommentView;

  private View llMediaFocusView;

  private View rlShareView;

  private View llCollectView;

  private View ivBlView;

  private View ivWzView;

  private View rivCompanyFocusView;

  private View llVideoShareView;

  private View tvVideoCancelView;

  private View iepLlErrorView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The activity's content must already be set, or the first required lookup throws.
   */
  public VideoInfoIJKPlayerActivity_ViewBinding(VideoInfoIJKPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException, naming the field from the quoted
   * description, when an id is missing or when the found view is not the stated class. Binding
   * stops at the first failure, so earlier fields are set and later ones stay null.
   */
  public VideoInfoIJKPlayerActivity_ViewBinding(final VideoInfoIJKPlayerActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that gets a listener, so the same view can be cast into
    // the activity's field and also kept here for unbind.
    View view;
    target.rl_company_focus = Utils.findRequiredViewAsType(source, R.id.rl_company_focus, "field 'rl_company_focus'", RelativeLayout.class);
    target.tv_company_focus_title = Utils.findRequiredViewAsType(source, R.id.tv_company_focus_title, "field 'tv_company_focus_title'", TextView.class);
    target.tv_company_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_company_focus_count, "field 'tv_company_focus_count'", TextView.class);
    // Fetched as a plain View first and then cast, because the uncast view is the one stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.riv_company_focus, "field 'riv_company_focus' and method 'onClick'");
    target.riv_company_focus = Utils.castView(view, R.id.riv_company_focus, "field 'riv_company_focus'", RoundedImageView.class);
    rivCompanyFocusView = view;
    // The debouncing listener lets a click through only after the main thread has re-enabled
    // clicks since the last one taken, so a fast double tap across any of these views reaches
    // onClick once. Every listener in this constructor calls the same target.onClick with the
    // clicked view, so that method must tell the views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view class under this id fits.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    // The field error_page and the id iep_ll_error differ in name. The view is stored uncast and
    // also gets the shared click listener.
    view = Utils.findRequiredView(source, R.id.iep_ll_error, "field 'error_page' and method 'onClick'");
    target.error_page = view;
    iepLlErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading_page = Utils.findRequiredViewAsType(source, R.id.iep_loading_page, "field 'loading_page'", CustomLoadingView.class);
    target.rl_error_head = Utils.findRequiredViewAsType(source, R.id.rl_error_head, "field 'rl_error_head'", RelativeLayout.class);
    // Field names here do not match their ids: sbVolume is the play_seek bar, tvTotalTime is
    // music_duration and tvCurrentTime is music_duration_played.
    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'sbVolume'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.music_duration, "field 'tvTotalTime'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.music_duration_played, "field 'tvCurrentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_player_start, "field 'iv_player_start' and method 'onClick'");
    target.iv_player_start = Utils.castView(view, R.id.iv_player_start, "field 'iv_player_start'", ImageView.class);
    ivPlayerStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_media_focus, "field 'll_media_focus' and method 'onClick'");
    target.ll_media_focus = Utils.castView(view, R.id.ll_media_focus, "field 'll_media_focus'", LinearLayout.class);
    llMediaFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_media_focus = Utils.findRequiredViewAsType(source, R.id.tv_media_focus, "field 'tv_media_focus'", TextView.class);
    target.iv_media_focus = Utils.findRequiredViewAsType(source, R.id.iv_media_focus, "field 'iv_media_focus'", ImageView.class);
    target.ll_audio_relative = Utils.findRequiredViewAsType(source, R.id.ll_audio_relative, "field 'll_audio_relative'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_video_share, "field 'll_video_share' and method 'onClick'");
    target.ll_video_share = Utils.castView(view, R.id.ll_video_share, "field 'll_video_share'", LinearLayout.class);
    llVideoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_video_title = Utils.findRequiredViewAsType(source, R.id.ll_video_title, "field 'll_video_title'", LinearLayout.class);
    target.tv_audio_title = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tv_audio_title'", TextView.class);
    target.tv_audio_time = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tv_audio_time'", TextView.class);
    target.title = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'");
    target.rl_video_back = Utils.findRequiredViewAsType(source, R.id.rl_video_back, "field 'rl_video_back'", RelativeLayout.class);
    target.iep_tv_reset = Utils.findRequiredViewAsType(source, R.id.iep_tv_reset, "field 'iep_tv_reset'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.video_view_ali = Utils.findRequiredViewAsType(source, R.id.video_view_ali, "field 'video_view_ali'", FrameLayout.class);
    target.rl_switch_bc = Utils.findRequiredViewAsType(source, R.id.rl_switch_bc, "field 'rl_switch_bc'", RelativeLayout.class);
    // iv_bl and iv_wz are both cast to ImageView, and both forward their clicks to the same
    // onClick as the views above.
    view = Utils.findRequiredView(source, R.id.iv_bl, "field 'iv_bl' and method 'onClick'");
    target.iv_bl = Utils.castView(view, R.id.iv_bl, "field 'iv_bl'", ImageView.class);
    ivBlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wz, "field 'iv_wz' and method 'onClick'");
    target.iv_wz = Utils.castView(view, R.id.iv_wz, "field 'iv_wz'", ImageView.class);
    ivWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_arrow = Utils.findRequiredViewAsType(source, R.id.rl_arrow, "field 'rl_arrow'", RelativeLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_video_summary = Utils.findRequiredViewAsType(source, R.id.tv_video_summary, "field 'tv_video_summary'", TextView.class);
    target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
    // view_space, view_title_space and later view_status are bound as plain Views, so the layout
    // may use any view class for them.
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.view_title_space = Utils.findRequiredView(source, R.id.view_title_space, "field 'view_title_space'");
    target.tv_video_zan = Utils.findRequiredViewAsType(source, R.id.tv_video_zan, "field 'tv_video_zan'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    // The id super_like_layout must resolve to a SuperLikeLayout and likeButton to a LikeView, or
    // the cast check throws.
    target.mSuperLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'mSuperLikeLayout'", SuperLikeLayout.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.likeButton, "field 'likeButton'", LikeView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share_top = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'iv_share_top'", ImageView.class);
    // From here on the clicked views have no field on the activity. rl_back, rl_back2,
    // rlv_videoplayer_back and tv_video_cancel are bound only for the click, which is why each
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back2, "method 'onClick'");
    rlBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_videoplayer_back, "method 'onClick'");
    rlvVideoplayerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_cancel, "method 'onClick'");
    tvVideoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a second call
    // sees null and throws IllegalStateException instead of running the clean-up again.
    VideoInfoIJKPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views go with the layout. Views bound only for
    // clicks have no activity field to null here.
    target.rl_company_focus = null;
    target.tv_company_focus_title = null;
    target.tv_company_focus_count = null;
    target.riv_company_focus = null;
    target.loadingView = null;
    target.error_page = null;
    target.loading_page = null;
    target.rl_error_head = null;
    target.sbVolume = null;
    target.tvTotalTime = null;
    target.tvCurrentTime = null;
    target.iv_player_start = null;
    target.title_name = null;
    target.ll_media_focus = null;
    target.tv_media_focus = null;
    target.iv_media_focus = null;
    target.ll_audio_relative = null;
    target.ll_video_share = null;
    target.ll_video_title = null;
    target.tv_audio_title = null;
    target.tv_audio_time = null;
    target.title = null;
    target.rl_video_back = null;
    target.iep_tv_reset = null;
    target.rv_content = null;
    target.ll_empty = null;
    target.iv_collect = null;
    target.video_view_ali = null;
    target.rl_switch_bc = null;
    target.iv_bl = null;
    target.iv_wz = null;
    target.rl_arrow = null;
    target.iv_arrow = null;
    target.tv_video_title = null;
    target.tv_video_summary = null;
    target.video_img = null;
    target.tv_publish_time = null;
    target.view_space = null;
    target.view_title_space = null;
    target.tv_video_zan = null;
    target.rl_video = null;
    target.mSuperLikeLayout = null;
    target.likeButton = null;
    target.tv_comment_count = null;
    target.ll_comment = null;
    target.ll_collect = null;
    target.rl_like = null;
    target.view_status = null;
    target.rl_share = null;
    target.iv_share_top = null;

    // Each anonymous listener reaches the activity through the captured target, so setting it to
    // null removes that link from the view. Nulling the stored view then drops this object's own
    // hold on it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlBack2View.setOnClickListener(null);
    rlBack2View = null;
    rlvVideoplayerBackView.setOnClickListener(null);
    rlvVideoplayerBackView = null;
    ivPlayerStartView.setOnClickListener(null);
    ivPlayerStartView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llMediaFocusView.setOnClickListener(null);
    llMediaFocusView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    ivBlView.setOnClickListener(null);
    ivBlView = null;
    ivWzView.setOnClickListener(null);
    ivWzView = null;
    rivCompanyFocusView.setOnClickListener(null);
    rivCompanyFocusView = null;
    llVideoShareView.setOnClickListener(null);
    llVideoShareView = null;
    tvVideoCancelView.setOnClickListener(null);
    tvVideoCancelView = null;
    iepLlErrorView.setOnClickListener(null);
    iepLlErrorView = null;
  }
}
