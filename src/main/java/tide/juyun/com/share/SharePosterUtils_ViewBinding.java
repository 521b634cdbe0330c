/*
 * Binds views from an inflated share-poster layout to fields of a SharePosterUtils instance and
 * sends clicks on ten of those views to its single onClick method. The constructor looks up each
 * required view in source, casts it to the declared widget type and stores each clickable view in
 * a field of this binder so that unbind can detach its listener later. unbind clears the target's
 * view fields, removes every listener and drops the target reference. A second call to unbind
 * throws IllegalStateException.
 */
package tide.juyun.com.share;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import calberia.app.xmx.R;

public class SharePosterUtils_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value here means the bindings were
   * already cleared.
   */
  private SharePosterUtils target;

  /**
   * This and the nine fields below are the binder's own handles on the clickable views.
   * collection_tv and rl_other have no field on the target, so these handles are the only way
   * unbind can reach their listeners.
   */
  private View qqTvView;

  private View qzoneTvView;

  private View sinaTvView;

  private View weixinTvView;

  private View dingTvView;

  private View weixinCircleTvView;

  private View tencentWeiboTvView;

  private View cancelShareTvView;

  private View collectionTvView;

  private View otherView;

  /**
   * Construction is all-or-nothing for lookups. If any required id is missing from source, or a
   * view has the wrong type, an exception is thrown and no later binding in this constructor runs.
   */
  public SharePosterUtils_ViewBinding(final SharePosterUtils target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the lookup or cast
    // fails.
    view = Utils.findRequiredView(source, R.id.qq_tv, "field 'mQQTv' and method 'onClick'");
    target.mQQTv = Utils.castView(view, R.id.qq_tv, "field 'mQQTv'", TextView.class);
    qqTvView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners pass the clicked view itself, so target.onClick has to tell the
        // buttons apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qzone_tv, "field 'mQZoneTv' and method 'onClick'");
    target.mQZoneTv = Utils.castView(view, R.id.qzone_tv, "field 'mQZoneTv'", TextView.class);
    qzoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_tv, "field 'mSinaTv' and method 'onClick'");
    target.mSinaTv = Utils.castView(view, R.id.sina_tv, "field 'mSinaTv'", TextView.class);
    sinaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixin_tv' and method 'onClick'");
    target.weixin_tv = Utils.castView(view, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    weixinTvView = view;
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
    view = Utils.findRequiredView(source, R.id.weixin_cicle_tv, "field 'mCircleTv' and method 'onClick'");
    target.mCircleTv = Utils.castView(view, R.id.weixin_cicle_tv, "field 'mCircleTv'", TextView.class);
    weixinCircleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tencent_weibo_tv, "field 'mTencentWeiboTv' and method 'onClick'");
    target.mTencentWeiboTv = Utils.castView(view, R.id.tencent_weibo_tv, "field 'mTencentWeiboTv'", TextView.class);
    tencentWeiboTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no click handler are looked up and cast in one call. Since they have no
    // listener to remove, the binder keeps no handle on them.
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.ll_share_top = Utils.findRequiredViewAsType(source, R.id.ll_share_top, "field 'll_share_top'", LinearLayout.class);
    target.tv_jump_poster = Utils.findRequiredViewAsType(source, R.id.tv_jump_poster, "field 'tv_jump_poster'", TextView.class);
    target.sv_second = Utils.findRequiredViewAsType(source, R.id.sv_second, "field 'sv_second'", HorizontalScrollView.class);
    target.rl_poster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rl_poster'", RelativeLayout.class);
    // view_poster is bound as a plain View, so no cast or type check is made.
    target.view_poster = Utils.findRequiredView(source, R.id.view_poster, "field 'view_poster'");
    target.ic_app_icon = Utils.findRequiredViewAsType(source, R.id.ic_app_icon, "field 'ic_app_icon'", ImageView.class);
    target.tv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tv_app_title'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.riv_img = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'riv_img'", RoundedImageView.class);
    // tv_title is looked up by an id from cn.aldavio.R, not the app's own R; if that id is absent
    // from the inflated layout, binding fails with an exception like any other required view.
    target.tv_title = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_docfrom = Utils.findRequiredViewAsType(source, R.id.tv_docfrom, "field 'tv_docfrom'", TextView.class);
    target.tv_t1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tv_t1'", TextView.class);
    // The cancel view is both a target field and a click source, so it follows the same find,
    // cast, store and listen pattern as the share buttons.
    view = Utils.findRequiredView(source, R.id.tv_cancle_share, "field 'tv_cancle_share' and method 'onClick'");
    target.tv_cancle_share = Utils.castView(view, R.id.tv_cancle_share, "field 'tv_cancle_share'", TextView.class);
    cancelShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // collection_tv is bound only for its click. The target gets no field for it, so
    // collectionTvView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.collection_tv, "method 'onClick'");
    collectionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_other is also click-only and feeds the same onClick as the share buttons.
    view = Utils.findRequiredView(source, R.id.rl_other, "method 'onClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still
    // works on it.
    SharePosterUtils target = this.target;
    // This guard makes unbind a one-shot call. Without it, a repeat call would fail with a
    // NullPointerException on the first field write instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the rest of the work means any later unbind call hits the guard above.
    this.target = null;

    // After unbind, each of these target fields is null, so target code that reads a view after
    // unbinding gets a NullPointerException.
    target.mQQTv = null;
    target.mQZoneTv = null;
    target.mSinaTv = null;
    target.weixin_tv = null;
    target.ding_tv = null;
    target.mCircleTv = null;
    target.mTencentWeiboTv = null;
    target.iv_collect = null;
    target.ll_share_top = null;
    target.tv_jump_poster = null;
    target.sv_second = null;
    target.rl_poster = null;
    target.view_poster = null;
    target.ic_app_icon = null;
    target.tv_app_title = null;
    target.tv_summary = null;
    target.riv_img = null;
    target.tv_title = null;
    target.tv_source = null;
    target.iv_qrcode = null;
    target.tv_docfrom = null;
    target.tv_t1 = null;
    target.tv_cancle_share = null;

    // Each anonymous listener holds the target. Removing the listeners breaks the view to listener
    // to target chain, so the views no longer keep the target reachable.
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    qzoneTvView.setOnClickListener(null);
    qzoneTvView = null;
    sinaTvView.setOnClickListener(null);
    sinaTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    dingTvView.setOnClickListener(null);
    dingTvView = null;
    weixinCircleTvView.setOnClickListener(null);
    weixinCircleTvView = null;
    tencentWeiboTvView.setOnClickListener(null);
    tencentWeiboTvView = null;
    cancelShareTvView.setOnClickListener(null);
    cancelShareTvView = null;
    collectionTvView.setOnClickListener(null);
    collectionTvView = null;
    // otherView is cleared last. Every handle stored by the constructor is now null, matching the
    // cleared target fields.
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
