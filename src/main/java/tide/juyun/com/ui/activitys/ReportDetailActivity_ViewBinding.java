/*
 * Binds six views of ReportDetailActivity by id into its fields and sends debounced clicks on both
 * the search row and the back row to the activity's single onClick method, which must tell them
 * apart by the view it receives. Every lookup is required, so a missing id or wrong view type
 * throws during construction. unbind nulls the fields and removes both click listeners, and may be
 * called only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  private View rlSearchView;

  private View rlBackView;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The title_name field is filled from the news_detail_top_title id, not from an id with the
    // field's own name.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'title_name'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    View view;
    // The same view local is reused for both clickable rows; each row is also stored in its own
    // field so unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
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
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // Nulling target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerview = null;
    target.title_name = null;
    target.et_comment = null;
    target.iv_collect = null;
    target.tv_message_count = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
