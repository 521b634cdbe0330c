/*
 * Binds a news item's button list into a row through one shared instance from getInstance. Each
 * bindView stores the context and refetches the view fields from the given holder, so those fields
 * always point at the row bound last. Items with an empty real doc type go through setLayout1,
 * which drives a RecyclerView whose layout manager and margins come from the button show type and
 * order type. Other items go through setLayout, which fills a grid view of up to five columns. In
 * both paths display mode "2" reveals a "more" link that opens ButtonListActivity with the whole
 * item.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.adapter.ButtonGridViewAdapter;
import tide.juyun.com.adapter.OldButtonGridViewAdapter;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.ButtonListActivity;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ButtonHolder {

    /**
     * Created on the first getInstance call and shared by every later binding.
     */
    private static ButtonHolder buttonViewHolder;

    private Context mContext;
    private View view_bar1;
    private RecyclerView rv_buttonlist;
    private TextView tv_buttonlist_title;
    private MyGridView rv_buttonlist_grid;
    private LinearLayout ll_button_list;

    private TextView tv_more_button;

    private LinearLayout ll_button_list_title;
    private View view_button_list_title;

    public static ButtonHolder getInstance() {
        if (buttonViewHolder == null) {
            buttonViewHolder = new ButtonHolder();
        }
        return buttonViewHolder;
    }

    /**
     * initView runs first because both layout methods rely on the fields it assigns and on its
     * topMargin reset.
     */
    public void bindView(Context context, final BaseViewHolder helper, NewsBean item) {
        mContext = context;
        initView(helper);

        if (TextUtils.isEmpty(item.getDoc_type_real())) {
            setLayout1(item);
        } else {
            setLayout(item);
        }
    }

    /**
     * Starts with the RecyclerView shown and the grid hidden, then swaps them when the item has
     * buttons. An item with a null or empty button list ends with the grid hidden and the
     * RecyclerView left visible.
     */
    public void setLayout(final NewsBean item) {
        tv_buttonlist_title.setText(item.getTitle());
        rv_buttonlist.setVisibility(View.VISIBLE);
        rv_buttonlist_grid.setVisibility(View.GONE);
        ll_button_list.setVisibility(View.VISIBLE);
        tv_buttonlist_title.setText(item.getTitle());
        // The title row shows only for a non-empty title, and the more link starts hidden either
        // way. Display mode "2" below reveals the link and forces the title row on, even for an
        // empty title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            ll_button_list_title.setVisibility(View.VISIBLE);
            tv_more_button.setVisibility(View.GONE);
        } else {
            ll_button_list_title.setVisibility(View.GONE);
            tv_more_button.setVisibility(View.GONE);
        }

        //更多按钮点击事件
        tv_more_button.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ButtonListActivity.class);
            intent.putExtra("isGrid", true);
            intent.putExtra("newsBean", item);
            mContext.startActivity(intent);
        });

        if (item.getButtonlist() != null && ListUtil.isNotEmpty(item.getButtonlist()) && item.getButtonlist().size() > 0) {
            rv_buttonlist.setVisibility(View.GONE);
            rv_buttonlist_grid.setVisibility(View.VISIBLE);
            // Columns equal the button count capped at five: 3 buttons give 3 columns, 7 give 5.
            if (item.getButtonlist().size() >= 5) {
                rv_buttonlist_grid.setNumColumns(5);
            } else {
                rv_buttonlist_grid.setNumColumns(item.getButtonlist().size());
            }
            OldButtonGridViewAdapter oldButtonGridViewAdapter;
            // Mode "2" passes listDisplayNum to the adapter as an extra argument; other modes use
            // the constructor without it.
            if (item.getDisplayMode() != null && item.getDisplayMode().equals("2")) {
                tv_more_button.setVisibility(View.VISIBLE);
                ll_button_list_title.setVisibility(View.VISIBLE);
                oldButtonGridViewAdapter = new OldButtonGridViewAdapter(mContext, item.getButtonlist()
                        , item.getShowOneButtonTitle(), item.getListDisplayNum());
            } else {
                tv_more_button.setVisibility(View.GONE);
                oldButtonGridViewAdapter = new OldButtonGridViewAdapter(mContext, item.getButtonlist(),
                        item.getShowOneButtonTitle());
            }
            rv_buttonlist_grid.setAdapter(oldButtonGridViewAdapter);
        } else {
            rv_buttonlist_grid.setVisibility(View.GONE);
        }
    }

    /**
     * Drives rv_buttonlist only and keeps the grid hidden. The adapter is built before the layout
     * manager is picked, then attached and filled with getBtnList at the end.
     */
    public void setLayout1(final NewsBean item) {
        rv_buttonlist.setVisibility(View.VISIBLE);
        rv_buttonlist_grid.setVisibility(View.GONE);
        ll_button_list.setVisibility(View.VISIBLE);
        tv_buttonlist_title.setText(item.getTitle());
        // The title row shows only when the title is non-empty and isTitleHide is exactly "0";
        // otherwise the spacer view_button_list_title takes its place.
        if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getIsTitleHide()) &&
                item.getIsTitleHide().equals("0")) {
            ll_button_list_title.setVisibility(View.VISIBLE);
            view_button_list_title.setVisibility(View.GONE);
        } else {
            ll_button_list_title.setVisibility(View.GONE);
            view_button_list_title.setVisibility(View.VISIBLE);
        }

        ButtonGridViewAdapter buttonlistAdapter;
        // Display mode "2" overrides the title check above, showing the title row and more link
        // and hiding the spacer.
        if (item.getDisplayMode() != null && item.getDisplayMode().equals("2")) {
            tv_more_button.setVisibility(View.VISIBLE);
            ll_button_list_title.setVisibility(View.VISIBLE);
            view_button_list_title.setVisibility(View.GONE);
            buttonlistAdapter = new ButtonGridViewAdapter(item.getOrderType(), item.getBtnNShowType()
                    , item.getIsButtonHide(), item.getListDisplayNum());
        } else {
            buttonlistAdapter = new ButtonGridViewAdapter(item.getOrderType(), item.getBtnNShowType()
                    , item.getIsButtonHide());
            tv_more_button.setVisibility(View.GONE);
        }

        // Show type picks the layout manager: "1" gives a 2-column grid and "0" a single column.
        // "2", "3" or "4" give a 3-, 4- or 5-column grid when order type is "0", and a horizontal
        // list otherwise. A null or unlisted show type sets no layout manager here, leaving the
        // view's current one and its margins.
        if (item.getBtnNShowType() != null) {
            LinearLayout.LayoutParams parmas;
            switch (item.getBtnNShowType()) {
                case "2":
                    if (item.getOrderType() != null && item.getOrderType().equals("0")) {
                        parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        parmas.setMargins(Utils.dp2px(mContext, 10), 0, Utils.dp2px(mContext, 10), 0);
                        rv_buttonlist.setLayoutParams(parmas);
                        // Vertical grids turn off nested scrolling so they scroll with the
                        // enclosing page rather than on their own; horizontal lists keep it on.
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    } else {
                        parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        parmas.setMargins(Utils.dp2px(mContext, 2), 0, Utils.dp2px(mContext, 2), 0);
                        rv_buttonlist.setLayoutParams(parmas);
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
                case "3":
                    if (item.getOrderType() != null && item.getOrderType().equals("0")) {
                        parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        parmas.setMargins(Utils.dp2px(mContext, 0), 0, Utils.dp2px(mContext, 0), 0);
                        rv_buttonlist.setLayoutParams(parmas);
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    } else {
                        // This branch does not touch the margins, so they stay as last set on this
                        // view.
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
                case "1":
                    parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    parmas.setMargins(Utils.dp2px(mContext, 10), 0, Utils.dp2px(mContext, 10), 0);
                    rv_buttonlist.setLayoutParams(parmas);
                    rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                    rv_buttonlist.setNestedScrollingEnabled(false);
                    break;
                case "4":
                    parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    parmas.setMargins(Utils.dp2px(mContext, 0), 0, Utils.dp2px(mContext, 0), 0);
                    rv_buttonlist.setLayoutParams(parmas);
                    if (item.getOrderType() != null && item.getOrderType().equals("0")) {
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    } else {
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
                case "0":
                    parmas = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    // The params are reassigned unchanged, keeping the margins from an earlier
                    // binding.
                    rv_buttonlist.setLayoutParams(parmas);
                    rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
                    break;
            }
        }
        rv_buttonlist.setAdapter(buttonlistAdapter);
        // Data is set after the adapter is attached. The more link gets the same kind of listener
        // as in setLayout, again reading mContext at click time.
        buttonlistAdapter.setNewData(item.getBtnList());
        tv_more_button.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ButtonListActivity.class);
            intent.putExtra("isGrid", true);
            intent.putExtra("newsBean", item);
            mContext.startActivity(intent);
        });
    }

    private void initView(BaseViewHolder helper) {
        view_bar1 = helper.getView(R.id.view_bar1);
        // The small bar takes the app theme color on every binding.
        view_bar1.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        tv_buttonlist_title = helper.getView(R.id.tv_buttonlist_title);
        rv_buttonlist_grid = helper.getView(R.id.rv_buttonlist_grid);
        tv_more_button = helper.getView(R.id.tv_more_button);
        ll_button_list_title = helper.getView(R.id.ll_button_list_title);
        rv_buttonlist = helper.getView(R.id.rv_buttonlist);
        ll_button_list = helper.getView(R.id.ll_button_list);
        view_button_list_title = helper.getView(R.id.view_button_list_title);
        LinearLayout.LayoutParams mParams;
        // topMargin is zeroed on each bind. The cast requires the RecyclerView's parent to be a
        // LinearLayout.
        mParams = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
        mParams.topMargin = 0;
        rv_buttonlist.setLayoutParams(mParams);
        Utils.setFontSpacingType1(tv_buttonlist_title);
    }

}
