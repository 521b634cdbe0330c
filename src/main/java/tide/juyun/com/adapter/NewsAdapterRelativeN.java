/*
 * Adapts related-news items to one of four row layouts, 0 to 3, and binds each row through the
 * relative holder helpers. The row type comes from itemtype when it is set and from item_type
 * otherwise, and any value outside 0 to 3 becomes 0. Video bookkeeping works like the head
 * adapter: playPos marks the row being played, setPlayPos pauses the global player and rebinds the
 * affected rows, and releasePlay resets playPos and frees the video.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tide.juyun.com.adapter.viewholder.relative.RelativeLargeImageHolder;
import tide.juyun.com.adapter.viewholder.relative.RelativeSingleImageHolder;
import tide.juyun.com.adapter.viewholder.relative.RelativeThreeImageHolder;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.VideoAliPlayerManager;

import calberia.app.xmx.R;

public class NewsAdapterRelativeN extends BaseDelegateMultiAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Stored only for callers through the getter and setter; nothing in this adapter reads it
     * during binding.
     */
    private VideoAliPlayerManager videoAliPlayerManager;

    public VideoAliPlayerManager getVideoAliPlayerManager() {
        return videoAliPlayerManager;
    }

    public void setVideoAliPlayerManager(VideoAliPlayerManager videoAliPlayerManager) {
        this.videoAliPlayerManager = videoAliPlayerManager;
    }

    public NewsAdapterRelativeN(AppCompatActivity activity) {
        super();
        this.activity = activity;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NewsBean>() {
            @Override
            public int getItemType(List<? extends NewsBean> data, int position) {
                int itemType = 0;
                NewsBean newsBean = data.get(position);
                int item_type;
                // For example, itemtype "2" gives 2 whatever item_type says, both fields empty
                // give 0, and "5" is clamped to 0. A non-numeric value throws
                // NumberFormatException.
                if (TextUtils.isEmpty(newsBean.getItemtype())) {
                    if (TextUtils.isEmpty(newsBean.getItem_type())) {
                        item_type = 0;
                    } else {
                        item_type = Integer.parseInt(newsBean.getItem_type());
                    }
                } else {
                    item_type = Integer.parseInt(newsBean.getItemtype());
                }
                if (item_type > 3 || item_type < 0) {
                    itemType = 0;
                } else {
                    itemType = item_type;
                }
                return itemType;
            }
        });
        // Only types 0 to 3 are registered, which matches the clamping in getItemType.
        BaseMultiTypeDelegate<NewsBean> multiTypeDelegate = getMultiTypeDelegate();

        multiTypeDelegate   // 多布局
                .addItemType(0, R.layout.item_holder_image_single)// 单图模式
                .addItemType(1, R.layout.item_holder_three_layout)//三图模式
                .addItemType(2, R.layout.item_holder_image_large)
                .addItemType(3, R.layout.item_holder_image_single);
    }

    private int playPos = -1;
    private AppCompatActivity activity;

    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Types 0 and 3 share the single-image holder; the boolean is false here and true
                // for type 3.
                RelativeSingleImageHolder.getInstance().bindView(getContext(), helper, item, false, this);
                break;
            case 1:
                RelativeThreeImageHolder.getInstance().bindView(getContext(), helper, item, this);
                break;
            case 2:
                // A new large-image holder is created per bind, and its like callbacks are
                // forwarded to zanButtonListener while that listener is set.
                RelativeLargeImageHolder largeImageHolder = new RelativeLargeImageHolder();
                largeImageHolder.setZanButtonListener(new RelativeLargeImageHolder.ZanButtonListener() {
                    @Override
                    public void login() {
                        if (zanButtonListener != null)
                            zanButtonListener.login();
                    }

                    @Override
                    public void doZan(int pos, String globalID) {
                        if (zanButtonListener != null)
                            zanButtonListener.doZan(pos, globalID);
                    }

                    @Override
                    public void dong(View view) {
                        if (zanButtonListener != null)
                            zanButtonListener.dong(view);
                    }
                });
                largeImageHolder.bindView(getContext(), helper, item, this);
                break;
            case 3:
                RelativeSingleImageHolder.getInstance().bindView(getContext(), helper, item, true, this);
                break;
        }
    }

    public void pausePlay() {
        GlobalAliPlayerManager.getInstance().pause();
    }

    /**
     * Pauses the global player, rebinds the previously playing row when there is one, then rebinds
     * the new row and stores it.
     */
    public void setPlayPos(int pos) {
        GlobalAliPlayerManager.getInstance().pause();
        if (playPos != -1)
            notifyItemRangeChanged(playPos, 1);
        notifyItemRangeChanged(pos, 1);
        playPos = pos;
    }

    public int getPlayPos() {
        return playPos;
    }

    /**
     * Resets playPos to -1 and releases video through the relative large-image holder singleton.
     */
    public void releasePlay() {
        playPos = -1;
        RelativeLargeImageHolder.getInstance().releaseVideo();
    }

    public interface ZanButtonListener {
        void login();

        void doZan(int pos, String globalID);

        void dong(View burstLinks);
    }

    /**
     * The field and its setter take the head adapter's listener type, so one listener
     * implementation can serve both adapters.
     */
    public NewsAdapterHeadN.ZanButtonListener zanButtonListener;

    public void setZanButtonListener(NewsAdapterHeadN.ZanButtonListener listener) {
        this.zanButtonListener = listener;
    }
}
