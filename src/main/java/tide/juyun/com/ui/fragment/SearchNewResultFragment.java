/*
 * Shows the paged results of one full-text search type, filtered so H5 offline-package items never
 * appear. init reads the arguments, registers for EventBus and, when a keyword was passed, runs
 * commitSearch. commitSearch may first check the keyword for sensitive words; getSearchData then
 * loads page one. The first non-empty result builds the adapter and calls initAdapter, which wires
 * item clicks and load-more; later results only replace its data. New keywords arrive as
 * SearchResultEvent on the main thread, pull-to-refresh repeats the current keyword, and
 * searchStr, page, serchDataAdapter and mUploadDialog are shared by all these paths.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.live.tidemedia.juxian.ui.PlayWebActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.SearchAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.CompanyBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.SearchBean;
import tide.juyun.com.bean.event.SearchResultEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.StartSDKUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.HelpDetailsActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PhotoDetailActivity;
import tide.juyun.com.ui.activitys.ScrollviewRecyclerActivity;
import tide.juyun.com.ui.activitys.VideoInfoIJKPlayerActivity;
import tide.juyun.com.ui.activitys.ZhuanTiActivity;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class SearchNewResultFragment extends BaseFragment implements OnRefreshListener{


    private static final String TAG = "SearchActivity";

    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView mRecyclerView;
    /**
     * Stays null until the first response with a non-empty list. getSearchData uses this null
     * check to choose between building the adapter through initAdapter and only swapping its data.
     */
    SearchAdapter serchDataAdapter;

    @BindView(R.id.rl_content_null)
    RelativeLayout rl_content_null;

    /**
     * Created lazily by showProgressDialog and reused for every later request.
     */
    private ProgressDialog mUploadDialog;

    /**
     * 全文搜索类型
     */
    private int mType = 0;
    /**
     * Holds the keyword of the last search that got past the sensitive-word check. Load-more and
     * click tracking read it, so they follow the newest accepted term.
     */
    private String searchStr;
    private String keyWordClassify;
    /**
     * 是否是搜历史记录
     */
    private boolean isHistory;
    /**
     * 是否是智能搜索
     */
    private boolean isRecommend;

    /**
     * Packs the search type, keyword, keyword class and the history/recommend flags under the
     * argument keys that init reads back, so the fragment can be recreated from its arguments
     * alone.
     */
    public static SearchNewResultFragment getInstance(int type,String content,String keyWordClassify,boolean isHistory,boolean isRecommend) {
        SearchNewResultFragment searchActivity = new SearchNewResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", type);
        bundle.putString("searchStr", content);
        bundle.putString("keyWordClassify", keyWordClassify);
        bundle.putBoolean("isHistory",isHistory);
        bundle.putBoolean("isRecommend",isRecommend);
        searchActivity.setArguments(bundle);
        return searchActivity;
    }

    @Override
    public void init() {
        // Lets onShowMessageEvent receive new keywords; onDestroy unregisters the fragment again.
        EventBus.getDefault().register(this);
        isHistory = getArguments().getBoolean("isHistory");
        isRecommend = getArguments().getBoolean("isRecommend");
        mType = getArguments().getInt("searchType");
        searchStr = getArguments().getString("searchStr");
        keyWordClassify = getArguments().getString("keyWordClassify");
        // With an empty keyword no request is sent and the fragment waits for a SearchResultEvent.
        if(TextUtils.isEmpty(searchStr))return;
        // getSearchData calls showProgressDialog again, but the isShowing check keeps the dialog
        // from being shown twice.
        showProgressDialog();
        commitSearch(searchStr,false);
    }

    @Override
    public void initView() {
        // A pull gesture calls onStartRefreshing, which repeats the search without the progress
        // dialog.
        mRecyclerView.setOnRefreshListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void commitSearch(final String content, boolean isRefresh) {
        // The keyword is stored in getSearchData, so pull-to-refresh, load-more and click tracking
        // use the latest term that passed the check.
        // When the app enables sensitive-word checking, the keyword must pass the CHECK_WORD call
        // before the search is sent. Every failure path ends the pull-to-refresh and closes the
        // progress dialog, and the user sees a toast only for a flagged word.
        if (MyApplication.isHaveSensitiveWord()) {
            // The click is recorded under the fixed label before the keyword is checked, so
            // flagged keywords are counted too.
            RecordBehaviorController.keyWordClick("搜索");
            Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("site", "53")
                    .addParams("word", content).addParams("type", mType).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    if(mRecyclerView!=null)
                        mRecyclerView.completeRefresh();
                    dismiss();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            CheckWordBean model = Utils.fromJson(jsonObject.getString("data"), CheckWordBean.class);
                            // The search goes ahead only when the inner result has code 200 and
                            // type 0. Any other pair is treated as flagged and the returned word
                            // is quoted in the toast.
                            if (model.getCode() == 200 && model.getType() == 0) {//正常请求
                                getSearchData(content, isRefresh);
                            } else {
                                showToast("检测到包含‘" + model.getWord() + "’的敏感词，请重新编辑");
                                if(mRecyclerView!=null)
                                    mRecyclerView.completeRefresh();
                                dismiss();
                            }
                        } else {
                            Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                            if(mRecyclerView!=null)
                                mRecyclerView.completeRefresh();
                            dismiss();
                        }

                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                        if(mRecyclerView!=null)
                            mRecyclerView.completeRefresh();
                        dismiss();
                    }
                }
            });
        }else {
            getSearchData(content, isRefresh);
        }
    }

    /**
     * Index of the last page loaded. A new search resets it to 1, and load-more raises it before
     * each request.
     */
    int page=1;
    private void getSearchData(String content, boolean isRefresh) {
        searchStr=content;
        // A new or repeated search restarts paging. The first request sends no page parameter, so
        // the first load-more asks for page 2.
        page=1;
        // Pull-to-refresh already shows its own indicator, so the dialog is only used for searches
        // that do not come from the pull gesture.
        if(!isRefresh){
            showProgressDialog();
        }
        Utils.OkhttpGet().url(NetApi.SEARCH).addParams("keyword", content).addParams("site", "53")
                .addParams("type", mType).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if(mRecyclerView!=null)
                    mRecyclerView.completeRefresh();
                dismiss();
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, String response) {
                // The refresh indicator and dialog are stopped before parsing, so they end even
                // when parsing fails below.
                if(mRecyclerView!=null)
                    mRecyclerView.completeRefresh();
                Log.e("SearchNewResultFragment", "搜索结果: mType"+mType+"  "+response);
                dismiss();
                try {
                    SearchBean searchBean = Utils.fromJson(response, SearchBean.class);
                    // Update branch: the adapter exists and the raw list is non-empty. Filtering
                    // can still empty it; for example, a page with only doc type "8" items ends in
                    // the empty placeholder, not an empty list.
                    if(serchDataAdapter!=null&&searchBean.getCode() == 200 && searchBean.getData().getResult()!=null&&searchBean.getData().getResult().getList()!=null && searchBean.getData().getResult().getList().size() > 0) {
                        //刷新数据
                        mRecyclerView.setVisibility(View.VISIBLE);
                        List<NewsBean> newsBeans = filtrationData(searchBean.getData().getResult().getList());
                        if(newsBeans.size()>0){
                            serchDataAdapter.setNewData(newsBeans);
                            rl_content_null.setVisibility(View.GONE);
                        }else {
                            mRecyclerView.setVisibility(View.GONE);
                            rl_content_null.setVisibility(View.VISIBLE);
                        }

                    } else if (searchBean.getCode() == 200 && searchBean.getData().getResult()!=null && searchBean.getData().getResult().getList()!=null&&searchBean.getData().getResult().getList().size() > 0) {
                        //第一次加载数据
                        serchDataAdapter = new SearchAdapter(filtrationData(searchBean.getData().getResult().getList()),getActivity());
                        mRecyclerView.setVisibility(View.VISIBLE);
                        initAdapter(searchBean);
                        rl_content_null.setVisibility(View.GONE);
                    } else {
                        // A non-200 code or a missing or empty list hides the list and shows the
                        // placeholder.
                        mRecyclerView.setVisibility(View.GONE);
                        rl_content_null.setVisibility(View.VISIBLE);
                    }
                    // Runs after the adapter data is updated, so the reported ids are the ones now
                    // on screen.
                    searchRequest(content);
                } catch (Exception e) {
                    // Any exception while parsing or updating views shows the placeholder, and
                    // searchRequest is not called for that response.
                    mRecyclerView.setVisibility(View.GONE);
                    rl_content_null.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 过滤掉H5离线包（doc_type 为 8）的数据
     * @param list
     * @return
     */
    final ArrayList<NewsBean> filtrationData(ArrayList<NewsBean> list){
        // Removes items in place and returns the same list. After a removal, i is stepped back so
        // that the element shifted into slot i is still checked. Example: types [0,8,8,1]: index 1
        // is removed, i goes back to 0 and then to 1 again, where the second "8" now sits. That
        // one is removed too, leaving [0,1].
        for (int i = 0; i < list.size(); i++) {
            String docType = "";
            // doc_type_real takes priority, and doc_type is used only when doc_type_real is empty.
            // The click handler uses the same rule.
            if (TextUtils.isEmpty(list.get(i).getDoc_type_real())) {
                docType = list.get(i).getDoc_type();
            } else {
                docType = list.get(i).getDoc_type_real();
            }
            if(docType.equals("8")){
                list.remove(i);
                i--;
            }
        }

        return list;
    }

    /**
     * displays set Progress
     */
    protected void showProgressDialog() {
        // The dialog is built once from mContext with the loading text and reused afterwards.
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中...", false);
        }
        // Repeated calls while the dialog is visible do nothing, so nested callers such as init
        // and getSearchData show it only once.
        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    /**
     * dismisses the set Progress
     */
    protected void dismiss() {
        // Does nothing when the dialog was never created or is already hidden, so every error path
        // can call it freely.
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onShowMessageEvent(SearchResultEvent event) {
        Log.e("TAG","mType:"+mType+"   "+event.getResult());
        commitSearch(event.getResult(),false);
    }

    /**
     * A footer view inflated at most once, on the first empty load-more page. It is detached from
     * any parent and reused after that.
     */
    View notLoadingView;
    /**
     * Called only from the first-load branch of getSearchData. Click and load-more listeners are
     * therefore registered once for the adapter's lifetime, and they read the searchStr field at
     * click time, not the keyword of the first load.
     */
    public void initAdapter(SearchBean recyclerViewMoreBean) {
        //recyclerviw的adater
        mRecyclerView.setAdapter(serchDataAdapter);
        // Only views with these ids pass child clicks to the listener below. The share id leads to
        // doShare, and the others open the help detail page.
        serchDataAdapter.addChildClickViewIds(R.id.rl_large_share);
        serchDataAdapter.addChildClickViewIds(R.id.rl_large_comment);
        serchDataAdapter.addChildClickViewIds(R.id.tv_help_title);
        serchDataAdapter.addChildClickViewIds(R.id.tv_help_replay);
        serchDataAdapter.addChildClickViewIds(R.id.tv_help_company_reply);
        serchDataAdapter.addChildClickViewIds(R.id.ll_help_company_reply);
        serchDataAdapter.addChildClickViewIds(R.id.ll_help_company_photo);

        serchDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks work only for items that carry help messages, and only the first
            // message is used.
            if(serchDataAdapter.getData().get(position).getHelp_message()==null)return;
            List<CommunityListItemBean> helpMessage = serchDataAdapter.getData().get(position).getHelp_message();
            if (helpMessage == null || helpMessage.size() == 0) {
                return;
            }
            CommunityListItemBean communityListItemBean = helpMessage.get(0);
            switch (view.getId()) {
                case R.id.rl_large_share:
                    String shareUrl = communityListItemBean.getShareurl();
                    String shareTitle = communityListItemBean.getTitle();
                    String shareContent = communityListItemBean.getContent();
                    String shareIcon = "";
                    // The share icon is the photo of the first company. With no company it stays
                    // empty.
                    if (communityListItemBean.getCompanyList() != null && communityListItemBean.getCompanyList().size() != 0) {
                        CompanyBean company = communityListItemBean.getCompanyList().get(0);
                        shareIcon = company.getDPhoto();
                    }
                    doShare(shareIcon, shareUrl, shareTitle, shareContent);
                    break;
                case R.id.tv_help_company_reply:
                case R.id.tv_help_replay:
                case R.id.tv_help_title:
                case R.id.rl_large_comment:
                case R.id.ll_help_company_reply:
                case R.id.ll_help_company_photo:
                    // The click is recorded with the current keyword, keyword class, list
                    // position, and the message's content id and title before the detail page
                    // opens.
                    RecordBehaviorController.searchResultClick(searchStr, keyWordClassify, position, communityListItemBean.getContentid(), communityListItemBean.getTitle());
                    Intent intent = new Intent(getContext(), HelpDetailsActivity.class);
                    intent.putExtra("bean", communityListItemBean);
                    intent.putExtra("helpPos", position);
                    startActivity(intent);
                    break;
            }
        });
        serchDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsBean item = (NewsBean) adapter.getItem(position);
            // Items with a non-empty button list are skipped here, so a tap on the row body does
            // nothing for them.
            if(item.getButtonlist() != null && item.getButtonlist().size()>0){
                return;
            }
            if (item != null) {
                RecordBehaviorController.searchResultClick(searchStr, keyWordClassify, position, String.valueOf(item.getId()), item.getTitle());
                String docType = "";
                if (TextUtils.isEmpty(item.getDoc_type_real())) {
                    docType = item.getDoc_type();
                } else {
                    docType = item.getDoc_type_real();
                }
                // A doc type equal to the literal "xxxxx" opens ZhuanTiActivity with the item's
                // content URL. Any other non-empty type goes through the switch below, and a null
                // type opens nothing.
                if (!CommonUtils.isNull(docType) && "xxxxx".equals(docType)) {
                    Intent intent1 = new Intent(mContext, ZhuanTiActivity.class);
                    intent1.putExtra("list_url", item.getContentUrl());
                    startActivity(intent1);
                } else if (!CommonUtils.isNull(docType)) {
                    // Opens a different screen for each doc type. Types without their own case,
                    // such as "5" or "9", fall to default. There, allowcomment "0" opens the web
                    // page and anything else opens the image-text page.
                    switch (docType) {
                        case "0":
                            //图文新闻
                            Intent intent_news = new Intent(mContext, ScrollviewRecyclerActivity.class);
                            // The numeric id is copied into contentID before the bean is attached,
                            // so the page gets the id as its channelid. Cases "1" and "2" do not
                            // do this and pass whatever contentID the item already has.
                            item.setContentID("" + item.getId());
                            intent_news.putExtra("newsBean", item);
                            intent_news.putExtra("type", "news");
                            intent_news.putExtra("channelid", item.getContentID());
                            mContext.startActivity(intent_news);
                            break;
                        case "1":
                            //视频新闻
                            Intent intent_video = new Intent(mContext, VideoInfoIJKPlayerActivity.class);
                            intent_video.putExtra("newsBean", item);
                            intent_video.putExtra("type", "news");
                            intent_video.putExtra("channelid", item.getContentID());
                            startActivity(intent_video);
                            break;
                        case "2":
                            //组图新闻
                            Intent intent_photo = new Intent(mContext, PhotoDetailActivity.class);
                            intent_photo.putExtra("newsBean", item);
                            intent_photo.putExtra("type", "news");
                            intent_photo.putExtra("channelid", item.getContentID());
                            startActivity(intent_photo);
                            break;
                        case "3":
                            //专题

                            CategoryMore category = new CategoryMore();
                            category.setChannelID(item.getContentID());
                            category.setListUrl(item.getContentUrl());
                            category.setTitle(item.getTitle());
                            category.setExlink(item.isExlink());
                            category.setLinkType(item.getType());
                            category.setShareUrl(item.getSharewapurl());
                            category.setShareImages(item.getPhoto());
                            category.setShareSummary(item.getContent());
                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", category).greenChannel().navigation();
                            break;
                        case "4":
                            //直播
                            StartSDKUtils.startJxLiveManager(getContext(), item);
                            initScanHistory(item.getContentID(),item.getContentUrl());
                            // The share listener captures this item, so a share from the live page
                            // uses the item's summary with the title, photo and URL the live page
                            // supplies.
                            PlayWebActivity.setOnShareLiveListener((playWebActivity, shareUrl, shareTitle, sharePhoto) -> doJxShare(playWebActivity, item, item.getShareSummary(), shareTitle, sharePhoto, shareUrl));
                            break;
                        case "6":
                            //广播
                            Utils.sendEventBus(item);
                            break;
                        case "7":
                            //外链url
                            Intent intent_webUrl = new Intent(mContext, NewsDetailX5WebActivity.class);
                            intent_webUrl.putExtra("newsBean", item);
                            item.setContentID("" + item.getId());
                            intent_webUrl.putExtra("type", "news");
                            intent_webUrl.putExtra("channelid", item.getContentID());
                            mContext.startActivity(intent_webUrl);
                            break;
                        case "8":
                            //跳去单独的H5
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity").withSerializable("newsBean",item)
                                    .withString("type", "news").greenChannel().navigation();
                            break;
                        case "10":
                            //视频合集,0代表视频合集，1代表音频快讯
                            if(!TextUtils.isEmpty(item.getAudio())&&item.getAudio().equals("1")){
                                ARouter.getInstance().build("/app/detail/FlashAudioActivity").withSerializable("newsBean",item).greenChannel().navigation();
                            }else {
                                ARouter.getInstance().build("/app/detail/VideoCollectionActivity").withSerializable("newsBean",item).greenChannel().navigation();
                            }
                            break;
                        default:
                            if (!TextUtils.isEmpty(item.getAllowcomment())&&item.getAllowcomment().equals("0")){
                                Intent intentWebUrl = new Intent(mContext, NewsDetailX5WebActivity.class);
                                intentWebUrl.putExtra("newsBean", item);
                                item.setContentID("" + item.getId());
                                intentWebUrl.putExtra("type", "news");
                                intentWebUrl.putExtra("channelid", item.getContentID());
                                mContext.startActivity(intentWebUrl);
                            }else {
                                //未知或为空 ,默认图文
                                Intent intentN = new Intent(mContext, ScrollviewRecyclerActivity.class);
                                item.setContentID("" + item.getId());
                                intentN.putExtra("newsBean", item);
                                intentN.putExtra("type", "news");
                                intentN.putExtra("channelid", item.getContentID());
                                mContext.startActivity(intentN);
                            }
                            break;
                    }
                }
            }
        });
        // page is raised before the request and lowered again on network error or a non-200 code,
        // so a retry asks for the same page. Example: after the first load page is 1. The first
        // load-more asks for 2; if it fails, page returns to 1 and the retry asks for 2 again.
        serchDataAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            Utils.OkhttpGet().url(NetApi.SEARCH).addParams("keyword", searchStr).addParams("page", page + "").addParams("site", "53")
                    .addParams("type", mType).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络异常，加载失败");
                    page--;
                    serchDataAdapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        LogUtil.e(TAG,"加载更多的数据:"+response);
                        SearchBean searchBean = Utils.fromJson(response, SearchBean.class);
                        if (searchBean.getCode() == 200) {
                            // A non-empty page is filtered and appended, and the module is told it
                            // may load again. An empty page ends loading for this search.
                            if (searchBean.getData().getResult().getList() != null && searchBean.getData().getResult().getList().size() > 0) {
                                serchDataAdapter.addData(filtrationData(searchBean.getData().getResult().getList()));
                                serchDataAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                serchDataAdapter.getLoadMoreModule().loadMoreEnd();
                                // The footer is inflated against the list's parent for layout
                                // parameters only (attach false), and any existing parent is
                                // removed before footers are cleared.
                                if (notLoadingView == null) {
                                    notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
                                }
                                ViewParent vg = notLoadingView.getParent();
                                if (vg != null) {//先移除。
                                    ((ViewGroup) vg).removeView(notLoadingView);
                                }
                                serchDataAdapter.removeAllFooterView();
                            }
                        } else {
                            showToast("加载失败");
                            page--;
                            serchDataAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        });
    }
    /**
     * 全文搜索请求数据
     * searchStr
     */
    private void searchRequest(String searchStr) {
        // Collects the ids of every item now in the adapter as strings and reports them with the
        // keyword, keyword class, history and recommend flags and the count. If no adapter exists
        // yet, an empty array with count 0 is sent. The parameter hides the searchStr field.
        List<String> ids = new ArrayList<>();
        if(serchDataAdapter!=null&&serchDataAdapter.getData()!=null&&serchDataAdapter.getData().size()!=0){
            for (int i = 0 ; i<serchDataAdapter.getData().size();i++){
                ids.add(String.valueOf(serchDataAdapter.getData().get(i).getId()));
            }
        }
        RecordBehaviorController.searchRequest(searchStr,keyWordClassify,isHistory,isRecommend, ids.size(),ids.toArray(new String[ids.size()]));
    }

    @Override
    public void onStartRefreshing() {
        // Repeats the current keyword with isRefresh true, so no dialog is shown, and the
        // sensitive-word check runs again.
        commitSearch(searchStr,true);
    }

    private void doShare(String imageUrl, String shareUrl, String title, String desc) {
        // Collect is hidden and the URL is normalised by Utils.checkUrl. MORE and EMAIL are
        // ignored, and every other platform goes to ShareUtilsNew.onShare.
        ShareUtils shareUtils = new ShareUtils(getActivity(), true,false);
        shareUtils.setCollectVisible(false);
        shareUtils.setParams(title, desc, imageUrl, Utils.checkUrl(shareUrl));
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            if (platform == SHARE_MEDIA.MORE) {
                return;
            } else if (platform == SHARE_MEDIA.EMAIL) {
                return;
            }
            ShareUtilsNew.onShare(platform, getContext(), mImage, mTitle, mContent, url);
        });
    }

    /**
     * 扫描历史
     * @param contentId
     * @param mUrl
     */
    private static void initScanHistory(String contentId, String mUrl) {

        //相对地址前拼接首页地址
        if(!TextUtils.isEmpty(mUrl)&&!mUrl.contains("http"))mUrl=NetApi.getHomeURL()+mUrl;
        // Sends a view-history record with the stored token, session id, content id and device id.
        // Both callbacks are empty, so the outcome is ignored.
        Utils.OkhttpGet().url(NetApi.HISTORY)
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("globalid", contentId)
                .addParams("site", "53")
                .addParams("url", Utils.checkUrl(mUrl))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(Utils.getContext())).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {

            }
        });
    }

    /**
     * Static and given the live activity, so the share window runs in that activity rather than in
     * the fragment.
     */
    private static void doJxShare(final Activity libLiveActivity, NewsBean newsBean, String juxianShareSummary, String juxianShareTitle, String juxianSharePhoto, String juxianShareUrl) {

        ShareUtils shareUtils = new ShareUtils(libLiveActivity);
        shareUtils.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        // The poster uses photo, or photo1 when photo is null, together with the item's source.
        shareUtils.setPosterInfo(newsBean.getPhoto() != null ? newsBean.getPhoto() : newsBean.getPhoto1(), newsBean.getDocfrom());
        shareUtils.isShowPoster(true);
        shareUtils.shareWindow(false, newsBean.getContentID());
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
                // The MORE platform shows a toast that this type cannot be collected and stops;
                // every other platform is passed on to ShareUtilsNew.onShare.
                if (platform == SHARE_MEDIA.MORE) {
                    CustomToast.makeText(libLiveActivity, "该类型不允许收藏!", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareUtilsNew.onShare(platform, libLiveActivity, mImage, mTitle, mContent, url);
            }
        });
    }
}
