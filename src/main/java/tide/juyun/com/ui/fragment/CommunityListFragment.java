/*
 * Shows community posts in a two-column staggered grid, with first load, pull-to-refresh, paging,
 * likes, comments and sharing. setUrl reads the fragment arguments and builds the page-1 address.
 * onSubLoadFirst parses the first response into mList, and init/initAdapter hand that list to a
 * NeoCommunityAdapter and attach the load-more listener. Paging and onRefresh reuse the fields
 * setUrl filled (url, userid, plateid) and share the page counter. EventBus subscribers are
 * registered in init and removed in onDestroy; they either rerun onRefresh or patch one item's
 * like state in place.
 */
package tide.juyun.com.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.NeoCommunityAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.bean.event.PublishTopicEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.CommentPublishPop;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 社区帖子列表
 */
public class CommunityListFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, DialogDismissListener {
    private static final String TAG = "CommunityListFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backing list for the adapter. onSubLoadFirst and a status-1 refresh replace it with the
     * server result, a status-0 refresh clears it, and load-more appends through the adapter.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<>();
    private String channelId = "";
    private NeoCommunityAdapter favorAdapter;
    /**
     * List URL with its trailing file name cut off by setUrl; it stays "" when none of the known
     * file names match.
     */
    private String prefix = "";
    private String mTitle = "";
    private boolean externalLink = false;
    private String linkType = "";
    private String mType = "";
    /**
     * Last page requested. Load-more raises it before sending and lowers it again when the request
     * fails, so the next scroll asks for the same page; onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Base list address without a query string; setUrl makes it absolute, and refresh and
     * load-more add their own parameters to it.
     */
    private String url = "";
    private CategoryMore categoryMore;
    private ArrayList<RecyclerViewMoreBean> topList = new ArrayList<>();
    private ArrayList<NewsBean> categoryList = new ArrayList<>();
    private View notLoadingView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private View headView;
    /**
     * Parent comment id sent with a new comment; submitComment clears it after a comment is
     * accepted.
     */
    private String secondComment = "";
    private String CommentName = "";
    private String userid = "";
    private String plateid = "";
    private boolean canGoToPost = true;

    private Dialog dialog1;
    /**
     * Request code passed to requestPermissions when the storage permission is missing.
     */
    protected static final int WRITE_EXTERNAL_STORAGE = 101;
    /**
     * Floating "+1/-1" style animation shown over the like icon by good and good2.
     */
    GoodView mGoodView;
    private ImageView mZanImageView;
    private TextView myZanView;
    private int mScreenWidth;
    /**
     * Content id and owner id reported by doShareStatistics after a share.
     */
    private String shareContentid = "", shareBeWatchUserid = "";
    ShareUtils shareUtils;
    /**
     * Index of the current user's avatar in a post's like list, found by doDianZan before it sends
     * an unlike; -1 means not found and nothing is removed.
     */
    private int mZanPosition = -1;

