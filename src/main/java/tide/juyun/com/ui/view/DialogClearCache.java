/*
 * Builds a progress dialog in code: a horizontal row with a spinner and a fixed message, padded by
 * a margin scaled to screen density. The caller shows it before the cache work and must dismiss it
 * afterwards.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "clearing the cache" dialog: a spinner and a line of text; it can't be cancelled.
 */
public class DialogClearCache extends Dialog {

    public DialogClearCache(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 20 dp in pixels, e.g. 40 px at density 2; used for the outer padding and for the gap
        // before the text.
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("正在清理缓存...");
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setContentView(content);
        // The back key and outside taps can't close it, so only the caller's dismiss ends it.
        setCancelable(false);
    }
}
