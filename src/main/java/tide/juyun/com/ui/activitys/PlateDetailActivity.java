/*
 * Shows one community plate as a 16:9 banner header with a horizontal strip of related topics,
 * placed above a paged list of posts. init reads the serializable "plate" extra to get the plate
 * id and title, builds the header view and the list, then fires the header request and the page-1
 * request at the same time. Pull-to-refresh reloads page 1, and the adapter's load-more callback
 * asks for the next page; both share the page counter. Child clicks inside a post row open a
 * profile, media preview, like, share, like-list, comment or full-text action, and likes and
 * comments change the tapped bean in place before redrawing its row one slot down, past the
 * header. EventBus events reload the list after a post is deleted, or patch one row's like state
 * from a PlateZanEvent.
 */
package tide.juyun.com.ui.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityListAdapter;
import tide.juyun.com.adapter.HotTopicAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.bean.PlateDetailTopBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.PlateZanEvent;
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Implements OnRefreshListener so the pull-to-refresh list can call onStartRefreshing;
 * initListener registers this activity as that listener.
 */
public class PlateDetailActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.title_name)
    TextView title_name;
    /**
     * Created only once the header data arrives, in initHead, and then attached to rv_hottopic.
     */
    private HotTopicAdapter hotTopicAdapter;
    /**
     * Starts empty so the topic strip always gets a non-null list, even when the header response
     * has no related topics.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mTopicList = new ArrayList<>();
    private RoundedImageView iv_head_icon;
    private TextView tv_head_sign_tab;
    private FixedRecyclerView rv_hottopic;
    private View headView;
    /**
     * Defaults to an empty string, so the requests send an empty plateid when the intent carries
     * no plate.
     */
    private String plateId = "";
    private ImageView iv_head;
    private CommunityListAdapter communityListAdapter;
    /**
     * The "no more data" footer, inflated once in showLoadCompleteView and reused each time the
     * list reaches its end.
     */
    private View notLoadingView;
    private LinearLayout ll_join;
    private TextView tv_head_count;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The plate passed in by the caller; its title and id are reused later as extras when
     * navigating to topic screens.
     */
    private TopicCategoryBean.TopicCategoryItemBean plate;
    private LinearLayout ll_hottopic;

    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 社区板块详情 界面");
        // Must exist before good or good2 run, because both animate through it.
        mGoodView = new GoodView(mContext);
        // On API 23 and later the layout extends under the status bar with dark status icons.
        // Older MIUI and Flyme systems use their vendor helpers for light mode instead, and any
        // other older system keeps the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (DeviceInfoUtils.getSystem().equals("sys_miui")) {
            StatusBarUtil.MIUISetStatusBarLightMode(getWindow(), true);
        } else if (DeviceInfoUtils.getSystem().equals("sys_flyme")) {
            StatusBarUtil.FlymeSetStatusBarLightMode(getWindow(), true);
        }
        shareUtils = new ShareUtils(mContext);
        // plateId is only taken when the extra is present; otherwise it keeps its empty default.
        plate = (TopicCategoryBean.TopicCategoryItemBean) getIntent().getSerializableExtra("plate");
        if (plate != null) {
            plateId = plate.getPlateid();
        }
        title_name.setText(plate.getTitle());
        // Inflated with no parent, because it is handed to the list adapter as a header later, in
        // initHead.
        headView = View.inflate(mContext, R.layout.head_platedetailactivity, null);
        iv_head = (ImageView) headView.findViewById(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = iv_head.getLayoutParams();
        // Height is screen width × 9 / 16 in integer arithmetic. For example, a 1080 px wide
        // screen gives 9720 / 16 = 607 px, which keeps the banner at 16:9.
        layoutParams.height = Utils.getScreenWidth(mContext) * 9 / 16; //9 16
        layoutParams.width = Utils.getScreenWidth(mContext);
        iv_head.setLayoutParams(layoutParams);
        iv_head_icon = (RoundedImageView) headView.findViewById(R.id.iv_head_icon);
        tv_head_sign_tab = (TextView) headView.findViewById(R.id.tv_head_sign_tab);
        ll_join = (LinearLayout) headView.findViewById(R.id.ll_join);
        tv_head_count = (TextView) headView.findViewById(R.id.tv_head_count);
        ll_hottopic = (LinearLayout) headView.findViewById(R.id.ll_hottopic);
        rv_hottopic = (FixedRecyclerView) headView.findViewById(R.id.rv_hottopic);
        // A horizontal manager for the topic strip. Auto-measure lets the strip size itself to its
        // content inside the header layout.
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerview.setHasFixedSize(true);
        // Nested scrolling is turned off on the outer list.
        recyclerview.setNestedScrollingEnabled(false);
        rv_hottopic.setLayoutManager(linearLayoutManager);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; getFirstPage fills it through setNewData.
        communityListAdapter = new CommunityListAdapter(mContext, null);
        recyclerview.setAdapter(communityListAdapter);
        recyclerview.setItemAnimator(new MyItemAnimator());
        // The adapter calls this when the user scrolls near the end; onLoadMore then asks for the
        // next page.
        communityListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });
        // The two requests run in parallel. The header is added whenever its response lands, so it
        // can arrive before or after the first page of posts.
        getTopData();   //顶部信息
        getFirstPage(false);
    }

    /**
     * Asks the server for the plate's header data. On code 200 it parses the "data" string into
     * PlateDetailTopBean and passes any non-null result to initHead. Other codes are logged with
     * the server message, and parse failures are logged under TAG.
     */
    public void getTopData() {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_PLATEHOME_LIST)
                .addParams("plateid", plateId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    // Network failures are ignored here, so the header is simply never added in
                    // that case.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                PlateDetailTopBean plateDetailTopBean = Utils.fromJson(json.getString("data"), PlateDetailTopBean.class);
                                if (plateDetailTopBean != null) {
                                    initHead(plateDetailTopBean);
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_PLATEHOME_LIST + "" + code + msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * mTopicList is replaced only when result.relatetopic has at least one entry; otherwise the
     * strip shows whatever list was already held, which starts out empty.
     */
    private void initHead(PlateDetailTopBean plateDetailTopBean) {
        if (plateDetailTopBean.result != null && plateDetailTopBean.result.relatetopic != null && plateDetailTopBean.result.relatetopic.size() > 0) {
            mTopicList = plateDetailTopBean.result.relatetopic;
        }

        // The banner image comes from result.topicphoto of the same response.
        ImageUtils.loadingImage(iv_head,plateDetailTopBean.result.topicphoto);
        hotTopicAdapter = new HotTopicAdapter(mContext, mTopicList);
        rv_hottopic.setAdapter(hotTopicAdapter);
        // A view can belong to only one parent, so headView is detached from any earlier parent
        // before the adapter adds it as a header.
        ViewParent parent = headView.getParent();
        if (null != parent) {
            ((ViewGroup) parent).removeView(headView);
        }
        communityListAdapter.addHeaderView(headView);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_platedetail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Wires pull-to-refresh to this activity and installs the click handlers for the topic strip,
     * the post rows and the "topics" header section.
     */
    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        // A tap on a topic opens the topic list screen with the topic's title, participant count
        // and photo, plus the plate's title and id. topiccategory must be a numeric string,
        // because it is parsed to an int for the "topic" extra.
        rv_hottopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                if (item != null) {
                    // greenChannel makes ARouter skip its interceptors for this jump.
                    ARouter.getInstance().build("/app/topic/TopicListCMActivity")
                            .withString("title", item.getTitle()) //话题名称 标题
                            .withInt("participate", item.getParticipate()) //参与数
                            .withString("plate_title", plate.getTitle())    //板块名称
                            .withString("plateid", plate.getPlateid())      //板块id
                            .withString("type", "topic_category_list")
                            .withString("photoTop", item.getPhoto()) //话题顶部图片
                            .withInt("topic", Integer.parseInt(item.getTopiccategory())) //关键id
                            .greenChannel()
                            .navigation();
                }
            }
        });
        // A tap on a post row opens the post detail screen with the bean, its click position as
        // platePos, and isPlateDetail set to true.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                            .withSerializable("communityItemBean", item) //父实体
                            .withInt("platePos", position) //父实体的位置
                            .withBoolean("isPlateDetail", true) //来自板块详情
                            .greenChannel()
                            .navigation();
                }
            }
            // Routes taps on views inside a post row by view id. Each action works on the bean
            // found at the possibly adjusted position.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                super.onItemChildClick(adapter, view, position);
                isFirstRefresh = false;
                // The position drops by one only when both topList and categoryList are non-empty
                // and the position is not 0. For example, a tap at 3 then reads item 2. In every
                // other case the position is used as given.
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                    if (position != 0) {
                        position--;
                    }
                } else {
                    if (topList != null && !topList.isEmpty()) {
                    } else {

                    }
                }
                //Item 不为空则走
                final CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(position);
                if (item != null) {
                    super.onItemChildClick(adapter, view, position);
                    switch (view.getId()) {
                        // A logged-in user goes to MyPostListActivity with type 0 when the post's
                        // userid equals the stored userid, and with type 1 otherwise. A guest sees
                        // the login dialog.
                        case R.id.iv_icon:              //跳转到用户自己的页面
                            if (Utils.checkLogin()) {
                                Intent intent = new Intent(mContext, MyPostListActivity.class);
                                if (item.getUserid() != null && item.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                                    intent.putExtra("type", 0);//看自己的
                                } else {
                                    intent.putExtra("type", 1);//看别人的
                                }
                                intent.putExtra("communityListItemBean", item);
                                startActivity(intent);
                            } else {
                                Utils.setLoginDialog(PlateDetailActivity.this);
                            }
                            break;

                        // doc_type 1 opens the short-video player with the bean from adapter data
                        // at this position. Any other type previews only the first photo, so the
                        // post must have at least one entry in photos.
                        case R.id.iv_pic_big:               //点击图片
                            if (communityListAdapter.getData().get(position).getDoc_type() == 1) {
                                Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                                intent.putExtra("SHORT_BEAN", (Serializable) communityListAdapter.getData().get(position));
                                startActivity(intent);
                            } else {
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add(item.getPhotos().get(0).getPhoto());
                                Intent intent = new Intent(mContext, PreviewActivity.class);
                                intent.putExtra("selected_path_extra", urls);
                                intent.putExtra("position_extra", 0);
                                startActivity(intent);
                            }
                            break;
                        // Liking needs a login and an authentication check with mode 0.
                        case R.id.ll_community_dianzan:     //点赞
                            if (Utils.checkLogin()) {
                                if (AuthenticationManager.checkAuthenticationState(PlateDetailActivity.this, 0)) {
                                    // The icon and count views are looked up in the tapped view's
                                    // parent and kept in fields, so doDianZan's callback can
                                    // animate the row that was tapped.
                                    mZanImageView = (ImageView) ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                                    myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_community_dianzan);
                                    LogUtil.e(TAG, "position=" + position);
                                    doDianZan(view, item.getContentid(), item.getContentid(), item, position);
                                }
                            } else {
                                Utils.setLoginDialog(PlateDetailActivity.this);
                            }
                            break;
                        // The post id and author id are kept in fields because doShareStatistics
                        // reads them after the user picks a platform.
                        case R.id.ll_community_share:   //分享
                            shareContentid = item.getContentid();
                            shareBeWatchUserid = item.getUserid();
                            String picUrl;
                            // The share image comes from the post's own photo if it is non-empty.
                            // Failing that it uses the first entry of photos, and with neither it
                            // is an empty string.
                            if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
                                picUrl = item.getPhoto();
                            } else if (item.getPhotos() != null && !item.getPhotos().isEmpty()) {
                                picUrl = item.getPhotos().get(0).getPhoto();
                            } else {
                                picUrl = "";
                            }
                            doShare(item.getTitle(), item.getContent(), picUrl, item.getShareurl());
                            break;
                        // Opens the like list. The docid extra is added only when the position is
                        // below the adapter's item count.
                        case R.id.ll_community_zantotal:
                            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                            intent.putExtra("page_login", R.id.ll_community_zantotal);
                            if (position < communityListAdapter.getItemCount()) {
                                intent.putExtra("docid", communityListAdapter.getItem(position).getContentid());
                            }
                            startActivity(intent);
                            break;
                        // Commenting needs a login and an authentication check with mode 1.
                        case R.id.ll_community_comment:
                            if (Utils.checkLogin()) {
                                if (AuthenticationManager.checkAuthenticationState(PlateDetailActivity.this, 1)) {
                                    doComment(item.getTitle(), item.getContentid(), item.getContenturl(), item, position);
                                }
                            } else {
                                Utils.setLoginDialog(PlateDetailActivity.this);
                            }
                            break;
                        // "Read full text" opens the comment detail for this post.
                        case R.id.tv_look_whole:        //查看全文
                            jumpToCommentDetail(item);
                            break;
                    }
                }
            }
        });
        //话题
        ll_hottopic.setOnClickListener(view ->
                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                        .withString("palteId", plateId)
                        .withString("plate_title", plate.getTitle())
                        .withString("type", getIntent().getStringExtra("type"))
                        .withInt("page_login", 40)
                        .greenChannel()
                        .navigation()
        );
    }

    /**
     * 保存到本地下载提示
     */
    private Dialog downloadDialog;

    /**
     * Builds a confirm dialog from the clear-cache layout and shows the given message. Both
     * buttons take the theme color. Confirm closes the dialog and then saves the picture held by
     * imageview; cancel only closes it.
     */
    private void showDowloadDialog(final String url, final String types, String message, final ImageView imageview) {
        downloadDialog = new Dialog(this, R.style.MyDilogTheme);
        View dialogView = Utils.inflate(R.layout.dialog_sure_clearcache);
        downloadDialog.setContentView(dialogView);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_confirm_delete);
        tvContent.setText(message);
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadDialog.dismiss();
                saveImageByGlide(imageview);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadDialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it, so the user has to pick a button.
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
    }

    /**
     * 保存图片到相册
     */
    protected void saveImageByGlide(ImageView imageView) {
        // Without the permission this returns silently after asking for it, so the user has to tap
        // save again once it is granted.
        if (checkWriteStoragePermission()) {
            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
            Bitmap picture = bd.getBitmap();
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), picture, String.valueOf(System.currentTimeMillis()), "");
            CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkWriteStoragePermission() {
        // Returns false and starts a permission request with code WRITE_EXTERNAL_STORAGE (101)
        // when the write permission is missing. It returns true as soon as the permission is held.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    private final static String TAG = "PlateDetailActivity";

    /**
     * Opens the image previewer at imagePos. A null or empty list is only logged, and nothing is
     * launched.
     */
    private void launchPreviewActivity(ArrayList<String> mImageList, int imagePos) {
        if (mImageList == null || mImageList.isEmpty()) {
            LogUtil.e(TAG, "mImageList为空");
            return;
        }
        LogUtil.e(TAG, mImageList.toString());
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", imagePos);
        startActivity(intent);
    }

    /**
     * Set by the like click handler just before doDianZan, so it always points at the heart icon
     * of the row that was tapped most recently.
     */
    private ImageView mZanImageView;
    protected static final int WRITE_EXTERNAL_STORAGE = 101;
    private TextView myZanView;
    /**
     * Index of the current user's avatar in a post's zanlist, with -1 meaning not found. Both
     * doDianZan and the PlateZanEvent handler write it, and it is read when removing the avatar
     * after an unlike.
     */
    private int mZanPosition = -1;

    //点赞 需要更新 点赞列表
    private void doDianZan(final View view, String globalid, String id, final CommunityListItemBean bean, final int position) {
        // The count text is found inside the tapped like container, so its color can change once
        // the server replies.
        final TextView tv_community_dianzan = (TextView) view.findViewById(R.id.tv_community_dianzan);
        if (Utils.checkLogin()) {
            // The avatar scan runs only when the post is already marked canzan == 1 and has a
            // non-empty zanlist. The loop does not stop early, so when several entries match, the
            // last matching index is kept.
            if (bean.getZanlist() != null && bean.getZanlist().size() > 0 && bean.getCanzan() == 1) {
                for (int i = 0; i < bean.getZanlist().size(); i++) {
                    if (TextUtils.equals(bean.getZanlist().get(i).getAvatar(), SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }
            // One GET call toggles the like. The reply's data.type tells which state the post is
            // now in.
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", globalid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("点赞异常", e.toString());
                            Utils.showToast(mContext, "访问接口出错！");
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            try {
                                int code = Utils.getRequestCode(s);
                                if (code == 200) {
                                    ZanBean zanBean = Utils.fromJson(s, ZanBean.class);
                                    // type 1 means the post is now liked; any other value means it
                                    // is now unliked.
                                    if (zanBean.getData().getType() == 1) {
                                        //点赞成功
                                        bean.setCanzan(1);
                                        // The count shown is the server's total, not a local
                                        // increment, so it stays in step with other users' likes.
                                        bean.setZancount(zanBean.getData().getZan() + "");
                                        good2(mZanImageView);
                                        tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                                        // The avatar strip holds at most 7 entries; the oldest is
                                        // dropped before the user's avatar is appended. A null
                                        // list is replaced by an empty one first.
                                        if (bean.getZanlist() == null) {
                                            bean.setZanlist(new ArrayList<FavorBean2>());
                                        }
                                        if (bean.getZanlist().size() == 7) {
                                            bean.getZanlist().remove(0);
                                        }
                                        bean.getZanlist().add(new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                    } else {
                                        //取消赞
                                        bean.setCanzan(0);
                                        bean.setZancount(zanBean.getData().getZan() + "");
                                        // good resets the icon and floats a "-1" over it.
                                        good(mZanImageView);
                                        tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                                        // The avatar is removed by the index found before the
                                        // request, and only when a match was found.
                                        if (mZanPosition != -1) {
                                            bean.getZanlist().remove(mZanPosition);
                                        }
                                    }
                                    // Adapter positions are one higher than data positions because
                                    // the header view sits at row 0.
                                    communityListAdapter.notifyItemChanged(position + 1);
                                } else {
                                    // On a non-200 code the server's message is shown as a toast.
                                    showToast(Utils.getRequestMsg(s));
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(PlateDetailActivity.this);
        }
    }
    /**
     * Sets the un-liked icon on the given view and floats a "-1" label in size 12 above it. The
     * view must be an ImageView.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }
    /**
     * Sets the liked icon on the given view and floats the same drawable above it as the like
     * effect.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setImage(this.getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(view);
    }
    private ShareUtils shareUtils;
    private String shareContentid = "";
    /**
     * The author of the post being shared, sent to the share counter as beshareuserid.
     */
    private String shareBeWatchUserid = "";

    /**
     * Fills the share sheet with the post's title, text, image and link, hides the collect option,
     * and opens the sheet for shareContentid. Picking the MORE platform returns early. Every other
     * platform shares through ShareUtilsNew and then reports the share.
     */
    private void doShare(String share_title, String share_content, String share_image, String share_url) {
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, shareContentid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {  //分享
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
                if (platform == SHARE_MEDIA.MORE) {
                    return;
                }
                ShareUtilsNew.onShare(platform, PlateDetailActivity.this, mImage, mTitle, mContent, url);
                // The share is counted as soon as the share call is made, whatever the outcome on
                // the target platform.
                doShareStatistics();
            }
        });
    }
    /**
     * Reports a share of shareContentid by shareBeWatchUserid. Both the response and any error are
     * ignored, so a failed report has no visible effect.
     */
    private void doShareStatistics() {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_SHARE)
                .addParams("site", "53")
                .addParams("contentid", shareContentid)
                .addParams("beshareuserid", shareBeWatchUserid)
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(this, "token", ""))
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
     * Opens the comment input popup for a post and forwards its text to submitComment along with
     * the post's title, id, url, bean and position.
     */
    private void doComment(final String title, final String contentid, final String contenturl, final CommunityListItemBean newBean, final int position) {
        CommentPuPopCommNoBG2 commentPuPopCommNoBG = new CommentPuPopCommNoBG2(mContext, "", 0);
        commentPuPopCommNoBG.showWindow();
        commentPuPopCommNoBG.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int item, String content) {
                // Only item 0 submits; the popup is created with an empty reply target, so
                // this is always a top-level comment.
                if (item == 0) {
                    LogUtil.e(TAG, "content==" + content);
                    submitComment(content, title, contentid, contenturl, newBean, position);
                }

            }
        });
    }
    /**
     * Reply prefix compared against the start of the typed text; when it matches, submitComment
     * cuts the text after the first colon.
     */
    private String CommentName = "";
    /**
     * Parent comment id sent as "parent"; it is reset to an empty string after a successful
     * comment.
     */
    private String secondComment = "";
    /**
     * Posts a comment on a post and, on success, adds it to the front of the bean's comment list
     * locally. Empty text only shows a toast. A guest sees the login dialog. The soft keyboard is
     * toggled once the request is sent or the dialog is shown.
     */
    private void submitComment(String content, String title, final String contentid, String contenturl, final CommunityListItemBean newsBean, final int position) {
        if (!TextUtils.isEmpty(content)) {
            if (Utils.checkLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                LogUtil.i(TAG, content + "youyouyou");
                String pageUrl;
                if (content.startsWith(CommentName) && !"".equals(secondComment)) {
                    map.put("parent", secondComment);
                }
                pageUrl = Utils.getSubStringBySign(contenturl, "userid");
                // The request carries the stored session, token, user id and user name, plus the
                // post's title, id and trimmed url.
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                map.put("title", title);
                map.put("url", pageUrl);
                map.put("itemid", contentid);
                map.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                map.put("username", SharePreUtil.getString(mContext, "username", ""));
                map.put("item_gid", contentid);
                // An empty CommentName leaves the text whole; a reply prefix is cut up to the
                // first colon.
                if (!"".equals(CommentName) && content.startsWith(CommentName)) {
                    content = content.substring(content.indexOf(":") + 1);
                }
                // content is reassigned above, so it is not effectively final; this copy is what
                // lets the callback use the trimmed text.
                String finalContent = content;
                map.put("content", content);
                // "parent" is always sent here with secondComment's current value, which may be
                // empty.
                map.put("parent", secondComment);
                map.put("site", "53");
                Utils.OkhttpPost(map, mContext)
                        .url(NetApi.TOPIC_COMMENT)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("评论失败");
                            }

                            @Override
                            public void onResponse(Call call, String s) {
                                try {
                                    JSONObject json = new JSONObject(s);
                                    int code = json.getInt("code");
                                    String msg = json.getString("msg");
                                    // On code 200 the user is credited coins and experience and
                                    // the server's message is shown, and page 1 is reloaded
                                    // whatever errcode says. Only errcode 1 also inserts the
                                    // comment locally.
                                    if (code == 200) {
                                        //增加评论成功增加积分与经验
                                        UserInfoManager.addCoins("comment", contentid);
                                        UserInfoManager.addExp("comment", contentid, "");
                                        String data = json.getString("data");
                                        int errcode = Utils.getErrcode(data);
                                        String errMsg = Utils.getErrMsg(data);
                                        showToast(errMsg);
                                        getFirstPage(false);
                                        if (errcode == 1) {
                                            secondComment = "";
                                            // The new comment goes to index 0, so it shows first
                                            // in the row's comment preview.
                                            newsBean.getCommentlist().add(0, new FavorBean2(finalContent, SharePreUtil.getString(mContext, "username", ""), newsBean.getName()));
                                            if (newsBean.getCommentcount() == null) {
                                                newsBean.setCommentcount("1");
                                            } else {
                                                // The count is held as a string. "4" becomes "5",
                                                // and a null count becomes "1".
                                                newsBean.setCommentcount((Integer.parseInt(newsBean.getCommentcount()) + 1) + "");
                                            }
                                            // Offset by one for the header view, as in doDianZan.
                                            communityListAdapter.notifyItemChanged(position + 1);
                                        }
                                    } else {
                                        Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                                    }
                                } catch (Exception e) {
                                    Log.e("解析错误", e.getMessage());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(this);
            }
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Current page number. It is reset to 1 by getFirstPage, raised by onLoadMore, and lowered
     * again when a load-more request fails or returns a non-1 status.
     */
    private int page;
    private boolean isFirstRefresh = true;
    private ArrayList<CommunityListItemBean> mList = new ArrayList<CommunityListItemBean>();

    /**
     * Loads page 1 and replaces the list. isRefresh picks between two branches that parse the
     * response the same way. Status 1 with a result sets the new data, drops all footers and stops
     * the load animation. Status 0 empties the list and drops footers.
     */
    private void getFirstPage(final boolean isRefresh) {
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_LIST)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")
                .addParams("plateid", plateId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // completeRefresh runs on error and on every response, so the
                        // pull-to-refresh spinner always stops.
                        recyclerview.completeRefresh();
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        recyclerview.completeRefresh();
                        if (isRefresh) {
                            try {
                                JSONObject json = new JSONObject(s);
                                int code = json.getInt("code");
                                String msg = json.getString("msg");
                                if (code == 200) {
                                    CommunityListBean communityListBean = Utils.fromJson(json.getString("data"), CommunityListBean.class);
                                    // Any other status, or status 1 with a null result, leaves the
                                    // current list as it is.
                                    if (communityListBean.status == 1 && communityListBean.getResult() != null) {
                                        mList = communityListBean.getResult();
                                        communityListAdapter.setNewData(mList);
                                        communityListAdapter.removeAllFooterView();
                                        communityListAdapter.closeLoadAnimation();
                                    } else if (communityListBean.status == 0) {
                                        mList.clear();
                                        communityListAdapter.setNewData(mList);
                                        communityListAdapter.removeAllFooterView();
                                    }
                                } else {
                                    Log.e("接口报错", NetApi.TOPIC_LIST + "" + code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        } else {
                            try {
                                JSONObject json = new JSONObject(s);
                                int code = json.getInt("code");
                                String msg = json.getString("msg");
                                if (code == 200) {
                                    CommunityListBean communityListBean = Utils.fromJson(json.getString("data"), CommunityListBean.class);
                                    if (communityListBean.status == 1 && communityListBean.getResult() != null) {
                                        mList = communityListBean.getResult();
                                        communityListAdapter.setNewData(mList);
                                        communityListAdapter.removeAllFooterView();
                                        communityListAdapter.closeLoadAnimation();
                                    } else if (communityListBean.status == 0) {
                                        mList.clear();
                                        communityListAdapter.setNewData(mList);
                                        communityListAdapter.removeAllFooterView();    //需要清空footerview
                                    }
                                } else {
                                    Log.e("接口报错", NetApi.TOPIC_LIST + "" + code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * These two lists are read only by the position adjustment in the child-click handler.
     */
    private ArrayList<CommunityListItemBean> topList = new ArrayList<>();
    private ArrayList<CommunityListItemBean> categoryList = new ArrayList<>();
    /**
     * Called by the pull-to-refresh view; a pull always reloads from page 1.
     */
    @Override
    public void onStartRefreshing() {
        getFirstPage(true);
    }
    /**
     * The page is raised before the request. For example, if the request for page 2 fails, page
     * drops back to 1, so the next load-more asks for page 2 again.
     */
    public void onLoadMore() {
        page++;
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_LIST)
                .addParams("page", page + "")
                .addParams("plateid", plateId)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure the "no more" footer is shown and the page counter
                        // is rolled back.
                        showLoadCompleteView();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                CommunityListBean communityListBean = Utils.fromJson(json.getString("data"), CommunityListBean.class);
                                if (communityListBean.status == 1) {
                                    // Status 1 with items appends them. Status 1 with no items
                                    // shows the end footer and keeps the raised page number.
                                    if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                                        communityListAdapter.addData(communityListBean.getResult());
                                    } else {
                                        showLoadCompleteView();
                                    }
                                } else {
                                    // A non-1 status rolls back the page counter and shows the end
                                    // footer.
                                    page--;
                                    showLoadCompleteView();
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_LIST + "" + code + msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }
    /**
     * Ends the adapter's loading state and sets the "no more data" footer as the only footer.
     */
    private void showLoadCompleteView() {
        communityListAdapter.loadComplete();
        if (notLoadingView == null) {
            if (getLayoutInflater() != null) {
                // Inflated against the list's parent with attach set to false, so it gets layout
                // params from that parent without being added to it.
                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
            }
        }
        communityListAdapter.removeAllFooterView();
        // Detaching it from any earlier parent lets the same footer view be added again after each
        // load.
        ViewParent parent = notLoadingView.getParent();
        if (null != parent) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        communityListAdapter.addFooterView(notLoadingView);
    }
    /**
     * The back button closes this screen.
     */
    @OnClick({R.id.rl_back})
    public void onCilck(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs activity results passed to it so its share callbacks can
        // finish.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * When a post is deleted, page 1 is reloaded on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent loginEventBean) {
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        getFirstPage(false);
    }
    /**
     * Applies a like change for the row at the event's position: zanstatus, canzan as 1 or 0, the
     * avatar strip and the count. The whole list is then redrawn. The position must fall within
     * the adapter's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PlateZanEvent zanEvent) {
        if (communityListAdapter != null) {
            communityListAdapter.getData().get(zanEvent.getPos()).setZanstatus(zanEvent.isZan());
            communityListAdapter.getData().get(zanEvent.getPos()).setCanzan(zanEvent.isZan() ? 1:0);
            if (communityListAdapter.getData().get(zanEvent.getPos()).getZanlist() != null && communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().size() > 0) {
                // The avatar scan here runs whenever zanlist is non-empty, whatever canzan is. As
                // in doDianZan, the last matching index wins.
                for (int i = 0; i < communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().size(); i++) {
                    if (TextUtils.equals(communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().get(i).getAvatar(), SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }
            if (zanEvent.isZan()) {
                if (communityListAdapter.getData().get(zanEvent.getPos()).getZanlist() == null) {
                    communityListAdapter.getData().get(zanEvent.getPos()).setZanlist(new ArrayList<FavorBean2>());
                }
                // On a like the user's avatar is appended; unlike doDianZan, no seven-entry cap is
                // applied.
                communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().add(new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
            } else {
                if (mZanPosition != -1) {
                    communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().remove(mZanPosition);
                }
            }
            // The count comes straight from the event, not from a local increment.
            communityListAdapter.getData().get(zanEvent.getPos()).setZancount(zanEvent.getZanCount());
            communityListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 社区板块详情 界面");
    }
    /**
     * 查看全文，跳转到评论
     */
    public void jumpToCommentDetail(CommunityListItemBean communityListItemBean) {
        NewsBean newsBean = new NewsBean();
        newsBean.setContentID(communityListItemBean.getContentid());
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("istopiccomment", true);
        intent.putExtra("newsBean", newsBean);
        startActivity(intent);
    }
    /**
     * Created in init and shared by good and good2 for the floating like effect.
     */
    private GoodView mGoodView;

}
