/*
 * Binds the account management screen's views for the target activity: each view is found by id
 * under a root view and stored in the activity's fields, and eleven rows get debouncing click
 * listeners that all forward to the activity's single onClick. Rows that are both fields and click
 * targets are found once, cast, and also kept in private View fields. unbind() reverses all of
 * this by nulling the activity's fields and detaching every listener, and it may run only once per
 * binding.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import calberia.app.xmx.R;

/**
 * 账号管理
 */

public class AccountManageActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the binding as already cleared.
     */
    private AccountManageActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups will fail.
     */
    public AccountManageActivity_ViewBinding(AccountManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type raises an exception whose
     * message includes the quoted field or method description. A layout change that drops one of
     * these ids therefore fails here at bind time rather than later.
     */
    public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
        this.target = target;
        // Reused for each click-bound row in turn; only the matching private View field keeps a
        // lasting reference.
        View view;
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // tv_title is looked up through cn.aldavio.R rather than the app's own R, so that library's
        // id must be present in this layout.
        target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_uesrname = Utils.findRequiredViewAsType(source, R.id.tv_uesrname, "field 'tv_uesrname'", TextView.class);
        target.cp_uesricon = Utils.findRequiredViewAsType(source, R.id.cp_uesricon, "field 'cp_uesricon'", RoundedImageView.class);
        target.tv_male = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tv_male'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        // The view is looked up once, then both cast into the activity's field and saved
        // privately, because unbind() clears the activity's field but still needs the raw view to
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rl_weixin' and method 'onClick'");
        target.rl_weixin = Utils.castView(view, R.id.rl_weixin, "field 'rl_weixin'", LinearLayout.class);
        rlWeixinView = view;
        // All eleven listeners call the same target.onClick, so the activity tells the rows apart
        // by view id. The debouncing wrapper drops a further click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rl_qq' and method 'onClick'");
        target.rl_qq = Utils.castView(view, R.id.rl_qq, "field 'rl_qq'", LinearLayout.class);
        rlQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_xinlang = Utils.findRequiredViewAsType(source, R.id.tv_xinlang, "field 'tv_xinlang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xinlang, "field 'rl_xinlang' and method 'onClick'");
        target.rl_xinlang = Utils.castView(view, R.id.rl_xinlang, "field 'rl_xinlang'", LinearLayout.class);
        rlXinlangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
        target.iv_authenticate_state = Utils.findRequiredViewAsType(source, R.id.iv_authenticate_state, "field 'iv_authenticate_state'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_authenticate, "field 'rl_authenticate' and method 'onClick'");
        target.rl_authenticate = Utils.castView(view, R.id.rl_authenticate, "field 'rl_authenticate'", LinearLayout.class);
        rlAuthenticateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the rows are click targets only, with no activity field, so the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.rl_summary, "method 'onClick'");
        rlSummaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_uesricon, "method 'onClick'");
        rlUesriconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_username, "method 'onClick'");
        rlUsernameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_male, "method 'onClick'");
        rlMaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
        rlPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * this.target is cleared before any view work, so a second call fails with the
     * IllegalStateException below instead of touching views that were already released.
     */
    @Override
    public void unbind() {
        AccountManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are null after this, so any activity code that runs after
        // unbind() must not use them.
        target.rl_title = null;
        target.tv_title = null;
        target.tv_uesrname = null;
        target.cp_uesricon = null;
        target.tv_male = null;
        target.tv_phone = null;
        target.tv_weixin = null;
        target.tv_qq = null;
        target.rl_weixin = null;
        target.rl_qq = null;
        target.tv_xinlang = null;
        target.rl_xinlang = null;
        target.tv_summary = null;
        target.iv_authenticate_state = null;
        target.rl_authenticate = null;

        // Each anonymous listener holds the target activity, so detaching it stops these views
        // from keeping the activity reachable. The private fields are needed here because several
        // of these rows have no activity field to reach them through.
        rlWeixinView.setOnClickListener(null);
        rlWeixinView = null;
        rlQqView.setOnClickListener(null);
        rlQqView = null;
        rlXinlangView.setOnClickListener(null);
        rlXinlangView = null;
        rlAuthenticateView.setOnClickListener(null);
        rlAuthenticateView = null;
        rlSummaryView.setOnClickListener(null);
        rlSummaryView = null;
        rlUesriconView.setOnClickListener(null);
        rlUesriconView = null;
        rlUsernameView.setOnClickListener(null);
        rlUsernameView = null;
        rlMaleView.setOnClickListener(null);
        rlMaleView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }

    /**
     * One field per click-bound row, set in the constructor and read only by unbind(); all eleven
     * are non-null between those two calls.
     */
    private View rlWeixinView;
    private View rlQqView;
    private View rlXinlangView;
    private View rlAuthenticateView;
    private View rlSummaryView;
    private View rlUesriconView;
    private View rlUsernameView;
    private View rlMaleView;
    private View rlPhoneView;
    private View rlPasswordView;
    private View rlBackView;
}
