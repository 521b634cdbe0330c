/*
 * Binds the fragment's views to its fields by id and sends clicks on rl_jump to setJump; unbind
 * reverses this. The findRequired helpers fail with the quoted field description when an id is
 * missing from the layout or has the wrong type.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class ShortVideoFragment_ViewBinding implements Unbinder {

    private ShortVideoFragment target;
    private View rlJumpView;

    public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.rl_jump, "field 'rl_jump' and method 'setJump'");
        target.rl_jump = Utils.castView(view, R.id.rl_jump, "field 'rl_jump'", RelativeLayout.class);
        rlJumpView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so setJump
        // does not open the publish screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setJump(p0);
            }
        });

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", PullToRefreshRecyclerView.class);
        target.rv_topic_channel = Utils.findRequiredViewAsType(source, R.id.rv_topic_channel, "field 'rv_topic_channel'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        ShortVideoFragment target = this.target;
        // A second call throws. Otherwise it clears the fragment's view fields and the click
        // listener, and the binding no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_jump = null;
        target.rv_content = null;
        target.rv_topic_channel = null;
        rlJumpView.setOnClickListener(null);
        rlJumpView = null;
    }
}
