/*
 * Hosts the detail screen for a help request. It reads the extras a caller passes, records entry
 * to the content, and puts a HelpDetailsFragment built from those extras into fl_container. The
 * same record call runs with false in onDestroy, so entry and exit are logged as a pair with
 * matching ids.
 */
package tide.juyun.com.ui.activitys;

import android.graphics.drawable.GradientDrawable;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.ui.fragment.HelpDetailsFragment;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

public class HelpDetailsActivity extends BaseActivity {
    private CommunityListItemBean mBean;
    private GoodView mGoodView;
    private int pageSize = 1;
    private String companyId = "";
    private String companyName = "";
    private int topicgid = 0;
    private int helpPos;//进入页面的position
    private boolean isMyHelp;
    private String channelId;
    private String channelName;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_help_details;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 帮忙详情页 界面");
        // With no intent, no fragment is added and no entry is recorded.
        if (getIntent() == null)
            return;
        // A help notice passes no "bean", only "topicgid": the fragment then loads the request by it.
        mBean = (CommunityListItemBean) getIntent().getSerializableExtra("bean");
        topicgid = getIntent().getIntExtra("topicgid", 0);
        // helpPos is -1 when the caller gives no position.
        helpPos = getIntent().getIntExtra("helpPos", -1);
        isMyHelp = getIntent().getBooleanExtra("isMyHelp",false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        boolean help_recommend = getIntent().getBooleanExtra("help_recommend", false);
        // Without a bean, the content id is passed as null; the last argument true marks entry.
        RecordBehaviorController.jumpContent("帮忙详情",mBean == null ? null : mBean.getContentid(), channelId, channelName,true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container
                        , HelpDetailsFragment.newInstance(mBean, topicgid, helpPos, isMyHelp, help_recommend, channelId, channelName))
                .commit();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the entry record's values with false to mark leaving; mBean, channelId and
        // channelName are the values init read from the intent.
        RecordBehaviorController.jumpContent("帮忙详情",mBean == null ? null : mBean.getContentid(), channelId, channelName,false);
        LogUtil.i("activity_start_tag","退出 帮忙详情页 界面");
    }
    GradientDrawable gradientDrawable;
}
