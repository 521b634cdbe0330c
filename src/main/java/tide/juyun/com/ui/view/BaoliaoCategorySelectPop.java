/*
 * Shows a popup list of report categories anchored to the bottom of the screen, dims the host
 * activity while it is open, and passes the chosen entry to a listener. The constructors inflate
 * the view and call initShareWindow, which builds the PopupWindow and the BaoliaoCategoryAdapter.
 * showWindow dims the activity and displays the popup. A tap on an item marks its category in the
 * adapter, notifies the listener and dismisses the popup, and the dismiss listener restores the
 * saved window alpha. The Context must be an Activity, because both showing and dimming cast it to
 * one.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import tide.juyun.com.adapter.BaoliaoCategoryAdapter;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 爆料分类选择弹出窗
 */

public class BaoliaoCategorySelectPop implements View.OnClickListener {
    private Context mContext;
    /**
     * Holds the window alpha that setAlpha(true, ...) saved, so the dismiss path can restore it.
     */
    private float mAlpha;
    private PopupWindow mBaoliaoCategorySelectWindow;
    private View mBaoliaoCategorySelectView;
    private ItemClickListener mListener;
    private ListView lv_baoliaocategory;
    private BaoliaoCategoryAdapter adapter;
    private ArrayList<NewsBean> list = new ArrayList<NewsBean>();
    /**
     * Name of the currently selected category; the adapter receives it so it can mark the matching
     * row.
     */
    private String selectCategory = "";


    public interface ItemClickListener {
        void OnItemClick(int position, NewsBean newsBean);
    }

    /**
     * Without a list, the adapter starts with the empty default list and an empty selected
     * category.
     */
    public BaoliaoCategorySelectPop(Context mContext) {
        this.mContext = mContext;
        this.mBaoliaoCategorySelectView = Utils.inflate(R.layout.baoliaocategoryselectpop);
        initShareWindow();
    }

    /**
     * The passed list is stored by reference, so the adapter reads the caller's own list. Only the
     * default empty list is cleared before it is replaced.
     */
    public BaoliaoCategorySelectPop(Context mContext, String selectCategory, ArrayList<NewsBean> list) {
        this.selectCategory = selectCategory;
        this.mContext = mContext;
        this.mBaoliaoCategorySelectView = Utils.inflate(R.layout.baoliaocategoryselectpop);
        if (this.list != null) {
            this.list.clear();
            this.list = list;

        }

        initShareWindow();
    }


    private void initShareWindow() {
        lv_baoliaocategory = (ListView) mBaoliaoCategorySelectView.findViewById(R.id.lv_baoliaocategory);

        mBaoliaoCategorySelectWindow = new PopupWindow(mBaoliaoCategorySelectView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new BaoliaoCategoryAdapter(mContext, list, selectCategory);
        lv_baoliaocategory.setAdapter(adapter);

        mBaoliaoCategorySelectWindow.setAnimationStyle(R.style.bottom_up_down_style);
        // The background is fully transparent. A background drawable is set together with
        // focusable and outside-touchable so that a touch outside the popup can close it.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        mBaoliaoCategorySelectWindow.setBackgroundDrawable(dw);
        mBaoliaoCategorySelectWindow.setFocusable(true);
        mBaoliaoCategorySelectWindow.setOutsideTouchable(true);
        //添加pop窗口关闭事件
        mBaoliaoCategorySelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The 0f is ignored here: when apply is false, setAlpha writes back the alpha
                // saved by the last apply.
                setAlpha(false, 0f);
            }
        });
        lv_baoliaocategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's name becomes the adapter's selected category. Then the
                // listener receives the position and the item, and the popup closes.
                adapter.setSelectCategory(adapter.getItem(position).getName());
                if (null != mListener) {
                    mListener.OnItemClick(position, adapter.getItem(position));
                }
                dismiss();
            }
        });
    }

    public void showWindow() {
        // Saves the current alpha before dimming. For example, an activity at alpha 1.0 is shown
        // at 0.7 and set back to 1.0 when the popup is dismissed.
        setAlpha(true, 0.7f);
        mBaoliaoCategorySelectWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    // 设置透明度
    private void setAlpha(boolean apply, float alpha) {
        // Casts mContext to Activity; any other Context type throws ClassCastException here.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the apply branch records the current alpha, so a restore always writes back
        // whatever the most recent showWindow saved.
        if (apply) {
            mAlpha = lp.alpha;
            lp.alpha = alpha;
        } else {
            lp.alpha = mAlpha;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 销毁弹出框
     */
    public void dismiss() {
        // The isShowing check lets dismiss be called again, for example by a caller after an item
        // tap has already closed the popup. A real dismiss triggers onDismiss, which restores the
        // alpha.
        if (mBaoliaoCategorySelectWindow != null && mBaoliaoCategorySelectWindow.isShowing()) {
            mBaoliaoCategorySelectWindow.dismiss();
        }
    }
}
