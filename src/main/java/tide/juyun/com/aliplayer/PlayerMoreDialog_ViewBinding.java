/*
 * Wires PlayerMoreDialog to its layout. The constructor finds each share button by id, stores it
 * in the dialog's field and sends its clicks to onClick; the content area's clicks go to setClick.
 * Every view given a listener is also kept here, so unbind can detach the listeners and null the
 * dialog's fields. unbind must run once, and afterwards the binding holds nothing.
 */
package tide.juyun.com.aliplayer;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds PlayerMoreDialog's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class PlayerMoreDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which makes a second unbind throw.
   */
  private PlayerMoreDialog target;

  /**
   * These views are kept only so unbind can remove their listeners; rl_content has no field in the
   * dialog at all.
   */
  private View weixinTvView;
  private View weixinCicleTvView;
  private View qqShareView;
  private View qzoneTvView;
  private View sinaShareView;
  private View dingTvView;
  private View copyTvView;
  private View posterTvView;
  private View rlContentView;

  /**
   * source is the root searched for every id, and each id must be found under it.
   */
  public PlayerMoreDialog_ViewBinding(final PlayerMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source and names the field and method
    // in its message, so a layout change fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixin_tv' and method 'onClick'");
    // castView throws with the field's name if the view found is not a TextView.
    target.weixin_tv = Utils.castView(view, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    weixinTvView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight buttons call the same onClick, with the tapped view as its argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_cicle_tv, "field 'weixin_cicle_tv' and method 'onClick'");
    target.weixin_cicle_tv = Utils.castView(view, R.id.weixin_cicle_tv, "field 'weixin_cicle_tv'", TextView.class);
    weixinCicleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_share, "field 'qq_share' and method 'onClick'");
    target.qq_share = Utils.castView(view, R.id.qq_share, "field 'qq_share'", TextView.class);
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_tv, "field 'qzone_tv' and method 'onClick'");
    target.qzone_tv = Utils.castView(view, R.id.qzone_tv, "field 'qzone_tv'", TextView.class);
    qzoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_share, "field 'sina_share' and method 'onClick'");
    target.sina_share = Utils.castView(view, R.id.sina_share, "field 'sina_share'", TextView.class);
    sinaShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ding_tv, "field 'ding_tv' and method 'onClick'");
    target.ding_tv = Utils.castView(view, R.id.ding_tv, "field 'ding_tv'", TextView.class);
    dingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onClick'");
    target.copy_tv = Utils.castView(view, R.id.copy_tv, "field 'copy_tv'", TextView.class);
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poster_tv, "field 'poster_tv' and method 'onClick'");
    target.poster_tv = Utils.castView(view, R.id.poster_tv, "field 'poster_tv'", TextView.class);
    posterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click is bound for this view; the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'setClick'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerMoreDialog target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the dialog's fields read null rather than views of a layout that may be gone.
    target.weixin_tv = null;
    target.weixin_cicle_tv = null;
    target.qq_share = null;
    target.qzone_tv = null;
    target.sina_share = null;
    target.ding_tv = null;
    target.copy_tv = null;
    target.poster_tv = null;

    // Each listener is removed before its view is dropped, because the anonymous listener holds
    // the dialog and the view may outlive this binding.
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    weixinCicleTvView.setOnClickListener(null);
    weixinCicleTvView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    qzoneTvView.setOnClickListener(null);
    qzoneTvView = null;
    sinaShareView.setOnClickListener(null);
    sinaShareView = null;
    dingTvView.setOnClickListener(null);
    dingTvView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
    posterTvView.setOnClickListener(null);
    posterTvView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
