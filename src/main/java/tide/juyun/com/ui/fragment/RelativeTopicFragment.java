/*
 * Loads the topics related to one plate over HTTP and shows them in a list, or an empty view when
 * there are none, then opens a topic list screen when a row is tapped. getInstance stores the
 * plate title, id and type as arguments. init reads them back and starts getTopData. A successful
 * response fills mList and builds the adapter through initAdapter. The click listener reads rows
 * back from that adapter and uses type to pick which route to open.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.TopicDetailAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.PlateDetailTopBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 *
 *  关联专题Fragment
 */
public class RelativeTopicFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Set only when the response holds a non-empty relatetopic list, and handed to the adapter as
     * is.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mList;
    private TopicDetailAdapter mTopicDetaiAdapter;
    private String plate_title;
    private String type;
    /**
     * Replaced in init by the "plateId" argument, which is null if that key was never stored.
     */
    private String plateId = " ";

    /**
     * The keys written here must match the ones init reads back: "plateId", "plate_title" and
     * "type".
     */
    public static RelativeTopicFragment getInstance(String plate_title, String plateId, String type) {
        RelativeTopicFragment fragment = new RelativeTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("plateId", plateId);
        bundle.putString("plate_title", plate_title);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_relativetopic;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Needs the arguments Bundle that getInstance sets; getArguments() returns null on a
        // fragment built any other way.
        plateId = getArguments().getString("plateId");
        plate_title = getArguments().getString("plate_title");
        type = getArguments().getString("type");
        getTopData();
    }

    /**
     * Sends a GET with a fixed site value and the plate id, then toggles the list and empty views
     * from the callback.
     */
    public void getTopData() {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_PLATEHOME_LIST)
                .addParams("site", "53")
                .addParams("plateid", plateId).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a request failure the empty view is hidden and the list is shown,
                        // even though no data was loaded.
                        rl_empty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject ob = new JSONObject(response);
                            int code = ob.getInt("code");
                            String msg = ob.getString("msg");
                            // Only code 200 is parsed; for any other code the error is logged and
                            // both views keep their current visibility.
                            if (code == 200) {
                                PlateDetailTopBean platedetaitopbean = Utils.fromJson(ob.getString("data"), PlateDetailTopBean.class);
                                // Every link in the chain must be non-null and the list non-empty.
                                // For example, a relatetopic of size 0 shows the empty view
                                // instead.
                                if (platedetaitopbean != null && platedetaitopbean.result != null && platedetaitopbean.result.relatetopic != null && platedetaitopbean.result.relatetopic.size() > 0) {
                                    mList = platedetaitopbean.result.relatetopic;
                                    rl_empty.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                    initAdapter();
                                } else {
                                    rl_empty.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_PLATEHOME_LIST + code + msg);
                            }
                        } catch (Exception e) {
                            // Bad JSON or a missing "code", "msg" or "data" key lands here, and it
                            // is only logged.
                            LogUtil.e("解析异常", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Each call creates a new layout manager and adapter over the current mList, with the load
     * animation turned off.
     */
    private void initAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mTopicDetaiAdapter = new TopicDetailAdapter(mList, false, true);
        mTopicDetaiAdapter.closeLoadAnimation();
        recyclerview.setAdapter(mTopicDetaiAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter, so taps only resolve after initAdapter has run.
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                // Integer.parseInt is applied to topiccategory further down, so beyond being
                // non-empty it has to be a decimal integer string.
                if (item != null && type != null && item.getTopiccategory() != null && !item.getTopiccategory().isEmpty()) {
                    // The match on "SV" is exact and case-sensitive; any other non-null type takes
                    // the second route.
                    if (type.equals("SV")) {
                        // The same parsed topiccategory is sent as both "topic" and "gid",
                        // together with a fixed model 0 and type "second".
                        ARouter.getInstance().build("/app/topic/TopicListSVActivity")
                                .withString("plate_title",plate_title)
                                .withInt("participate",item.getParticipate())
                                .withString("title", item.getTitle())
                                .withInt("model", 0)
                                .withInt("topic", Integer.parseInt(item.getTopiccategory()))
                                .withString("photoTop", item.getPhoto())
                                .withInt("gid", Integer.parseInt(item.getTopiccategory())).withString("type", "second").greenChannel().navigation();
                    } else {
                        // Unlike the first route, this one also passes the plate id and sets
                        // islast to true.
                        ARouter.getInstance().build("/app/topic/TopicListCMActivity")
                                .withString("title", item.getTitle())
                                .withInt("participate",item.getParticipate())
                                .withString("plate_title", plate_title)
                                .withString("plateid", plateId)
                                .withString("type", "topic_category_list").withBoolean("islast", true).withString("photoTop", item.getPhoto())
                                .withInt("topic", Integer.parseInt(item.getTopiccategory())).greenChannel().navigation();
                    }
                }
            }
        });
    }
}
