/*
 * Looks up each annotated view of a HeadBannerView by resource id, assigns it to the matching
 * field, and clears those fields again on unbind. The one-argument constructor uses the target
 * view itself as the search root. Each required lookup throws if the id is absent or, for typed
 * fields, if the view has another class. Both inflated layout variants must therefore contain
 * every id.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;

import calberia.app.xmx.R;

public class HeadBannerView_ViewBinding implements Unbinder {
    private HeadBannerView target;

    public HeadBannerView_ViewBinding(HeadBannerView target) {
        this(target, target);
    }

    public HeadBannerView_ViewBinding(HeadBannerView target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
        target.card_head = Utils.findRequiredViewAsType(source, R.id.card_head, "field 'card_head'", CardView.class);
        target.banner_framlayout = Utils.findRequiredViewAsType(source, R.id.banner_framlayout, "field 'banner_framlayout'", RelativeLayout.class);
        // These two fields are plain View, so only the presence of the id is checked, not its
        // class.
        target.rl_banner_bg = Utils.findRequiredView(source, R.id.rl_banner_bg, "field 'rl_banner_bg'");
        target.view_banner_bg = Utils.findRequiredView(source, R.id.view_banner_bg, "field 'view_banner_bg'");
    }

    @Override
    public void unbind() {
        HeadBannerView target = this.target;
        // unbind may run only once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.indicator = null;
        target.textview = null;
        target.card_head = null;
        target.banner_framlayout = null;
        target.rl_banner_bg = null;
        target.view_banner_bg = null;
    }
}
