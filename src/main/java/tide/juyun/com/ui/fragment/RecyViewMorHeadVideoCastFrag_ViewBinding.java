/*
 * Connects ten views of a RecyViewMorHeadVideoCastFrag layout to the fragment's fields and
 * disconnects them later. Each lookup goes through ButterKnife's Utils by id and throws with the
 * field's name if the view is missing or of a different class. unbind may run once and nulls the
 * fields in the same order they were set.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class RecyViewMorHeadVideoCastFrag_ViewBinding implements Unbinder {
    private RecyViewMorHeadVideoCastFrag target;

    public RecyViewMorHeadVideoCastFrag_ViewBinding(RecyViewMorHeadVideoCastFrag target, View source) {
        this.target = target;

        // The layout must provide a SwipeRefreshLayout under swipeLayout alongside a standard
        // RecyclerView.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.btn_comment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btn_comment'", ImageView.class);
        target.btn_favor = Utils.findRequiredViewAsType(source, R.id.btn_favor, "field 'btn_favor'", ImageView.class);
        target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", ImageView.class);
        target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
        // A standard WebView is expected under the webview id.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        // Here loadingView is a RelativeLayout read from the loadingView id, so the fragment's
        // field must accept that type.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RecyViewMorHeadVideoCastFrag target = this.target;
        // Calling unbind a second time throws IllegalStateException. Clearing the reference first
        // is what makes the check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.recyclerview = null;
        target.mBottomBar = null;
        target.comment = null;
        target.btn_comment = null;
        target.btn_favor = null;
        target.btn_share = null;
        target.mReportImg = null;
        target.mWebView = null;
        target.loadingView = null;
    }
}
