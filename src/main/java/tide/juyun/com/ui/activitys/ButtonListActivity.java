/*
 * Shows a screen of buttons taken from a NewsBean passed in the launching Intent under "newsBean".
 * The "isGrid" extra picks one of two views. When it is true, the RecyclerView is shown, and its
 * layout manager, side margins and nested scrolling are chosen by the button show type and order
 * type before ButtonGridViewAdapter receives getBtnList(). When it is false, the RecyclerView is
 * hidden and the MyGridView is filled through OldButtonGridViewAdapter from getButtonlist(). All
 * setup happens in init(); the other lifecycle hooks are empty, and the back row only finishes the
 * activity.
 */
package tide.juyun.com.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import tide.juyun.com.adapter.ButtonGridViewAdapter;
import tide.juyun.com.adapter.OldButtonGridViewAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ButtonListActivity extends BaseActivity {

    /**
     * Used when isGrid is true; its parent must lay it out with LinearLayout.LayoutParams, since
     * the show-type branches cast its layout params to that type.
     */
    @BindView(R.id.rv_buttonlist)
    RecyclerView rv_buttonlist;
    /**
     * Used when isGrid is false.
     */
    @BindView(R.id.rv_buttonlist_grid)
    MyGridView rv_buttonlist_grid;
    @BindView(R.id.title_name)
    TextView title_name;

    @Override
    public void init() {
        NewsBean item = (NewsBean) getIntent().getSerializableExtra("newsBean");
        // Without a NewsBean nothing is set up, so the title and both lists stay as the layout
        // declares them.
        if (item == null) return;
        String showType;
        // btnShowType wins; btnNShowType is only the fallback when the first is null or empty.
        if (TextUtils.isEmpty(item.getBtnShowType())){
            showType = item.getBtnNShowType();
        }else {
            showType = item.getBtnShowType();
        }
        // The title is cleared first, so a null or empty bean title leaves a blank header rather
        // than any default text from the layout.
        title_name.setText("");
        if(!TextUtils.isEmpty(item.getTitle())){
            title_name.setText(item.getTitle());
        }
        // A missing extra counts as false, so the MyGridView path is the default.
        boolean isGrid = getIntent().getBooleanExtra("isGrid", false);
        if(isGrid){
            rv_buttonlist.setVisibility(View.VISIBLE);
            rv_buttonlist_grid.setVisibility(View.GONE);
            // Returns after the visibilities are switched but before any adapter is attached, so
            // an empty show type leaves a visible but empty RecyclerView.
            if (TextUtils.isEmpty(showType)) return;
            // The adapter is built before the switch and attached after it, and it gets the same
            // show type and order type that choose the layout.
            ButtonGridViewAdapter adapter=new ButtonGridViewAdapter(item.getOrderType(),showType,item.getIsButtonHide());
            // Show type picks the column count: "0" gives one column, "1" two, "2" three, "3" four
            // and "4" five. For "2" to "4" the grid is used only when order type is "0"; otherwise
            // the buttons scroll in one horizontal row. Any other value skips all of these
            // settings.
            switch (showType){
                case "0":
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    rv_buttonlist.setLayoutParams(layoutParams);
                    rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext,1,RecyclerView.VERTICAL,false));
                    break;
                case "1":
                    LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    // Margins are given in dp and converted to pixels for the current display;
                    // here 6 dp on the left and right, with top and bottom at 0.
                    layoutParams_1.setMargins(Utils.dp2px(mContext,6),0,Utils.dp2px(mContext,6),0);
                    rv_buttonlist.setLayoutParams(layoutParams_1);
                    rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false));
                    // Nested scrolling is turned off for the vertical grids and on for the
                    // horizontal rows.
                    rv_buttonlist.setNestedScrollingEnabled(false);
                    break;
                case "2":
                    // The null check comes first, so a missing order type falls to the horizontal
                    // row instead of throwing.
                    if (item.getOrderType()!=null&&item.getOrderType().equals("0")){
                        LinearLayout.LayoutParams layoutParams_2 = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        layoutParams_2.setMargins(Utils.dp2px(mContext, 6), 0, Utils.dp2px(mContext, 6), 0);
                        rv_buttonlist.setLayoutParams(layoutParams_2);
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    }else {
                        LinearLayout.LayoutParams layoutParams_2 = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        layoutParams_2.setMargins(Utils.dp2px(mContext,2),0,Utils.dp2px(mContext,2),0);
                        rv_buttonlist.setLayoutParams(layoutParams_2);
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
                case "3":
                    if (item.getOrderType()!=null&&item.getOrderType().equals("0")){
                        LinearLayout.LayoutParams layoutParams_3 = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                        layoutParams_3.setMargins(Utils.dp2px(mContext,10),0,Utils.dp2px(mContext,10),0);
                        rv_buttonlist.setLayoutParams(layoutParams_3);
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    }else {
                        // Unlike the other horizontal rows, this one keeps whatever margins the
                        // layout params already had.
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
                case "4":
                    LinearLayout.LayoutParams layoutParams_5 = (LinearLayout.LayoutParams) rv_buttonlist.getLayoutParams();
                    // Sets 0 dp on both sides, so this show type clears any side margin set in the
                    // layout.
                    layoutParams_5.setMargins(Utils.dp2px(mContext,0),0,Utils.dp2px(mContext,0),0);
                    rv_buttonlist.setLayoutParams(layoutParams_5);
                    if (item.getOrderType()!=null&&item.getOrderType().equals("0")){
                        rv_buttonlist.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(false);
                    }else {
                        rv_buttonlist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rv_buttonlist.setNestedScrollingEnabled(true);
                    }
                    break;
            }
            rv_buttonlist.setAdapter(adapter);
            // Data is handed over only after the adapter is attached to the RecyclerView.
            adapter.setNewData(item.getBtnList());
        }else {
            rv_buttonlist.setVisibility(View.GONE);
            rv_buttonlist_grid.setVisibility(View.VISIBLE);
            // The adapter takes the context, the bean's getButtonlist() and
            // getShowOneButtonTitle().
            OldButtonGridViewAdapter buttonGridViewAdapter = new OldButtonGridViewAdapter(mContext,item.getButtonlist(),item.getShowOneButtonTitle());
            rv_buttonlist_grid.setAdapter(buttonGridViewAdapter);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_back})
    public void setClick(View view){
        finish();
    }

    @Override
    public int setLayoutId() {
        // The layout must contain rl_back, title_name, rv_buttonlist and rv_buttonlist_grid,
        // because the view binding looks each of them up as a required view.
        return R.layout.activity_button_list;
    }
}
