/*
 * Shows search results in a list that picks one of three row layouts per item and binds rows
 * through shared view-holder helpers. Rows of types 0 and 1 get a click handler that first stops
 * any playing video. It then opens an external link in the web detail screen, shows a toast, or
 * routes by document type and marks the row as opened. The map of opened positions goes to both
 * holders and the list of video positions to the large-image holder at bind time; both are cleared
 * when the data is replaced. playPos tracks the row whose video is playing, and setPlayPos and
 * releasePlay move or clear it.
 */
package tide.juyun.com.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tide.juyun.com.adapter.viewholder.AutoRecommendHolder;
import tide.juyun.com.adapter.viewholder.LargeImageViewHolder;
import tide.juyun.com.adapter.viewholder.SingleImageHolder;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.router.RouterManager;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Multi-type adapter for search results; the view type is the item's document type when that is
 * 0 or 1, and -1 (plain text) for any other or non-numeric type, the three types with layouts.
 */
public class SearchNewsAdapterHeadN extends BaseDelegateMultiAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter positions the user has opened, set to true on click and passed to both holders at
     * bind time; entries are not shifted when rows move, so the map is cleared on every full data
     * replacement.
     */
    private Map<Integer, Boolean> selectPos = new HashMap<>();
    //自动刷新
    private boolean isAuto = false;
    private View zhidingView;
    /**
     * Indexes into the current list of items whose doc_type_real is "1" and item_type is "2",
     * rebuilt by setNewInstance and setNewList and handed to the large-image holder.
     */
    private List<Integer> videoItemPosList = new ArrayList<>();//视频类型的集合
    private OnVideoCompleteListener onCompleteListener;
    //当前播放视频的下标,默认为-1
    private int playPos=-1;

    private AppCompatActivity activity;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }


    public SearchNewsAdapterHeadN(boolean isAuto) {
        this.isAuto = isAuto;
        //使用MultiTypeDelegate来实现不同的布局
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NewsBean>() {
                                 @Override
                                 public int getItemType(@NotNull List<? extends NewsBean> list, int i) {
                                     // doc_type_real wins whenever it is non-empty, even if it
                                     // maps to -1; for example doc_type_real "7" with doc_type "0"
                                     // gives the text layout, not the single-image one.
                                     NewsBean bean = list.get(i);
                                     if (!TextUtils.isEmpty(bean.getDoc_type_real())) {
                                         return toItemType(bean.getDoc_type_real());
                                     } else if (!TextUtils.isEmpty(bean.getDoc_type())) {
                                         return toItemType(bean.getDoc_type());
                                     } else {
                                         return -1;
                                     }
                                 }
                             }
        );

        // Every value the delegate can return must be registered here; toItemType and the empty
        // fallback only ever yield -1, 0 or 1.
        getMultiTypeDelegate().addItemType(-1, R.layout.item_text_view)//默认没有type的数据
                .addItemType(0, R.layout.item_holder_image_single)//单张图
                .addItemType(1, R.layout.item_holder_image_large);//大图视频
    }

    private static int toItemType(String docType) {
        try {
            // parseInt accepts a sign or leading zeros but no spaces or decimals, so "01" gives 1
            // and "+0" gives 0, while " 1" or "1.0" throws and falls back to -1.
            int type = Integer.parseInt(docType);
            return type == 0 || type == 1 ? type : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewsBean item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            // Text rows get no binding and no click handler here, so they show the inflated layout
            // as it is.
            case -1:
                break;
            case 0:
                onItemClick(helper, item);
                SingleImageHolder.getInstance().bindView(getContext(), helper, isAuto, item, selectPos, null, false, null);
                break;
            case 1:
                onItemClick(helper, item);
                // A fresh holder is built on every bind; its zan callbacks forward to
                // zanButtonListener, which is read when the callback fires, so a listener set
                // after binding still receives them.
                LargeImageViewHolder holder = new LargeImageViewHolder();
                holder.setZanButtonListener(new LargeImageViewHolder.ZanButtonListener() {
                    @Override
                    public void login() {
                        if (zanButtonListener != null) {
                            zanButtonListener.login();
                        }
                    }

                    @Override
                    public void doZan(int position, String globalid) {
                        if (zanButtonListener != null) {
                            zanButtonListener.doZan(position, globalid);
                        }
                    }

                    @Override
                    public void dong(View view) {
                        if (zanButtonListener != null) {
                            zanButtonListener.dong(view);
                        }
                    }


                });
                holder.bindView(getContext(), helper, isAuto, item, selectPos, null, null, null, null, videoItemPosList);
                break;
        }
    }

    @Override
    public void setNewData(List<NewsBean> data) {
        // Only the opened-position map is reset here; the video-position list keeps its old
        // indexes until setNewInstance or setNewList runs.
        super.setNewData(data);
        selectPos.clear();
    }


    @Override
    public void setNewInstance(List<NewsBean> list) {
        // Replaces the list, then rebuilds the position state so its indexes match the new list.
        super.setNewInstance(list);
        selectPos.clear();
        if (videoItemPosList != null) {
            videoItemPosList.clear();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // An item counts as a video entry only if doc_type_real is exactly "1" and
                // item_type is exactly "2"; items at indexes 0..3 with (1,2), (0,2), (1,1), (1,2)
                // give [0, 3].
                if (list.get(i).getDoc_type_real() != null && list.get(i).getDoc_type_real().equals("1") && list.get(i).getDoc_type_real() != null && list.get(i).getDoc_type_real().equals("1")
                        && list.get(i).getItem_type() != null && list.get(i).getItem_type().equals("2")) {
                    videoItemPosList.add(i);
                }
            }
        }
    }

    public void setNewList(List<NewsBean> data) {
        // Same rebuild as setNewInstance, but the list is installed through setList before the
        // positions are recomputed.
        setList(data);
        selectPos.clear();
        if (videoItemPosList != null) {
            videoItemPosList.clear();
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDoc_type_real() != null && data.get(i).getDoc_type_real().equals("1") && data.get(i).getDoc_type_real() != null && data.get(i).getDoc_type_real().equals("1")
                        && data.get(i).getItem_type() != null && data.get(i).getItem_type().equals("2")) {
                    videoItemPosList.add(i);
                }
            }
        }
    }


    private void onItemClick(BaseViewHolder helper, NewsBean item) {
        helper.itemView.setOnClickListener(v -> {
            // Playback is stopped before any branch runs, so every tap on a row also resets
            // playPos to -1.
            releasePlay();
            String sectionType = item.getModule_type();
            String jumpUrl = item.getJumpUrl();
            // With module_type "0" and a jump URL, the item's content URL is overwritten with that
            // URL and flagged as an external link before being passed on, so the change stays on
            // the list item.
            if (!TextUtils.isEmpty(sectionType) && sectionType.equals("0") && !TextUtils.isEmpty(jumpUrl) && !jumpUrl.equals("")) {
                item.setContentUrl(jumpUrl);
                item.setExlink(true);
                ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity").withSerializable("newsBean", item).greenChannel().navigation();
            } else if (!TextUtils.isEmpty(sectionType) && sectionType.equals("0") && !TextUtils.isEmpty(sectionType) && TextUtils.isEmpty(item.getContentUrl())) {
                CustomToast.makeText(getContext(), "暂不支持点击跳转", Toast.LENGTH_SHORT).show();
            } else {
                // Recommended items do nothing in this branch; others are marked opened at their
                // current adapter position, routed by document type, and rebound with the updated
                // map.
                if (!item.isRecommen()) {
                    int pos = helper.getAdapterPosition();
                    selectPos.put(pos, true);
                    RouterManager.jumpByNewsBeanDoctype(item, null, false);
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        });
    }


    public void setView(View view) {
        this.zhidingView = view;
    }

    public void pausePlay() {
        GlobalAliPlayerManager.getInstance().pause();
    }


    public void setPlayPos(int pos) {
        // Pauses the shared player, rebinds the old playing row if there is one and then the new
        // one, and only then stores pos; from playPos 3, setPlayPos(5) rebinds rows 3 and 5 and
        // leaves playPos at 5.
        GlobalAliPlayerManager.getInstance().pause();
        if (playPos != -1) {
            notifyItemRangeChanged(playPos, 1);
        }
        notifyItemRangeChanged(pos, 1);
        playPos = pos;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void releasePlay(){
        // Clears the playing row and releases the video through the shared LargeImageViewHolder
        // instance.
        playPos = -1;
        LargeImageViewHolder.getInstance().releaseVideo();
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        // Delegates to the shared auto-recommend holder; no adapter state changes.
        AutoRecommendHolder.getInstance().refresh();
    }

    public void setOnVideoCompleteListener(OnVideoCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnVideoCompleteListener {
        void onNext(int videoPos);
    }

    /**
     * Read at callback time by each large-image row; while it is null, taps on the zan controls
     * are ignored by the adapter.
     */
    public ZanButtonListener zanButtonListener;


    public void setZanButtonListener(ZanButtonListener zanButtonListener) {
        this.zanButtonListener = zanButtonListener;
    }

    public interface ZanButtonListener {
        void login();

        void doZan(int position, String globalid);

        void dong(View view);
    }

}
