/*
 * Hosts a topic list fragment under a fixed title, with a back button and a "mine" button in the
 * header. The mine button is gated on login and jumps to the followed-topics page; a guest gets
 * the login dialog instead. Setup is spread over BaseActivity's hooks: views and the fragment in
 * initView, clicks in initListener.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.ui.fragment.HotTopicFragment;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 精彩话题: every topic, the most followed first (HotTopicFragment over TOPIC_HOT_CATEGORY; a
 * topic opens its page, where it is followed), opened from the community's "more topics" and from
 * the empty followed-topic lists; "我的关注" opens the followed topics.
 */
public class InterstingTopicActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_name;
    private TextView tv_mine;

    @Override
    public int setLayoutId() {
        return R.layout.activity_intersting_topic;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 精彩话题 界面");
    }

    @Override
    public void initView() {
        title_name = (TextView) findViewById(R.id.title_name);
        tv_mine = (TextView) findViewById(R.id.tv_mine);
        title_name.setText("精彩话题");
        // replace swaps out any fragment already in fl_content instead of stacking a second one on
        // top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, HotTopicFragment.getInstance(true)).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_mine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_mine) {
            // A guest gets the login dialog and the method stops, so PublicUseFirstActivity is
            // never opened without a login.
            if (!Utils.checkLogin()) {
                Utils.setLoginDialog(this);
                return;
            }
            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
            // PublicUseFirstActivity chooses its page from the page_login extra; the resource id
            // intersting_topic_mine serves as that key.
            intent.putExtra("page_login", R.id.intersting_topic_mine);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 精彩话题 界面");
    }
}
