/*
 * Uses Butterknife to bind a ReportFragment to views found by id under a source view, and later
 * undoes that binding. The constructor stores the fragment and assigns each of its view fields
 * from the layout. It also gives the "mine" image a debounced click handler that forwards clicks
 * to the fragment's onClick. unbind must run once, when the views are no longer needed: it nulls
 * every field, detaches the listener and rejects a second call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.ResizableImageView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class ReportFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields receive the views; unbind nulls it, which is how a repeated unbind
     * is detected.
     */
    private ReportFragment target;

    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field when the id is absent,
        // so a layout missing any id fails here instead of leaving a null field.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
        target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
        target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);//头部
        target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ResizableImageView.class);
        target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", TextView.class);//搜索提示语
        target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);//搜索图标
        // The lookup and the cast are done separately so that the lookup's error text also names
        // the onClick binding.
        target.iv_home_top_new_mine = Utils.castView(Utils.findRequiredView(source, R.id.iv_home_top_new_mine, "field 'iv_home_top_new_mine' and method 'onClick'"), R.id.iv_home_top_new_mine, "field 'iv_home_top_new_mine'", ImageView.class);//我的
        // Kept on the binding so unbind can still remove the listener after the fragment's field
        // is cleared.
        ivHomeTopNewMineView = target.iv_home_top_new_mine;
        // The debouncing listener filters rapid repeat taps so that one burst fires onClick once.
        ivHomeTopNewMineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);//搜索跳转
        target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);//我的消息
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.new_head_other = Utils.findRequiredView(source, R.id.new_head_other, "field 'new_head_other'");
    }

    @Override
    public void unbind() {
        ReportFragment t = this.target;
        if (t == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.recyclerview = null;
            t.view_status = null;
            t.textView = null;
            t.view_divider = null;
            t.mReportImg = null;
            t.ll_top_new = null;
            t.iv_home_bg = null;
            t.tv_search_hint = null;
            t.iv_search_gray = null;
            t.iv_home_top_new_mine = null;
            t.rl_search = null;
            t.msgNumMe = null;
            t.imageView3 = null;
            t.layout_empty = null;
            t.new_head_other = null;
            // Removing the listener drops the anonymous handler's reference to the fragment, so
            // the view no longer holds it.
            this.ivHomeTopNewMineView.setOnClickListener(null);
            this.ivHomeTopNewMineView = null;
        }
    }

    private View ivHomeTopNewMineView;
}
