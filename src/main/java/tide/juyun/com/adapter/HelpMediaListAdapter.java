/*
 * Lists help accounts with a checkbox each and keeps the accounts picked so far. Comma-separated
 * company ids, passed to the constructor or to setCompanyIds, become pending ids. convert checks a
 * row and adds it to the selection when its id is pending, then drops that id. Clicks toggle a
 * row, stop new picks once maxSize are selected, and hand the shared selection list to the
 * listener. getSelectList returns that same live list rather than a snapshot.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.CompanyManagerListBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class HelpMediaListAdapter extends BaseQuickAdapter<CompanyManagerListBean.Result, BaseViewHolder> implements LoadMoreModule {

    /**
     * Selected items in the order they were checked. This one instance is returned by
     * getSelectList and passed to the listener.
     */
    private List<CompanyManagerListBean.Result> list;
    /**
     * Ids waiting for their row to bind; each is consumed when a matching row is marked checked.
     */
    private List<String> pendingIds;
    /**
     * The cap is checked only on clicks. Preselection through pendingIds adds rows without
     * checking it, so four passed ids can yield four selected items.
     */
    private int maxSize = 3;
    public OnItemSelectListener mOnItemSelectListener;

    public HelpMediaListAdapter(String companyIds) {
        super(R.layout.item_help_media);
        list = new ArrayList<>();
        pendingIds = new ArrayList<>();
        // A null or empty string leaves nothing pending; otherwise "12,34" becomes the pending ids
        // "12" and "34".
        if (!TextUtils.isEmpty(companyIds)) {
            String[] strs = companyIds.split(",");
            for (int i = 0; i < strs.length; i++) {
                pendingIds.add(strs[i]);
            }
        }
    }

    /**
     * Resets both pending ids and the current selection, for a new set of rows: rows already bound
     * are not reselected until they bind again.
     */
    public void setCompanyIds(String companyIds) {
        pendingIds.clear();
        list.clear();
        if (!TextUtils.isEmpty(companyIds)) {
            String[] strs = companyIds.split(",");
            for (int i = 0; i < strs.length; i++) {
                pendingIds.add(strs[i]);
            }
        }
    }

    public List<CompanyManagerListBean.Result> getSelectList() {
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyManagerListBean.Result item) {
        CheckBox checkBox = helper.getView(R.id.cb_select);
        RoundedImageView riv_img = helper.getView(R.id.riv_img);

        TextView tv_title = helper.getView(cn.aldavio.R.id.tv_title);
        tv_title.setText(item.getTitle());
        ImageUtils.setDiskCacheImage(Utils.checkUrl(item.getPhoto()), riv_img);
        // Preselect items whose company id was passed in
        for (String s : pendingIds) {
            if (s.equals(item.getCompany_id())) {
                item.setLocalCheck(true);
                list.add(item);
            }
        }
        // Removing the matched id means a later bind of the same row only redraws it, without
        // adding it to the selection again.
        if (item.isLocalCheck()) {
            Drawable drawable = getContext().getDrawable(R.drawable.svg_history_check);
            drawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
            checkBox.setChecked(true);
            checkBox.setBackground(drawable);
            pendingIds.remove(item.getCompany_id());
        } else {
            Drawable drawable = getContext().getDrawable(R.drawable.svg_history_un);
            drawable.setColorFilter(Color.parseColor("#D2D2D2"), PorterDuff.Mode.SRC_ATOP);
            checkBox.setChecked(false);
            checkBox.setBackground(drawable);
        }

        // The click handler changes only the background, the flag and the selection list; it does
        // not call setChecked.
        checkBox.setOnClickListener(v -> {
            if (item.isLocalCheck()) {
                item.setLocalCheck(false);
                Drawable drawable = getContext().getDrawable(R.drawable.svg_history_un);
                drawable.setColorFilter(Color.parseColor("#D2D2D2"), PorterDuff.Mode.SRC_ATOP);
                checkBox.setBackground(drawable);
                list.remove(item);
            } else {
                // With three items already selected, a fourth pick shows the limit toast. It then
                // returns before the listener is called, so the selection stays at three.
                if (list.size() >= maxSize) {
                    Utils.showToast(Utils.getContext(), "最多只能选择"+maxSize+"个帮忙号");
                    return;
                }
                Drawable drawable = getContext().getDrawable(R.drawable.svg_history_check);
                drawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                checkBox.setBackground(drawable);
                item.setLocalCheck(true);
                list.add(item);
            }
            // The listener gets the live selection list after each accepted toggle.
            if (mOnItemSelectListener != null)
                mOnItemSelectListener.itemSelect(list);
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void itemSelect(List<CompanyManagerListBean.Result> list);
    }
}
