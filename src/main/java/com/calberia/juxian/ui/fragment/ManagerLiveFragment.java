/*
 * Loads a column list over HTTP, keyed by a company id from LoginUtils, and shows each column's
 * name and count in a ListView; tapping a row opens ActListActivity with that column's code and
 * name. onViewCreated wires the views and calls initData, and swipe-to-refresh and the LoadingView
 * retry also call initData, so all three paths send the same request. processData parses the JSON
 * into ColumnBean objects, stores them in columnList and sets a fresh ColumnAdapter, and the click
 * handler reads columnList by position. One instance is shared through getManagerLiveFragment.
 */
package com.calberia.juxian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberia.juxian.R;
import com.calberia.juxian.bean.ColumnBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.ui.activity.ActListActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 活动管理
 */
public class ManagerLiveFragment extends BaseFragment {
    private static ManagerLiveFragment managerLiveFragment;
    private ListView liveListView;
    View view;
    HomeActivityN homeActivity;
    private LoadingView loadingView;
    private String TAG ="ManagerliveFragment";
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rows on screen: null until the first non-empty response, then replaced whole by processData.
     */
    List<ColumnBean> columnList;
    /**
     * Scratch field reused while parsing; afterwards it holds the last parsed row.
     */
    ColumnBean columnBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e(TAG,"onCreateView:onCreateView");
        view = inflater.inflate(R.layout.juxian_fragment_manager_live, container, false);
        // The cast expects a HomeActivityN host; any other host throws ClassCastException.
        homeActivity = (HomeActivityN) getActivity();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e(TAG,"----------->:onViewCreated++++++++++++++"+ view);
        initView(view);
        // initView runs first because initData's callbacks use loadingView and swipeRefreshLayout.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "------------>:onResume");
    }

    public static ManagerLiveFragment getManagerLiveFragment()
    {
        if (null == managerLiveFragment) {
            managerLiveFragment = new ManagerLiveFragment();
        }
        return managerLiveFragment;
    }

    private void initView(View view) {
        liveListView = (ListView) view.findViewById(R.id.live_manager_list_view);
        loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        loadingView.loading();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.juxian_colorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the whole list; this screen has no paging.
                initData();
            }
        });

        liveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(homeActivity, ActListActivity.class);
                int columnCode = columnList.get(position).getColumnCode();
                String columnName = columnList.get(position).getColumnName();
                // The column is passed as the extras "code" (int) and "name" (String).
                intent.putExtra("code", columnCode);
                intent.putExtra("name", columnName);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        RequestParams params = new RequestParams(Constants.COLUMN_LIST);
        String session = LoginUtils.getUserSession(homeActivity);
        LoginUtils.getUserToken(homeActivity);
        int companyCode = LoginUtils.getUserCompanyid(homeActivity);
        params.addBodyParameter("sessionid",session);
        // The company id and type go out as decimal strings, with type fixed at "0".
        params.addBodyParameter("id",companyCode + "");
        params.addBodyParameter("type","0");
        CommonUtils.getRequestParameters(params, TAG + "活动列表" );
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any HTTP success hides the loading view, even when the body carries an error
                // code.
                loadingView.loadSuccess();
                LogUtils.i(TAG,"请求地址:" + Constants.COLUMN_LIST + "\n" +"请求结果:" + result.toString());
                processData(result);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shows the failed state; tapping it runs initData again through the listener set
                // below.
                loadingView.loadFailed();
                LogUtils.i(TAG,"onError:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // stop the pull-to-refresh spinner on every outcome
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Re-registered on every call; a retry repeats the same request.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    private void processData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // getString throws JSONException when message is missing, so the whole response is
            // dropped by the catch.
            String message = object.getString("message");
            // Status is read under the key code; a missing key reads as 0 and takes the else
            // branch.
            int code = object.optInt("code");
            if (code == 200){
                JSONArray array = object.getJSONArray("result");
                // A new list is built on each success and kept only when it has rows, so the click
                // handler always matches the rows on screen.
                List<ColumnBean> newList = new ArrayList<ColumnBean>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = array.getJSONObject(i);
                    // Each row must carry name, id and num; a missing key throws, and no rows from
                    // this response are shown.
                    String name = object1.getString("name");
                    int id = object1.getInt("id");
                    String num = object1.getString("num");

                    columnBean = new ColumnBean();
                    columnBean.setColumnCode(id);
                    columnBean.setColumnName(name);
                    columnBean.setNum(num);
                    newList.add(columnBean);
                }
                // An empty result keeps the previous list and adapter; onFinished still stops the
                // spinner.
                if (newList.isEmpty()){
                    return;
                }
                columnList = newList;
                ColumnAdapter adapter = new ColumnAdapter(columnList,homeActivity);
                liveListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }else {
                // Non-200 code: toast the server's message and keep the current list.
                ToastUtils.displayToast(homeActivity,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads rows straight from the list it was given; processData builds a new adapter rather than
     * changing this list.
     */
    class ColumnAdapter extends BaseAdapter{
        private List<ColumnBean> list;
        private HomeActivityN homeActivity;

        public ColumnAdapter(List<ColumnBean> list, HomeActivityN homeActivity) {
            this.list = list;
            this.homeActivity = homeActivity;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is also the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflate and look up the two text views only for a new row; recycled rows reuse the
            // holder stored in their tag.
            if (null == convertView){
                holder = new ViewHolder();
                convertView = LayoutInflater.from(homeActivity).inflate(R.layout.juxian_item_manage_live,parent,
                        false);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tvNum = (TextView) convertView.findViewById(R.id.tv_act_num);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            ColumnBean bean = list.get(position);
            holder.tvTitle.setText(bean.getColumnName());
            // The count is wrapped in parentheses, so num "5" displays as (5).
            holder.tvNum.setText("(" + bean.getNum() +")");
            return convertView;
        }

        class ViewHolder{
            TextView tvTitle;
            TextView tvNum;
        }
    }

    /**
     * The lifecycle overrides from here on only call super and log.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG,"onDestroy:ondestory");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e(TAG,"onPause:onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e(TAG,"onDestroyView:onDestroyView");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e(TAG,"onDetach:onDetach");

    }
}
