/*
 * Binds views of a NeoShortVideoIJKPlayerFragment2 layout to that fragment's fields, sends taps on
 * nine views to its setClick method, and undoes both in unbind. The constructor finds each view by
 * resource id inside source and writes typed references straight into the fragment. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. The target
 * field alone marks the binding as live: unbind reads it, nulls it, then clears fragment fields
 * and listeners, so it can succeed only once per binding.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;

import calberia.app.xmx.R;

public class NeoShortVideoIJKPlayerFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and nulled by unbind, which treats null as
   * already cleared and throws.
   */
  private NeoShortVideoIJKPlayerFragment2 target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can detach that listener
   * even where the fragment itself has no field for the view.
   */
  private View viewTvZanCount;

  private View viewRlAdd;

  private View viewTvComment;

  private View viewLlComment;

  private View viewTvClose;

  private View viewLlShare;

  /**
   * Click-only view, like rl_back, iv_share and ll_share: the fragment has no field for it, so
   * this reference is unbind's only handle on its listener.
   */
  private View viewClickVideo2;

  private View viewRlBack;

  private View viewIvShare;

  /**
   * source must contain every id below; a failed lookup throws out of the constructor, and
   * fragment fields assigned before the failure stay set.
   */
  public NeoShortVideoIJKPlayerFragment2_ViewBinding(final NeoShortVideoIJKPlayerFragment2 target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the member in that error.
    target.headRootView = Utils.findRequiredView(source, R.id.rootview, "field 'headRootView'");
    target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rv_photos'", RecyclerView.class);
    // One local is reused for every clickable view: it is looked up once, cast into the typed
    // field and kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zan_count, "field 'tv_zan_count' and method 'setClick'");
    // castView checks the found view against TextView and throws with the quoted description if
    // the layout holds another type at that id.
    target.tv_zan_count = Utils.castView(view, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    viewTvZanCount = view;
    // Taps are debounced and forwarded with the tapped view, so setClick must tell this view apart
    // from the eight other views that share the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'setClick'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.iv_focus_add = Utils.findRequiredViewAsType(source, R.id.iv_focus_add, "field 'iv_focus_add'", ImageView.class);
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
    // Bound as a plain View with no listener; only click_video2 further down routes taps to
    // setClick.
    target.click_video = Utils.findRequiredView(source, R.id.click_video, "field 'click_video'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'setClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'setClick'");
    target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'setClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", ExpandTextView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Bound for its click handler only, so the result goes to viewClickVideo2 and no fragment
    // field is written.
    view = Utils.findRequiredView(source, R.id.click_video2, "method 'setClick'");
    viewClickVideo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'setClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'setClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading then nulling target before anything else makes a second unbind call throw instead of
    // running again.
    NeoShortVideoIJKPlayerFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fragment fields that the constructor assigned, so the fragment stops holding
    // views once its hierarchy is released.
    target.headRootView = null;
    target.rv_photos = null;
    target.tv_zan_count = null;
    target.rl_add = null;
    target.iv_focus_add = null;
    target.riv_usericon = null;
    target.tv_comment_count = null;
    target.tv_share_count = null;
    target.click_video = null;
    target.tv_comment = null;
    target.ll_comment = null;
    target.tv_open = null;
    target.tv_close = null;
    target.id_flowlayout = null;
    target.tv_summary = null;
    target.rl_right = null;
    target.tv_name = null;

    // Each anonymous listener captures target, so removing it from the view, then dropping the
    // view reference, leaves neither object holding the fragment.
    viewTvZanCount.setOnClickListener(null);
    viewTvZanCount = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewClickVideo2.setOnClickListener(null);
    viewClickVideo2 = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
  }
}
