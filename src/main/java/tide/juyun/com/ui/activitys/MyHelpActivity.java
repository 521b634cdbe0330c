/*
 * Lists help posts in a pull-to-refresh list, fetching them page by page through
 * TopicDataPresenter.getMyTopList and taking the results back in dataSuccess or dataFailure.
 * initListener needs the adapter that init builds, and initData then requests page 1 while the
 * loading view is visible. pageSize and mDataList are the shared state: the request paths set the
 * page number, the response path reads it to decide whether to replace or append, and the click
 * and like-event handlers index mDataList by adapter position. Clicks open the detail screen, the
 * share panel or the publish screen, and HelpZanEvent messages update a row's like state.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.HelpCompanyAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.event.HelpZanEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.presenter.TopicDataPresenter;
import tide.juyun.com.presenter.TopicDataView;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;

import calberia.app.xmx.R;

/**
 * Implements TopicDataView so the presenter can report results through dataSuccess and
 * dataFailure, and OnLoadMoreListener so the adapter's load-more module can ask for the next page.
 */
public class MyHelpActivity extends BaseActivity implements TopicDataView , OnLoadMoreListener {


    @BindView(R.id.rv_my_help)
    PullToRefreshRecyclerView rvHelp;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.layout_empty)
    View layout_empty;
    @BindView(R.id.super_like_layout)
    SuperLikeLayout super_like_layout;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_comment_null)
    ImageView iv_comment_null;
    @BindView(R.id.tv_comment_null)
    TextView tv_comment_null;
    @BindView(R.id.btn_help_upload)
    ImageView btnHelpUpload;

    private TopicDataPresenter topicDataPresenter;
    private HelpCompanyAdapter mHelpCompanyAdapter;
    /**
     * Holds the items in the order the adapter shows them, and stays null until the first
     * non-empty page arrives. The click handlers and the like-event handler index it by adapter
     * position, so it must grow in step with the adapter.
     */
    private  List<CommunityListItemBean> mDataList;
    /**
     * Holds the 1-based number of the page last requested, not a page length. initData and
     * pull-to-refresh reset it to 1 and each onLoadMore raises it, so after two load-more calls it
     * is 3; dataSuccess reads it to choose between replacing and appending.
     */
    private int pageSize = 1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_my_help;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 我的求助 界面");
        topicDataPresenter = new TopicDataPresenter(this);
        mHelpCompanyAdapter = new HelpCompanyAdapter(this, true);
        // Once the listener is attached, reaching the end of the list calls onLoadMore on this
        // activity.
        mHelpCompanyAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        super_like_layout.setProvider(BitmapProviderFactory.getHDProvider(this));
        mHelpCompanyAdapter.setSuperLikeLayout(super_like_layout);
        rvHelp.setAdapter(mHelpCompanyAdapter);
    }

    @Override
    public void initView() {
        // This cast succeeds only when the button's background is a GradientDrawable; setColor
        // then fills that shape.
        GradientDrawable myGrad = (GradientDrawable) btnHelpUpload.getBackground();
        String themeColor = AppStyleMananger.getInstance().getThemeColorString();
        // An empty theme colour keeps the drawable's own colour. Color.parseColor throws
        // IllegalArgumentException on a malformed colour.
        if (TextUtils.isEmpty(themeColor)) {
            // keep the background's default colour
        } else {
            myGrad.setColor(Color.parseColor(themeColor));
        }
    }

    @Override
    public void initData() {
        // The loading view stays visible until dataSuccess or dataFailure hides it.
        loadingView.setVisibility(View.VISIBLE);
        pageSize = 1;
        topicDataPresenter.getMyTopList(pageSize);
    }

    @Override
    public void initListener() {
        rl_back.setOnClickListener(v -> {
            finish();
        });
        rvHelp.setOnRefreshListener(() -> {
            // A refresh always restarts at page 1, so its response replaces the whole list.
            pageSize = 1;
            topicDataPresenter.getMyTopList(pageSize);
        });
        // Sends the item, its list position and the isMyHelp flag to the detail screen; the title
        // and comment child clicks below send the same extras.
        mHelpCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyHelpActivity.this, HelpDetailsActivity.class);
            intent.putExtra("bean", (Serializable) mDataList.get(position));
            intent.putExtra("helpPos", position);
            intent.putExtra("isMyHelp",true);
            startActivity(intent);

        });
        // The child-click listener below is called only for views registered here.
        mHelpCompanyAdapter.addChildClickViewIds(R.id.rl_large_share);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.rl_large_comment);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.tv_help_title);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.tv_help_replay);
        mHelpCompanyAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            int viewId = view.getId();
            if (viewId == R.id.rl_large_share) {
                String title = mDataList.get(position).getTitle();
                String content = mDataList.get(position).getContent();
                String sharelink = mDataList.get(position).getShareurl();
                String icon = "";
                // The share icon is the first company's photo when the company list has entries,
                // and otherwise stays an empty string.
                if (mDataList.get(position).getCompanyList() != null && mDataList.get(position).getCompanyList().size() != 0) {
                    icon = mDataList.get(position).getCompanyList().get(0).getDPhoto();
                }
                doShare(mDataList.get(position).getContentid(), icon, sharelink, title, content);
            } else if (viewId == R.id.tv_help_title || viewId == R.id.rl_large_comment) { //跳入详情评论
                Intent intent = new Intent(MyHelpActivity.this, HelpDetailsActivity.class);
                intent.putExtra("bean", (Serializable) mDataList.get(position));
                intent.putExtra("helpPos", position);
                intent.putExtra("isMyHelp",true);
                startActivity(intent);
            }
        });
        btnHelpUpload.setOnClickListener(v -> {
            // Publishing needs a login; without one the login dialog opens instead of the publish
            // screen.
            if (Utils.checkLogin()) {
                Intent topicIntent = new Intent(mContext, PuplishTopicActivity.class);
                topicIntent.putExtra("isHelp",true);
                mContext.startActivity(topicIntent);
            } else {
                Utils.setLoginDialog(MyHelpActivity.this);
            }
        });
    }


    @Override
    public void onLoadMore() {
        // The page number rises before the request, so the response reaches dataSuccess with
        // pageSize above 1 and is appended.
        pageSize++;
        mHelpCompanyAdapter.getLoadMoreModule().setEnableLoadMore(true);
        topicDataPresenter.getMyTopList(pageSize);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag","退出 我的求助 界面");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void dataFailure(int errorCode, String errMsg) {
        loadingView.setVisibility(View.GONE);
        // Ends both the refresh spinner and the load-more state, so neither keeps spinning after a
        // failed request.
        rvHelp.completeRefresh();
        mHelpCompanyAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    @Override
    public void dataSuccess(String response) {
        loadingView.setVisibility(View.GONE);
        rvHelp.completeRefresh();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getInt and getString throw JSONException when code or msg is missing, and the catch
            // below turns that into the empty view.
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 200) {
                CommunityListBean resultBean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                // A null bean, a null result or an empty result counts as no data. On page 1 this
                // shows the empty view, and on page 3 it ends paging through loadMoreEnd.
                if (resultBean != null && resultBean.getResult() != null && resultBean.getResult().size() > 0) {
                    // Page 1 replaces the list. The adapter gets its own copy of the items. The
                    // check then disables load-more when the first page does not fill the screen.
                    if (pageSize == 1) {
                        mDataList = resultBean.getResult();
                        mHelpCompanyAdapter.setNewInstance(new ArrayList<CommunityListItemBean>(mDataList));
                        mHelpCompanyAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                    } else {
                        // The load-more is marked complete after every appended page, so the
                        // next page can load.
                        mHelpCompanyAdapter.getLoadMoreModule().loadMoreComplete();
                        // mDataList and the adapter get the same page appended, so a position
                        // still picks the same item in both.
                        mDataList.addAll(resultBean.getResult());
                        mHelpCompanyAdapter.addData(resultBean.getResult());
                    }

                    layout_empty.setVisibility(View.GONE);
                } else {
                    if (pageSize != 1) {
                        mHelpCompanyAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A non-200 code shows the empty view whatever the page number.
                Log.e("接口报错", NetApi.TOPIC_LIST + code + msg);
                layout_empty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("解析异常", e.getMessage());
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the share panel with title, summary, icon and a link passed through Utils.checkUrl,
     * then routes the chosen platform to ShareUtilsNew.onShare. Choosing MORE or EMAIL returns
     * without sharing.
     */
    private void doShare(String contentId, String DPhoto, String shareurl, String shareTitle, String shareSummary) {
        ShareUtils shareUtils = new ShareUtils(this, true, false);
        shareUtils.setCollectVisible(false);
        shareUtils.setParams(shareTitle, shareSummary, DPhoto, Utils.checkUrl(shareurl));
        shareUtils.shareWindow(false, contentId);
        shareUtils.setOnClickSharePlatform((platForm, mImage, mTitle, mContent, url) -> {
            if (platForm == SHARE_MEDIA.MORE) {
                return;
            }
            if (platForm == SHARE_MEDIA.EMAIL) {
                return;
            }
            ShareUtilsNew.onShare(platForm, MyHelpActivity.this, mImage, mTitle, mContent, url);
        });
    }


    /**
     * Runs on the main thread because it changes the adapter, and applies only events flagged
     * isMyHelp. The event's position indexes mDataList, while the adapter row adds the header
     * count; with one header, position 2 refreshes row 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HelpZanEvent zanEvent) {
        if (mHelpCompanyAdapter != null && mDataList != null && mDataList.size() != 0&&zanEvent.isMyHelp()) {
            mDataList.get(zanEvent.getPosition()).setCanzan(zanEvent.getCanZan());
            // The like count is stored as a string, so the int is joined to an empty string.
            mDataList.get(zanEvent.getPosition()).setZancount(zanEvent.getZanCount() + "");

            mHelpCompanyAdapter.notifyItemChanged(zanEvent.getPosition() + mHelpCompanyAdapter.getHeaderLayoutCount());
        }
    }

}
