/*
 * When constructed, binds the fragment's two RecyclerView fields by view id, failing with the
 * field's name if a view is missing; unbind sets both back to null.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class ProgramFragment_ViewBinding implements Unbinder {
  private ProgramFragment target;

  public ProgramFragment_ViewBinding(ProgramFragment target, View source) {
    this.target = target;

    target.rv_week = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rv_week'", RecyclerView.class);
    target.rv_program = Utils.findRequiredViewAsType(source, R.id.recy_program, "field 'rv_program'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgramFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_week = null;
    target.rv_program = null;
  }
}
