/*
 * Lets the user choose one column from a list fetched from the server, and saves its id, name and
 * row index to the create-live preferences. initData requests the list each time the screen
 * resumes. processData builds ColumnBean rows, sets a fresh adapter and checks the row whose id
 * matches the saved columnid. Row taps move the single check and record columnPosition. The
 * complete button saves that row and closes the screen, while back closes it without saving.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.adapter.ColumnListAdapter;
import com.calberia.juxian.bean.ColumnBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 说明：设置所属栏目
 */
public class ColumnActivity extends BaseFragmentActivity implements View.OnClickListener {

    private String TAG = "ColumnActivity-->";
    private TextView mRtitle;
    private TextView mTitle;
    private TextView title;
    private RelativeLayout rlPublic;
    private ListView mColumnListView;
    private List<ColumnBean> columnList;
    ColumnListAdapter mAdapter;
    private CheckBox cbPublic;
    private final static int PUBLIC = 0;

    ColumnActivity mActivity = this;
    private LoadingView loadingView;
    /**
     * Index into columnList of the selected row. It is only meaningful once a non-empty list has
     * loaded.
     */
    private int columnPosition = 0;
    ColumnBean columnBean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_column);
        init();
        setListener();
    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than onCreate refetches the list and reapplies the saved
        // selection each time the screen returns to the foreground.
        super.onResume();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop");

    }

    private void init() {
        // type defaults to PUBLIC (0) and selects both the endpoint and the type parameter in
        // initData.
        type = getIntent().getIntExtra("type", PUBLIC);
        mTitle = (TextView) findViewById(R.id.my_top_back);
        mTitle.setTypeface(IconfontUtils.getTypeface(mActivity));
        title = (TextView) findViewById(R.id.my_top_title);
        title.setText("所属栏目");
        mRtitle = (TextView) findViewById(R.id.my_top_store);
        mRtitle.setVisibility(View.VISIBLE);
        mRtitle.setText(R.string.juxian_complete);
        cbPublic = (CheckBox) findViewById(R.id.live_public_column_cb);
        cbPublic.setTypeface(IconfontUtils.getTypeface(mActivity));
        mColumnListView = (ListView) findViewById(R.id.column_list_view);
        rlPublic = (RelativeLayout) findViewById(R.id.rl_public_column);
        loadingView = (LoadingView) findViewById(R.id.column_loading_view);
        loadingView.loading();
        columnPosition = 0;
    }

    private void setListener() {
        mTitle.setOnClickListener(mActivity);
        mRtitle.setOnClickListener(mActivity);
        rlPublic.setOnClickListener(mActivity);
        mColumnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row's check is cleared first so that exactly one row ends up checked. The
                // adapter is then told to redraw.
                for (int i = 0; i < columnList.size(); i++) {
                    columnList.get(i).setChecked(false);
                }
                columnList.get(position).setChecked(true);
                mAdapter.notifyDataSetChanged();
                columnPosition = position;
            }
        });
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.my_top_back) {
            finish();
        } else if (viewId == R.id.my_top_store) {
            // Before a non-empty list has loaded there is nothing to save, so complete is skipped
            // and the screen stays open.
            if (columnList == null || columnList.size() <= 0) {
                return;
            }
            complete();
            finish();
        }
    }

    /**
     * 选择所属栏目
     */
    private void complete() {
        // Saves the selected row's id as columnid, which getColumnCode matches against on the next
        // load, along with the row's name and index.
        int code = columnList.get(columnPosition).getColumnCode();
        String name = columnList.get(columnPosition).getColumnName();
        PreCreateLiveUtil.setInt(mActivity, "columnid", code);
        PreCreateLiveUtil.setString(mActivity, "columnname", name);
        PreCreateLiveUtil.setInt(mActivity, "position", columnPosition);
    }

    /**
     * 获取数据
     */
    private void initData() {
        RequestParams params;
        // type 4 uses the GET_XUANTI_COLUMN endpoint with type sent as 3. Any other type goes to
        // COLUMN_LIST with its own value.
        if (type == 4) {
            params = new RequestParams(Constants.GET_XUANTI_COLUMN);
            params.addBodyParameter("type", "3");
        } else {
            params = new RequestParams(Constants.COLUMN_LIST);
            params.addBodyParameter("type", type + "");
        }
        String session = LoginUtils.getUserSession(mActivity);
        LoginUtils.getUserToken(mActivity);
        int id = LoginUtils.getUserCompanyid(mActivity);
        params.addBodyParameter("sessionid", session);
        // The id parameter is the user's company id, not a column id.
        params.addBodyParameter("id", id + "");
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingView.loadSuccess();
                LogUtils.i(TAG, "请求地址:" + Constants.COLUMN_LIST + "\n" + "请求结果:" + result.toString());
                processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingView.loadFailed();
                LogUtils.i(TAG, "onError:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        // A tap on the failed view repeats the whole request with the same type.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    private void processData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.getString("message");
            int code = jsonObject.optInt("code");
            if (code == 200) {
                JSONArray array = jsonObject.getJSONArray("result");
                List<ColumnBean> newList = new ArrayList<ColumnBean>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String name = object.getString("name");
                    int id = object.getInt("id");
                    columnBean = new ColumnBean();
                    columnBean.setColumnCode(id);
                    columnBean.setColumnName(name);
                    newList.add(columnBean);
                }
                // An empty result keeps any earlier list, adapter and selection.
                if (newList.isEmpty()) return;
                columnList = newList;
                mAdapter = new ColumnListAdapter(mActivity, columnList);
                mColumnListView.setAdapter(mAdapter);
                // Reselects the saved column by its id. If that id is no longer in the list, the
                // first row is checked instead.
                columnPosition = getColumnCode();
                columnList.get(columnPosition).setChecked(true);
            } else {
                ToastUtils.displayToast(mActivity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a row index, not a code: the first row whose id equals the saved columnid, or 0 when
     * none match. With columnid 7 and rows with ids 3, 7 and 9, it returns 1.
     */
    private int getColumnCode() {
        int code = PreCreateLiveUtil.getInt(mActivity, "columnid", 0);
        for (int i = 0; i < columnList.size(); i++) {
            if (code == columnList.get(i).getColumnCode()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Logs the parameters as key=value pairs joined by & and cuts off the trailing separator. It
     * needs at least one parameter, because the cut assumes a non-empty string.
     */
    private void getRequestParameters(RequestParams params) {
        List<KeyValue> list = params.getStringParams();
        StringBuffer stringBuffer = new StringBuffer();
        for (KeyValue keyValue : list) {
            stringBuffer.append(keyValue.key);
            stringBuffer.append("=");
            stringBuffer.append(keyValue.getValueStr());
            stringBuffer.append("&");
        }
        String allUrl = stringBuffer.toString();
        String url = allUrl.substring(0, allUrl.length() - 1);
        LogUtils.i(TAG, "请求参数" + url);
    }
}
