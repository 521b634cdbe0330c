/*
 * Connects ButtonListActivity's fields and click handler to views in its layout in the ButterKnife
 * binding style. The constructor looks up the title, RecyclerView and MyGridView as required views
 * and wires the back row to setClick through a debouncing listener. unbind() reverses this by
 * nulling the fields and removing the listener.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.MyGridView;

import calberia.app.xmx.R;

public class ButtonListActivity_ViewBinding implements Unbinder {
  private ButtonListActivity target;

  private View rlBackView;

  public ButtonListActivity_ViewBinding(ButtonListActivity target) {
    // Binds against the activity window's decor view, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ButtonListActivity_ViewBinding(final ButtonListActivity target, View source) {
    this.target = target;

    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.rv_buttonlist = Utils.findRequiredViewAsType(source, R.id.rv_buttonlist, "field 'rv_buttonlist'", RecyclerView.class);
    target.rv_buttonlist_grid = Utils.findRequiredViewAsType(source, R.id.rv_buttonlist_grid, "field 'rv_buttonlist_grid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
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
    ButtonListActivity target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.rv_buttonlist = null;
    target.rv_buttonlist_grid = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
