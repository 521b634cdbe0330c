/*
 * Binds six fields of QuestionReportActivity from its layout and attaches a click listener to
 * eleven views, all of which call setClick. The lookups, casts and private listener handles follow
 * the usual Butter Knife pattern, and unbind reverses all of it. unbind may run only once, because
 * it clears target and a repeat call throws IllegalStateException.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class QuestionReportActivity_ViewBinding implements Unbinder {
  private QuestionReportActivity target;

  /**
   * Handles kept so unbind can detach listeners. Eight of them (rb_1 to rb_6, rl_back and
   * tv_commit) have no field on the activity, so these are the only references to those views.
   */
  private View rb7View;

  private View ivUpView;

  private View etReportReasonView;

  private View rlBackView;

  private View rb1View;

  private View rb2View;

  private View rb3View;

  private View rb4View;

  private View rb5View;

  private View rb6View;

  private View tvCommitView;

  public QuestionReportActivity_ViewBinding(QuestionReportActivity target) {
    // Uses the window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionReportActivity_ViewBinding(final QuestionReportActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws and includes this description; rb_7 both fills
    // a field and forwards its clicks.
    view = Utils.findRequiredView(source, R.id.rb_7, "field 'rb_7' and method 'setClick'");
    target.rb_7 = Utils.castView(view, R.id.rb_7, "field 'rb_7'", RadioButton.class);
    rb7View = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. On tv_commit this keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'iv_up' and method 'setClick'");
    target.iv_up = Utils.castView(view, R.id.iv_up, "field 'iv_up'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // Clicks on the reason box go to setClick, which checks rb_7.
    view = Utils.findRequiredView(source, R.id.et_report_reason, "field 'et_report_reason' and method 'setClick'");
    target.et_report_reason = Utils.castView(view, R.id.et_report_reason, "field 'et_report_reason'", EditText.class);
    etReportReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // view_img_title and view_interval are plain Views, so no cast is needed.
    target.view_img_title = Utils.findRequiredView(source, R.id.view_img_title, "field 'view_img_title'");
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.view_interval = Utils.findRequiredView(source, R.id.view_interval, "field 'view_interval'");
    // The remaining eight views are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_1, "method 'setClick'");
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "method 'setClick'");
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "method 'setClick'");
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "method 'setClick'");
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "method 'setClick'");
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_6, "method 'setClick'");
    rb6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'setClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionReportActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the layout, and any later use of these fields fails fast.
    target.rb_7 = null;
    target.iv_up = null;
    target.et_report_reason = null;
    target.view_img_title = null;
    target.rl_img = null;
    target.view_interval = null;

    // Every listener captures target, so each one is removed before its handle is dropped.
    rb7View.setOnClickListener(null);
    rb7View = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    etReportReasonView.setOnClickListener(null);
    etReportReasonView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    rb6View.setOnClickListener(null);
    rb6View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
