/*
 * Binds the summary fragment's RecyclerView field to the view with that id under the given root;
 * unbind nulls the field and throws IllegalStateException if it is called a second time.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class FlashAudioSummaryFragment_ViewBinding implements Unbinder {
  private FlashAudioSummaryFragment target;

  public FlashAudioSummaryFragment_ViewBinding(FlashAudioSummaryFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashAudioSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
