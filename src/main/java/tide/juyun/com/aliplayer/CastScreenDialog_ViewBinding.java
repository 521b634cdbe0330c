/*
 * ButterKnife binder that fills CastScreenDialog's four view fields from a source view and nulls
 * them again on unbind.
 */
package tide.juyun.com.aliplayer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class CastScreenDialog_ViewBinding implements Unbinder {
	private CastScreenDialog target;

	@UiThread
	public CastScreenDialog_ViewBinding(CastScreenDialog target) {
		// With no explicit source, views are looked up under the dialog window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CastScreenDialog_ViewBinding(CastScreenDialog target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type, naming
		// the field in the message.
		target.mrv = Utils.findRequiredViewAsType(source, R.id.dialog_castscreen_rv, "field 'mrv'", RecyclerView.class);
		target.tv_castscreen_hint = Utils.findRequiredViewAsType(source, R.id.tv_castscreen_hint, "field 'tv_castscreen_hint'", TextView.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cast_search, "field 'tvSearch'", TextView.class);
		target.tvThrowHelp = Utils.findRequiredViewAsType(source, R.id.tv_throw_help, "field 'tvThrowHelp'", TextView.class);
	}

	@Override
	public void unbind() {
		CastScreenDialog target = this.target;
		// unbind works once; a second call finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mrv = null;
		target.tv_castscreen_hint = null;
		target.tvSearch = null;
		target.tvThrowHelp = null;
	}
}
