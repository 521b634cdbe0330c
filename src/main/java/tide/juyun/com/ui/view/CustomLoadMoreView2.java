/*
 * Uses the same footer layout as CustomLoadMoreView but hides its end-of-list text, so the parent
 * class's four lookups still find their views.
 */
package tide.juyun.com.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calberia.app.xmx.R;

/**
 * The load-more footer of the short video grid: like {@link CustomLoadMoreView}, but the end of
 * the list shows no text.
 */
public class CustomLoadMoreView2 extends CustomLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.uikit_load_more, parent, false);
        // The text is hidden once per inflated footer, which keeps the end state blank every time
        // it is shown.
        root.findViewById(R.id.uikit_load_end_text).setVisibility(View.GONE);
        return root;
    }
}
