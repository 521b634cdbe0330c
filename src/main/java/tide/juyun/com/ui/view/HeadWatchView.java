/*
 * Shows a horizontal strip of entries parsed into MyWatchBean, with an optional leading "我的求助"
 * entry when help-company mode is on. initWatchData sends a GET request only for logged-in users.
 * Depending on the result, it rebuilds the adapter, shows the empty placeholder, or leaves the
 * views as they were, and it stops the given pull-to-refresh spinner once the request ends. The
 * isHelpCompany flag and both listeners are read when the result arrives and on taps, so set them
 * before calling initWatchData.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tide.juyun.com.adapter.MyWatchAdapter;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.MyHelpActivity;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class HeadWatchView extends FrameLayout {
    @BindView(R.id.rl_tv_recommend)
    RelativeLayout rl_tv_recommend;
    @BindView(R.id.ll_watch)
    LinearLayout ll_watch;
    @BindView(R.id.ll_watch_null)
    LinearLayout ll_watch_null;
    @BindView(R.id.rv_my_watch)
    RecyclerView rv_my_watch;
    private Context mContext;

    private Activity mActivity;

    /**
     * When true, lists start with the synthetic help entry, and empty or failed results still
     * build the strip instead of showing the placeholder.
     */
    private boolean isHelpCompany = false;
    /**
     * When set, this listener takes over every item tap and the header click.
     */
    public OnHeadWatchListener mOnHeadWatchListener;
    /**
     * Receives each list the view builds, including the synthetic entry in help mode.
     */
    public HeadWatchListListener mOnHeadWatchListListener;

    public HeadWatchView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HeadWatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    public HeadWatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.head_my_watch, this, true);
        ButterKnife.bind(this, this);
        // The placeholder stays hidden until a result shows there is nothing to display.
        ll_watch_null.setVisibility(GONE);
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void initWatchData(final PullToRefreshRecyclerView rv_help) {
        getMyWatch(rv_help);
    }

    private void getMyWatch(final PullToRefreshRecyclerView rv_help) {

        // Logged-out users skip the request entirely, and that branch never calls completeRefresh.
        if (Utils.checkLogin()) {
            // siteid and type are always sent as these fixed values.
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_WATCH_COMPANY)
                    .addParams("siteid", "53")
                    .addParams("type", 1)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network failure, help mode still shows the help entry alone;
                            // otherwise the placeholder appears.
                            if (isHelpCompany) {
                                initAdapter(null);
                            } else {
                                ll_watch_null.setVisibility(VISIBLE);
                            }
                            rv_help.completeRefresh();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The spinner stops before parsing, so a parse failure cannot leave it
                            // running.
                            rv_help.completeRefresh();
                            try {
                                MyWatchBean watchBean = Utils.fromJson(response, MyWatchBean.class);
                                // Code 200 with a non-zero count shows the list. A zero count or
                                // any other code rebuilds only in help mode; otherwise the views
                                // keep their previous state.
                                if (watchBean.getCode() == 200) {
                                    if (watchBean.getData().getCount() != 0) {
                                        initAdapter(watchBean);
                                    } else {
                                        if (isHelpCompany) {
                                            initAdapter(watchBean);
                                        }
                                    }
                                } else {
                                    if (isHelpCompany) {
                                        initAdapter(watchBean);
                                    }
                                }
                            } catch (Exception e) {
                                // Reached on malformed JSON or on any exception thrown inside
                                // initAdapter, and handled the same way as a network error.
                                if (isHelpCompany) {
                                    initAdapter(null);
                                } else {
                                    ll_watch_null.setVisibility(VISIBLE);
                                }
                            }
                        }
                    });
        } else {
            if (isHelpCompany) {
                initAdapter(null);
            } else if (mOnHeadWatchListListener != null) {
                mOnHeadWatchListListener.getHeadWatchListData(addHelpCompany(null));
            } else {
                ll_watch_null.setVisibility(VISIBLE);
            }
        }
    }

    public void setHelpCompany(boolean helpCompany) {
        isHelpCompany = helpCompany;
    }

    /**
     * In help mode this returns a new list with the help entry first, followed by the given items:
     * [A, B] becomes [help, A, B], and null becomes [help]. Outside help mode it returns the
     * argument itself, which may be null.
     */
    public List<MyWatchBean.MyWatch> addHelpCompany(List<MyWatchBean.MyWatch> list) {
        if (!isHelpCompany) return list;
        MyWatchBean.MyWatch watch = new MyWatchBean.MyWatch();
        watch.setUsername("我的求助");
        List<MyWatchBean.MyWatch> watches = new ArrayList<>();
        watches.add(watch);
        if (list != null && list.size() != 0) {
            watches.addAll(list);
        }
        return watches;
    }

    private void initAdapter(MyWatchBean watchBean) {

        // A null bean is replaced by one holding an empty Data, so getData() below is non-null and
        // the strip shows only what addHelpCompany adds.
        if (watchBean == null) {
            watchBean = new MyWatchBean();
            MyWatchBean.Data data = new MyWatchBean.Data();
            watchBean.setData(data);
        }

        ll_watch.setVisibility(VISIBLE);
        ll_watch_null.setVisibility(GONE);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_my_watch.setLayoutManager(manager);
        // A fresh layout manager and adapter are created on every call, replacing any earlier
        // strip.
        MyWatchAdapter adapter = new MyWatchAdapter(isHelpCompany);
        adapter.setNewInstance(addHelpCompany(watchBean.getData().getList()));
        if (mOnHeadWatchListListener != null) {
            // The listener gets a separate list from a second addHelpCompany call, not the
            // adapter's instance.
            mOnHeadWatchListListener.getHeadWatchListData(addHelpCompany(watchBean.getData().getList()));
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mOnHeadWatchListener != null) {
                mOnHeadWatchListener.itemClick(adapter.getData().get(position));
            } else {
                // In help mode, position 0 is the synthetic entry and real entries start at index
                // 1. That entry opens MyHelpActivity when logged in, or shows the login dialog on
                // mActivity, which must be set through setActivity.
                if (isHelpCompany && position == 0) {
                    if (Utils.checkLogin()) {
                        Intent intent = new Intent(mContext, MyHelpActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Utils.setLoginDialog(mActivity);
                    }
                } else {
                    // Every other entry opens the company page with its company id through
                    // ARouter; greenChannel skips ARouter interceptors.
                    ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                            .withString("company", adapter.getData().get(position).getCompanyid())
                            .greenChannel()
                            .navigation();
                }
            }
        });
        // The header row opens the full list screen and passes the help-mode flag, unless a
        // listener handles the click.
        rl_tv_recommend.setOnClickListener(v -> {
            if (mOnHeadWatchListener != null) {
                mOnHeadWatchListener.moveClick();
            } else {
                ARouter.getInstance().build("/app/detail/MyWatchActivity")
                        .withBoolean("isHelpCompany", isHelpCompany)
                        .greenChannel()
                        .navigation();
            }
        });
        rv_my_watch.setAdapter(adapter);
    }

    public void setOnHeadWatchListener(OnHeadWatchListener onHeadWatchListener) {
        mOnHeadWatchListener = onHeadWatchListener;
    }

    public void setOnHeadWatchListListener(HeadWatchListListener onHeadWatchListListener) {
        mOnHeadWatchListListener = onHeadWatchListListener;
    }

    public interface OnHeadWatchListener {
        void itemClick(MyWatchBean.MyWatch watch);

        void moveClick();

    }

    public interface HeadWatchListListener {
        void getHeadWatchListData(List<MyWatchBean.MyWatch> list);
    }

}
