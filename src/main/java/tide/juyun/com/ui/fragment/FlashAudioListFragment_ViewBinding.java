/*
 * Connects the list fragment's view fields to views found under the given root and routes clicks
 * on the sort label to setClick through a debouncing click listener. unbind clears those fields
 * and removes the listener, and throws if the bindings were already cleared.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class FlashAudioListFragment_ViewBinding implements Unbinder {
  private FlashAudioListFragment target;

  private View tvSortView;

  public FlashAudioListFragment_ViewBinding(final FlashAudioListFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_audio_count = Utils.findRequiredViewAsType(source, R.id.tv_audio_count, "field 'tv_audio_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'setClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    // Kept so unbind can detach the click listener after the fragment's own field is nulled.
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlashAudioListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.rv_content = null;
    target.tv_audio_count = null;
    target.tv_sort = null;

    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
