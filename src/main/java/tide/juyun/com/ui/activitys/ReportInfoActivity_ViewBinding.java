/*
 * Finds every view ReportInfoActivity uses inside a source view, stores it in the activity's
 * fields, and gives each tappable one a click listener that passes the tapped view to the
 * activity's setClick. All lookups happen in one pass in the constructor, and the first one that
 * fails throws. The views that got a listener are also kept in this object, because unbind nulls
 * the activity's fields first and still has to detach those listeners. unbind may run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldavio.JzvdStdYwl;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.ui.view.CirclePhoto;

import calberia.app.xmx.R;

/**
 * Binds ReportInfoActivity's views and sends the taps of the back, share, favourite, comment and
 * picture views to setClick; every view is required, so a missing id fails at bind time.
 */
public class ReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null and relies on that null to refuse a second
   * call.
   */
  private ReportInfoActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove it. Four of them (the rl_ and
   * rL_ ones) are never stored in the activity, so this is the only reference to them.
   */
  private View view_iv_share;
  private View view_iv_collect;
  private View view_rl_search;
  private View view_rL_message_counnt;
  private View view_rl_back;
  private View view_rl_back2;
  private View view_downImageView;
  private View view_downImageView1;
  private View view_downImageView2;
  private View view_downImageView3;
  private View view_downImageView4;
  private View view_downImageView5;

  /**
   * Binds against the window's decor view, so every id is searched through the whole window; the
   * activity's layout must already be set when this runs.
   */
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain views are bound first, then the click targets. The string given with each id only names
   * the field or method in the exception thrown when a lookup fails.
   */
  public ReportInfoActivity_ViewBinding(final ReportInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a view that has the id but is of another
    // class fails here just as a missing one would.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoPlayer'", JzvdStdYwl.class);
    target.video_player = Utils.findRequiredView(source, R.id.video_player, "field 'video_player'");
    // Unlike the others, this id is taken from the cn.aldavio package's resource ids, so the
    // layout must contain it under that id.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.downImageView6 = Utils.findRequiredViewAsType(source, R.id.downImageView6, "field 'downImageView6'", RoundedImageView.class);
    target.downImageView7 = Utils.findRequiredViewAsType(source, R.id.downImageView7, "field 'downImageView7'", RoundedImageView.class);
    target.downImageView8 = Utils.findRequiredViewAsType(source, R.id.downImageView8, "field 'downImageView8'", RoundedImageView.class);
    target.downImageView9 = Utils.findRequiredViewAsType(source, R.id.downImageView9, "field 'downImageView9'", RoundedImageView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CirclePhoto.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.ll_photos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'll_photos'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.bottom_comment_gray = Utils.findRequiredView(source, R.id.bottom_comment_gray, "field 'bottom_comment_gray'");
    target.rl_comment_null = Utils.findRequiredViewAsType(source, R.id.rl_comment_null, "field 'rl_comment_null'", RelativeLayout.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.not_more_comment = Utils.findRequiredViewAsType(source, R.id.not_more_comment, "field 'not_more_comment'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.xgpl = Utils.findRequiredViewAsType(source, R.id.xgpl, "field 'xgpl'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field, the stored reference and the listener all share one instance.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'setClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view_iv_share = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches setClick once. p0 is the tapped view, which setClick can tell apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'setClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    view_iv_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // rl_search, rL_message_counnt, rl_back and rl_back2 are only click targets: each is kept for
    // unbind but never written into the activity.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'setClick'");
    view_rl_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'setClick'");
    view_rL_message_counnt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back2, "method 'setClick'");
    view_rl_back2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // downImageView to downImageView5 all route to the same setClick. downImageView6 to 9 were
    // bound above without a listener, so this binding gives them no tap handling.
    view = Utils.findRequiredView(source, R.id.downImageView, "field 'downImageView' and method 'setClick'");
    target.downImageView = Utils.castView(view, R.id.downImageView, "field 'downImageView'", RoundedImageView.class);
    view_downImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImageView1, "field 'downImageView1' and method 'setClick'");
    target.downImageView1 = Utils.castView(view, R.id.downImageView1, "field 'downImageView1'", RoundedImageView.class);
    view_downImageView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImageView2, "field 'downImageView2' and method 'setClick'");
    target.downImageView2 = Utils.castView(view, R.id.downImageView2, "field 'downImageView2'", RoundedImageView.class);
    view_downImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImageView3, "field 'downImageView3' and method 'setClick'");
    target.downImageView3 = Utils.castView(view, R.id.downImageView3, "field 'downImageView3'", RoundedImageView.class);
    view_downImageView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImageView4, "field 'downImageView4' and method 'setClick'");
    target.downImageView4 = Utils.castView(view, R.id.downImageView4, "field 'downImageView4'", RoundedImageView.class);
    view_downImageView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImageView5, "field 'downImageView5' and method 'setClick'");
    target.downImageView5 = Utils.castView(view, R.id.downImageView5, "field 'downImageView5'", RoundedImageView.class);
    view_downImageView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ReportInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent; the rest of the method writes through
    // the local copy.
    this.target = null;

    // Every field the constructor set is nulled here, so the unbound activity no longer holds any
    // of its views.
    target.iv_share = null;
    target.iv_collect = null;
    target.mVideoPlayer = null;
    target.video_player = null;
    target.tv_title = null;
    target.downImageView = null;
    target.downImageView1 = null;
    target.downImageView2 = null;
    target.downImageView3 = null;
    target.downImageView4 = null;
    target.downImageView5 = null;
    target.downImageView6 = null;
    target.downImageView7 = null;
    target.downImageView8 = null;
    target.downImageView9 = null;
    target.iv_location = null;
    target.tv_time = null;
    target.tv_location = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.ll_photos = null;
    target.ll_second = null;
    target.ll_third = null;
    target.rv_comment = null;
    target.bottom_comment_gray = null;
    target.rl_comment_null = null;
    target.tv_message_count = null;
    target.et_comment = null;
    target.not_more_comment = null;
    target.ll_comment = null;
    target.xgpl = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null and four of these views never had one. Each anonymous listener captures target, so
    // leaving them attached would keep the activity reachable from its views.
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
    view_iv_collect.setOnClickListener(null);
    view_iv_collect = null;
    view_rl_search.setOnClickListener(null);
    view_rl_search = null;
    view_rL_message_counnt.setOnClickListener(null);
    view_rL_message_counnt = null;
    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
    view_rl_back2.setOnClickListener(null);
    view_rl_back2 = null;
    view_downImageView.setOnClickListener(null);
    view_downImageView = null;
    view_downImageView1.setOnClickListener(null);
    view_downImageView1 = null;
    view_downImageView2.setOnClickListener(null);
    view_downImageView2 = null;
    view_downImageView3.setOnClickListener(null);
    view_downImageView3 = null;
    view_downImageView4.setOnClickListener(null);
    view_downImageView4 = null;
    view_downImageView5.setOnClickListener(null);
    view_downImageView5 = null;
  }
}
