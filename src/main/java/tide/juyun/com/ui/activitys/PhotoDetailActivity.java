/*
 * Shows a picture-gallery article and the actions around it: comments, favourites, sharing and a
 * comment-count badge. setUrl builds the content address from the NewsBean intent extra. The JSON
 * response is parsed into a PictureBean, whose picture list and title go to an
 * ImageDetailFragment, and a counter line follows ImagePosChangeEvent as pages change. The fields
 * itemid, url, newsBean, mList and is_artical_collect are shared by every request: the server's
 * content id replaces the intent's id once parsed, and the favourite flag picks whether a tap adds
 * or removes the favourite.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.NetworkBaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.ImageBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PictureBean;
import tide.juyun.com.bean.event.ImagePosChangeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.fragment.ImageDetailFragment;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 图片详细预览 activity
 */
public class PhotoDetailActivity extends NetworkBaseActivity {
    private static final String TAG = "PhotoDetailActivity";


    @BindView(R.id.title_name)
    TextView mTitleTv;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_commnet)
    ImageView iv_commnet;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.layou_title_bar)
    View layou_title_bar;
    @BindView(R.id.ll_photodetail)
    LinearLayout ll_photodetail;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    private GoodView mGoodView;
    /**
     * Created in init; the favourite callbacks and doShare call into it, so they assume init has
     * already run.
     */
    ShareUtils shareUtils;
    /**
     * Comes from the "newsBean" intent extra in setUrl, gets the server content id after parsing,
     * and is passed on to the comment page.
     */
    NewsBean newsBean = null;
    /**
     * Replaced by the parsed picture list; the counter text indexes it by the pager position.
     */
    private List<ImageBean> mList = new ArrayList<ImageBean>();
    private String mTitle = "";
    /**
     * Starts as the intent's content id and is overwritten by a non-empty server contentID. It is
     * then sent as globalid, GlobalID, globalids, itemid, item_gid and channelid.
     */
    private String itemid = "";
    /**
     * Set by queryArticalColl and the add/delete callbacks; doCollect reads it to choose between
     * adding and removing the favourite.
     */
    private boolean is_artical_collect = false;
    private final String content = "";
    private final String SecondComment = "";
    private final String CommentName = "";
    /**
     * Built once in setUrl and reused for the reload, history, comment, favourite and fallback
     * share requests.
     */
    String url ;

    @Override
    public void initStatusbar() {
        Utils.setStatusBar(this,false,false);
    }

    @Override
    public void isSubHideHead() {
        // The Constants flags are static, so the values set here stay visible to any other code
        // that reads them after this screen.
        super.subHideHead(false);
        Constants.ISHASHEAD = true;
        super.subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;
    }

    /**
     * Prefers contentUrl and falls back to url. A relative address such as "/pic/1.json" becomes
     * getHomeURL() + "/pic/1.json", while an address starting with "http" is kept as is. Without a
     * newsBean it toasts "no content", finishes the activity and returns null.
     */
    @Override
    public String setUrl() {
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        if (newsBean != null) {
            itemid = newsBean.getContentID();
            url = newsBean.getContentUrl();
            if(TextUtils.isEmpty(url)){
                url = newsBean.getUrl();
            }
        }
        if (TextUtils.isEmpty(url)){
            url = NetApi.getHomeURL() +url;
        }
        // Both empty checks guard the same case; with no newsBean nothing can be loaded or posted,
        // so the screen closes here.
        if (TextUtils.isEmpty(url) || url.equals("") || newsBean == null) {
            CustomToast.makeText(PhotoDetailActivity.this, "无内容详情！", Toast.LENGTH_SHORT).show();
            finish();
            return null;
        }
        if (!url.startsWith("http")){
            url =  NetApi.getHomeURL()+url;
        }
        return url;
    }

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    /**
     * Parses the inherited response text `string`. Success is returned only when at least one
     * picture is present, because init reads mList.get(0). A non-empty server contentID replaces
     * itemid and the bean's id, so every later request uses the server's id.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        LogUtil.e(TAG, string);
        try {
            PictureBean pictureBean = Utils.fromJson(string, PictureBean.class);
            if (!TextUtils.isEmpty(pictureBean.getContentID())){
                itemid = pictureBean.getContentID();
                newsBean.setContentID(pictureBean.getContentID());
            }
            if (pictureBean.getPics()!=null && pictureBean.getPics().size()>0){
                mList = pictureBean.getPics();
                mTitle = pictureBean.getTitle();
                return LoadingPage.ResultState.STATE_SUCCESSED;
            }else{
                // 提示内容加载遇到问题，请稍后再试
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }
                });
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            // 提示内容加载遇到问题，请稍后再试
            new Handler(Looper.getMainLooper()).post(new Runnable(){
                @Override
                public void run(){
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            });
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 预览图片 界面");
        StatusBarUtil.setTranslucentForImageView(this,1,null);
        mGoodView = new GoodView(this);
        MyApplication.getInstance().registerActivity(this);
        size.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Initial counter before any page event, e.g. "1/5  caption of the first picture".
        size.setText("1/" + mList.size() + "  " + mList.get(0).getPicssummary());
        shareUtils = new ShareUtils(this);
        shareUtils.isShowPoster(true);
        // The share poster uses photo and falls back to photo1 only when photo is null.
        String photo = newsBean.getPhoto()!=null?newsBean.getPhoto():newsBean.getPhoto1();
        shareUtils.setPosterInfo(photo,newsBean.getDocfrom());
        initScanHistory();
        queryArticalColl(itemid);
        queryArticalComment(itemid);
        // The pager fragment gets the parsed list and title. It fills the container
        // cn.aldavio.R.id.content, which must exist in activity_photo_detail.
        ImageDetailFragment mDetailFragment = new ImageDetailFragment(mList,mTitle);
        getSupportFragmentManager().beginTransaction().replace(cn.aldavio.R.id.content, mDetailFragment).commit();
        // After 500 ms, an "isPopupComment" extra opens the comment popup, but only when the user
        // is logged in and passes the authentication check; otherwise the login dialog is shown.
        int dealyTime = 500;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isPopupComment = getIntent().getBooleanExtra("isPopupComment", false);
                if (isPopupComment) {
                    if (Utils.checkLogin()) {
                        if (AuthenticationManager.checkAuthenticationState(PhotoDetailActivity.this,
                                1)) { // 检查认证状态
                            doComment();
                        }
                    } else {
                        Utils.setLoginDialog(PhotoDetailActivity.this);
                    }
                }
            }
        },dealyTime);

    }


    @Override
    public void initData() {

    }

    /**
     * Reports this view to the history endpoint; the session is added only when one is stored, and
     * both callbacks ignore the result.
     */
    private void initScanHistory() {
        HashMap<String, Object> mMap = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreUtil.getString(mContext, "session_id", "")))
            mMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        mMap.put("globalid", itemid);
        mMap.put("site", "53");
        mMap.put("url", Utils.checkUrl(url));
        String realurl = NetApi.HISTORY;

        Utils.OkhttpGet()
                .url(realurl)
                .params(mMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String s) {

                    }
                });
    }

    /**
     * 判断当前文章是否收藏
     */
    private void queryArticalColl(String mItemId) {
        // Nothing is asked without a content id or a login. An inner errcode of 1 means already
        // collected: the flag and the share window are marked and the icon turns orange. Any other
        // errcode resets them to the white, uncollected state.
        if (TextUtils.isEmpty(mItemId))
            return;
        if (!Utils.checkLogin())
            return;
        String realurl = NetApi.ARTICAL_IS_COLLECTION;
        HashMap<String, Object> mMap = new HashMap<>();

        mMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        mMap.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        mMap.put("GlobalID", mItemId);
        mMap.put("site", "53");

        Utils.OkhttpGet()
                .url(realurl)
                .params(mMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = Utils.getRequestCode(s);
                            String msg = Utils.getRequestMsg(s);
                            if (code == 200) {
                                String data = object.getString("data");
                                int errcode = Utils.getErrcode(data);
                                if (errcode == 1) {
                                    is_artical_collect = true;
                                    shareUtils.setCollectTrue(is_artical_collect);
                                    iv_collect.setImageResource(R.drawable.svg_detail_collect_click);
                                    iv_collect.setColorFilter(Color.parseColor("#FF9500"));
                                } else {
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(false);
                                    iv_collect.setImageResource(R.drawable.svg_detail_collect);
                                    iv_collect.setColorFilter(Color.WHITE);
                                }
                            } else {
                                // A non-200 outer code leaves the icon and flag unchanged and only
                                // logs the message.
                                Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());

                        }
                    }
                });
    }


    /**
     * 获取内容评论消息
     */
    private void queryArticalComment(String itemid) {
        // Shows the first result's commentnum on the badge, e.g. "12" shows "12", and hides the
        // badge when the count is empty or "0". An empty result list or a missing field throws
        // inside the try, which leaves the badge as it was.
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", itemid)
                .addParams("parents", "0")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request hides the badge instead of showing a stale count.
                        tv_message_count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            ArticalInfoResponse articalInfoResponse = Utils.fromJson(s, ArticalInfoResponse.class);
                            if (articalInfoResponse.getData().getResult().get(0) != null && (!TextUtils.isEmpty(articalInfoResponse.getData().getResult().get(0).getCommentnum()))
                                    && (!articalInfoResponse.getData().getResult().get(0).getCommentnum().equals("0"))) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                tv_message_count.setText(articalInfoResponse.getData().getResult().get(0).getCommentnum() + "");
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // The comment bar shows only when the "allowcomment" config is 1. All three bottom icons
        // start tinted white, and the favourite tint changes later with the query result.
        if (newsBean != null)
            mTitleTv.setText(newsBean.getTitle());
        // 根据后台配置 看是否显示评论输入框
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
            ll_comment.setVisibility(View.VISIBLE);
        } else {
            ll_comment.setVisibility(View.GONE);
        }

        iv_collect.setColorFilter(Color.WHITE);
        iv_commnet.setColorFilter(Color.WHITE);
        iv_share.setColorFilter(Color.WHITE);
    }

    @Override
    public void onSubFinish() {
    }


    @Override
    public void onDataReset() {
        super.onDataReset();
            if (mLoadingPage != null) {
                mLoadingPage.changeStatePage(LoadingPage.ResultState.STATE_LOADING);
            }
            Utils.OkhttpGet()
                    .url(url)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    if (mLoadingPage != null) {
                        mLoadingPage.changeStatePage(LoadingPage.ResultState.STATE_ERROR);
                    }
                }

                @Override
                public void onResponse(Call call, String s) {
                    LogUtil.e(TAG, s);
                    try {
                        PictureBean pictureBean = Utils.fromJson(s, PictureBean.class);
                        if (!TextUtils.isEmpty(pictureBean.getContentID())) {
                            itemid = pictureBean.getContentID();
                            newsBean.setContentID(pictureBean.getContentID());
                        }
                        if (pictureBean.getPics() != null && pictureBean.getPics().size() > 0) {
                            mList = pictureBean.getPics();
                            mTitle = pictureBean.getTitle();
                            if (mLoadingPage != null) {
                                mLoadingPage.changeStatePage(LoadingPage.ResultState.STATE_SUCCESSED);
                            }
                        } else {
                            // 提示内容加载遇到问题，请稍后再试
                            new Handler(Looper.getMainLooper()).post(new Runnable(){
                                @Override
                                public void run(){
                                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                                }
                            });
                            if (mLoadingPage != null) {
                                mLoadingPage.changeStatePage(LoadingPage.ResultState.STATE_ERROR);
                            }
                        }
                    } catch (Exception e) {
                        // 提示内容加载遇到问题，请稍后再试
                        new Handler(Looper.getMainLooper()).post(new Runnable(){
                            @Override
                            public void run(){
                                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                            }
                        });
                        LogUtil.e(TAG, "解析异常");
                        if (mLoadingPage != null) {
                            mLoadingPage.changeStatePage(LoadingPage.ResultState.STATE_ERROR);
                        }
                    }
                }
            });
    }


    @Override
    public void initListener() {
        // Only the keyboard's send action submits. The keyboard is hidden first, and the field is
        // cleared and unfocused after the text is read. Returning false leaves the event
        // unconsumed for the editor's default handling.
        et_comment.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果actionId是软键盘的行为类型才执行
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(PhotoDetailActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    submitComment(et_comment.getText().toString());
                    et_comment.setText("");
                    et_comment.clearFocus();
                }

                return false;
            }
        });

    }

    /**
     * 提交评论内容
     */
    private void submitComment(String content) {
        // Empty text only toasts. Non-empty text is recorded as a comment behaviour before the
        // login check, so it is recorded even when the login dialog is shown instead of posting.
        if (!content.equals("")) {
            // 记录 用户行为信息, 评论
            RecordBehaviorController.customComment(itemid);
            if (Utils.checkLogin()) {
                HashMap<String, Object> mMap = new HashMap<>();
                mMap.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                mMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                mMap.put("title", newsBean.getTitle());
                mMap.put("url", url);
                mMap.put("itemid", itemid);
                mMap.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                mMap.put("username", SharePreUtil.getString(mContext, "username", ""));
                mMap.put("item_gid", itemid);
                // This branch sends the text after the first colon, e.g. "Re:nice" sends "nice".
                // With no colon, indexOf gives -1, so substring(0) keeps the whole text.
                if (content.startsWith("")) {
                    mMap.put("content", content.substring(content.indexOf(":") + 1));
                } else {
                    mMap.put("content", content);
                }
                mMap.put("site", "53");
                Utils.OkhttpPost()
                        .url(NetApi.URL_COMMENT)
                        .params(mMap)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call arg0, Exception arg1) {
                                showToast("评论失败");
                            }

                            @Override
                            public void onResponse(Call arg0, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.getInt("code");
                                    String msg = object.getString("msg");
                                    // On an outer code of 200 the user gains comment experience
                                    // and sees the server's inner message. Only an inner errcode
                                    // of 1 refreshes the comment-count badge.
                                    if (code == 200) {
                                        // 用户行为记录, 评论
                                        UserInfoManager.addExp("comment", itemid, "");
                                        String data = object.getString("data");
                                        int errcode = Utils.getErrcode(data);
                                        String errMsg = Utils.getErrMsg(data);
                                        showToast(errMsg);
                                        if (errcode == 1) {
                                            queryArticalComment(itemid);
                                        }
                                    } else {
                                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                                    }
                                } catch (Exception e) {
                                    Log.e("解析错误", e.toString());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(this);
            }
            // Runs after both the posting and the login-dialog branches, toggling the soft
            // keyboard once per non-empty submission.
            Utils.toggleSoftInput(PhotoDetailActivity.this);
        } else {
            CustomToast.makeText(PhotoDetailActivity.this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The two share targets differ only in the flag passed to doShare, which controls the
     * favourite entry in the share window. Commenting needs a login plus authentication, while
     * collecting needs only a login.
     */
    @OnClick({R.id.rl_back, R.id.iv_share, R.id.rl_search, R.id.iv_collect, R.id.rl_share ,R.id.rL_message_counnt})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;

            // 分享
            case R.id.rl_share:
                doShare(true);
                break;
            // 评论
            case R.id.rl_search:
                if (Utils.checkLogin()) { // 检查登录状态
                    if (AuthenticationManager.checkAuthenticationState(mContext,
                            1)) { // 检查认证状态
                        doComment();
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            // 分享
            case R.id.iv_share:
                doShare(false);
                break;

            case R.id.iv_collect: // 收藏
                if (Utils.checkLogin()) { // 检查登录状态
                    doCollect();
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.rL_message_counnt: // 评论消息数
                jumpToCommentDetail();
                break;
        }
    }

    /**
     * Opens the comment popup; only item position 0 (publish) submits the returned text through
     * submitComment.
     */
    private void doComment() {
        CommentPuPopCommNoBG2 commentPuPopCommNoBG2 = new CommentPuPopCommNoBG2(mContext,"",0);
        commentPuPopCommNoBG2.showWindow();
        commentPuPopCommNoBG2.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String content) {
                //0代表发布评论
                if (position == 0) {
                    submitComment(content);
                }
            }
        });
    }

    /**
     * 跳转到评论页
     */
    public void jumpToCommentDetail() {
        // Passes the badge's view id as "page_login", which the target activity uses as its page
        // selector, plus the bean for the content being viewed.
        Intent intent = new Intent(mContext,PublicUseFirstActivity.class);
        intent.putExtra("page_login",R.id.rL_message_counnt);
        intent.putExtra("newsBean",newsBean);
        startActivity(intent);
    }

    /**
     * 分享
     */
    private void doShare(boolean isShowBottom) {
        // A blank summary becomes two spaces before sharing. The link is chosen in this order:
        // sharepicurl; then url when sharewapurl is null; then sharewapurl as is if it contains
        // "http"; otherwise home URL + sharewapurl, e.g. "/s/7.html" becomes getHomeURL() +
        // "/s/7.html".
        if (newsBean != null && CommonUtils.isNull(newsBean.getSummary())) {
            newsBean.setSummary("  ");
        }
        if (newsBean != null) {
            if (newsBean.getSharepicurl() != null && !newsBean.getSharepicurl().isEmpty())
                shareUtils.setParams(newsBean.getTitle(),newsBean.getSummary(),newsBean.getPhoto()!=null?newsBean.getPhoto():"",newsBean.getSharepicurl());
            else {
                if (newsBean.getSharewapurl() == null) { // 无分享链接时直接用 url 分享
                    shareUtils.setParams(newsBean.getTitle(),newsBean.getSummary(),newsBean.getPhoto()!=null?newsBean.getPhoto():"",url);
                } else {
                    if (newsBean.getSharewapurl().contains("http")) { // 已是完整网址则直接使用，否则补全
                        shareUtils.setParams(newsBean.getTitle(),newsBean.getSummary(),newsBean.getPhoto(),newsBean.getSharewapurl());
                    } else {
                        shareUtils.setParams(newsBean.getTitle(),newsBean.getSummary(),newsBean.getPhoto(),NetApi.getHomeURL() + newsBean.getSharewapurl());
                    }
                }
            }
        } else {
            CustomToast.makeText(PhotoDetailActivity.this, "分享数据为空", Toast.LENGTH_SHORT).show();
        }
        // The share window still opens after the "no share data" toast when newsBean is null.
        if (isShowBottom) {
            shareUtils.watchShowCollection();
        } else {
            shareUtils.watchHiddenCollection();
        }
        shareUtils.shareWindow(false, itemid);
        // The MORE platform entry acts as the favourite toggle, and every other platform is shared
        // through ShareUtilsNew with the values the window supplies.
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url1) -> {
            if (platform == SHARE_MEDIA.MORE) {
                doCollect();
            } else {
                ShareUtilsNew.onShare(platform, PhotoDetailActivity.this, mImage, mTitle, mContent, url1);
            }
        });

    }

    /**
     * 收藏文章
     */
    private void doCollect() {
        // Toggles the favourite based on is_artical_collect; adding posts the user, id, url,
        // session, token and title.
        if (is_artical_collect) {
            deleteCollect();
        } else {
            String realurl = NetApi.URL_FAVOR;
            HashMap<String, Object> mMap = new HashMap<String, Object>();
            mMap.put("username", SharePreUtil.getString(mContext, "username", ""));
            mMap.put("item_gid", itemid);
            mMap.put("url", url);
            mMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            mMap.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            mMap.put("title", newsBean.getTitle());
            mMap.put("site", "53");
            // The fallback id is assigned after item_gid has already been put, so only channelid
            // and later requests see it.
            if (CommonUtils.isNull(itemid)) {
                itemid = "1167996";
            }
            mMap.put("channelid", itemid);
            Utils.OkhttpPost().url(realurl).params(mMap).build().execute(new StringCallback() {
                @Override
                public void onError(Call arg0, Exception arg1) {
                    showToast("收藏失败");
                }

                @Override
                public void onResponse(Call arg0, String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            String data = object.getString("data");
                            int errcode = Utils.getErrcode(data);
                            String errMsg = Utils.getErrMsg(data);
                            // On success the flag, share window and orange icon are updated
                            // together, a success dialog shows and the collect behaviour is
                            // recorded. Other errcodes change nothing and show no message.
                            if (errcode == 1) {
                                is_artical_collect = true;
                                shareUtils.setCollectTrue(is_artical_collect);
                                iv_collect.setImageResource(R.drawable.svg_detail_collect_click);
                                iv_collect.setColorFilter(Color.parseColor("#FF9500"));
                                SuccessAnimaDialog.showDialog(mContext,"收藏成功");
                                // 用户行为记录监听,------收藏内容
                                RecordBehaviorController.collect(itemid,newsBean.getTitle(),"","",true);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                    }
                }
            });
        }
    }

    /**
     * 取消收藏文章
     */
    private void deleteCollect() {
        // Removes the favourite for itemid. Only an inner errcode of 1 resets the flag, share
        // window and icon to the uncollected state and records the removal.
        Utils.OkhttpPost()
                .url(NetApi.DELETE_COLLECT_URL)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("item_gid", itemid)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        showToast("删除收藏失败");
                    }

                    @Override
                    public void onResponse(Call arg0, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                if (errcode == 1) {
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(is_artical_collect);
                                    iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                    iv_collect.setColorFilter(Color.WHITE);
                                    SuccessAnimaDialog.showDialog(mContext,"取消收藏");
                                    // 用户行为记录监听, ---------收藏内容
                                    RecordBehaviorController.collect(itemid,newsBean.getTitle(),"","",false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 预览图片 界面");
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().unregisterActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImagePosChangeEvent videoEvents) {
        LogUtil.e(TAG, "收到广播了---" + mList.get(videoEvents.getPosition()).getPicssummary());
        if (videoEvents != null) {
            size.setText((videoEvents.getPosition() + 1) + "/" + videoEvents.getTotal() + "  "
                    + mList.get(videoEvents.getPosition()).getPicssummary());
        }
    }

    /**
     * Shows or hides the top title bar and the bottom detail panel together.
     */
    public void showTopBom(boolean isShow) {
        layou_title_bar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_photodetail.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public boolean needUserDefinedStatusBar() {
        return true;    //用户自定义
    }

    @Override
    public boolean needOtherstatusbarSet() {
        return true;
    }

}
