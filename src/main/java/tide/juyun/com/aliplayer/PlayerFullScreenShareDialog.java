/*
 * Full-screen dialog with a transparent background, inflated from share_fullscreen_layout, whose
 * only wired control, tv_other, closes it.
 */
package tide.juyun.com.aliplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 分享
 */

public class PlayerFullScreenShareDialog extends Dialog {
	@BindView(R.id.tv_other)
	TextView	tv_other;

	public PlayerFullScreenShareDialog(final Context context) {
		super(context, R.style.ActionSheetDialogStyle3);
		View view = View.inflate(context, R.layout.share_fullscreen_layout, null);
		getWindow().setContentView(view);
		Utils.setContentPageGray(getWindow().getDecorView());
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Both dimensions match the parent, so the transparent window covers the whole screen.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Binding follows setContentView so tv_other exists when its click handler is attached.
		ButterKnife.bind(this, view);
		init();
		initData();
	}

	private void init() {
	}

	private void initData() {
	}

	/**
	 * Only tv_other is routed here, so the switch has one case, and tapping it dismisses the
	 * dialog.
	 */
	@OnClick({ R.id.tv_other })
	public void setClick(View view) {
		switch (view.getId()) {
		case R.id.tv_other:
			dismiss();
			break;
		}
	}
}
