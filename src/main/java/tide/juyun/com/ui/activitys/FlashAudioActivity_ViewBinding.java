/*
 * Binds FlashAudioActivity's views to its fields by layout id, and routes taps on four views to
 * the activity's setClick method; unbind undoes both. The constructor finds each view in source
 * and casts it to the field's type. It keeps the clickable views in its own fields so that unbind
 * can remove their listeners after it clears the activity's fields. The one-argument constructor
 * uses the window's decor view as source, so it must run after the activity's layout is set. Each
 * binding can be unbound once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.indicator.MagicIndicator;

import calberia.app.xmx.R;

public class FlashAudioActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private FlashAudioActivity target;

  /**
   * Views that carry click listeners, held so that unbind can detach them later.
   */
  private View viewLlMediaFocus;
  private View viewBtnRight;
  private View viewErrorPage;
  private View viewRlBack;

  public FlashAudioActivity_ViewBinding(FlashAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlashAudioActivity_ViewBinding(final FlashAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so every bound view must exist in the inflated layout.
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.riv_photo = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'riv_photo'", RoundedImageView.class);
    // ll_media_focus is both a field and a click source, so it is found once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_media_focus, "field 'll_media_focus' and method 'setClick'");
    target.ll_media_focus = Utils.castView(view, R.id.ll_media_focus, "field 'll_media_focus'", LinearLayout.class);
    viewLlMediaFocus = view;
    // Each listener passes the tapped view to setClick, which tells the sources apart by that
    // view; the debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.iv_media_focus = Utils.findRequiredViewAsType(source, R.id.iv_media_focus, "field 'iv_media_focus'", ImageView.class);
    target.tv_media_focus = Utils.findRequiredViewAsType(source, R.id.tv_media_focus, "field 'tv_media_focus'", TextView.class);
    target.tv_flash_audio_title = Utils.findRequiredViewAsType(source, R.id.tv_flash_audio_title, "field 'tv_flash_audio_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_title is looked up with the id from cn.aldavio.R rather than the app's R, so the layout
    // must use that library's id for this view.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'setClick'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    // The fields loading_page and error_page are bound to the ids iep_loading_page and
    // iep_ll_error, so their names do not match the layout ids.
    target.loading_page = Utils.findRequiredView(source, R.id.iep_loading_page, "field 'loading_page'");
    view = Utils.findRequiredView(source, R.id.iep_ll_error, "field 'error_page' and method 'setClick'");
    // error_page is kept as a plain View, with no cast.
    target.error_page = view;
    viewErrorPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.iep_tv_reset = Utils.findRequiredViewAsType(source, R.id.iep_tv_reset, "field 'iep_tv_reset'", TextView.class);
    target.rl_error_head = Utils.findRequiredViewAsType(source, R.id.rl_error_head, "field 'rl_error_head'", RelativeLayout.class);
    // rl_back is bound only for its click; the activity has no field for it, so viewRlBack is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlashAudioActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so afterwards the binding holds no reference to the
    // activity.
    this.target = null;

    target.iv_photo_bg = null;
    target.riv_photo = null;
    target.ll_media_focus = null;
    target.iv_media_focus = null;
    target.tv_media_focus = null;
    target.tv_flash_audio_title = null;
    target.tv_author = null;
    target.magic_indicator = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.rl_top = null;
    target.toolbar = null;
    target.tv_title = null;
    target.iv_back = null;
    target.btnRight = null;
    target.view_bg = null;
    target.loadingView = null;
    target.loading_page = null;
    target.error_page = null;
    target.iep_tv_reset = null;
    target.rl_error_head = null;

    // Listeners are removed so that the views no longer call back into the released activity.
    viewLlMediaFocus.setOnClickListener(null);
    viewLlMediaFocus = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewErrorPage.setOnClickListener(null);
    viewErrorPage = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
