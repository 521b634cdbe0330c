/*
 * Shows the tip-off form (FocusWriteFragment) in a page of its own. The column serial and the
 * showcategory flag are gathered from several optional extras in a fixed order and handed to the
 * fragment, and the title bar shows a given title or a default. For example, a
 * RecyclerViewMoreBean with serial "A" and a "serial" extra of "B" gives "B", because a non-empty
 * "serial" extra always wins.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.Serializable;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewthingBeanxResult2;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.ui.fragment.FocusWriteFragment;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

/**
 * 我要爆料 as a page of its own: the tip-off form (FocusWriteFragment) under a title bar. The
 * callers pass the tip-off column as "serial" (or inside "recyclerview_more", a channel's
 * RecyclerViewMoreBean or the tip-off list's NewthingBeanxResult2), "showcategory", and
 * "category_more" for the channel's name; all are optional.
 */
public class FocusWriteNewActivity extends BaseActivity {

    private String serial = "";
    /**
     * Starts at 0 if no extra supplies it.
     */
    private int showcategory;
    private String title = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_focus_write_new;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 我要爆料 界面");
        Intent intent = getIntent();
        Serializable more = intent.getSerializableExtra("recyclerview_more");
        // A RecyclerViewMoreBean gives serial, showcategory and title; a NewthingBeanxResult2
        // gives only the serial; anything else is ignored.
        if (more instanceof RecyclerViewMoreBean) {
            RecyclerViewMoreBean bean = (RecyclerViewMoreBean) more;
            serial = bean.getSerial();
            showcategory = bean.getShowcategory();
            title = bean.getBaoliaotitle();
        } else if (more instanceof NewthingBeanxResult2) {
            serial = ((NewthingBeanxResult2) more).getSerial();
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("serial"))) {
            serial = intent.getStringExtra("serial");
        }
        // A missing "showcategory" extra keeps the value taken from the bean, because that value
        // is passed as the default.
        showcategory = intent.getIntExtra("showcategory", showcategory);
        CategoryMore categoryMore = (CategoryMore) intent.getSerializableExtra("category_more");
        // The channel name is used only when the bean gave no title.
        if (TextUtils.isEmpty(title) && categoryMore != null) {
            title = categoryMore.getChannelName();
        }
    }

    @Override
    public void initView() {
        TextView topTitle = findViewById(R.id.news_detail_top_title);
        // An empty title falls back to "我要爆料".
        topTitle.setText(TextUtils.isEmpty(title) ? "我要爆料" : title);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // replace puts the form into fl_container, with the serial and showcategory settled in
        // init, so initData must run after init.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new FocusWriteFragment(serial, showcategory))
                .commit();
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 我要爆料 界面");
    }
}
