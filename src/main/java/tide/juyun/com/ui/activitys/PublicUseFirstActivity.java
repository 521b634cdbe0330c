/*
 * Acts as one container screen for many unrelated pages: init reads the integer extra page_login
 * and the page's other extras from the launching Intent, sets up the shared title bar, and swaps
 * the matching fragment into fl_content. page_login is either the resource id of the view that was
 * tapped to get here or a literal code such as 10, 20 or 110, and both kinds are tested in one
 * chain of if blocks. Title bar taps come back through onClick: back finishes the activity, delete
 * toggles an edit mode that a fragment registers for, and read sends a request that marks messages
 * read and then broadcasts a MessageEvent. The activity registers with MyApplication in init and
 * unregisters in onDestroy, and FontTypeEvent updates the title's typeface.
 */
package tide.juyun.com.ui.activitys;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.MessageAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.FontTypeEvent;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.fragment.BindPhoneNewFragment;
import tide.juyun.com.ui.fragment.BindPhoneThirdFragment;
import tide.juyun.com.ui.fragment.ChangePhoneNewFragment;
import tide.juyun.com.ui.fragment.CheckPostsFragment;
import tide.juyun.com.ui.fragment.CollectionHistoryFragment;
import tide.juyun.com.ui.fragment.CommentFirDetailFragment;
import tide.juyun.com.ui.fragment.CommentInformFragment;
import tide.juyun.com.ui.fragment.CommunityListSwipeFragment;
import tide.juyun.com.ui.fragment.CompanyHomeFragment;
import tide.juyun.com.ui.fragment.FeedBackFragment;
import tide.juyun.com.ui.fragment.FindPasswordFragment;
import tide.juyun.com.ui.fragment.FocusCountRigFragment;
import tide.juyun.com.ui.fragment.FocusTopicSwipeFragment;
import tide.juyun.com.ui.fragment.HotTopicFragment;
import tide.juyun.com.ui.fragment.MyMessageFragment;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.ui.fragment.NewthingsOfMyFragment;
import tide.juyun.com.ui.fragment.PurseInformFragment;
import tide.juyun.com.ui.fragment.ReadHistoryFragment;
import tide.juyun.com.ui.fragment.RegisterFragment;
import tide.juyun.com.ui.fragment.RegisterNewFragment;
import tide.juyun.com.ui.fragment.RelativeTopicFragment;
import tide.juyun.com.ui.fragment.ReportFragment;
import tide.juyun.com.ui.fragment.SettingFragment;
import tide.juyun.com.ui.fragment.SystemInformFragment;
import tide.juyun.com.ui.fragment.ZanInformFragment;
import tide.juyun.com.ui.fragment.ZanPhotosFragment;
import tide.juyun.com.ui.view.theme.ColorRelativeLayout;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 通用页面容器，根据传递的page_login值显示对应的页面
 */
public class PublicUseFirstActivity extends BaseActivity {


