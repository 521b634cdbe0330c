/*
 * Lets the user pick which companies to notify from a paged list, and returns the choice to the
 * caller. The comma-separated companyIds from the caller seed the adapter. The list loads 20 rows
 * a page from NetApi.COMPANY_MANAGER_LIST. The select listener keeps companyIds and the confirm
 * text's colour in step with the selection. Pull-to-refresh resets page to 1 and replaces the
 * rows, while load-more raises page and appends. Tapping the confirm text puts the selected ids
 * and titles into the result intent with result code RESULT and closes the page; back closes it
 * without setting a result.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.HelpMediaListAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CompanyManagerListBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class HelpMediaActivity extends BaseActivity implements OnRefreshListener {
    public static int REQUEST = 15212;
    /**
     * Result code passed to setResult when the selection is confirmed.
     */
    public static int RESULT = 52521;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.ptr_content)
    PullToRefreshRecyclerView ptr_content;
    private HelpMediaListAdapter helpMediaListAdapter;
    /**
     * Page number sent to the server, starting at 1.
     */
    private int page = 1;
    /**
     * Selected company ids joined by commas; empty when nothing is selected.
     */
    private String companyIds;

    @Override
    public int setLayoutId() {
        return R.layout.activity_help_media;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 提醒谁看 界面");
        companyIds = getIntent().getStringExtra("companyIds");
    }

    @Override
    public void initView() {
        title_name.setText("提醒谁看");
        ptr_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the incoming ids so that rows the caller already chose show as
        // selected.
        helpMediaListAdapter = new HelpMediaListAdapter(companyIds);

        // Rebuilds companyIds as a comma list, e.g. ids 3 and 7 give "3,7". An empty selection
        // clears companyIds and greys the confirm text.
        helpMediaListAdapter.setOnItemSelectListener(isSelectItem -> {
            if (isSelectItem != null && isSelectItem.size() > 0) {
                companyIds = "";
                for (int i = 0; i < isSelectItem.size(); i++) {
                    companyIds = companyIds + isSelectItem.get(i).getCompany_id() + ",";
                }
                // Drops the trailing comma; the loop above ran at least once, so there is always
                // one to drop.
                companyIds = companyIds.substring(0, companyIds.length() - 1);
                tv_read.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            } else {
                companyIds = "";
                tv_read.setTextColor(Color.parseColor("#222222"));
            }
        });
        ptr_content.setOnRefreshListener(this);
        ptr_content.setAdapter(helpMediaListAdapter);
        tv_read.setVisibility(View.VISIBLE);
        // Sets the starting colour from the incoming ids, by the same rule the select listener
        // uses.
        if (!TextUtils.isEmpty(companyIds)) {
            tv_read.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        } else {
            tv_read.setTextColor(Color.parseColor("#222222"));
        }
        tv_read.setText("确定");
    }

    @Override
    public void initData() {
        getCompanyManagerList(true);
    }

    @Override
    public void initListener() {
        // page is raised before the request, so the call fetches the following page.
        helpMediaListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getCompanyManagerList(false);
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_read})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_read:
                // The result is set before finish so the caller receives it; the back case
                // finishes without setting one.
                setResultData();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the result from the adapter's selected rows, not from companyIds. Two rows with ids 3
     * and 7 and titles A and B give companyIds "3,7" and companyTitle "A,B". No selection gives
     * two empty strings, and the isEmpty checks keep substring from running on them.
     */
    private void setResultData() {
        String ids = "";
        String titles = "";
        List<CompanyManagerListBean.Result> selectedList = helpMediaListAdapter.getSelectList();
        for (CompanyManagerListBean.Result r : selectedList) {
            ids += r.getCompany_id() + ",";
            titles += r.getTitle() + ",";
        }
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (!TextUtils.isEmpty(titles)) {
            titles = titles.substring(0, titles.length() - 1);
        }
        intent.putExtra("companyIds", ids);
        intent.putExtra("companyTitle", titles);
        setResult(RESULT, intent);
    }

    private void getCompanyManagerList(final boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        // The session parameter is sent only when a session id is stored.
        String session = SharePreUtil.getString(mContext, "session_id", "");
        if (!TextUtils.isEmpty(session))
            map.put("session", session);
        // type is fixed at 1, and per_num at 20 rows per page.
        map.put("type", 1);
        map.put("page", page);
        map.put("per_num", 20);
        Utils.OkhttpGet().url(NetApi.COMPANY_MANAGER_LIST)
                .params(map).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error, load-more is ended and the refresh indicator
                        // stopped, leaving the rows as they were.
                        helpMediaListAdapter.getLoadMoreModule().loadMoreEnd();
                        ptr_content.completeRefresh();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The refresh indicator is stopped for every response, before parsing.
                        ptr_content.completeRefresh();
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                CompanyManagerListBean bean = Utils.fromJson(object.getString("data"), CompanyManagerListBean.class);
                                // A page counts as data only when status is 1 and the result list
                                // is non-empty; anything else ends load-more.
                                if (bean.getStatus() == 1 && bean.getResult() != null && !bean.getResult().isEmpty()) {
                                    // On refresh, passes the current selection before the new rows
                                    // are set, so they show as selected. A further page is added to
                                    // the same rows, so the selection stays as it is.
                                    if (isRefresh) {
                                        helpMediaListAdapter.setCompanyIds(companyIds);
                                        helpMediaListAdapter.setNewInstance(bean.getResult());
                                    } else {
                                        helpMediaListAdapter.addData(bean.getResult());
                                    }
                                    helpMediaListAdapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    helpMediaListAdapter.getLoadMoreModule().loadMoreEnd();
                                    // An empty first page clears the rows instead of leaving the
                                    // old ones in place.
                                    if (isRefresh) {
                                        ArrayList<CompanyManagerListBean.Result> list = new ArrayList<>();
                                        helpMediaListAdapter.setNewInstance(list);
                                    }
                                }
                            } else {
                                // A code other than 200 is logged with the URL, code and message,
                                // and load-more is ended.
                                Log.e("接口报错", NetApi.COMPANY_MANAGER_LIST + code + msg);
                                helpMediaListAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } catch (Exception e) {
                            // Parse errors, including a missing code or msg key, end load-more.
                            Log.e("解析出错", e.toString());
                            helpMediaListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onStartRefreshing() {
        // Refresh starts again from page 1, and isRefresh true makes the response replace the
        // rows.
        page = 1;
        getCompanyManagerList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag","退出 提醒谁看 界面");
    }
}
