/*
 * Looks up six views of VideoPlayerActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. No click listeners are attached, so unbind
 * only has to null the references.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.audiowaves.Visualizer;
import tide.juyun.com.ui.view.VideoView;

import calberia.app.xmx.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups throw because the ids are not found.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", VideoView.class);
    target.loadingLinearLayout = Utils.findRequiredViewAsType(source, R.id.loadingLinearLayout, "field 'loadingLinearLayout'", LinearLayout.class);
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.conver_img, "field 'mCoverImg'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleBar'", RelativeLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.visualizer = Utils.findRequiredViewAsType(source, R.id.visualizer, "field 'visualizer'", Visualizer.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws
    // instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv = null;
    target.loadingLinearLayout = null;
    target.mCoverImg = null;
    target.mTitleBar = null;
    target.mBackImg = null;
    target.visualizer = null;
  }
}
