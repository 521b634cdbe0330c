/*
 * Connects ten views of a RecyclerViewMoreFragment layout to the fragment's fields and releases
 * them on unbind. Every view is resolved by id through ButterKnife's Utils, which throws naming
 * the field if the view is missing or is not of the requested class. After one unbind the binding
 * holds no fragment, and the fragment holds none of these views.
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

import tide.juyun.com.ui.view.CustomLoadingView;

import calberia.app.xmx.R;

public class RecyclerViewMoreFragment_ViewBinding implements Unbinder {
    private RecyclerViewMoreFragment target;

    public RecyclerViewMoreFragment_ViewBinding(RecyclerViewMoreFragment target, View source) {
        this.target = target;

        // The layout needs a SwipeRefreshLayout under swipeLayout and a standard RecyclerView
        // under recyclerview.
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
        // The loading indicator comes from the custom_loading id and must be a CustomLoadingView.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
    }

    @Override
    public void unbind() {
        RecyclerViewMoreFragment target = this.target;
        // Guards against a second unbind. The local copy lets the fields be nulled after the
        // reference is gone.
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
