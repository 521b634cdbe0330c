/*
 * Binds views from a NewsFragmentIndicatorOther layout to the fragment's fields and routes six
 * views' clicks to the fragment's onClick, then undoes all of it in unbind. The constructor looks
 * up each view by id under the source view and assigns it to the target. It also keeps each
 * clickable view in a field of its own, so that unbind can later remove that view's listener.
 * Binding happens once, in the constructor. Unbind can succeed only once, because a second call
 * finds the target cleared and throws.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.indicator.MagicIndicator;

import calberia.app.xmx.R;

public class NewsFragmentIndicatorOther_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views. Unbind sets this to null, which is how it detects a
     * second call.
     */
    private NewsFragmentIndicatorOther target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners. Each is
     * assigned next to the setOnClickListener call it matches.
     */
    private View view7f0908b2;
    private View view7f090141;
    private View view7f090702;
    private View view7f090909;
    private View view7f09097a;
    private View view7f09097b;

    public NewsFragmentIndicatorOther_ViewBinding(final NewsFragmentIndicatorOther target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the quoted field when the id is not
        // found under source or the view is not of the given class. A layout that drops or retypes
        // one of these ids therefore fails at construction.
        target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tv_home_top_title = Utils.findRequiredViewAsType(source, R.id.tv_home_top_title, "field 'tv_home_top_title'", TextView.class);
        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.ll_ml = Utils.findRequiredViewAsType(source, R.id.ll_ml, "field 'll_ml'", LinearLayout.class);
        target.rl_channel_add = Utils.findRequiredViewAsType(source, R.id.rl_channel_add, "field 'rl_channel_add'", RelativeLayout.class);
        target.tv_title_tab = Utils.findRequiredViewAsType(source, R.id.tv_title_tab, "field 'tv_title_tab'", TextView.class);
        target.channel_total = Utils.findRequiredViewAsType(source, R.id.channel_total, "field 'channel_total'", RelativeLayout.class);
        target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);
        target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
        // tv_community_search is both a field and a click target. It is found once as a plain
        // View, then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_community_search, "field 'tv_community_search' and method 'onClick'");
        target.tv_community_search = Utils.castView(view, R.id.tv_community_search, "field 'tv_community_search'", TextView.class);
        view7f0908b2 = view;
        // Every listener forwards to the same target.onClick, so the fragment must tell the
        // sources apart by the clicked view. The debouncing base class suppresses rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.tv_space_title2 = Utils.findRequiredViewAsType(source, R.id.tv_space_title2, "field 'tv_space_title2'", TextView.class);
        // This id and the four that follow are bound for clicks only; no fragment field receives
        // them.
        view = Utils.findRequiredView(source, R.id.btn_home_top_search, "method 'onClick'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        view7f090702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_topic, "method 'onClick'");
        view7f090909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_submit, "method 'onClick'");
        view7f09097a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_submit_ll, "method 'onClick'");
        view7f09097b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsFragmentIndicatorOther target = this.target;
        // Reading target into a local first lets the fragment fields be cleared after this.target
        // is already null. A second unbind then sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_status = null;
        target.tablayout = null;
        target.viewPager = null;
        target.tv_home_top_title = null;
        target.iv_home_top = null;
        target.ll_ml = null;
        target.rl_channel_add = null;
        target.tv_title_tab = null;
        target.channel_total = null;
        target.ll_top_new = null;
        target.msgNumMe = null;
        target.tv_community_search = null;
        target.layout_empty = null;
        target.tv_space_title2 = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture the target, so a view that kept its listener would keep the fragment reachable.
        view7f0908b2.setOnClickListener(null);
        view7f0908b2 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f090702.setOnClickListener(null);
        view7f090702 = null;
        view7f090909.setOnClickListener(null);
        view7f090909 = null;
        view7f09097a.setOnClickListener(null);
        view7f09097a = null;
        view7f09097b.setOnClickListener(null);
        view7f09097b = null;
    }
}
