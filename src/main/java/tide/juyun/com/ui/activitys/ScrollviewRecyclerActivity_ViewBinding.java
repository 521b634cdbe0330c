/*
 * Connects a detail screen's layout to the fields of a ScrollviewRecyclerActivity. The constructor
 * finds each required view by id, casts it and assigns it to the activity, then attaches a
 * debounced click listener to fourteen views. All of those listeners forward to the activity's
 * single onClick, which must tell them apart by the clicked view. Every clickable view is also
 * kept in a private field here, so unbind can detach its listener. Binding must happen after the
 * layout is inflated, and unbind may run only once; it drops the references in both directions.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.CustomWebView;
import tide.juyun.com.ui.view.DivergeViewSecond;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.FlutteringLayout;

import calberia.app.xmx.R;

public class ScrollviewRecyclerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private ScrollviewRecyclerActivity target;

  /**
   * These are the views that got a click listener. They are kept so unbind can remove the listener
   * even from views the activity has no field for, such as those bound only for their click.
   */
  private View btnShareView;
  private View ivCollectView;
  private View newsDetailCloseView;
  private View ivBlView;
  private View ivWzView;
  private View btTtsPlayView;
  private View lottieAnimTtsView;
  private View llPicZanView;
  private View rlMessageCountView;
  private View ivShareView;
  private View rlBackView;
  private View layoutErrorView;
  private View rlBack2View;
  private View rlSearchView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window including
   * the content layout. The content must already be inflated, or the first lookup throws.
   */
  public ScrollviewRecyclerActivity_ViewBinding(ScrollviewRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, and those listeners keep the
   * activity reachable until unbind clears them. Lookups run in order, so the first missing or
   * wrongly typed view throws IllegalStateException and leaves later fields unset.
   */
  public ScrollviewRecyclerActivity_ViewBinding(final ScrollviewRecyclerActivity target, View source) {
    this.target = target;

    target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", FlutteringLayout.class);
    // Field names and ids differ here and in several other places: btnShare uses bt_share_pop,
    // bottom_comment uses bottom_comment_gray and webview uses news_detail_webview. Renaming an id
    // in the layout means changing the id at the matching line, not the field name.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.custom_loading, "field 'loadingView'", CustomLoadingView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LinearLayout.class);
    // A view that is both a field and a click source is found once untyped and then cast. The same
    // object therefore serves as the field, the listener owner and the retained reference. The
    // description string shows up in the exception message if the view is absent or the cast
    // fails.
    View view = Utils.findRequiredView(source, R.id.bt_share_pop, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.bt_share_pop, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    // Each tap, after debouncing, reaches target.onClick with the tapped view, so the activity
    // must branch on its id. A second tap that arrives before the listener is re-enabled is
    // dropped, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View without a cast, so any widget type with this id is accepted;
    // error_parent and view_space below work the same way.
    target.bottom_comment = Utils.findRequiredView(source, R.id.bottom_comment_gray, "field 'bottom_comment'");
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.iv_commnet = Utils.findRequiredViewAsType(source, R.id.iv_commnet, "field 'iv_commnet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.rl_comment_null = Utils.findRequiredViewAsType(source, R.id.rl_comment_null, "field 'rl_comment_null'", RelativeLayout.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeViewSecond.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'webview'", CustomWebView.class);
    target.rv_relative = Utils.findRequiredViewAsType(source, R.id.rv_relative, "field 'rv_relative'", FixedRecyclerView.class);
    target.ll_relative = Utils.findRequiredViewAsType(source, R.id.ll_relative, "field 'll_relative'", LinearLayout.class);
    target.scrollview_webview = Utils.findRequiredViewAsType(source, R.id.scrollview_webview, "field 'scrollview_webview'", NestedScrollView.class);
    target.error_parent = Utils.findRequiredView(source, R.id.error_parent, "field 'error_parent'");
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_detail_close, "field 'news_detail_close' and method 'onClick'");
    target.news_detail_close = Utils.castView(view, R.id.news_detail_close, "field 'news_detail_close'", ImageView.class);
    newsDetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bl, "field 'iv_bl' and method 'onClick'");
    target.iv_bl = Utils.castView(view, R.id.iv_bl, "field 'iv_bl'", ImageView.class);
    ivBlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wz, "field 'iv_wz' and method 'onClick'");
    target.iv_wz = Utils.castView(view, R.id.iv_wz, "field 'iv_wz'", ImageView.class);
    ivWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_content_bottom = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom, "field 'll_content_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tts_play, "field 'bt_tts_play' and method 'onClick'");
    target.bt_tts_play = Utils.castView(view, R.id.bt_tts_play, "field 'bt_tts_play'", ImageView.class);
    btTtsPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Lottie animation view is a click source too, so taps on the animation reach the same
    // onClick as the play button bound just above.
    view = Utils.findRequiredView(source, R.id.lottie_anim_tts, "field 'lottie_anim_tts' and method 'onClick'");
    target.lottie_anim_tts = Utils.castView(view, R.id.lottie_anim_tts, "field 'lottie_anim_tts'", LottieAnimationView.class);
    lottieAnimTtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic_zan, "field 'll_pic_zan' and method 'onClick'");
    target.ll_pic_zan = Utils.castView(view, R.id.ll_pic_zan, "field 'll_pic_zan'", LinearLayout.class);
    llPicZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the ll_pic_zan container has a listener; the icon and text inside it are bound as
    // fields only, without listeners of their own.
    target.iv_pic_zan = Utils.findRequiredViewAsType(source, R.id.iv_pic_zan, "field 'iv_pic_zan'", ImageView.class);
    target.tv_pic_zan = Utils.findRequiredViewAsType(source, R.id.tv_pic_zan, "field 'tv_pic_zan'", TextView.class);
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    target.iep_tv_reset = Utils.findRequiredViewAsType(source, R.id.iep_tv_reset, "field 'iep_tv_reset'", TextView.class);
    target.tv_xgpl = Utils.findRequiredViewAsType(source, R.id.tv_xgpl, "field 'tv_xgpl'", TextView.class);
    target.tv_buttonlist_title = Utils.findRequiredViewAsType(source, R.id.tv_buttonlist_title, "field 'tv_buttonlist_title'", TextView.class);
    // From here on the views are click targets only and no activity field receives them. The
    // retained binder field is the only reference to each, and unbind uses it to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'onClick'");
    rlMessageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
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
    view = Utils.findRequiredView(source, R.id.layout_error, "method 'onClick'");
    layoutErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back2, "method 'onClick'");
    rlBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScrollviewRecyclerActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail with IllegalStateException
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity stops holding views once
    // its layout is torn down. Any activity code that runs after unbind must expect these fields
    // to be null.
    target.news_detail_top_title = null;
    target.flutteringLayout = null;
    target.loadingView = null;
    target.loading_view = null;
    target.btnShare = null;
    target.bottom_comment = null;
    target.et_comment = null;
    target.iv_commnet = null;
    target.iv_collect = null;
    target.tv_message_count = null;
    target.recyclerview = null;
    target.ll_comment = null;
    target.rl_comment_null = null;
    target.divergeView = null;
    target.webview = null;
    target.rv_relative = null;
    target.ll_relative = null;
    target.scrollview_webview = null;
    target.error_parent = null;
    target.top_layout = null;
    target.news_detail_close = null;
    target.iv_bl = null;
    target.iv_wz = null;
    target.ll_content_bottom = null;
    target.bt_tts_play = null;
    target.lottie_anim_tts = null;
    target.ll_pic_zan = null;
    target.iv_pic_zan = null;
    target.tv_pic_zan = null;
    target.view_space = null;
    target.iep_tv_reset = null;
    target.tv_xgpl = null;
    target.tv_buttonlist_title = null;

    // Each listener captures the activity, so a view that outlives it would otherwise keep it
    // reachable. The retained references are needed here because six of these views have no field
    // on the activity at all.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    newsDetailCloseView.setOnClickListener(null);
    newsDetailCloseView = null;
    ivBlView.setOnClickListener(null);
    ivBlView = null;
    ivWzView.setOnClickListener(null);
    ivWzView = null;
    btTtsPlayView.setOnClickListener(null);
    btTtsPlayView = null;
    lottieAnimTtsView.setOnClickListener(null);
    lottieAnimTtsView = null;
    llPicZanView.setOnClickListener(null);
    llPicZanView = null;
    rlMessageCountView.setOnClickListener(null);
    rlMessageCountView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    layoutErrorView.setOnClickListener(null);
    layoutErrorView = null;
    rlBack2View.setOnClickListener(null);
    rlBack2View = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
