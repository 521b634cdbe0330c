package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds iv_home_hot and rl_search of the secondary home header, looked up in the view itself.
 */
public class NewsHeadViewOther_ViewBinding implements Unbinder {
    private NewsHeadViewOther target;

    public NewsHeadViewOther_ViewBinding(NewsHeadViewOther target) {
        this(target, target);
    }

    public NewsHeadViewOther_ViewBinding(NewsHeadViewOther target, View source) {
        this.target = target;

        target.iv_home_hot = Utils.findRequiredViewAsType(source, R.id.iv_home_hot, "field 'iv_home_hot'", ImageView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewsHeadViewOther target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_home_hot = null;
        target.rl_search = null;
    }
}
