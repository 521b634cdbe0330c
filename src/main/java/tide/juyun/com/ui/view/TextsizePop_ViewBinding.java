package tide.juyun.com.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.indicatorseekbar.IndicatorSeekBar;

import calberia.app.xmx.R;

/**
 * Binds custom_text to seekBar, and routes clicks on tv_other and tv_cancle_share to onClick.
 */
public class TextsizePop_ViewBinding implements Unbinder {
    private TextsizePop target;

    private View tvOtherView;

    private View tvCancleShareView;

    public TextsizePop_ViewBinding(final TextsizePop target, View source) {
        this.target = target;

        View view;
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.custom_text, "field 'seekBar'", IndicatorSeekBar.class);
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
        tvOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle_share, "method 'onClick'");
        tvCancleShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TextsizePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;

        tvOtherView.setOnClickListener(null);
        tvOtherView = null;
        tvCancleShareView.setOnClickListener(null);
        tvCancleShareView = null;
    }
}
