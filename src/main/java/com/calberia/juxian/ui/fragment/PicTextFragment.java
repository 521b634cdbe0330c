/*
 * Shows a refreshable list of columns fetched from the server for the logged-in user's company.
 * onViewCreated binds the views in initView and then calls initData, which sends a request with
 * type "3"; the callback passes the JSON body to processData, which builds ColumnBean items and
 * sets a new ColumnAdapter on the list. Pull-to-refresh and the loading view's retry click both
 * call initData again, so each reload rebuilds the list from scratch. The host activity captured
 * in onCreateView is used for session lookups, toasts and row inflation, so it has to be set
 * before initData runs.
 */
package com.calberia.juxian.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberia.juxian.R;
import com.calberia.juxian.bean.ColumnBean;
import com.calberia.juxian.network.Constants;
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

public class PicTextFragment extends Fragment {

    private String TAG = "PicTextFragment";
    /**
     * Set in onCreateView by casting getActivity(), so the fragment must be hosted by
     * HomeActivityN or that cast throws ClassCastException.
     */
    HomeActivityN homeActivity;
    /**
     * Holds the instance handed out by getPicTextFragment; nothing in this class resets it.
     */
    private static PicTextFragment picTextFragment;
    private ListView liveListView;
    private LoadingView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new list on every successful parse, and the adapter built from it is new each
     * time too.
     */
    List<ColumnBean> columnList;
    /**
     * Used only as a loop temporary in processData; afterwards it points at the last item added.
     */
    private ColumnBean columnBean;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.juxian_fragment_text_pic, container, false);
        homeActivity = (HomeActivityN) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PicTextFragment getPicTextFragment() {
        if (picTextFragment == null) {
            picTextFragment = new PicTextFragment();
        }
        return picTextFragment;
    }

    private void initView(View view) {
        liveListView =  (ListView) view.findViewById(R.id.live_manager_list_view);

        loadingView =  (LoadingView) view.findViewById(R.id.loading_view);
        loadingView.setVisibility(View.GONE);
        loadingView.loading();
        swipeRefreshLayout =  (SwipeRefreshLayout) view.findViewById(R.id.swipe_list);
        swipeRefreshLayout.setColorSchemeResources(R.color.juxian_colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns the spinner on explicitly; onFinished in the request callback turns it off
                // when the reload ends.
                swipeRefreshLayout.setRefreshing(true);
                initData();
            }
        });

        // Row taps are accepted but have no effect.
        liveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    /**
     * Builds the column-list request from the stored session id and company id, with type fixed at
     * "3"; the id is sent as its decimal string, so company 42 becomes "42".
     */
    private void initData() {
        RequestParams params = new RequestParams(Constants.COLUMN_LIST);
        String sessionid = LoginUtils.getUserSession(homeActivity);
        LoginUtils.getUserToken(homeActivity);
        int id = LoginUtils.getUserCompanyid(homeActivity);
        params.addBodyParameter("sessionid", sessionid);
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("type", "3");
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // Runs before parsing, so the loading state is cleared even when the body later
                // fails to parse.
                loadingView.loadSuccess();
                LogUtils.i(TAG, "请求地址:" + Constants.COLUMN_LIST + "\n请求结果:" + result.toString());
                processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Puts the loading view into its failed state, whose click listener registered
                // below retries the request.
                loadingView.loadFailed();
                LogUtils.i(TAG, "onError:" + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Clears the swipe spinner once the request has ended, whichever callback above
                // ran.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Re-registered after each request is sent; tapping the failed view runs initData again
        // with the same parameters.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    /**
     * Expects an object with message, code and a result array of items with name, id and num.
     * "message" is read with getString before code is checked, so a body without it throws and
     * nothing on screen changes, even when code is 200.
     */
    private void processData(String result) {
        try {
            JSONObject resultObj = new JSONObject(result);
            String msg = resultObj.getString("message");
            // optInt gives 0 when code is absent or not numeric, which falls through to the toast
            // branch.
            int code = resultObj.optInt("code");


            if (code == 200) {
                JSONArray jsonArray = resultObj.getJSONArray("result");
                columnList = new ArrayList<>();

                // Every element must have name, id and num; one missing key throws and abandons
                // the whole parse, leaving any earlier adapter in place.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    int id = jsonObject.getInt("id");
                    String num = jsonObject.getString("num");
                    columnBean = new ColumnBean();
                    columnBean.setColumnCode(id);
                    columnBean.setColumnName(name);
                    columnBean.setNum(num);
                    columnList.add(columnBean);
                }
                // An empty result array returns before the list view is touched, so rows from an
                // earlier load stay on screen.
                if (columnList.isEmpty()) {
                    return;
                }
                ColumnAdapter adapter = new ColumnAdapter(columnList, homeActivity);
                liveListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);

            } else {
                ToastUtils.displayToast(homeActivity, msg);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; the list and the loading view are left as they were.
            e.printStackTrace();
        }
    }




    /**
     * 内部类 适配器
     */
    class ColumnAdapter extends BaseAdapter {
        /**
         * Refers to the list passed in, so it holds the same object as columnList.
         */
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
            // The position serves as the id, so ids are not stable across reloads.
            return position;
        }

        /**
         * A row is inflated and its two text views cached in a ViewHolder tag only when
         * convertView is null; a recycled row reads the cached holder back from its tag, which
         * avoids repeated findViewById calls.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ColumnAdapter.ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ColumnAdapter.ViewHolder();
                convertView = LayoutInflater.from(homeActivity).inflate(R.layout.juxian_item_manage_live, parent, false);
                viewHolder.tvTitle =  (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.tvNum =  (TextView) convertView.findViewById(R.id.tv_act_num);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ColumnAdapter.ViewHolder) convertView.getTag();
            }

            ColumnBean bean = list.get(position);
            viewHolder.tvTitle.setText(bean.getColumnName());
            // The count is wrapped in parentheses, so num "12" is shown as "(12)".
            viewHolder.tvNum.setText("(" + bean.getNum() + ")");

            return convertView;
        }

        class ViewHolder {
            TextView tvTitle;
            TextView tvNum;
        }
    }

    /**
     * These lifecycle callbacks only log; no request is cancelled and no view reference is
     * released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, "onDestroy:ondestory");
    }
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e(TAG, "onPause:onPause");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e(TAG, "onDestroyView:onDestroyView");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e(TAG, "onDetach:onDetach");
    }

}
