/*
 * Generated ButterKnife binder that looks up the dialog's four views by id and assigns them to
 * CastScreenDialog's annotated fields. unbind nulls the same fields and may run only once.
 */
package tide.juyun.com.miracast;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class CastScreenDialog_ViewBinding implements Unbinder {
  private CastScreenDialog target;

  /**
   * Searches the dialog window's decor view, so the content view must already be set.
   */
  public CastScreenDialog_ViewBinding(CastScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CastScreenDialog_ViewBinding(CastScreenDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type.
    target.mrv = Utils.findRequiredViewAsType(source, R.id.dialog_castscreen_rv, "field 'mrv'", RecyclerView.class);
    target.tv_castscreen_hint = Utils.findRequiredViewAsType(source, R.id.tv_castscreen_hint, "field 'tv_castscreen_hint'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cast_search, "field 'tvSearch'", TextView.class);
    target.tvThrowHelp = Utils.findRequiredViewAsType(source, R.id.tv_throw_help, "field 'tvThrowHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    CastScreenDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv = null;
    target.tv_castscreen_hint = null;
    target.tvSearch = null;
    target.tvThrowHelp = null;
  }
}
