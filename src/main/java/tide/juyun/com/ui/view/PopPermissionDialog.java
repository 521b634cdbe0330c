/*
 * Dialog asking the user to allow this app to draw over other apps. Both buttons take the app
 * theme colour. Cancel only closes the dialog, while confirm shows a toast, opens the system
 * overlay-permission settings page for this package and then closes.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.utils.ContextUtil;

import tide.juyun.com.manager.AppStyleMananger;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class PopPermissionDialog extends Dialog{

    public PopPermissionDialog(Context context) {
        super(context, R.style.MyDilogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside does not close it, so one of the two buttons (or back) must be used.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pop_permission);

        TextView cancelTv = (TextView) findViewById(R.id.tv_cancel);
        TextView confirmTv = (TextView) findViewById(R.id.tv_confirm);

        cancelTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        confirmTv.setTextColor(AppStyleMananger.getInstance().getThemeColor());

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopPermissionDialog.this.dismiss();
            }
        });

        confirmTv.setOnClickListener(v -> {
            // The package: URI points the overlay settings screen at this app's own entry;
            // ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23.
            Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageURI);
            CustomToast.makeText(getContext(), "需要取得权限以使用悬浮窗", Toast.LENGTH_SHORT).show();
            getContext().startActivity(intent);
            // The dialog is dismissed after the settings page is launched, so it is gone when the
            // user comes back.
            dismiss();
        });
    }

}
