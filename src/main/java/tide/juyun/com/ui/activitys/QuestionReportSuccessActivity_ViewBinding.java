/*
 * Binds four views of QuestionReportSuccessActivity by id into its fields and sends debounced
 * clicks on the back row to the activity's setClick method. The activity's content view must
 * already hold every id, because each required lookup throws if its view is missing or of the
 * wrong type. The activity keeps this binder and calls unbind once, which clears the fields and
 * detaches the back-row listener.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class QuestionReportSuccessActivity_ViewBinding implements Unbinder {
  private QuestionReportSuccessActivity target;

  private View rlBackView;

  public QuestionReportSuccessActivity_ViewBinding(QuestionReportSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only works after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionReportSuccessActivity_ViewBinding(final QuestionReportSuccessActivity target,
      View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.iv_report_state = Utils.findRequiredViewAsType(source, R.id.iv_report_state, "field 'iv_report_state'", ImageView.class);
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    // The back view is kept only so unbind can remove its listener.
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionReportSuccessActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.rl_share = null;
    target.iv_report_state = null;
    target.tv_report_content = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
