// Stand-in for the UnionPay payment page: the UnionPay SDK is not served by any registry, so no payment
// is ever made. The page shows the order it was opened with and answers "cancel" (not paid).
package tide.juyun.com.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Opened by the H5 pages' bridges for a link with "isuppay=1" (extra "url", the order page). The result
 * is RESULT_CANCELED with "pay_result" = "cancel", as UnionPay reports a payment the user did not make.
 */
public class UPPayActivity extends Activity {

    /**
     * Key of the result extra; this page only ever puts PAY_CANCEL under it.
     */
    public static final String PAY_RESULT = "pay_result";
    public static final String PAY_CANCEL = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_uppay);
        // A missing url leaves the order line empty.
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tv_pay_order)).setText(url == null ? "" : url);
        // Set before the user does anything, so every exit, by back bar, close button or
        // otherwise, returns RESULT_CANCELED with pay_result "cancel".
        setResult(RESULT_CANCELED, new Intent().putExtra(PAY_RESULT, PAY_CANCEL));
        // Because this runs in onCreate, the not-paid notice appears every time the page is
        // created, including after a recreation.
        CustomToast.makeText(this, getString(R.string.screen_reading_uppay_unpaid), 0).show();
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // The back bar and the close text both only finish; the result set above is what the
        // caller receives.
        findViewById(R.id.tv_pay_close).setOnClickListener(v -> finish());
    }
}
