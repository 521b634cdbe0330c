/*
 * Binds SettingFragment's text views, its logout button and its recommendation switch, and routes
 * clicks on eleven views to one onClick(View). Three of those views (logout_btn, recommend_switch
 * and tv_cancel_access) are looked up once and serve as both a field and a click source. The other
 * eight click rows have no field in the target. Every click view is kept in a private field so
 * that unbind can detach its listener after nulling the target's fields. Binding fails at once if
 * any id is missing or has the wrong type.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds SettingFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Held only so that unbind can remove the listeners; most of these views have no field in the
   * target.
   */
  private View logoutBtnView;
  private View rlFontSetView;
  private View rlFontSizeSetView;
  private View rlClearcacheView;
  private View rlUpdateView;
  private View rlAboutusView;
  private View rlProtocal2View;
  private View rlProtocalView;
  private View rlHelpuserView;
  private View recommendSwitchView;
  private View tvCancelAccessView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The eleven plain TextView fields get no listeners, so unbind only nulls them.
    target.tv_versionname = Utils.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tv_versionname'", TextView.class);
    target.tv_font = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tv_font'", TextView.class);
    target.tv_font_size = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tv_font_size'", TextView.class);
    target.tv_gxhtj = Utils.findRequiredViewAsType(source, R.id.tv_gxhtj, "field 'tv_gxhtj'", TextView.class);
    target.tv_protocal2 = Utils.findRequiredViewAsType(source, R.id.tv_protocal2, "field 'tv_protocal2'", TextView.class);
    target.tv_accountmanage = Utils.findRequiredViewAsType(source, R.id.tv_accountmanage, "field 'tv_accountmanage'", TextView.class);
    target.tv_font_set = Utils.findRequiredViewAsType(source, R.id.tv_font_set, "field 'tv_font_set'", TextView.class);
    target.tv_font_size_set = Utils.findRequiredViewAsType(source, R.id.tv_font_size_set, "field 'tv_font_size_set'", TextView.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_protocal = Utils.findRequiredViewAsType(source, R.id.tv_protocal, "field 'tv_protocal'", TextView.class);
    target.tv_readhistory = Utils.findRequiredViewAsType(source, R.id.tv_readhistory, "field 'tv_readhistory'", TextView.class);
    // castView checks that the view is a TextView before it is stored in logout_btn.
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logout_btn' and method 'onClick'");
    target.logout_btn = Utils.castView(view, R.id.logout_btn, "field 'logout_btn'", TextView.class);
    logoutBtnView = view;
    // Every debounced listener passes the clicked view, so onClick must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_font_set and the rows after it are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.rl_font_set, "method 'onClick'");
    rlFontSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_size_set, "method 'onClick'");
    rlFontSizeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clearcache, "method 'onClick'");
    rlClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'onClick'");
    rlAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocal2, "method 'onClick'");
    rlProtocal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocal, "method 'onClick'");
    rlProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_helpuser, "method 'onClick'");
    rlHelpuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_switch, "field 'recommend_switch' and method 'onClick'");
    // recommend_switch is typed as an ImageView; castView fails with an exception if the view is
    // of another type.
    target.recommend_switch = Utils.castView(view, R.id.recommend_switch, "field 'recommend_switch'", ImageView.class);
    recommendSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_access, "field 'tv_cancel_access' and method 'onClick'");
    // tv_cancel_access, like logout_btn, is both a field and a click source.
    target.tv_cancel_access = Utils.castView(view, R.id.tv_cancel_access, "field 'tv_cancel_access'", TextView.class);
    tvCancelAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call throw at the check above.
    this.target = null;

    // All fourteen target fields are nulled here, including the three that also carry listeners.
    target.logout_btn = null;
    target.tv_versionname = null;
    target.recommend_switch = null;
    target.tv_cancel_access = null;
    target.tv_font = null;
    target.tv_font_size = null;
    target.tv_gxhtj = null;
    target.tv_protocal2 = null;
    target.tv_accountmanage = null;
    target.tv_font_set = null;
    target.tv_font_size_set = null;
    target.tv_suggest = null;
    target.tv_protocal = null;
    target.tv_readhistory = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable after unbind.
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    rlFontSetView.setOnClickListener(null);
    rlFontSetView = null;
    rlFontSizeSetView.setOnClickListener(null);
    rlFontSizeSetView = null;
    rlClearcacheView.setOnClickListener(null);
    rlClearcacheView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlAboutusView.setOnClickListener(null);
    rlAboutusView = null;
    rlProtocal2View.setOnClickListener(null);
    rlProtocal2View = null;
    rlProtocalView.setOnClickListener(null);
    rlProtocalView = null;
    rlHelpuserView.setOnClickListener(null);
    rlHelpuserView = null;
    recommendSwitchView.setOnClickListener(null);
    recommendSwitchView = null;
    tvCancelAccessView.setOnClickListener(null);
    tvCancelAccessView = null;
  }
}
