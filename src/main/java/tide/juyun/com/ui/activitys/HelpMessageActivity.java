/*
 * Shows the user's help notices in a paged list that TopicDataPresenter loads; the presenter
 * answers through dataSuccess or dataFailure. pageSize holds the page number. It is set to 1 on
 * pull-to-refresh and raised by one before each load-more request, and dataSuccess uses it to
 * choose between replacing and appending rows. Tapping a notice opens HelpDetailsActivity with the
 * notice's message id as topicgid.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.json.JSONObject;

import tide.juyun.com.adapter.HelpMessageAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.presenter.TopicDataPresenter;
import tide.juyun.com.presenter.TopicDataView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class HelpMessageActivity extends BaseActivity implements TopicDataView, OnLoadMoreListener {
    @BindView(R.id.rv_help_message)
    PullToRefreshRecyclerView refreshRecyclerView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.layout_empty)
    View layout_empty;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_comment_null)
    TextView tv_comment_null;

    /**
     * Page number of the latest request, not a row count; starts at 1.
     */
    private int pageSize = 1;
    private TopicDataPresenter topicDataPresenter;
    private HelpMessageAdapter helpMessageAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_help_message;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 帮忙通知 界面");
        // The presenter gets this activity as its view, so results come back to dataSuccess and
        // dataFailure.
        topicDataPresenter = new TopicDataPresenter(this);
        helpMessageAdapter = new HelpMessageAdapter();
        refreshRecyclerView.setAdapter(helpMessageAdapter);
    }

    @Override
    public void initView() {
        tv_comment_null.setText("暂无通知");
    }

    @Override
    public void initData() {
        // The loading view is shown for the first request and hidden in both callbacks.
        loadingView.setVisibility(View.VISIBLE);
        topicDataPresenter.getHelpMsgTopicList(pageSize);
    }

    @Override
    public void initListener() {
        rl_back.setOnClickListener((v) -> {
            finish();
        });
        helpMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, HelpDetailsActivity.class);
            // Passes only topicgid and no "bean" extra: the request's page loads it by that id.
            intent.putExtra("topicgid", helpMessageAdapter.getData().get(position).getMessageDoc());
            startActivity(intent);
        });
        refreshRecyclerView.setOnRefreshListener(() -> {
            pageSize = 1;
            // Resets to page 1 so that dataSuccess replaces the list.
            topicDataPresenter.getHelpMsgTopicList(pageSize);
        });
        helpMessageAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that dataSuccess treats the response as a later page.
        ++pageSize;
        topicDataPresenter.getHelpMsgTopicList(pageSize);
    }

    @Override
    public void dataFailure(int code, String error) {
        // A failure on any page hides the loading view, shows the empty layout and ends load-more.
        loadingView.setVisibility(View.GONE);
        layout_empty.setVisibility(View.VISIBLE);
        helpMessageAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    @Override
    public void dataSuccess(String response) {
        loadingView.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(response);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                CommunityListBean bean = Utils.fromJson(object.getString("data"), CommunityListBean.class);
                // Rows count only when status is 1 and the result is non-empty.
                if (bean != null && bean.status == 1 && bean.getResult() != null && bean.getResult().size() > 0) {
                    // The first page replaces the data; later pages are appended after load-more
                    // is completed.
                    if (pageSize == 1) {
                        helpMessageAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        helpMessageAdapter.setNewInstance(bean.getResult());
                    } else {
                        helpMessageAdapter.getLoadMoreModule().loadMoreComplete();
                        helpMessageAdapter.addData(bean.getResult());
                    }
                } else {
                    // An empty later page ends load-more; an empty first page shows the empty
                    // layout and keeps the current rows.
                    if (pageSize != 1) {
                        helpMessageAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A code other than 200 is only logged, with the topic list URL, the code and the
                // message.
                Log.e("接口报错", NetApi.TOPIC_LIST + code + msg);
            }
        } catch (Exception e) {
            // Parse errors are logged and leave the list and the load-more state as they are.
            Log.e("解析异常", e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag","退出 帮忙通知 界面");
    }
}
