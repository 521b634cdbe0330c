/*
 * Shows the comment list for one topic under the heading "全部评论". setUrl reads the topic id from
 * the "itemid" argument and appends it as the globalid query parameter. onSubLoadFirst parses the
 * inherited string field, checks the outer request code, and reads the comment list from the data
 * object into mlist. init sets up the layout manager, and initView builds the adapter over mlist
 * and takes the swipe colour from the app theme.
 */
package tide.juyun.com.ui.fragment;

import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;

import org.json.JSONObject;

import tide.juyun.com.adapter.ComunityTopicListdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class TopicCommentListFragment extends NetworkBaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private LinearLayoutManager mLinearlayoutManager;
    private ComunityTopicListdapter comunityTopicListdapter;
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    private NewsBean newsBean;
    private String itemid = "";
    @BindView(R.id.title_name)
    TextView title_name;

    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }


    @Override
    public String setUrl() {
        // The fragment arguments must exist and should hold an "itemid" entry; with no arguments
        // this throws, and a missing entry puts the text null into the URL.
        itemid = getArguments().getString("itemid");
        return NetApi.TOPIC_COMMENT_LIST + "?globalid=" + itemid;
    }


    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            JSONObject jsonObject = new JSONObject(string);
            int requestCode = Utils.getRequestCode(string);
            String requestMsg = Utils.getRequestMsg(string);
            // Only an outer code of 200 reaches the data object; any other code is logged with its
            // message and shown as an error, and so is any parse failure.
            if (requestCode == 200) {
                FavorBean2Response favorBean2Response = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                // An inner status of 0 shows the server's message as the empty hint. Otherwise a
                // null or empty list does the same, and only a non-empty list is kept.
                if (favorBean2Response.status == 0) {
                    setEmptyHintText(favorBean2Response.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                } else {
                    if (favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                        mlist = favorBean2Response.getResult().getList();

                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintText(favorBean2Response.message);
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                }
            } else {
                Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + requestMsg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            Log.e("报错", String.valueOf(e.getMessage()));
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    @Override
    public void init() {
        title_name.setText("全部评论");
        mLinearlayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearlayoutManager);
    }

    @Override
    public void initView() {
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        initAdaper();
    }

    private void initAdaper() {
        // The adapter is built over mlist as it stands at this moment, so it sees the loaded
        // comments only if onSubLoadFirst has already replaced the list.
        comunityTopicListdapter = new ComunityTopicListdapter(mContext, mlist);
        comunityTopicListdapter.openLoadAnimation();
        comunityTopicListdapter.openLoadMore(mlist.size());
        recyclerview.setAdapter(comunityTopicListdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_commentfir;
    }


}
