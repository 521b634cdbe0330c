/*
 * ButterKnife binder for PlayerFullScreenShareDialog: it finds tv_other, stores it on the dialog
 * and routes its clicks to setClick, and unbind undoes both.
 */
package tide.juyun.com.aliplayer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class PlayerFullScreenShareDialog_ViewBinding implements Unbinder {
	private PlayerFullScreenShareDialog target;
	private View						tvOtherView;

	@UiThread
	public PlayerFullScreenShareDialog_ViewBinding(PlayerFullScreenShareDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PlayerFullScreenShareDialog_ViewBinding(final PlayerFullScreenShareDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'setClick'");
		target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
		// Kept so unbind can detach the listener after the dialog's own field has been cleared.
		tvOtherView = view;
		// DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
		// thread, so a fast double tap calls setClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PlayerFullScreenShareDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_other = null;

		// Removing the listener drops its reference back to the dialog.
		tvOtherView.setOnClickListener(null);
		tvOtherView = null;
	}
}