    /**
     * Builds a fragment with only the category. setUrl then reads userid and plateid as "" and
     * canGoToPost as true.
     */
    public static CommunityListFragment getInstance(CategoryMore data) {
        CommunityListFragment sf = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", data);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Builds a fragment scoped to one plate; the plateid goes into the first-page URL, refresh and
     * load-more requests.
     */
    public static CommunityListFragment getInstance(CategoryMore data, String plateid) {
        CommunityListFragment sf = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", data);
        bundle.putString("plateid", plateid);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Factory for a list scoped to one user. The userid is sent on the first load, refresh and
     * load-more.
     */
    public static CommunityListFragment getInstance(CategoryMore data, String userid, boolean canGoToPost) {
        CommunityListFragment sf = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", data);
        bundle.putString("userid", userid);
        bundle.putBoolean("canGoToPost", canGoToPost);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public boolean setLoadVisible() {
        return false;
    }

    /**
     * Writes the shared static Constants.ISHASHEAD, so any other code reading it sees false once
     * this fragment hides its head.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    /**
     * Must run before any paging or refresh, because it fills url, userid, plateid and mTitle,
     * which those requests and the empty-state texts read.
     */
    @Override
    public String setUrl() {
        // getArguments() and "category_more" must be present, which holds when the fragment comes
        // from one of the getInstance factories; otherwise these calls throw.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        userid = getArguments().getString("userid", "");
        plateid = getArguments().getString("plateid", "");
        canGoToPost = getArguments().getBoolean("canGoToPost", true);
        channelId = categoryMore.getChannelID();

        // Checks run from the most specific name down, which matters where one name ends with
        // another: ".../list_news.shtml" matches "list_news.shtml" and gives ".../", while
        // checking "news.shtml" first would leave ".../list_". The split argument is a regular
        // expression, so its dots match any character.
        String url = categoryMore.getListUrl();
        if (url.endsWith("list.shtml")) {
            prefix = categoryMore.getListUrl().split("list.shtml")[0];
        } else if (url.endsWith("list_news.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
        } else if (url.endsWith("list_v1_7.shtml")) {
            prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
        } else if (url.endsWith("list.json")) {
            prefix = categoryMore.getListUrl().split("list.json")[0];
        } else if (url.endsWith("list_news_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
        } else if (url.endsWith("list_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
        } else if (url.endsWith("news.shtml")) {
            prefix = categoryMore.getListUrl().split("news.shtml")[0];
        } else if (url.endsWith("list_new_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
        } else if (url.endsWith("list_news_4_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
        } else if (url.endsWith("list_1_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
        }
        mTitle = categoryMore.getChannelName();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType = categoryMore.getType();
        Log.e(TAG, "url==" + this.url);
        this.url = url;
        // Relative list addresses are made absolute: "a/list.json" becomes NetApi.getHomeURL() +
        // "a/list.json"; any address containing "http" is kept as is.
        if (!url.contains("http")) {
            this.url = NetApi.getHomeURL() + this.url;
        }

        // The first request always asks for page 1. It sends the userid argument, or the category
        // id when no userid was given.
        return this.url + "?userid=" + (TextUtils.isEmpty(userid) ? categoryMore.getId() : userid) + "&plateid=" + plateid + "&page=" + "1";
    }

    /**
     * Maps the first response to a loading-page state. Code 200 with status 1 and at least one
     * post fills mList and reports success; an empty result or another status also reports success
     * but shows an empty hint; any other code reports empty, and a parse failure reports an error.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // 始终按接口返回的 JSON 解析
        if (TextUtils.isEmpty("")) {
            JSONObject jsonObject = null;
            try {
                // The response is a JSON envelope with "code", "msg" and "data"; "data" is itself
                // parsed as a CommunityListBean.
                jsonObject = new JSONObject(string);
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    String data = jsonObject.getString("data");

                    CommunityListBean communityListBean = Utils.fromJson(data, CommunityListBean.class);
                    // status 1 marks a usable list; any other value falls to the empty-hint branch
                    // below.
                    if (communityListBean.status == 1) {
                        if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                            mList = communityListBean.getResult();
                            return LoadingPage.ResultState.STATE_SUCCESSED;
                        } else {
                            // Title keywords are tried in order and the first match wins, e.g. a
                            // title "我的话题" contains "话题" and gets the topic image with "暂无话题";
                            // titles with no keyword get the content image.
                            setEmptyHintImage(R.mipmap.bank_white);
                            if (mTitle.contains("好友")) {
                                setEmptyHintImage(R.mipmap.bg_fans_null);
                                setEmptyHintText("暂无粉丝");
                            } else if (mTitle.contains("话题")) {
                                setEmptyHintImage(R.mipmap.bg_topic_null);
                                setEmptyHintText("暂无话题");
                            } else if (mTitle.contains("我的帖子")) {
                                setEmptyHintImage(R.mipmap.bg_content_null);
                                setEmptyHintText("暂无内容");
                            } else {
                                setEmptyHintImage(R.mipmap.bg_content_null);
                                setEmptyHintText("暂无内容");
                            }
                            // Tapping the empty view opens the topic page for "话题" titles and the
                            // publish page for "我的帖子" titles; other titles get a tap that does
                            // nothing.
                            onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                                @Override
                                public void onSubEmptyClick() {

                                    if (mTitle.contains("话题")) {
                                        // 去关注话题页面
                                        Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                        mContext.startActivity(intent);
                                    } else if (mTitle.contains("我的帖子")) {
                                        // 去发表话题页面
                                        Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                                        mContext.startActivity(intent);
                                    }

                                }
                            });
                            return LoadingPage.ResultState.STATE_SUCCESSED;
                        }
                    } else {
                        // 展示空布局
                        setEmptyHintImage(R.mipmap.bank_white);
                        if (mTitle.contains("好友")) {
                            setEmptyHintImage(R.mipmap.bg_fans_null);
                            setEmptyHintText("暂无粉丝");
                        } else if (mTitle.contains("话题")) {
                            setEmptyHintImage(R.mipmap.bg_topic_null);
                            setEmptyHintText("暂无话题");
                        } else if (mTitle.contains("我的帖子")) {
                            setEmptyHintImage(R.mipmap.bg_content_null);
                            setEmptyHintText("暂无内容");
                        } else {
                            setEmptyHintImage(R.mipmap.bg_content_null);
                            setEmptyHintText("暂无内容");
                        }
                        // In this branch the tap always opens the topic page, whatever the title.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                // 去关注话题页面
                                Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    }
                } else {
                    // A non-200 code shows the same hint but sets no tap action and reports
                    // STATE_EMPTY.
                    Log.e(TAG, "接口异常" + msg + code);
                    // 展示空布局
                    setEmptyHintImage(R.mipmap.bank_white);
                    if (mTitle.contains("好友")) {
                        setEmptyHintImage(R.mipmap.bg_fans_null);
                        setEmptyHintText("暂无粉丝");
                    } else if (mTitle.contains("话题")) {
                        setEmptyHintImage(R.mipmap.bg_topic_null);
                        setEmptyHintText("暂无话题");
                    } else if (mTitle.contains("我的帖子")) {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无内容");
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无内容");
                    }
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } catch (Exception e) {
                // Any JSON or parse failure, including a missing "code", "msg" or "data" key, ends
                // here as STATE_ERROR.
                Log.e(TAG, "解析异常" + e.toString());
                return LoadingPage.ResultState.STATE_ERROR;
            }
        }
        HashMap<String, Object> jsonToMap = new HashMap<>();

        try {
            jsonToMap = JsonUtils.objectMapper.readValue("", new TypeReference<HashMap<String, Object>>() {
            });
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null == jsonToMap || jsonToMap.isEmpty() ||
                null == jsonToMap.get("list") || "".equals(jsonToMap.get("list")) ||
                "[]".equals(jsonToMap.get("list").toString())) {
            return LoadingPage.ResultState.STATE_EMPTY;
        }

        String result = null;

        try {
            result = JsonUtils.objectMapper.writeValueAsString(jsonToMap.get("list"));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        try {
            mList = (ArrayList) JsonUtils.objectMapper.readValue(result, new TypeReference<List<NewsBean>>() {
            });
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return LoadingPage.ResultState.STATE_SUCCESSED;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_communitylist;
    }

    /**
     * Builds the view state once the layout is bound; initAdapter must run before initListener,
     * which attaches the item click to favorAdapter.
     */
    @Override
    public void init() {
        mGoodView = new GoodView(this.mContext);
        shareUtils = new ShareUtils(getActivity());
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Subscribes this fragment to the events below; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Two columns laid out vertically, with items keeping their own heights.
        recyclerview.setLayoutManager
                (new StaggeredGridLayoutManager
                        (2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setHasFixedSize(true);
        initAdapter();
    }

    /**
     * Seeds the adapter with whatever mList holds at this point, sets the empty text from mTitle
     * and wires paging.
     */
    private void initAdapter() {
        recyclerview.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        favorAdapter = new NeoCommunityAdapter(getActivity());
        favorAdapter.setNewData(mList);
        // Empty text follows the same keyword order as the first load: "好友", then "话题", then
        // "我的帖子", then a default; a non-empty list hides the text instead.
        if (ListUtil.isEmpty(mList)) {
            // 如果是好友的话
            if (mTitle.contains("好友")) {
                tv_empty.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.bg_watch_null), null, null);
                tv_empty.setText("暂无关注");
            }
            else if (mTitle.contains("话题")) {
                tv_empty.setText("您还未关注任何话题,快去关注吧～");
            } else if (mTitle.contains("我的帖子")) {
                tv_empty.setText("您还未发表任何话题,快去发表吧～");
            } else {
                tv_empty.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.bg_content_null), null, null);
                tv_empty.setText("暂无内容");
            }
        } else {
            tv_empty.setVisibility(View.GONE);
        }
        recyclerview.setAdapter(favorAdapter);
        // Change animations are off so notifyItemChanged after a like or comment redraws the card
        // without a cross-fade flash.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerview.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Each load-more request repeats the refresh parameters with the next page number.
        favorAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so the URL carries the new page, e.g. page 1 becomes 2
                // and "page=2" is sent.
                page++;
                Utils.OkhttpGet().url(url)
                        .addParams("page", "" + page)
                        .addParams("userid", userid)
                        .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                        .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                        .addParams("plateid", plateid)
                        .addParams("site", "53")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                // A network error stops further loading and steps the page back,
                                // e.g. 2 returns to 1.
                                favorAdapter.getLoadMoreModule().loadMoreEnd();
                                page--;
                                Log.d("dsad2s", "--:Error");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code == 200) {
                                        String data = jsonObject.getString("data");
                                        CommunityListBean communityListBean = Utils.fromJson(data, CommunityListBean.class);
                                        // 请求后在做判断
                                        if (communityListBean.status == 1) {
                                            // A non-empty page is appended and loading may
                                            // continue; an empty page ends loading and leaves the
                                            // counter where it is.
                                            if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                                                favorAdapter.addData(communityListBean.getResult());
                                                favorAdapter.getLoadMoreModule().loadMoreComplete();
                                            } else {
                                                favorAdapter.getLoadMoreModule().loadMoreEnd();
                                            }
                                        } else {
                                            // Any other status, a non-200 code or a parse failure
                                            // below also ends loading and steps the page back.
                                            page--;
                                            favorAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else {
                                        Log.e(TAG, "接口异常" + msg + code);
                                        page--;
                                        favorAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "解析异常" + e.toString());
                                    page--;
                                    favorAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Opens the detail screen for the tapped post.
     */
    @Override
    public void initListener() {
        favorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When both topList and categoryList hold entries, every position but 0 moves down
            // one, e.g. a tap at 3 reads item 2.
            if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                if (position != 0) {
                    position--;
                }
            }
            CommunityListItemBean newsBean = (CommunityListItemBean) adapter.getItem(position);
            Log.e(TAG, "position===" + position + "null != newsBean-->" + (null != newsBean));
            if (null != newsBean) {
                // Passes the item and its position to the detail route; greenChannel makes ARouter
                // skip its interceptors for this navigation.
                ARouter.getInstance()
                        .build("/app/community/CommunityPostDetailActivity")
                        .withSerializable("communityItemBean", newsBean)
                        .withSerializable("position", position)
                        .greenChannel()
                        .navigation();
            }
        });

    }

    //显示下载图片弹窗
    private void showDowloadDialog(final String path, final String type, final String title, final ImageView imageview) {
        // Asks the user to confirm before saving the image; title becomes the dialog message,
        // confirm saves the imageview's picture and both buttons close the dialog.
        dialog1 = new Dialog(getActivity(), R.style.MyDilogTheme);
        View inflate = Utils.inflate(R.layout.dialog_sure_clearcache);
        dialog1.setContentView(inflate);
        final TextView tv_confirm_delete = (TextView) inflate.findViewById(R.id.tv_confirm_delete);
        tv_confirm_delete.setText(title);
        final TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                saveImageByGlide(imageview);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // Touches outside do not dismiss it, so only the two buttons close it.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    /**
     * Stops without saving when the permission is missing; the permission request is made then, so
     * the user has to ask again after granting it.
     */
    protected void saveImageByGlide(ImageView imageView) {
        if (!checkWriteStoragePermission()) {
            return;
        }
        // The ImageView must hold a BitmapDrawable, or this cast throws; the image is stored under
        // the current time in milliseconds as its title.
        BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bd.getBitmap(), String.valueOf(System.currentTimeMillis()), "");
        CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * system request and returns false at once.
     */
    private boolean checkWriteStoragePermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Opens PreviewActivity with the image paths under "selected_path_extra"; a null or empty list
     * is logged and nothing opens.
     */
    private void launchPreviewActivity(ArrayList<String> mImageList, int position) {
        if (mImageList == null || mImageList.isEmpty()) {
            Log.e(TAG, "mImageList为空");
            return;
        }
        Log.e(TAG, mImageList.toString());
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * Toggles the like on a post and updates that item locally from the server answer; without
     * login it shows the login dialog and sends nothing.
     */
    private void doDianZan(final View view, String contentId, String contentUserId, final CommunityListItemBean item, final int position) {
        if (Utils.checkLogin()) {
            // When the post is already liked, finds the current user's avatar in the like list so
            // an unlike can remove it; a later match overwrites an earlier one.
            if (!ListUtil.isEmpty(item.getZanlist()) && item.getCanzan() == 1) {
                for (int i = 0; i < item.getZanlist().size(); i++) {
                    if (item.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", contentId)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("点赞异常", e.toString());
                            Utils.showToast(mContext, "访问接口出错！");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                int code = Utils.getRequestCode(response);
                                if (code == 200) {
                                    ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                                    // Type 1 means the post is now liked; the count always comes
                                    // from the server rather than being adjusted locally.
                                    if (zanBean.getData().getType() == 1) {
                                        // 点赞
                                        good2(mZanImageView);
                                        item.setCanzan(1);
                                        item.setZancount(zanBean.getData().getZan() + "");

                                        if (item.getZanlist() == null) {
                                            item.setZanlist(new ArrayList<FavorBean2>());
                                        }
                                        // The like list is kept at seven avatars: a list of
                                        // exactly 7 drops entry 0 before the user's avatar goes in
                                        // front, so it stays at 7.
                                        if (item.getZanlist().size() == 7) {
                                            item.getZanlist().remove(0);
                                        }
                                        item.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                    } else {
                                        // 取消点赞
                                        item.setCanzan(0);
                                        item.setZancount(zanBean.getData().getZan() + "");
                                        good(mZanImageView);
                                        // Removes the avatar found before the request; with no
                                        // match the list is left unchanged.
                                        if (mZanPosition != -1) {
                                            item.getZanlist().remove(mZanPosition);
                                        }
                                    }
                                    // Only the one card is redrawn; the item object itself was
                                    // changed above.
                                    favorAdapter.notifyItemChanged(position);
                                } else {
                                    showToast(Utils.getRequestMsg(response));
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "解析异常" + e.getMessage());
                                Utils.showToast(mContext, "访问接口出错！");
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(getActivity());
        }
    }


    /**
     * 取消点赞的效果
     *
     * @param view 点赞控件
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_shortvideo_zan);
        // Shows a floating "-1" in red at 12 units over the icon after it switches back to the
        // plain heart.
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Shows the liked state: the icon switches to the clicked heart and a 12dp copy of it floats
     * up.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_shortvideo_zan_click);
        mGoodView.setImage(getResources().getDrawable(R.drawable.svg_shortvideo_zan_click), Utils.dip2px(12), Utils.dip2px(12));
        mGoodView.show(view);
    }

    /**
     * 调起分享
     */
    private void doShare(String share_title, String share_content, String share_image, String share_url) {
        // 设置数据
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        // 不显示收藏图标
        shareUtils.setCollectVisible(false);
        // Opens the share panel with the collect icon hidden; the platform callback below does the
        // actual share.
        shareUtils.shareWindow(false, "");
        // SHARE_MEDIA.MORE is ignored; any other platform shares the chosen content and then
        // reports the share.
        shareUtils.setOnClickSharePlatform((share_media, mImage, mTitle, mContent, url) -> {
            if (share_media == SHARE_MEDIA.MORE) {
                return;
            }
            ShareUtilsNew.onShare(share_media, getActivity(), mImage, mTitle, mContent, url);
            doShareStatistics();
        });
    }

    /**
     * 分享次数统计接口
     */
    private void doShareStatistics() {
        // Reports a share using shareContentid and shareBeWatchUserid; both the error and the
        // response are ignored.
        Utils.OkhttpGet().url(NetApi.TOPIC_SHARE)
                .addParams("contentid", shareContentid)
                .addParams("beshareuserid", shareBeWatchUserid)
                .addParams("session", SharePreUtil.getString(getActivity(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getActivity(), "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                    }
                });
    }

    /**
     * Opens the comment input pop-up and submits its text for the given post.
     */
    private void doComment(final String title, final String contentId, final String url, final CommunityListItemBean newsBean, final int position) {
        CommentPublishPop pop = new CommentPublishPop(getActivity());
        pop.showWindow();
        pop.setOnItemClickListener(new CommentPublishPop.ItemClickListener() {
            @Override
            public void OnItemClick(int item, String content) {
                // Only item 0 submits; other items do nothing here.
                if (item == 0) {
                    Log.e(TAG, "content==" + content);
                    if (Utils.checkLogin()) {
                        // A logged-in user must also pass the authentication check for level 1
                        // before the comment is sent.
                        if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                            submitComment(content, title, contentId, url, newsBean, position);
                        }
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                }
            }
        });

    }

    /**
     * Posts a comment and, when the server accepts it, prepends it to the post's comment list and
     * bumps the count on that card.
     */
    private void submitComment(String content, String categoryTitle, final String contentId, String url, final CommunityListItemBean newsBean, final int position) {

        // Empty text is rejected with a toast before any login check or request.
        if (TextUtils.isEmpty(content)) {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (Utils.checkLogin()) {
                final HashMap<String, Object> params = new HashMap<>();
                if (content.startsWith(CommentName) && !"".equals(secondComment)) {
                    params.put("parent", secondComment);
                }
                String publishurl = Utils.getSubStringBySign(url, "userid");
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("title", categoryTitle);
                params.put("url", publishurl);
                params.put("itemid", contentId);
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", contentId);
                if (!TextUtils.isEmpty(CommentName) && content.startsWith(CommentName)) {
                    // The reply prefix is cut at the first colon. For example, "Amy:hello" becomes
                    // "hello"; with no prefix set the text is kept whole.
                    content = content.substring(content.indexOf(":") + 1);
                }
                params.put("content", content);
                params.put("site", "53");
                params.put("parent", secondComment);

                // content is reassigned above, so the callback needs this final copy to show the
                // text that was sent.
                final String finalContent = content;
                Utils.OkhttpPost(params, mContext).url(NetApi.TOPIC_COMMENT).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                //上传行为金币和经验
                                UserInfoManager.addCoins("comment", contentId);
                                UserInfoManager.addExp("comment", contentId, "");
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String message = Utils.getErrMsg(data);
                                showToast(message);
                                Log.e(TAG, "message != null && !content.equals(CommentName)===" + (message != null && !finalContent.equals(CommentName)) + "");
                                // Only errcode 1 counts as accepted; any other value still shows
                                // the server message but leaves the card unchanged.
                                if (errcode == 1) {
                                    secondComment = "";
                                    newsBean.getCommentlist()
                                            .add(0, new FavorBean2(finalContent, SharePreUtil.getString(mContext, "username", ""), ""));
                                    // A missing count starts at "1"; otherwise the string is
                                    // parsed and raised, e.g. "4" becomes "5". A non-numeric count
                                    // throws and is caught below.
                                    if (newsBean.getCommentcount() == null) {
                                        newsBean.setCommentcount("1");
                                    } else {
                                        String commentCount = newsBean.getCommentcount();
                                        int count = Integer.parseInt(commentCount);
                                        newsBean.setCommentcount(count + 1 + "");
                                    }
                                    favorAdapter.notifyItemChanged(position);
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
            } else {
                Utils.setLoginDialog(getActivity());
            }
            // Toggles the soft keyboard after every non-empty submit, whether or not the user was
            // logged in.
            Utils.toggleSoftInput(mContext);
        }
    }


    @Override
    public void onDialogEvents(int btnId) {

    }

    /**
     * Reloads page 1 and replaces the list; also the action for every refresh event below.
     */
    @Override
    public void onRefresh() {
        // Resets paging so the next load-more asks for page 2.
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", "" + page)
                .addParams("userid", userid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("plateid", plateid)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        if (null != tv_empty) {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                String data = jsonObject.getString("data");
                                CommunityListBean communityListBean = Utils.fromJson(data, CommunityListBean.class);
                                // 请求后在做判断
                                if (communityListBean != null && communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                                    tv_empty.setVisibility(View.GONE);
                                } else {
                                    tv_empty.setVisibility(View.VISIBLE);
                                }
                                // Status 1 swaps in the new list and status 0 clears it; any other
                                // status leaves the shown list as it was.
                                if (communityListBean.status == 1) {
                                    mList = communityListBean.getResult();
                                    favorAdapter.setNewData(mList);
                                    // Drops any footer the adapter holds so the refreshed list
                                    // starts clean.
                                    favorAdapter.removeAllFooterView();
                                } else if (communityListBean.status == 0) {
                                    // 清空后更新
                                    mList.clear();
                                    favorAdapter.setNewData(mList);
                                    favorAdapter.removeAllFooterView();
                                }
                            } else {
                                // A non-200 code or a parse failure leaves the old list shown and
                                // only brings back the empty text.
                                Log.e("接口报错", url + code + msg);
                                if (null != tv_empty) {
                                    tv_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "解析异常" + e.getMessage());
                            if (null != tv_empty) {
                                tv_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 用于发表话题成功后的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PublishTopicEvent loginEventBean) {
        // Only status 1 from the publish screen triggers a refresh.
        if (loginEventBean.getStatus() == 1) {
            Log.e(TAG, "收到话题发表成功广播了------");
            onRefresh();
        }
    }

    /**
     * 用于评论成功后的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ComunityCommentSucEvent loginEventBean) {
        // Only status 1 from a comment triggers a refresh.
        if (loginEventBean.getStatus() == 1) {
            onRefresh();
        }
    }

    /**
     * 收到刷新事件后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent loginEventBean) {
        // Refreshes only when the event targets position 0 and asks for a refresh; other positions
        // are left alone.
        if (loginEventBean.getPosition() == 0 && loginEventBean.isRefrsh()) {
            Log.e(TAG, "收到广播了------");
            onRefresh();
        }
    }

    /**
     * 用于点赞和取消点赞的同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        // Every like event reloads the whole list, whatever post it concerns.
        Log.e(TAG, "收到广播了------");
        onRefresh();
    }

    /**
     * 用于登录成功后的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Reloads after login so per-user fields such as like state come back for the new session.
        Log.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    /**
     * 用于删除帖子后的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent loginEventBean) {
        // Reloads so the deleted post disappears from the grid.
        Log.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    /**
     * The publish button needs a logged-in user; otherwise the login dialog opens.
     */
    @OnClick({R.id.btn_topic_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topic_publish:
                if (Utils.checkLogin()) {
                    Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                    startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
        }
    }

    /**
     * Removes the subscription made in init so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards results to the Umeng share API, which needs them to finish shares started from
     * doShare.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies a like result from another screen to one card without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(final EventBusBean eventBus) {
        int belong = 0;
        // Type 2 names the card by position; type 4 names it by content id; other types are
        // ignored.
        switch (eventBus.type) {
            case 2:
                belong = eventBus.position;

                break;
            // A type-4 event is matched by comparing globalid with each item's contentid, e.g.
            // globalid "42" on the item at index 3 gives 3; with no match the event is dropped.
            case 4:
                belong = -1;
                // 按 contentid 查找位置
                for (int i = 0; i < favorAdapter.getData().size(); i++) {
                    CommunityListItemBean item = favorAdapter.getData().get(i);
                    String contentid = item.getContentid();
                    if (eventBus.globalid.equals(contentid)) {
                        belong = i;
                        break;
                    }
                }
                if (belong == -1) {
                    return;
                }
                break;
            default:
                return;
        }
        // zanResultStr carries the raw like response; only code 200 copies its type and count into
        // the item.
        String zanResultStr = eventBus.zanResultStr;
        try {
            int code = Utils.getRequestCode(zanResultStr);
            if (code == 200) {
                ZanBean zanBean = Utils.fromJson(zanResultStr, ZanBean.class);
                if (favorAdapter == null) {
                    return;
                }
                if (favorAdapter.getItem(belong) == null) {
                    return;
                }
                // The type from the server becomes canzan directly, 1 for liked and 0 for not
                // liked, as in doDianZan.
                favorAdapter.getItem(belong).setCanzan(zanBean.getData().getType());
                favorAdapter.getItem(belong).setZancount(zanBean.getData().getZan() + "");
            }
            // The card is redrawn even when the code is not 200, in which case nothing about it
            // has changed.
            favorAdapter.notifyItemChanged(belong);
        } catch (Exception e) {
            Log.e("TAG ::::", e.getMessage());
        }
    }
}
