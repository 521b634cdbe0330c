/*
 * Shows a dialog that asks the user to verify their identity. Confirming closes the dialog and
 * opens the verification web page in NewsDetailX5WebActivity; that page is described by a NewsBean
 * passed through intent extras. Either cancel control simply closes the dialog.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class AuthenticationDialog extends Dialog {
    public AuthenticationDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decor view goes through Utils.setContentPageGray before the layout is set, as in the
        // other dialogs in this package.
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_authentication);
        ImageView iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_authentication = (TextView) findViewById(R.id.tv_authentication);
        tv_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity starts, so it does not stay open
                // behind the web page.
                dismiss();
                NewsBean newsBean = new NewsBean();
                // The relative page path goes through Utils.checkUrl before it is stored as the
                // content URL, and setExlink(true) marks the page as an external link.
                newsBean.setContentUrl(Utils.checkUrl("authentication/index.html"));
                newsBean.setTitle("个人实名认证");
                newsBean.setExlink(true);
                Intent intent = new Intent(getContext(), NewsDetailX5WebActivity.class);
                // Passing the NewsBean as an extra requires it to be Serializable or Parcelable;
                // "code" and "user_main" are plain keys that the receiving activity reads.
                intent.putExtra("newsBean", newsBean);
                intent.putExtra("code", "Authentication");
                intent.putExtra("user_main", true);
                getContext().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
