/*
 * Connects SearchNewActivity's four @BindView fields to the views with matching ids under a source
 * view, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that source, and unbind may run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.ui.view.ClearEditText;

import calberia.app.xmx.R;

public class SearchNewActivity_ViewBinding implements Unbinder {
    private SearchNewActivity target;

    public SearchNewActivity_ViewBinding(SearchNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchNewActivity_ViewBinding(SearchNewActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the binding fail
        // instead of leaving a null field.
        target.magicIndicatorSearch = Utils.findRequiredViewAsType(source, R.id.indicator_search_new, "field 'magicIndicatorSearch'", MagicIndicator.class);
        target.viewPageSearch = Utils.findRequiredViewAsType(source, R.id.viewpager_search, "field 'viewPageSearch'", ViewPager.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearEditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchNewActivity target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicatorSearch = null;
        target.viewPageSearch = null;
        target.et_content = null;
        target.tv_search = null;
    }
}
