/*
 * Binds AddressBookActivity's view pager and indicator fields to views found under a given root
 * view, and sends taps on both back controls to its onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind undoes all of this and may run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.indicator.MagicIndicator;

/**
 * Binds AddressBookActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class AddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is caught.
   */
  private AddressBookActivity target;

  /**
   * Both views are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackView;
  private View rlBackView;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, so a layout
    // that does not match fails here, at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onClick once.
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

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
