/*
 * Shows a paged, pull-to-refresh list of entries fetched from one fixed endpoint in NetApi,
 * together with per-item share and detail navigation and an image button that opens a compose
 * screen. A factory method packs its settings into the arguments Bundle, and init reads them back,
 * builds the header, and fires the first request, whose response fills mList and creates the
 * ReportFragAdapter. Pull-to-refresh and a posted BaoliaoEent both reload page 1 through
 * getFirstPage, while load-more advances the shared page counter. The fragment registers with
 * EventBus in init and unregisters in onDestroy. Visibility callbacks reapply the status-bar text
 * colour that init works out.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ReportFragAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.NewthingBeanxResult2;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.bean.event.BaoliaoEent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.ReportInfoActivity;
import tide.juyun.com.ui.activitys.UserMainNewActivity;
import tide.juyun.com.ui.view.ResizableImageView;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ReportFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "ReportFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * Endpoint that every request in this class uses. init replaces the value read from the
     * arguments with NetApi.URL_NEWTHINGS, prefixed with the home URL when it is relative.
     */
    private String url;
    /**
     * Last successful first-load payload, or null until one arrives. The report image click
     * handler branches on it and hands it, with its serial, to the compose screen.
     */
    private NewthingBeanxResult2 recyclerViewMoreBean;
    private ReportFragAdapter reportFragAdapter;
    private View notLoadingView;
    /**
     * Page number sent with every request. It is reset to 1 by getFirstPage, incremented before
     * each load-more call, and decremented again when that call fails or returns nothing.
     */
    private int page = 1;
    /**
     * Holds the rows the adapter was last built or reset with. It is swapped for the server's own
     * list on each non-empty first page rather than filled in place.
     */
    private List<NewthingsBeanx> mList = new ArrayList<>();
    /**
     * Chooses the "type" query parameter in init: true sends "0" and false sends "1". It is also
     * passed on to the adapter and the detail screen.
     */
    private boolean isselfreport = false;
    private boolean isShowTitle = true;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.view_status)
    TextView view_status;
    /**
     * Request "type" parameter, fixed once in init from isselfreport.
     */
    private String type = "";
    @BindView(R.id.iv_home_bg)
    ResizableImageView iv_home_bg;
    /**
     * Result of Utils.setTopTitle, inverted. It is reapplied whenever the fragment becomes
     * visible, so the status-bar icons match this page's header.
     */
    private boolean statusTextColorIsDark = true;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;
    /**
     * Set on the first onResume and then sent inside PageChangeEvent. Receivers can use it to tell
     * a visibility change that happens before the first resume from a later one.
     */
    private boolean isInit = false;
    private String secondComment = "";
    private String CommentName = "";
    /**
     * Stays -1 unless the seven-argument factory was used. Without a real value the custom header
     * branch in init can never be taken.
     */
    private int frag_type = -1;
    /**
     * Set when a page-1 reload starts. The item click handler consumes it to swallow the first tap
     * that follows.
     */
    private boolean isRefresh = false;
    /**
     * Whether the page is currently shown, kept up to date by setUserVisibleHint and
     * onHiddenChanged. onResume reads it to decide whether to recolour the status bar.
     */
    private boolean isShow = true;
    private int size;
    @BindView(R.id.new_head_other)
    View new_head_other;
    private String categoryserial;
    private String channelName;//导航栏名称

    @BindView(R.id.iv_home_top_new_mine)
    ImageView iv_home_top_new_mine;
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;
    /**
     * Intent extra key under which onActivityResult reads the returned content string.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    private DisplayImageOptions mOptions;
    private CategoryMore categoryMore;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.layout_empty)
    View layout_empty;
    @BindView(R.id.report_img)
    ImageView mReportImg;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_search_hint)
    TextView tv_search_hint;



    /**
     * Full factory: it is the only one that stores frag_type, categoryserial, channelName and
     * size. init reads missing ints as -1 for frag_type and 0 for size.
     */
    public static ReportFragment getInstance(int type, String url, boolean isselfreport, boolean isShowTitle, String categoryserial, String channelName, int size) {
        ReportFragment reportFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("frag_type", type);
        bundle.putBoolean("isselfreport", isselfreport);
        bundle.putBoolean("isShowTitle", isShowTitle);
        bundle.putString("categoryserial", categoryserial);
        bundle.putString("channelName", channelName);
        bundle.putInt("size", size);
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    /**
     * Minimal factory. The result has frag_type -1, size 0, no channel name and a null
     * categoryMore, so init always takes its plain-title branch.
     */
    public static ReportFragment getInstance(String url, boolean isselfreport, boolean isShowTitle) {
        ReportFragment reportFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isselfreport", isselfreport);
        bundle.putBoolean("isShowTitle", isShowTitle);
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    /**
     * Factory that also stores a CategoryMore. setUserVisibleHint forwards it in PageChangeEvent
     * and otherwise leaves it unused.
     */
    public static ReportFragment getInstance(CategoryMore CategoryMore, String url, boolean isselfreport, boolean isShowTitle) {
        ReportFragment reportFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isselfreport", isselfreport);
        bundle.putBoolean("isShowTitle", isShowTitle);
        bundle.putSerializable("category_more", CategoryMore);
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_report;
    }

    @OnClick({R.id.iv_home_top_new_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_top_new_mine:
                Intent intentMine = new Intent(mContext, UserMainNewActivity.class);
                getContext().startActivity(intentMine);

                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        frag_type = getArguments().getInt("frag_type", -1);
        ImageUtils.setImageLoadWhiteLogo(imageView3);
        // Every loading, empty-URI and failure state shows the same logo. Bitmaps are decoded as
        // RGB_565 to halve memory per pixel compared with ARGB_8888.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)            // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.logo_jushi)          // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.logo_jushi)          // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)                        // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)                   // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setOnRefreshListener(this);
        url = getArguments().getString("url");
        size = getArguments().getInt("size");
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        isselfreport = getArguments().getBoolean("isselfreport");
        isShowTitle = getArguments().getBoolean("isShowTitle");
        categoryserial = getArguments().getString("categoryserial");
        channelName = getArguments().getString("channelName");

        // The title text is left at its layout default when no channel name was supplied.
        if (channelName != null && !channelName.isEmpty()) {
            textView.setText(channelName);
        }

        if (isselfreport) {
            type = "0";
        } else {
            type = "1";
        }
        // On Lollipop and later the status spacer starts visible. The isShowTitle check a few
        // lines below then overrides this, so the later assignment decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view_status.setVisibility(View.VISIBLE);
        } else {
            view_status.setVisibility(View.GONE);
        }
        // the report list always uses the fixed report endpoint
        url = NetApi.URL_NEWTHINGS;
        if (!url.startsWith("http")) {
            url = NetApi.getHomeURL() + url;
        }
        Log.d("BAOLIAO_REPORT","---:"+url);
        // First load runs once per init. It sends the stored token and session and builds the
        // adapter from whatever arrives.
        getRefreshData(url);
        if (isShowTitle) {
            view_status.setVisibility(View.VISIBLE);
        } else {
            view_status.setVisibility(View.GONE);
        }
        statusTextColorIsDark = !Utils.setTopTitle(getActivity(), rootView, size, frag_type, null);
        // The custom header appears only when the remote switch is 1 and a real frag_type was
        // passed. For example, TopTitleSwitch=1 with the three-argument factory leaves frag_type
        // at -1 and falls through to the plain title.
        if (AppConfigUtils.getAppConfigStateInt("TopTitleSwitch") == 1 && frag_type != -1) {
            new_head_other.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            view_divider.setVisibility(View.INVISIBLE);
        } else {
            new_head_other.setVisibility(View.GONE);
            iv_home_bg.setVisibility(View.GONE);
            if (isShowTitle) {
                textView.setVisibility(View.VISIBLE);
                view_divider.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
                view_divider.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * First-load request. It is the only one that sends jtoken and session besides page, site and
     * type. On success it replaces mList and rebuilds the adapter; on network error it shows the
     * empty layout and still builds an adapter over the current mList.
     */
    private void getRefreshData(String url) {

        Utils.OkhttpGet()
                .url(url)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", "" + page)
                .addParams("site", "53")
                .addParams("type", type)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //数据为空的时候也展示
                        layout_empty.setVisibility(View.VISIBLE);
                        initAdapter();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            // Any code other than 200 logs and skips initAdapter. The adapter then
                            // stays null until getFirstPage creates it on a later refresh.
                            if (code == 200) {
                                NewthingBeanxResult2 resultBeanX = Utils.fromJson(object.getString("data"), NewthingBeanxResult2.class);
                                recyclerViewMoreBean = resultBeanX;
                                mList.clear();
                                // The compose image is shown only when the payload flags it and
                                // its location is 0. A relative photo path is prefixed with the
                                // home URL, so "/a.png" becomes home URL + "/a.png".
                                if (resultBeanX != null && resultBeanX.isBaoliao() && resultBeanX.getLocation() == 0) {
                                    mReportImg.setVisibility(View.VISIBLE);

                                    String photo = resultBeanX.getPhoto();
                                    photo = photo.startsWith("http") ? photo : NetApi.getHomeURL() + photo;
                                    ImageLoader.getInstance().displayImage(photo, mReportImg, mOptions);

                                }
                                if (resultBeanX != null && resultBeanX.getResult() != null && resultBeanX.getResult().size() > 0) {
                                    // mList now points at the server's list, which the new adapter
                                    // will hold directly.
                                    mList = resultBeanX.getResult();
                                } else {
                                    layout_empty.setVisibility(View.VISIBLE);
                                }
                                initAdapter();
                            } else {
                                layout_empty.setVisibility(View.VISIBLE);
                                Log.e(TAG, url + "接口报错: " + code + msg);
                            }
                        } catch (Exception e) {
                            layout_empty.setVisibility(View.VISIBLE);
                            Log.e(TAG, "解析错误+" + e.getMessage());
                        }
                    }
                });

    }

    /**
     * Creates a fresh adapter every time it is called, dropping any earlier one along with its
     * footer. It hooks this fragment up for load-more, passing the current list size to
     * openLoadMore.
     */
    private void initAdapter() {
        reportFragAdapter = new ReportFragAdapter(mContext, mList, isselfreport);
        recyclerview.setAdapter(reportFragAdapter);
        reportFragAdapter.setOnLoadMoreListener(this);
        reportFragAdapter.openLoadMore(mList.size());
        reportFragAdapter.openLoadAnimation();
        if (recyclerview == null) {
            recyclerview = (PullToRefreshRecyclerView) rootView.findViewById(R.id.recyclerview);
        }
    }

    @Override
    public void initListener() {
        //点击跳转详情
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first tap after a page-1 reload starts is swallowed and the flag is cleared.
                // A refresh followed by two taps therefore opens only the second.
                if (isRefresh) {
                    isRefresh = false;
                    return;
                }
                NewthingsBeanx newthingsBeanx = reportFragAdapter.getItem(position);
                if (newthingsBeanx != null) {
                    NewsBean bean = new NewsBean();
                    // Detail URL is the home URL + "/baoliao/" + item id + ".shtml". An id of 42
                    // gives home URL + "/baoliao/42.shtml". The share action below builds the same
                    // address.
                    bean.setContentUrl(NetApi.getHomeURL() + "/baoliao/" + newthingsBeanx.getItemid() + ".shtml");
                    bean.setTitle(newthingsBeanx.getTitle());
                    bean.setExlink(true);
                    bean.setContent(newthingsBeanx.getContent());
                    bean.setContentID(newthingsBeanx.getContentID());
                    Intent intent = new Intent(mContext, ReportInfoActivity.class);
                    intent.putExtra("newsBean", bean);
                    // The raw item is passed alongside the NewsBean. Its comment count is sent as
                    // its own extra so the detail screen has it directly.
                    intent.putExtra("newthingsBeanx", (Serializable) reportFragAdapter.getData().get(position));
                    intent.putExtra("mIsSelfReport", isselfreport);
                    intent.putExtra("count", reportFragAdapter.getData().get(position).getCommentcount());
                    startActivity(intent);
                }

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_share) {
                    // The share title is a single space. Text, image and link all come from the
                    // tapped row.
                    doShare(" ", reportFragAdapter.getData().get(position).getContent(), reportFragAdapter.getData().get(position).getImage(), NetApi.getHomeURL() + "/baoliao/" + reportFragAdapter.getData().get(position).getItemid() + ".shtml");

                }
            }
        });
        //上报跳转
        mReportImg.setOnClickListener(v -> {
            if (recyclerViewMoreBean != null) {
                // A loaded payload with a non-empty doc_type other than "0" makes the tap do
                // nothing. Otherwise a logged-in user who is not flagged by forbidden_words opens
                // the compose screen.
                if (!TextUtils.isEmpty(recyclerViewMoreBean.getDoc_type()) && !recyclerViewMoreBean.getDoc_type().equals("0")) {
                    // other document types need no action here
                } else if (Utils.checkLogin()) {
                    // A stored forbidden_words value of 1 blocks posting. Any other value,
                    // including the default 0, lets it through.
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发布");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recyclerview_more", recyclerViewMoreBean);
                        // The serial travels both inside the serialized payload and as its own
                        // string extra.
                        bundle.putString("serial", recyclerViewMoreBean.getSerial());
                        CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
            } else {
                // Same login and forbidden_words checks as above, but the compose screen gets an
                // empty Bundle.
                if (Utils.checkLogin()) {
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发布");
                    } else {
                        // no report data loaded yet, so there is no serial to pass
                        Bundle bundle = new Bundle();
                        CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a non-null Intent is handled.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra(DECODED_CONTENT_KEY);
                    // A non-empty string that does not start with "http" is refused with a toast.
                    // Every other value is handed to the web detail screen as an external link
                    // with an empty title.
                    if (content != null && !content.isEmpty() && !content.startsWith("http")) {
                        ToastUtils.show("链接无法访问");
                    } else {
                        NewsBean bean = new NewsBean();
                        bean.setContentUrl(content);
                        bean.setTitle("");
                        bean.setExlink(true);
                        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                        intent.putExtra("newsBean", bean);
                        intent.putExtra("jump", true);
                        startActivity(intent);
                    }

                }
            }
        }
    }

    /**
     * Opens the share window with collecting hidden. Choosing the MORE platform does nothing, and
     * any other platform is passed to ShareUtilsNew.onShare with the values the window reports
     * back.
     */
    private void doShare(String share_title, String share_content, String share_image, String share_url) {
        ShareUtils util = new ShareUtils(getActivity());
        util.setParams(share_title, share_content, share_image, share_url);
        util.setCollectVisible(false);
        util.shareWindow(false, "");
        util.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA share_media, String mImage, String mTitle, String mContent, String url) {
                if (share_media == SHARE_MEDIA.MORE) {
                } else {
                    ShareUtilsNew.onShare(share_media, getActivity(), mImage, mTitle, mContent, url);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // From now on, PageChangeEvent reports that the fragment has been resumed at least once.
        isInit = true;
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        // Returns early when the badge view is not bound, so an event arriving without a layout
        // does nothing.
        if (msgNumMe == null) {
            return;
        }
        // isIshide true hides the badge; false shows it.
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reloads page 1 without token or session parameters. Both values of refresh parse the
     * response the same way. A non-empty result replaces the list and clears footers; an empty one
     * clears the list only when status is 0, otherwise the old rows stay.
     */
    private void getFirstPage(final boolean refresh) {
        // Arms the one-tap guard used by the item click handler.
        isRefresh = true;
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", page + "")
                .addParams("type", type)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The refresh spinner is stopped on both error and response, so a failed reload
                // does not leave it spinning.
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String response) {
                recyclerview.completeRefresh();
                // This covers the case where the first load never built an adapter, such as a
                // non-200 first response.
                if (reportFragAdapter == null) {
                    initAdapter();
                }
                if (refresh) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            NewthingBeanxResult2 resultBeanX = Utils.fromJson(object.getString("data"), NewthingBeanxResult2.class);
                            if (resultBeanX.getResult() != null && resultBeanX.getResult().size() > 0) {
                                mList.clear();
                                mList = resultBeanX.getResult();
                                reportFragAdapter.setNewData(mList);
                                // Removing footers drops any "no more data" view added by
                                // showLoadCompleteView, so load-more can show it again later.
                                reportFragAdapter.removeAllFooterView();
                            } else {
                                if (resultBeanX.getStatus() == 0) {
                                    mList.clear();
                                    reportFragAdapter.setNewData(mList);
                                    reportFragAdapter.removeAllFooterView();
                                }
                            }
                        } else {
                            Log.e("接口报错", url + code + msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, "解析异常" + e.getMessage());
                    }
                } else {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            NewthingBeanxResult2 resultBeanX = Utils.fromJson(object.getString("data"), NewthingBeanxResult2.class);
                            if (resultBeanX.getResult() != null && resultBeanX.getResult().size() > 0) {
                                mList.clear();
                                mList = resultBeanX.getResult();

                                reportFragAdapter.setNewData(mList);
                                reportFragAdapter.removeAllFooterView();
                            } else {
                                if (resultBeanX.getStatus() == 0) {
                                    mList.clear();
                                    reportFragAdapter.setNewData(mList);
                                    reportFragAdapter.removeAllFooterView();

                                }
                            }
                        } else {
                            Log.e("接口报错", url + code + msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, "解析异常" + e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onStartRefreshing() {
        // Pull-to-refresh entry point.
        getFirstPage(true);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;

        Utils.OkhttpGet().url(url)
                .addParams("page", page + "")
                .addParams("type", type)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("多页加载的异常-------------->", e.toString());
                // loadComplete runs before the rollback so the adapter can request the same page
                // again on the next scroll.
                reportFragAdapter.loadComplete();
                page--;

            }

            @Override
            public void onResponse(Call call, String response) {
                reportFragAdapter.loadComplete();
                try {

                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        NewthingBeanxResult2 resultBeanX = Utils.fromJson(object.getString("data"), NewthingBeanxResult2.class);
                        if (resultBeanX.getResult() != null && resultBeanX.getResult().size() > 0) {
                            // New rows are appended through the adapter; mList is not touched
                            // here.
                            reportFragAdapter.addData(resultBeanX.getResult());
                        } else {
                            page--;
                            showLoadCompleteView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                }
            }

        });
    }

    /**
     * Shows the end-of-list footer. The view is inflated once and reused, and does nothing when
     * the fragment is detached from its activity.
     */
    private void showLoadCompleteView() {
        if (getActivity() == null) {
            return;
        }
        if (notLoadingView == null & getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);

        }

        // The reused view is first detached from the adapter and from any parent, because Android
        // refuses to add a view that already has a parent.
        reportFragAdapter.removeFooterView(notLoadingView);
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        reportFragAdapter.addFooterView(notLoadingView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BaoliaoEent loginEventBean) {
        getFirstPage(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks visibility so that onResume only recolours the status bar while this page is
        // shown.
        isShow = isVisibleToUser;
        if (isVisibleToUser) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
        if (isVisibleToUser) {
            // Becoming visible sends the factory's CategoryMore (null unless that factory was
            // used) together with whether onResume has already run.
            Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
        }
        // Runs for both shown and hidden changes, so the status-bar colour is reapplied even when
        // the page is being hidden.
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding turns isShow off without recolouring; showing turns it on and reapplies this
        // page's status-bar text colour.
        isShow = !hidden;
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
    }

}
