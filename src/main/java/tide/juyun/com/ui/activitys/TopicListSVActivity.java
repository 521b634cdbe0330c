/*
 * Shows the short videos of one topic in a two-column staggered grid under a collapsing header,
 * with pull-to-refresh, paged loading, a follow toggle and an entry for publishing. Intent extras
 * read in init supply the title, header image and participant count, the model and topic ids sent
 * with each list request, and the gid used for publishing and plate navigation. initData builds
 * the adapter and loads page 1, and initListener then hangs the click, load-more and refresh
 * handlers on that adapter, so it must run after initData. The page field is shared by the
 * first-page, refresh, load-more and item-click paths. Follow status is queried at start for
 * logged-in users and flipped by a toggle request.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.ShortVideoAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ShortVideoBean;
import tide.juyun.com.bean.TopicVideoListBean;
import tide.juyun.com.bean.TopicWatchStatusBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.ui.view.slideback.SlidingLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 话题列表页
 */
public class TopicListSVActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rv_content)
    PullToRefreshRecyclerView rv_content;
    @BindView(R.id.rl_jump)
    RelativeLayout rl_jump;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_partnum)
    TextView tv_partnum;
    @BindView(R.id.ll_media_focus)
    LinearLayout ll_media_focus;
    @BindView(R.id.iv_media_focus)
    ImageView iv_media_focus;
    @BindView(R.id.tv_media_focus)
    TextView tv_media_focus;
    /**
     * Assigned only in setShortVideoList, so it stays null until initData has run; initListener
     * dereferences it straight away.
     */
    ShortVideoAdapter shortVideoAdapter;

    /**
     * model and topic come from int extras that default to 0, and both go into every list request;
     * topic is also the id for the follow queries.
     */
    private int model;
    private int topic;
    /**
     * Only the value "second" changes behaviour: it makes the more button close this screen
     * instead of routing to the plate page.
     */
    private String type;
    private int gid;
    /**
     * Last page whose items are on screen. getFirstPage and refresh set it to 1, and load-more
     * advances it only after a non-empty page is appended.
     */
    private int page = 1;
    private View notLoadingView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void setSlideBack() {
        super.setSlideBack();
        // Attaches a swipe-to-go-back layout to this activity on top of whatever the base class
        // sets up.
        new SlidingLayout(this).bindActivity(this);
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 话题列表主页 界面");
        Utils.setStatusBar(this, false, false);
        Utils.setStatusTextColor(false, this);
        // The header title carries a "#" prefix, while the collapsed toolbar title uses the raw
        // extra; a missing extra shows as "#null" through string concatenation.
        tv_title.setText("#" + getIntent().getStringExtra("title"));
        model = getIntent().getIntExtra("model", 0);
        topic = getIntent().getIntExtra("topic", 0);
        gid = getIntent().getIntExtra("gid", 0);
        type = getIntent().getStringExtra("type");
        ImageUtils.setImageLoad(Utils.checkUrl(getIntent().getStringExtra("photoTop")), iv_top);
        rl_jump.setVisibility(View.VISIBLE);
        AppStyleMananger.setBgShapeBottonRad(rl_jump);
        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        // The follow button starts in its not-followed look until checkFocusStatus, if it runs,
        // reports otherwise.
        setFocusStatus(true);
    }

    @Override
    public void initView() {
        rv_content.setPadding(Utils.dip2px(10),0,Utils.dip2px(10),0);
        // A missing participate extra shows as "0人参与".
        tv_partnum.setText(getIntent().getIntExtra("participate",0)+"人参与");
        setToolBarReplaceActionBar();
        setTitleToCollapsingToolbarLayout();
        // Guests skip the status query and keep the follow button that init drew.
        if (Utils.checkLogin()) {
            checkFocusStatus();
        }
    }

    @Override
    public void initData() {
        setShortVideoList();
    }

    @Override
    public void initListener() {

        // Hands the player screen the whole loaded list, the clicked position, the last loaded
        // page and the list endpoint in one Intent.
        shortVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(TopicListSVActivity.this, ScrollShortVideoActivity2.class);
            TopicVideoListBean bean = new TopicVideoListBean();
            bean.setResult((ArrayList) shortVideoAdapter.getData());
            intent.putExtra("VideoList", bean);
            intent.putExtra("pos", position);
            intent.putExtra("page", page);
            intent.putExtra("url", NetApi.TOPIC_VIDEO);
            startActivity(intent);
        });

        shortVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advanced only after a page is appended, so a retry after loadMoreFail asks for the
            // same page again.
            final int nextPage = page + 1;
            // Same parameters as getFirstPage apart from page; per_num 10 is the page size that
            // the short-page check below compares against.
            Utils.OkhttpPost().url(NetApi.TOPIC_VIDEO)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("page", nextPage)
                    .addParams("per_num", 10)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("model", model)
                    .addParams("topic", topic)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                        if (bean.getCode() == 200) {
                            // Any non-empty page, even a short one, is appended and keeps loading
                            // open; for example, 6 items move page from 1 to 2. A null result
                            // falls to the else branch and an empty one to the else-if, and both
                            // end loading.
                            if (bean.getData().getResult() != null && !bean.getData().getResult().isEmpty()) {
                                page = nextPage;
                                shortVideoAdapter.addData(bean.getData().getResult());
                                shortVideoAdapter.getLoadMoreModule().loadMoreComplete();
                            } else if (bean.getData().getResult() != null && (bean.getData().getResult().isEmpty() || bean.getData().getResult().size() < 10)) {
                                shortVideoAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                shortVideoAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            // A non-200 code, like a parse exception, marks the load as failed and
                            // leaves page unchanged.
                            shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    } catch (Exception e) {
                        Log.d("ase1231","---:"+e.getMessage());
                        shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        });

        rv_content.setOnRefreshListener(() -> {
            // page is reset when the request is sent, not when the answer arrives, so a failed
            // refresh still leaves it at 1 with the old items showing.
            page = 1;
            Utils.OkhttpPost().url(NetApi.TOPIC_VIDEO)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("page", page)
                    .addParams("per_num", 10)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("model", model)
                    .addParams("topic",topic)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    rv_content.completeRefresh();
                }

                @Override
                public void onResponse(Call call, String response) {
                    // The spinner is stopped before parsing, so it stops even on a bad body;
                    // refresh never changes the empty view, unlike getFirstPage.
                    rv_content.completeRefresh();
                    try {
                        ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                        if (bean.getCode() == 200) {
                            shortVideoAdapter.setNewData(bean.getData().getResult());
                        } else {
                            showToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        });

    }

    @OnClick({R.id.rl_back, R.id.rl_jump, R.id.tv_more, R.id.ll_media_focus})
    public void setClick(View view) {
        // All four bound click targets arrive here through the debouncing listeners set up in the
        // binding class.
        switch (view.getId()) {
            case R.id.ll_media_focus: {
                //话题关注
                focusTopic();
                break;
            }
            case R.id.rl_back: {
                finish();
                break;
            }
            case R.id.rl_jump: {
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(this);
                    return;
                }
                // A stored forbidden_words flag of 1 blocks posting with a toast; any other value,
                // or none, lets it through.
                if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                    showToast("您已被禁言，暂时不能发帖");
                    return;
                }
                // The plate and topic ids are passed as strings, and the plate title is forwarded
                // from this screen's own extras.
                Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                intent.putExtra("shortVideo", true);
                intent.putExtra("plateid", ""+gid);
                intent.putExtra("topic",""+topic);
                intent.putExtra("title", getIntent().getStringExtra("plate_title"));
                startActivity(intent);
                break;
            }
            case R.id.tv_more: {
                if (type != null && type.equals("second")) {
                    finish();
                } else {
                    // Opens the plate's list page through ARouter with the short-video type;
                    // greenChannel skips ARouter interceptors.
                    ARouter.getInstance()
                            .build("/app/detail/PublicUseFirstActivity")
                            .withString("palteId", "" + gid)
                            .withString("plate_title", getIntent().getStringExtra("plate_title"))
                            .withString("type","SV")
                            .withInt("page_login", 40)
                            .greenChannel()
                            .navigation();
                }
                break;
            }
        }
    }

    /**
     * 将ToolBar当作ActionBar使用
     */
    private void setToolBarReplaceActionBar() {
        setSupportActionBar(toolbar);
    }

    /**
     * 给CollapsingToolBarLayout使用Toolbar的标题(即CollapsingToolBarLayout和ToolBar的图表同时出现)
     */
    private void setTitleToCollapsingToolbarLayout() {
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses. With
        // rl_top 400 px tall the threshold is -100, so an offset of -120 switches to dark icons,
        // dark status text and a black collapsed title, and -80 keeps the light style. Integer
        // division truncates, so a height of 402 also gives -100.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset <= -rl_top.getHeight() / 4) {
                collapsingToolbarLayout.setTitle(getIntent().getStringExtra("title"));
                btnRight.setImageResource(R.mipmap.ic_yuandian_black);
                iv_back.setBackgroundResource(R.drawable.ic_black_back);
                Utils.setStatusTextColor(true, this);
                collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
            } else {
                collapsingToolbarLayout.setTitle(getIntent().getStringExtra("title"));
                iv_back.setBackgroundResource(cn.aldavio.R.drawable.ic_back_white);
                btnRight.setImageResource(cn.aldavio.R.drawable.ic_yuandian);
                Utils.setStatusTextColor(false, this);
            }
        });
    }

    /**
     * 短视频列表
     */
    private void setShortVideoList() {
        shortVideoAdapter = new ShortVideoAdapter(this);
        // Two columns, laid out vertically with staggered item heights.
        rv_content.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_content.setAdapter(shortVideoAdapter);
        getFirstPage();
    }

    /**
     * 获取短视屏列表 第一页
     */
    private void getFirstPage() {
        page = 1;
        // First-page results replace the adapter data, so calling this again drops any pages
        // appended by load-more.
        Utils.OkhttpPost().url(NetApi.TOPIC_VIDEO)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page)
                .addParams("per_num", 10)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("model", model)
                .addParams("topic",topic)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("TopicListSVActivity", e.toString());
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                    // The empty view is shown on a network error, a parse failure, a non-200 code,
                    // or a null or empty result, and hidden only when items arrive.
                    if (bean.getCode() == 200) {
                        shortVideoAdapter.setNewData(bean.getData().getResult());
                        if (bean.getData().getResult() != null && !bean.getData().getResult().isEmpty()) {
                            rl_empty.setVisibility(View.GONE);
                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showToast(bean.getMsg());
                        rl_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("TopicListSVActivity", e.toString());
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 查询当前话题的关注状态
     */
    private void checkFocusStatus() {
        // Any failure, whether a network error, a parse error or a status other than 1, falls back
        // to the not-followed button.
        Utils.OkhttpGet().url(NetApi.TOPIC_WATCH_STATUS)
                .addParams("topiccategory", topic)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", "session"))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                setFocusStatus(true);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    TopicWatchStatusBean bean = Utils.fromJson(response, TopicWatchStatusBean.class);
                    // Status 1 means the query succeeded; watchstatus 0 means not followed, which
                    // maps to showFollowButton == true, the "关注" button state.
                    if (bean.getData().getStatus() == 1) {
                        //已关注:false
                        setFocusStatus(bean.getData().getWatchstatus() == 0);
                        return;
                    }
                    setFocusStatus(true);
                } catch (Exception e) {
                    setFocusStatus(true);
                }

            }
        });
    }

    /**
     * 关注话题
     */
    private void focusTopic() {
        // Guests get the login dialog and no request is sent.
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(this);
            return;
        }
        // One request serves both follow and unfollow; the server's message tells which one
        // happened.
        Utils.OkhttpGet().url(NetApi.TOPIC_WATCH)
                .addParams("topiccategory", topic)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", "session"))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // The msg value is read and discarded, but a missing key still throws and
                    // lands in the catch.
                    object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        int errcode = Utils.getErrcode(data);
                        String errMsg = Utils.getErrMsg(data);

                        // Only errcode 1 changes the UI. A message containing "取消" means the topic
                        // is now unfollowed, so the follow button comes back and the unfollow
                        // dialog shows; any other message means followed. A non-200 code, another
                        // errcode or a network error leaves the button as it was.
                        if (errcode == 1) {
                            setFocusStatus(errMsg.contains("取消"));
                            if (errMsg.contains("取消")) {
                                SuccessAnimaDialog.showDialog(mContext, "取消关注");
                                return;
                            }
                            SuccessAnimaDialog.showDialog(mContext, "关注成功");
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析异常", e.getMessage());
                }
            }
        });
    }

    /**
     * showFollowButton == true draws the follow button, false the already-followed state; the background is
     * tinted only if it is a GradientDrawable, and the cast throws for any other type.
     */
    private void setFocusStatus(boolean showFollowButton) {
        GradientDrawable drawable = (GradientDrawable) ll_media_focus.getBackground();
        if (showFollowButton) {
            tv_media_focus.setText("关注");
            tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (drawable != null) {
                drawable.setColor(Color.WHITE);
            }
            iv_media_focus.setVisibility(View.VISIBLE);
        } else {
            tv_media_focus.setText("已关注");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (drawable != null) {
                drawable.setColor(Color.parseColor("#ECECEC"));
            }
            iv_media_focus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag","退出 话题列表主页 界面");
    }
}
