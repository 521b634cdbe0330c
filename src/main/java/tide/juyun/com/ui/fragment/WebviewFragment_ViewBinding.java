/*
 * Binds the web view fragment's header, search bar, loading and error views, and its web view, to
 * fields with ButterKnife, and sends two clickable views to the fragment's onClick method. The
 * constructor finds every view in the given source by id and stores the two click views so unbind
 * can later detach their listeners. unbind may run once; it nulls the fields and the listeners so
 * neither side keeps the other.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import tide.juyun.com.ui.view.ResizableImageView;

import calberia.app.xmx.R;

public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  private View btSharePopClickView;

  private View homeTopNewMineClickView;

  /**
   * Every lookup is required: a missing id, or a view of another class, throws during
   * construction.
   */
  public WebviewFragment_ViewBinding(final WebviewFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    View view;
    // bt_share_pop is looked up once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.bt_share_pop, "field 'bt_share_pop' and method 'onClick'");
    target.bt_share_pop = Utils.castView(view, R.id.bt_share_pop, "field 'bt_share_pop'", Button.class);
    btSharePopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name ll_webview differs from its layout id ll_web. The string passed is the field
    // name, and it is used in failure messages.
    target.ll_webview = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_webview'", LinearLayout.class);
    // The cast is to the WebView class imported from com.tencent.smtt.sdk, not
    // android.webkit.WebView, so the layout must declare that class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.error_parent = Utils.findRequiredView(source, R.id.error_parent, "field 'error_parent'");
    // This id comes from a different R class than all the others, so the layout's tv_title must
    // match that resource.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ResizableImageView.class);
    target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", TextView.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.new_head_other = Utils.findRequiredView(source, R.id.new_head_other, "field 'new_head_other'");
    // iv_home_top_new_mine has no field; it is bound only for onClick and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_top_new_mine, "method 'onClick'");
    homeTopNewMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind throw IllegalStateException.
    WebviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.bt_share_pop = null;
    target.ll_webview = null;
    target.webview = null;
    target.error_parent = null;
    target.tv_title = null;
    target.view_status = null;
    target.ll_title = null;
    target.iv_scan = null;
    target.rl_search = null;
    target.imageView3 = null;
    target.ll_top_new = null;
    target.iv_home_bg = null;
    target.tv_search_hint = null;
    target.iv_search_gray = null;
    target.msgNumMe = null;
    target.rl_title = null;
    target.new_head_other = null;

    // Detaching the listeners drops the anonymous classes that refer to the fragment.
    btSharePopClickView.setOnClickListener(null);
    btSharePopClickView = null;
    homeTopNewMineClickView.setOnClickListener(null);
    homeTopNewMineClickView = null;
  }
}
