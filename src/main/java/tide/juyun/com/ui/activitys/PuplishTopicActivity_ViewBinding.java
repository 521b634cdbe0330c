/*
 * Binds the publish-topic screen's views to fields on a PuplishTopicActivity and sends clicks on
 * five views to its onClick method. The one-argument constructor searches the activity's window
 * decor view, and the two-argument constructor searches any given root. Each id is looked up, cast
 * to the field's type and stored on the target. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind may run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;

import calberia.app.xmx.R;

public class PuplishTopicActivity_ViewBinding implements Unbinder {
  private PuplishTopicActivity target;

  /**
   * These five handles exist only so unbind can remove the click listeners. For rl_back and
   * iv_question they are the only references to the views, because the activity has no fields for
   * them.
   */
  private View rlPlateView;

  private View newsDetailPuplishView;

  private View rlLocationView;

  private View rlBackView;

  private View ivQuestionView;

  public PuplishTopicActivity_ViewBinding(PuplishTopicActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PuplishTopicActivity_ViewBinding(final PuplishTopicActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.id_flowlayout_select = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_select, "field 'id_flowlayout_select'", TagFlowLayout.class);
    // The field name and the id differ here: fl_topic_note is filled from R.id.id_flowlayout, so
    // renaming that id in the layout means changing this line.
    target.fl_topic_note = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'fl_topic_note'", TagFlowLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout; the view itself both fills a field and receives the click handler.
    view = Utils.findRequiredView(source, R.id.rl_plate, "field 'rl_plate' and method 'onClick'");
    target.rl_plate = Utils.castView(view, R.id.rl_plate, "field 'rl_plate'", RelativeLayout.class);
    rlPlateView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_common = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'll_common'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.news_detail_puplish, "field 'news_detail_puplish' and method 'onClick'");
    target.news_detail_puplish = Utils.castView(view, R.id.news_detail_puplish, "field 'news_detail_puplish'", TextView.class);
    newsDetailPuplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.rl_help = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rl_location' and method 'onClick'");
    target.rl_location = Utils.castView(view, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    // rl_back and iv_question are bound only for their clicks; nothing is stored on the activity
    // for them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onClick'");
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PuplishTopicActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the layout be collected after unbinding, and any later use
    // of these fields fails fast with a null reference.
    target.et_content = null;
    target.gridview = null;
    target.tv_plate = null;
    target.id_flowlayout_select = null;
    target.fl_topic_note = null;
    target.tv_location = null;
    target.rl_plate = null;
    target.ll_common = null;
    target.news_detail_puplish = null;
    target.tv_hint = null;
    target.news_detail_top_title = null;
    target.tv_topic = null;
    target.tv_help = null;
    target.rl_help = null;
    target.view_line = null;
    target.rl_location = null;
    target.view_line1 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    rlPlateView.setOnClickListener(null);
    rlPlateView = null;
    newsDetailPuplishView.setOnClickListener(null);
    newsDetailPuplishView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
  }
}