    /**
     * The whole shared header; several pages hide it, together with view_divider.
     */
    @BindView(R.id.title)
    ColorRelativeLayout title;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
    /**
     * Hidden by the layout unless a page turns it on; only the collection page does, showing the
     * icon rather than the text.
     */
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * The mark-all-read button; only the message center page makes it visible.
     */
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.view_divider)
    View view_divider;
    /**
     * Read from the Intent with a default of 0 and used only to build CompanyHomeFragment for page
     * code 110.
     */
    private int companyPosition;

    private String session = "";
    /**
     * Delete-mode toggle for rl_delete taps; it starts false, so the first tap calls openDelete.
     */
    private boolean isOpen = false;

    /**
     * Set by the hosted fragment through OnSetDeleteButtonListner; it can still be null when
     * rl_delete is tapped, so onClick checks it.
     */
    private OnDeleteButtonListner mListner;

    @Override
    public int setLayoutId() {
        return R.layout.activity_publicusefirst;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Does all of this activity's setup, since initListener, initView and initData are empty.
     * Every extra is read first, even those the chosen page never uses. Missing string extras are
     * null, and missing booleans take the defaults given here (note that isSelfReport defaults to
     * true). The page blocks are separate ifs, not else-ifs, so each block whose condition matches
     * runs. Only page code 40 returns early.
     */
    @Override
    public void init() {
        // Paired with unregisterActivity in onDestroy, so the application-wide registry only holds
        // live instances.
        MyApplication.getInstance().registerActivity(this);
        companyPosition = getIntent().getIntExtra("companyPosition", 0);
        // Defaults to -1 when absent; no block then matches, and fl_content stays empty under the
        // layout's default header.
        int page_login = getIntent().getIntExtra("page_login", -1);
        boolean hasbindphone = getIntent().getBooleanExtra("hasbindphone", false);
        String itemid = getIntent().getStringExtra("itemid");
        String gid = getIntent().getStringExtra("gid");
        String openid = getIntent().getStringExtra("openid");
        String thirdusername = getIntent().getStringExtra("thirdusername");
        String thirdavatar = getIntent().getStringExtra("thirdavatar");
        String fromplat = getIntent().getStringExtra("fromplat");
        session = getIntent().getStringExtra("session");
        String docid = getIntent().getStringExtra("docid");
        boolean istopiccomment = getIntent().getBooleanExtra("istopiccomment", false);
        String palteId = getIntent().getStringExtra("palteId");
        String url = getIntent().getStringExtra("url");
        boolean isSelfReport = getIntent().getBooleanExtra("isSelfReport", true);
        String newPhone = getIntent().getStringExtra("newPhone");
        // Required for page codes 20 and 30, which call getTitle on it; launching either code
        // without this extra fails with a NullPointerException.
        CategoryMore category_more = (CategoryMore) getIntent().getSerializableExtra("category_more");
        NewsBean newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");

        // Hides the shared title bar and divider, so the register fragment is shown without the
        // common header and sets no title text.
        if (page_login == R.id.tv_register) {//注册
            title.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            RegisterNewFragment registerNewFragment = RegisterNewFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, registerNewFragment).commit();
        }
        // A second register entry point, reached from a different view id; unlike the one above,
        // it keeps the header, shows the title and records the page name through
        // RecordBehaviorController.
        if (page_login == R.id.register_tv) { //注册
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("注册");
            RecordBehaviorController.jumpContent("注册", "", "", "", true);
            RegisterFragment registerFragment = RegisterFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, registerFragment).commit();
        }
        // Two different tapped views lead to the same password-recovery fragment, with the shared
        // header hidden.
        if (page_login == R.id.rl_password || page_login == R.id.passwordlogin__findpassword) {//找回密码
            title.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            FindPasswordFragment findPasswordFragment = FindPasswordFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, findPasswordFragment).commit();
        }
        // Both the rl_setting view id and the literal code 100 open settings. canRecreate,
        // inherited from BaseActivity, is cleared only on this page.
        if (page_login == R.id.rl_setting || page_login == 100) {//设置页
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("设置");
            canRecreate = false;
            SettingFragment settingFragment = SettingFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, settingFragment).commit();
        }
        // Code 10 is used after a third-party login; the platform name, avatar, open id and user
        // name from the Intent are passed straight to the bind-phone fragment.
        if (page_login == 10) {//第三方登录，绑定手机
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("绑定手机号");
            RecordBehaviorController.jumpContent("绑定手机号", "", "", "", true);
            BindPhoneThirdFragment bindPhoneThirdFragment = BindPhoneThirdFragment.getInstance(thirdusername, thirdavatar, openid, fromplat);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, bindPhoneThirdFragment).commit();
        }
        // The only page that shows rl_delete. Its taps reach the fragment only once the fragment
        // has registered through OnSetDeleteButtonListner.
        if (page_login == R.id.ll_my_collection) {//我的收藏
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("收藏");
            rl_delete.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            CollectionHistoryFragment collectionHistoryFragment = CollectionHistoryFragment.getInstance(0);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, collectionHistoryFragment).commit();
        }
        if (page_login == R.id.rl_readhistory || page_login == R.id.ll_read_history) {//阅读历史
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("阅读历史");
            ReadHistoryFragment readHistoryFragment = ReadHistoryFragment.getInstance(1);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, readHistoryFragment).commit();
        }
        if (page_login == R.id.rl_suggest || page_login == 90) {//意见反馈
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("意见反馈");
            FeedBackFragment feedBackFragment = new FeedBackFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, feedBackFragment).commit();
        }
        // Code 20 titles the page with category_more's own title and hands the same object to
        // NewMoreHeadFrag.
        if (page_login == 20) {//更多界面
            title_name.setVisibility(View.VISIBLE);
            title_name.setText(category_more.getTitle());
            NewMoreHeadFrag newMoreFragment = NewMoreHeadFrag.getInstance(category_more);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newMoreFragment).commit();
        }
        if (page_login == R.id.intersting_topic_mine) {//我的关注话题
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("关注话题");
            FocusTopicSwipeFragment followTopicFragment = FocusTopicSwipeFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, followTopicFragment).commit();
        }
        if (page_login == R.id.ll_community_zantotal) {//看看都谁点赞了
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("看看都谁点赞了");
            ZanPhotosFragment zanPhotosFragment = ZanPhotosFragment.getInstance(docid);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, zanPhotosFragment).commit();
        }
        // No category is passed in for hot posts, so one is built here: its list URL is
        // NetApi.TOPIC_HOT_LIST, and both the external-link flag and the community flag are false.
        if (page_login == R.id.ll_hotpost) {//热帖推荐
            view_divider.setVisibility(View.GONE);
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("热帖推荐");
            CategoryMore hotPostCategory = new CategoryMore();
            hotPostCategory.setListUrl(NetApi.TOPIC_HOT_LIST);
            hotPostCategory.setExlink(false);
            hotPostCategory.setCommunity(false);
            CommunityListSwipeFragment hotPostFragment = CommunityListSwipeFragment.getInstance(hotPostCategory);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, hotPostFragment).commit();
        }
        if (page_login == R.id.ll_hottopic) {//热门话题
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("热门话题");
            HotTopicFragment hotTopicFragment = HotTopicFragment.getInstance(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, hotTopicFragment).commit();
        }
        // Like code 20, but the supplied category is shown with CommunityListSwipeFragment
        // instead.
        if (page_login == 30) {//其他界面
            title_name.setVisibility(View.VISIBLE);
            title_name.setText(category_more.getTitle());
            CommunityListSwipeFragment newMoreFragment = CommunityListSwipeFragment.getInstance(category_more);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newMoreFragment).commit();
        }
        // Needs newsBean as well as the matching id; if the serializable extra is missing, the
        // block is skipped and no fragment is shown.
        if (page_login == R.id.rL_message_counnt && newsBean != null) {//进入详情的全部评论页面
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("全部评论");
            CommentFirDetailFragment commentFirDetailFragment = CommentFirDetailFragment.getInstance(newsBean, istopiccomment);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, commentFirDetailFragment).commit();
        }
        // Code 40 reads two extras, plate_title and type, that no other page uses, and combines
        // them with palteId read above.
        if (page_login == 40) {//相关话题
            view_divider.setVisibility(View.GONE);
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("相关话题");
            String plate_title = getIntent().getStringExtra("plate_title");
            String type = getIntent().getStringExtra("type");
            RelativeTopicFragment relativeTopicFragment = RelativeTopicFragment.getInstance(plate_title, palteId, type);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, relativeTopicFragment).commit();
            // Ends init here, so none of the blocks below are checked for this code.
            return;
        }
        // Sets the header visible explicitly and reveals tv_read, whose tap is handled by
        // clickRead in onClick.
        if (page_login == R.id.ll_message_center) {//消息中心
            title.setVisibility(View.VISIBLE);
            view_divider.setVisibility(View.GONE);
            tv_read.setVisibility(View.VISIBLE);
            title_name.setText("消息中心");
            MyMessageFragment myMessageFragment = MyMessageFragment.getInstance(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, myMessageFragment).commit();
        }
        // The fans list reuses FocusCountRigFragment and passes it the NetApi.TOPIC_WATCH_INFO
        // endpoint as its data source.
        if (page_login == 50) {//我的粉丝
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("我的粉丝");
            RecordBehaviorController.jumpContent("我的粉丝", "", "", "", true);
            FocusCountRigFragment focusCountRigFragment = FocusCountRigFragment.getInstance(NetApi.TOPIC_WATCH_INFO);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, focusCountRigFragment).commit();
        }
        if (page_login == 60) {//评论通知
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("评论通知");
            RecordBehaviorController.jumpContent("评论通知", "", "", "", true);
            CommentInformFragment commentInformFragment = CommentInformFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, commentInformFragment).commit();
        }
        // The wallet notice page hides the shared header, like the register and password pages do.
        if (page_login == 70) { //钱包通知
            title.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            RecordBehaviorController.jumpContent("钱包通知", "", "", "", true);
            PurseInformFragment purseInformFragment = PurseInformFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, purseInformFragment).commit();
        }
        if (page_login == 80) {//点赞通知
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("点赞通知");
            RecordBehaviorController.jumpContent("点赞通知", "", "", "", true);
            ZanInformFragment zanInformFragment = ZanInformFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, zanInformFragment).commit();
        }
        if (page_login == 150) {//系统通知
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("系统通知");
            RecordBehaviorController.jumpContent("系统通知", "", "", "", true);
            SystemInformFragment systemInformFragment = SystemInformFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, systemInformFragment).commit();
        }
        if (page_login == 160) {//帖子审核通知
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("帖子审核通知");
            view_divider.setVisibility(View.GONE);
            CheckPostsFragment checkPostsFragment = CheckPostsFragment.getInstance(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, checkPostsFragment).commit();
        }
        // One entry point with two outcomes: if hasbindphone is true (its default is false), the
        // change-phone fragment is shown; otherwise the bind fragment is shown with an empty
        // phone.
        if (page_login == R.id.rl_phone) {//手机号
            title_name.setVisibility(View.VISIBLE);
            if (hasbindphone) {//已绑定
                title_name.setText("更改手机号");
                RecordBehaviorController.jumpContent("更改手机号", "", "", "", true);
                ChangePhoneNewFragment changePhoneNewFragment = ChangePhoneNewFragment.getInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, changePhoneNewFragment).commit();
            } else {//未绑定
                title_name.setText("绑定手机");
                RecordBehaviorController.jumpContent("绑定手机号", "", "", "", true);
                BindPhoneNewFragment bindPhoneNewFragment = BindPhoneNewFragment.getInstance("");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, bindPhoneNewFragment).commit();
            }
        }
        // Reuses BindPhoneNewFragment, passing the newPhone extra instead of an empty string.
        // Unlike most blocks, it does not set title_name visible, so the title shows only if the
        // layout already shows it.
        if (page_login == R.id.regButton) {//验证新手机号，复用绑定手机号的fragment
            title_name.setText("验证新手机号");
            BindPhoneNewFragment bindPhoneNewFragment = BindPhoneNewFragment.getInstance(newPhone);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, bindPhoneNewFragment).commit();
        }
        if (page_login == R.id.rl_to_myreport) {//我的爆料
            title_name.setVisibility(View.VISIBLE);
            title_name.setText("我的爆料");
            RecordBehaviorController.jumpContent("我的爆料", "", "", "", true);
            NewthingsOfMyFragment newthingsOfMyFragment = NewthingsOfMyFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newthingsOfMyFragment).commit();
        }
        // The title depends on the app's display name from Utils.getAppName: a name containing 中山
        // gets 中山号, and any other name gets 发现. The search button is hidden either way.
        if (page_login == 110) {//如果是发现页签
            title_name.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
            if (Utils.getAppName(mContext).contains("中山")) {
                title_name.setText("中山号");
            } else {
                title_name.setText("发现");
            }
            // The getInstance result is cast to CompanyHomeFragment because getInstance is
            // declared to return a wider type.
            CompanyHomeFragment companyHomeFragment = (CompanyHomeFragment) CompanyHomeFragment.getInstance(false, companyPosition);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, companyHomeFragment).commit();
        }
        // The two branches differ only in the second argument to ReportFragment.getInstance.
        // Because isSelfReport defaults to true, a launch without the extra takes the first
        // branch.
        if (page_login == 120) {//报料
            title_name.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
            title_name.setText("报料");
            if (isSelfReport) {
                ReportFragment reportFragment = ReportFragment.getInstance(url, true, false);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, reportFragment).commit();
            } else {
                ReportFragment reportFragment = ReportFragment.getInstance(url, false, false);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, reportFragment).commit();
            }
        }
    }


    @OnClick({R.id.rl_back, R.id.rl_delete, R.id.tv_read})
    public void onClick(View view) {
        // Handles the three title-bar views bound through @OnClick; taps on other views never
        // reach this method.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The flag flips on every tap, even when no listener is registered, so it alternates
            // openDelete and closeDelete on whichever listener is present at tap time.
            case R.id.rl_delete://删除
                if (isOpen) {//状态为打开
                    if (mListner != null) {
                        mListner.closeDelete();
                    }
                    isOpen = false;
                } else {//状态为关闭
                    if (mListner != null) {
                        mListner.openDelete();
                    }
                    isOpen = true;
                }
                break;
            // The unread check and the login check are independent. With no unread news, the toast
            // appears, but a logged-in user still sends the mark-read request.
            case R.id.tv_read://一键已读
                if (!MessageAdapter.haveNews) {
                    showToast("暂无未读消息");
                }
                if (Utils.checkLogin()) {
                    clickRead();
                }
                break;
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void OnSetDeleteButtonListner(OnDeleteButtonListner mListner) {
        this.mListner = mListner;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().unregisterActivity(this);
    }

    /**
     * Delivered on the main thread so the view can be changed directly. It uses the system default
     * typeface when MyApplication.isFontDefaut is true and the app's Jiansong typeface otherwise,
     * and only title_name is updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onShowMessageEvent(FontTypeEvent event) {
        Typeface typeFace = MyApplication.isFontDefaut ?
                Typeface.DEFAULT : MyApplication.getJianSongTypeFace();
        title_name.setTypeface(typeFace);
    }


    /**
     * Sends a GET to NetApi.CLICK_READ with the site parameter fixed at 53. Failures are silently
     * dropped. Any response, whatever its body, posts MessageEvent("1") through Utils.sendEventBus
     * so subscribers can refresh their unread state.
     */
    private void clickRead() {
        Utils.OkhttpGet()
                .url(NetApi.CLICK_READ)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        Utils.sendEventBus(new MessageEvent("1"));
                    }
                });
    }

    /**
     * Implemented by a hosted page and registered through OnSetDeleteButtonListner; onClick calls
     * openDelete and closeDelete in turn as rl_delete is tapped.
     */
    public interface OnDeleteButtonListner {//按钮接口回调
        void closeDelete();

        void openDelete();
    }
}
