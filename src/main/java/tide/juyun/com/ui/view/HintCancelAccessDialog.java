/*
 * Shows a full-screen dialog with a transparent window background and a single button tinted with
 * the app theme color. Tapping the button opens PublicUseFirstActivity with "hasbindphone" set to
 * false and the R.id.rl_phone resource id as "page_login", then dismisses the dialog.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;

import calberia.app.xmx.R;

public class HintCancelAccessDialog extends Dialog {


    @BindView(R.id.btn_enter)
    TextView btn_enter;

    public HintCancelAccessDialog(Context context) {
        super(context, R.style.MyDilogTheme_vertical);

        // The content view is set on the window before binding, because the binding searches this
        // inflated view.
        View view = View.inflate(context, R.layout.dialog_hint_cancel_access, null);
        getWindow().setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT in both directions makes the window cover the screen, leaving the layout to
        // position its content.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        btn_enter.setTextColor(AppStyleMananger.getInstance().getThemeColor());
    }

    @OnClick({R.id.btn_enter})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                Intent intent = new Intent(getContext(), PublicUseFirstActivity.class);
                intent.putExtra("hasbindphone", false);
                // The extra carries the integer resource id itself, not a string.
                intent.putExtra("page_login", R.id.rl_phone);
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }


}
