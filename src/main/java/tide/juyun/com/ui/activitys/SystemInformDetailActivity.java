/*
 * Shows one system notice, passed in through intent extras, under a fixed page title; the back bar
 * closes the page.
 */
package tide.juyun.com.ui.activitys;

import android.widget.TextView;

import tide.juyun.com.base.BaseActivity;

import calberia.app.xmx.R;

/**
 * 系统通知详情: the title, date and text SystemInformFragment passes in ("title", "data",
 * "summary").
 */
public class SystemInformDetailActivity extends BaseActivity {

    /**
     * init and initData are empty, so nothing is fetched; all the content comes from the extras.
     */
    @Override
    public void init() {
    }

    /**
     * A missing extra leaves its TextView empty, since setText treats null as an empty string.
     */
    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("系统通知");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra("data"));
        ((TextView) findViewById(R.id.tv_summary)).setText(getIntent().getStringExtra("summary"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_system_inform_detail;
    }
}
