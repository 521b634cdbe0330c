/*
 * Adapts the player's completion callback to LargeImageViewHolder. The constructor stores every
 * value that onSetLayout3Complete needs in final fields, and onCompletion hands them back to the
 * holder unchanged. The fields cannot change after construction, so each listener reflects only
 * the item, position and views it was built with.
 */
package tide.juyun.com.adapter.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.GlobalAliPlayerManager;

public final class LargeImageCompletionListener
    implements GlobalAliPlayerManager.OnCompletionListener {

  public final LargeImageViewHolder holder;
  public final String id;
  public final NewsBean bean;
  public final String name;
  public final int width;
  public final int height;
  public final int position;
  public final String type;
  public final NewsAdapterHeadN.OnVideoCompleteListener listener;
  /**
   * Raw List, passed through to the holder without any type check.
   */
  public final List list;
  public final BaseViewHolder helper;
  public final int index;
  public final NewsAdapterHeadN adapter;

  public LargeImageCompletionListener(LargeImageViewHolder holder,
      String id, NewsBean bean, String name, int width,
      int height, int position, String type,
      NewsAdapterHeadN.OnVideoCompleteListener listener, List list,
      BaseViewHolder helper, int index, NewsAdapterHeadN adapter) {
    this.holder = holder;
    this.id = id;
    this.bean = bean;
    this.name = name;
    this.width = width;
    this.height = height;
    this.position = position;
    this.type = type;
    this.listener = listener;
    this.list = list;
    this.helper = helper;
    this.index = index;
    this.adapter = adapter;
  }

  @Override
  public final void onCompletion() {
    // The arguments are passed in the same order the constructor received them.
    holder.onSetLayout3Complete(id, bean, name, width, height, position, type, listener, list, helper, index, adapter);
  }
}
