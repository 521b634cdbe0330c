/*
 * Renders MyMebuBean menu rows and treats entries whose code is cutoffrule as separators: their
 * menu content is hidden and, in the list layout, a divider bar is shown instead. The isTuBiao
 * constructor switches to the item_user_tubiao layout and skips all divider handling.
 */
package tide.juyun.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.MyMebuBean;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;

import calberia.app.xmx.R;

public class MyMeumAdapter extends BaseQuickAdapter<MyMebuBean, RecyclerView.ViewHolder> {
    private ArrayList<Integer> mCutoffrulePosiList;
    /**
     * When true, convert never looks up the divider or item_divider views.
     */
    private boolean isTuBiao = false;

    public MyMeumAdapter(ArrayList<MyMebuBean> mList, ArrayList<Integer> cutoffrulePosiList) {
        super(R.layout.item_usermainnew, mList);
        mCutoffrulePosiList = cutoffrulePosiList;
    }

    public MyMeumAdapter(ArrayList<MyMebuBean> mList, ArrayList<Integer> cutoffrulePosiList, boolean isTuBiao) {
        super(isTuBiao ? R.layout.item_user_tubiao : R.layout.item_usermainnew, mList);
        mCutoffrulePosiList = cutoffrulePosiList;
        this.isTuBiao = isTuBiao;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMebuBean item) {
        ImageView imageView = helper.getView(R.id.imageview);
        TextView textView = helper.getView(R.id.textview);
        LinearLayout ll_menu = helper.getView(R.id.ll_menu);
        // getCode() must not be null, since equals is called on it.
        if (item.getCode().equals("cutoffrule")) {
            ll_menu.setVisibility(View.GONE);
        } else {
            ll_menu.setVisibility(View.VISIBLE);
        }
        if (!isTuBiao) {
            View devider = helper.getView(R.id.divider);
            View item_divider = helper.getView(R.id.item_divider);
            if (item.getCode().equals("cutoffrule")) {
                devider.setVisibility(View.VISIBLE);
            } else {
                devider.setVisibility(View.GONE);
            }
            // The thin item divider is hidden at positions listed in mCutoffrulePosiList and on
            // the last row. For example, with five items and the list [2], rows 2 and 4 have no
            // divider. A null or empty position list hides only the last one.
            if ((!ListUtil.isEmpty(mCutoffrulePosiList) && mCutoffrulePosiList.contains(helper.getPosition())) || helper.getPosition() == mData.size() - 1) {
                item_divider.setVisibility(View.GONE);
            } else {
                item_divider.setVisibility(View.VISIBLE);
            }
        }
        ImageUtils.setDiskCacheImage(item.getPhoto(), imageView);
        textView.setText(item.getTitle());
    }
}
