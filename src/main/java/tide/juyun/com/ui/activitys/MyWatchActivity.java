/*
 * Lists the accounts the user follows. Views are found in init and the adapter is set in initView.
 * initData requests the list and either fills the adapter or shows the empty placeholder.
 * initListener opens an account's home page through the router when a row is tapped. The listener
 * setup reads the adapter, so initView must have run first.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import okhttp3.Call;
import tide.juyun.com.adapter.MyWatchListAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterConstant;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 我的关注: the media accounts the user follows (TOPIC_WATCH_COMPANY, as the home header reads
 * them). A row opens the account's home page; its button (the adapter's) follows or unfollows it.
 */
public class MyWatchActivity extends BaseActivity {

    private TextView title_name;
    private RecyclerView rv_my_watch;
    private LinearLayout ll_watch_null;
    private MyWatchListAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_watch;
    }

    @Override
    public void init() {
        title_name = findViewById(R.id.title_name);
        rv_my_watch = findViewById(R.id.rv_my_watch);
        ll_watch_null = findViewById(R.id.ll_watch_null);
        title_name.setText("我的关注");
    }

    @Override
    public void initView() {
        adapter = new MyWatchListAdapter(this);
        rv_my_watch.setLayoutManager(new LinearLayoutManager(this));
        rv_my_watch.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // siteid and Type are fixed values sent with every request.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_WATCH_COMPANY)
                .addParams("siteid", "53")
                .addParams("Type", 0)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error only shows the empty placeholder; the adapter keeps
                        // whatever it already held.
                        ll_watch_null.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        MyWatchBean bean = Utils.fromJson(response, MyWatchBean.class);
                        // A failed parse, a non-200 code or a missing data block each give null.
                        // The null then both shows the placeholder and is handed to
                        // setNewInstance.
                        List<MyWatchBean.MyWatch> list = bean == null || bean.getCode() != 200 || bean.getData() == null ? null : bean.getData().getList();
                        ll_watch_null.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setNewInstance(list);
                    }
                });
    }

    @Override
    public void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // greenChannel skips ARouter's interceptors for this navigation. The company extra carries
        // the tapped row's company id, read from adapter.getData() at that position.
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build(RouterConstant.COMPANY_HOME)
                        .withString("company", adapter.getData().get(position).getCompanyid())
                        .greenChannel()
                        .navigation());
    }
}
