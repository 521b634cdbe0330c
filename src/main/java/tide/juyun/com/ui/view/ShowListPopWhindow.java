/*
 * Full-width popup that lists NewsBean items in a RecyclerView. Tapping a row first reports its
 * position to an optional listener and then marks that row as selected in the adapter. setSelect
 * lets the caller highlight a position from outside and smooth-scroll it into view.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import tide.juyun.com.adapter.ShowListPopAdapter;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ShowListPopWhindow extends PopupWindow {
    private RecyclerView rv_showlist;
    private ShowListPopAdapter showListPopAdapter;
    private Activity activity;
    private List<NewsBean> newsBeanList;
    private ShowListItemClickListener onItemClickListenerl;

    public ShowListPopWhindow(Activity activity, List<NewsBean> newsBeanList) {
        super(activity);
        this.activity = activity;
        this.newsBeanList = newsBeanList;
        // init builds the views in the constructor, so the given list is the adapter's data from
        // the start.
        init();
    }

    private void init() {
        View view = activity.getLayoutInflater().inflate(R.layout.pop_showlist, null);
        // 设置置灰
        Utils.setContentPageGray(view);
        setContentView(view);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景透明
        getBackground().setAlpha(0);
        // The existing background is made fully transparent and then removed, so only the inflated
        // layout is drawn.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation2);
        rv_showlist = view.findViewById(R.id.rv_showlist);
        RelativeLayout rl_title = view.findViewById(R.id.rl_title);
        // Tapping the title row closes the popup.
        rl_title.setOnClickListener(v -> {
            dismiss();
        });
        rv_showlist.setLayoutManager(new LinearLayoutManager(activity));
        showListPopAdapter = new ShowListPopAdapter();
        rv_showlist.setAdapter(showListPopAdapter);
        showListPopAdapter.setNewInstance(newsBeanList);
        showListPopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The listener runs before setSelectPos, so during the callback the adapter still
            // holds the previous selection.
            if (onItemClickListenerl != null) {
                onItemClickListenerl.onShowItemClick(position);
            }
            showListPopAdapter.setSelectPos(position);
        });
    }

    /**
     * Can be called at any time after construction. The selection is updated first, then a
     * TopSmoothScroller scrolls to pos through the layout manager that init set.
     */
    public void setSelect(int pos) {
        if (showListPopAdapter != null) {
            showListPopAdapter.setSelectPos(pos);
        }
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(activity);
        smoothScroller.setTargetPosition(pos);
        Objects.requireNonNull(rv_showlist.getLayoutManager()).startSmoothScroll(smoothScroller);
    }

    /**
     * A null listener is allowed; row taps then only update the selection.
     */
    public void setOnItemClickListener(ShowListItemClickListener onItemClickListenerl) {
        this.onItemClickListenerl = onItemClickListenerl;
    }

    public interface ShowListItemClickListener {
        void onShowItemClick(int position);
    }
}
